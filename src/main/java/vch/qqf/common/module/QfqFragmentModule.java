/*
 * Manages one tab's fragment inside the host activity's fragment_container view: the page is made
 * lazily, looked up by tag after recreation, added once, and afterwards only shown or hidden.
 * Control runs from onModuleSelected to attachFragment to obtainFragment, and the added flag and
 * the fragment field are the state carried between calls.
 */
package vch.qqf.common.module;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is a fragment, shown in the main screen's "fragment_container" view.
 * Selecting the tab adds or shows the fragment; leaving it hides the fragment.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    /**
     * Looked up by name at run time with getIdentifier, so the host app only has to define a view
     * id with this name.
     */
    private static final String CONTAINER_ID_NAME = "fragment_container";

    protected QfqModuleConfig config;

    private Fragment fragment;

    private boolean showing;

    /**
     * True once the page has been put into the screen (an add may still be pending).
     */
    private boolean added;

    /**
     * Makes the page; null when the config names no page this module can show.
     */
    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        FragmentManager fm = fragmentManager(context);
        if (fm == null || fm.isDestroyed()) {
            return;
        }
        // A null page, when createFragment has nothing to show, ends the call here; nothing is
        // cached, so createFragment is tried again on the next call.
        Fragment page = obtainFragment(fm);
        if (page == null) {
            return;
        }
        if (added || page.isAdded()) {
            // Transactions run in commit order, so this also holds for an add still pending.
            added = true;
            FragmentTransaction transaction = fm.beginTransaction();
            if (hide) {
                transaction.hide(page);
            } else {
                transaction.show(page);
            }
            transaction.commitAllowingStateLoss();
            return;
        }
        // getIdentifier returns 0 when the app defines no such id, and then the page is not added.
        int containerId = context.getResources()
                .getIdentifier(CONTAINER_ID_NAME, "id", context.getPackageName());
        if (containerId == 0) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction()
                .add(containerId, page, fragmentTag());
        if (hide) {
            // Hiding in the same transaction as the add keeps a preloaded page from ever being
            // shown.
            transaction.hide(page);
        }
        // commitAllowingStateLoss runs even after the activity saved its state, where commit would
        // throw; such a change may not survive a restore.
        transaction.commitAllowingStateLoss();
        added = true;
    }

    /**
     * Shows the page when selected and hides it when left. Tabs with action 1 only react to the
     * tap and never become the shown page, so they are left as they are.
     */
    @Override
    public void onModuleSelected(Context context, boolean isSelected, boolean byUser) {
        if (config != null && config.getAction() == 1) {
            return;
        }
        // showing is updated even when the attach below finds no manager or page.
        showing = isSelected;
        if (isSelected) {
            attachFragment(context, false);
        } else if (fragment != null && (added || fragment.isAdded())) {
            attachFragment(context, true);
        }
    }

    /**
     * Sends the "qfq_module" event with the tab's name and title.
     */
    @Override
    public void statistics(boolean byUser) {
        if (config == null) {
            return;
        }
        QfqStatistics.create("qfq_module")
                .params("name", config.getName())
                .params("title", config.getTitle())
                .params("by_user", byUser)
                .send();
    }

    private Fragment obtainFragment(FragmentManager fm) {
        if (fragment == null) {
            // After the activity is recreated the page may already be back in the manager.
            Fragment restored = fm.findFragmentByTag(fragmentTag());
            fragment = restored != null ? restored : createFragment();
        }
        return fragment;
    }

    private String fragmentTag() {
        if (config == null) {
            return "qfq_module:" + getClass().getName();
        }
        // Name, title and url together keep two tabs of the same module class apart; e.g. name
        // QFQ_WEB, title Home and no url give "qfq_module:QFQ_WEB:Home:null".
        return "qfq_module:" + config.getName() + ":" + config.getTitle() + ":" + config.getUrl();
    }

    private static FragmentManager fragmentManager(Context context) {
        Context current = context;
        // Walks the ContextWrapper chain down to a FragmentActivity; an application or service
        // context yields null, and a wrapper whose base is itself stops the loop.
        while (current != null) {
            if (current instanceof FragmentActivity) {
                return ((FragmentActivity) current).getSupportFragmentManager();
            }
            if (!(current instanceof ContextWrapper)) {
                break;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) {
                break;
            }
            current = base;
        }
        return null;
    }
}
