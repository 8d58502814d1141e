/*
 * Contract each bottom-bar page implements, plus two shared registries: a name-to-class map used
 * to build modules from the server's tab list, and a set of activity names consulted for the
 * splash on return. A module gets init first, isValid then decides whether it stays, and selection
 * and attach calls drive its page. Both registries are interface constants, so one instance is
 * shared by the whole process; they are a plain HashMap and HashSet with no locking.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A page of the main screen's bottom bar, built from one entry of the server's tab list.
 */
public interface IQfqModule {

    /**
     * Module classes by the config name they serve, e.g. "QFQ_AI"; filled by the initializers
     * and the module loaders.
     */
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /**
     * Class names of activities that, at the bottom of the task, stop the splash shown on return
     * from the background.
     */
    Set<String> splashWhiteList = new HashSet<>();

    /**
     * Takes the tab's config; called once, before anything else.
     */
    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    /**
     * False drops the module from the bar.
     */
    boolean isValid();

    /**
     * The page's fragment, or null before it is made.
     */
    Fragment getFragment();

    /**
     * True while the module is the selected tab.
     */
    boolean isShowing();

    /**
     * Puts the page into the screen ahead of its first selection; hidden when hide is true.
     */
    void attachFragment(Context context, boolean hide);

    /**
     * The tab was selected or left; byUser tells a tap from a switch in code.
     */
    void onModuleSelected(Context context, boolean isSelected, boolean byUser);

    /**
     * Records that the tab was shown; byUser is true for a tap.
     */
    void statistics(boolean byUser);
}
