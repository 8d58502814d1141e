/*
 * Inflates a pager layout and forwards tab and page state to its BottomTabBar child, which holds
 * the module list. initModules fills the bar from the shared BottomNavManager singleton, and the
 * position, lookup and url methods query the bar afterwards.
 */
package app.host.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.host.core.R;

import app.tabs.BottomNavManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 支持动态配置导航栏
 */
public class TabPagerView extends RelativeLayout {
    private final BottomTabBar bottomTabView;
    private final BottomNavManager moduleManager;

    public TabPagerView(Context context) {
        this(context, null);
    }

    public TabPagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TabPagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // A singleton, so every instance draws from the same module list.
        moduleManager = BottomNavManager.getInstance();
        // The layout must supply both bottom_tab_view and fragment_container, which initModules
        // looks up.
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTabView = findViewById(R.id.bottom_tab_view);
    }

    public BottomTabBar getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return this.bottomTabView.getCurPageIndex();
    }

    public void setCurPage(int position) {
        this.bottomTabView.setCurPosition(position);
    }

    public void setOnTabSelectedListener(BottomTabBar.OnTabSelectedListener onTabSelectedListener) {
        this.bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
    }

    public BottomTabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return this.bottomTabView.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return this.bottomTabView.getTabSize();
    }

    public void initModules(Context context) {
        moduleManager.initModules(context);
        List<IQfqModule> modules = moduleManager.getModules();
        // With zero or one module there is nothing to switch to, so the bar is hidden and the
        // container's padding cleared; setData still runs with that list.
        if (modules == null || modules.size() <= 1) {
            bottomTabView.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        bottomTabView.setData(moduleManager.getModules());
    }

    public IQfqModule getModule(int pos) {
        return bottomTabView.getModule(pos);
    }

    public int getModulePosition(String moduleName) {
        IQfqModule module = bottomTabView.getModuleByName(moduleName);
        // Returns the config's tmp position rather than an index in the bar, and -1 when the
        // module or its config is missing.
        return module != null && module.getConfig() != null ? module.getConfig().getTmpPos() : -1;
    }

    public IQfqModule findModule(String moduleName) {
        return bottomTabView.getModuleByName(moduleName);
    }

    /**
     * Suffix match, first hit wins: a query of "/home" matches a module url ending in "app/home";
     * every module up to a match must have a non-null config.
     */
    public int indexOfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            QfqModuleConfig config = getModule(i).getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                return i;
            }
        }
        return -1;
    }
}
