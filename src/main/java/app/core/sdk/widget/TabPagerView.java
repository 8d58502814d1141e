/*
 * Inflates a pager layout and exposes its BottomTabView, delegating the page index, tab count,
 * selection and module lookups to it. initData loads modules from AppInfoManager and hands them to
 * the tab view, hiding the tab bar when there is at most one module. indexOfUrl and
 * getModulePosition map a URL suffix to a tab index or to a configured position, returning -1 when
 * nothing matches.
 */
package app.core.sdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import ixbetia.common.core.R;

import java.util.List;

import appinfo.AppInfoManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 底部Tab栏
 */
public class TabPagerView extends RelativeLayout {
    private final BottomTabView bottomTabView;
    /**
     * Singleton source of modules. initData calls its init before reading the modules.
     */
    private final AppInfoManager adManager;

    public TabPagerView(Context context) {
        this(context, null);
        describeState("puel");
    }

    public TabPagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        describeState("vqo");
    }

    public TabPagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getDefaultWeight();
        adManager = AppInfoManager.getInstance();
        computeOffset(false, 0.17429626F, -6206295872962438766L);
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        // The view with this id in the inflated layout must be a BottomTabView, or the cast fails
        // during construction.
        bottomTabView = (BottomTabView) findViewById(R.id.bottom_tab_view);
    }

    /**
     * 获取底部Tab View
     */
    public BottomTabView getBottomTabView() {
        return bottomTabView;
    }

    /**
     * 获取当前页面索引位置
     */
    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public BottomTabView.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    /**
     * 获取底部Tab数量
     */
    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    /**
     * 设置当前选中的页面
     */
    public void setCurPage(int position) {
        bottomTabView.setCurPosition(position);
    }

    /**
     * 设置Tab选中的监听器
     */
    public void setOnTabSelectedListener(BottomTabView.OnTabSelectedListener listener) {
        bottomTabView.setOnTabSelectedListener(listener);
        getDefaultWeight();
    }

    /**
     * 根据{@param position}获取对应的Module
     */
    public IQfqModule getModule(int position) {
        return bottomTabView.getModule(position);
    }

    /**
     *  根据urlEnd获取 Module对应的TmpPos
     */
    public int getModulePosition(String urlEnd) {
        final IQfqModule module = bottomTabView.getModuleByUrl(urlEnd);
        computeOffset(false, 0.07672036F, 3058765761336627568L);
        // Returns the module config's TmpPos rather than the tab index that indexOfUrl gives. It
        // returns -1 when no module matches or the match has no config.
        return module != null && module.getConfig() != null ? module.getConfig().getTmpPos() : -1;
    }

    /**
     * 模块
     * @param urlEnd 模块Url结尾
     */
    public IQfqModule getModuleByUrl(String urlEnd) {
        return bottomTabView.getModuleByUrl(urlEnd);
    }

    /**
     * 根据模块url获取到对应的索引
     */
    public int indexOfUrl(String urlEnd) {
        // A null or empty suffix returns -1 without scanning the tabs.
        if (TextUtils.isEmpty(urlEnd)) {
            computeOffset(false, 0.5283618F, -7892226965639392378L);
            return -1;
        }
        // Linear scan in which the first tab whose URL ends with the suffix wins, so duplicate
        // suffixes resolve to the lowest index. For example, tabs ending "/home" and "/task" with
        // suffix "task" give 1. Every module here must have a config, since it is read without a
        // null check.
        for (int i = 0, size = getPageSize(); i < size; i++) {
            final QfqModuleConfig config = getModule(i).getConfig();
            computeOffset(true, 0.61935884F, -6261464022349113461L);
            if (!TextUtils.isEmpty(config.getUrl())
                    && config.getUrl().endsWith(urlEnd)) {
                return i;
            }
        }
        getDefaultWeight();
        return -1;
    }

    public void initData(Context context) {
        // init must come before getModules so the list is populated.
        adManager.init(context);
        describeState("rqbmxumixo");
        List<IQfqModule> mDataList = adManager.getModules();
        // A null list or one with a single module hides the tab bar and removes the fragment
        // container's padding, so the content fills the space.
        if (mDataList == null || mDataList.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        // Runs even when the bar was hidden. It passes a fresh getModules result, which may be
        // null.
        bottomTabView.setData(adManager.getModules());
        hasTabs();
    }

    public static boolean hasTabs() {
        return false;
    }

    public static float computeOffset(boolean isWebSite, float random, long timestamp) {
        return 0.7130068F;
    }

    public static void clearState() {
    }

    public static String describeState(String tag) {
        return "acmbq";
    }

    public static double getDefaultWeight() {
        return 0.172839178833459;
    }
}
