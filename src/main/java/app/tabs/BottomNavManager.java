/*
 * Keeps one shared bottom-navigation state made of tab display settings and the list of tab
 * modules. loadTabs hands mergeTabConfigs to ThreadUtils2.execute, which reconciles each incoming
 * TabConfig with a JSON copy in preferences and fills tabCache, which getTabConfig later reads.
 * initModules picks a navigation list from the ad config through selectNavigationList and turns
 * each entry into a QfqModuleConfig. It builds modules with createModule, keeps the valid ones in
 * order, then sets currentIndex and preloads fragments. setCurrentNavList and setModuleFactory
 * must be called before initModules to affect it.
 */
package app.tabs;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.config.model.AdConfig2;

import app.util6.ThreadUtils2;

import app.ads2.AdHelper;
import app.ads2.BridgeRegistry;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 底部导航
 */
public class BottomNavManager {

    /**
     * Built eagerly; every caller of getInstance shares tabCache, modules and the index state.
     */
    private static final BottomNavManager INSTANCE = new BottomNavManager();

    private static final String TAG = "\u027f";
    /**
     * Holds only modules that passed isValid, in navigation-list order; initModules replaces the
     * list, so a reference taken earlier from getModules keeps the old modules.
     */
    private List<IQfqModule> modules = new ArrayList<>();

    /**
     * A position in modules, not in the raw navigation list; it keeps its previous value when the
     * default entry yields no valid module.
     */
    private int currentIndex = 0;
    /**
     * Set when any kept module's config is protruding; initModules never sets it back to false.
     */
    private boolean hasProtruding = false;
    /**
     * tab图标点
     */
    private final String tabKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    /**
     * Keyed by tabKeyPrefix plus the tab name, or the path when the name is empty; the same keys
     * are used in preferences.
     */
    private HashMap<String, TabConfig> tabCache;

    private BottomNavManager() {
        tabCache = new HashMap<>();
    }

    public static BottomNavManager getInstance() {
        return INSTANCE;
    }

    /**
     * 当前使用的配置
     */
    private AdConfig2.BottomNavigationList currentNavList;
    private AdConfig2 bottomNavConfig;

    /**
     * Optional; createModule asks it first, but a class registered in moduleMap replaces its
     * result.
     */
    private ModuleFactory moduleFactory;

    private Method reflectMethod;

    public void loadTabs(Context context, List<TabConfig> tabConfigs) {
        ThreadUtils2.execute(() -> mergeTabConfigs(tabConfigs, context));
    }

    /**
     * For each tab the stored copy decides what survives: a nonempty incoming tag that differs
     * from the stored tag overwrites the stored JSON, otherwise the stored iconSelected is copied
     * onto the incoming tab. The incoming object is what goes into tabCache either way.
     */
    private void mergeTabConfigs(List<TabConfig> tabConfigs, Context context) {
        if (tabConfigs == null || tabConfigs.isEmpty()) {
            return;
        }
        for (TabConfig mTabConfig : tabConfigs) {
            String tabConfigStr;
            // A tab with neither name nor path keeps this empty key, so such tabs overwrite one
            // another in the cache and in storage.
            String key = "";
            if (!TextUtils.isEmpty(mTabConfig.name)) {
                key = tabKeyPrefix + mTabConfig.name;
            } else if (!TextUtils.isEmpty(mTabConfig.path)) {
                key = tabKeyPrefix + mTabConfig.path;
            }
            tabConfigStr = "";
            String tabConfigsInStorage = QfqPreferencesUtil.getString(context, key, tabConfigStr);
            if (!TextUtils.isEmpty(tabConfigsInStorage)) {
                TabConfig configuredTabConfig = QfqStringUtil.fromJson(tabConfigsInStorage, TabConfig.class);
                if (configuredTabConfig != null) {
                    if (!TextUtils.isEmpty(mTabConfig.getTag()) && !mTabConfig.getTag().equals(configuredTabConfig.getTag())) {
                        //更新本地缓存
                        QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(mTabConfig));
                    } else {
                        mTabConfig.iconSelected = configuredTabConfig.iconSelected;
                    }
                }
            }
            tabCache.put(key, mTabConfig);
            if (TextUtils.isEmpty(tabConfigsInStorage)) {
                //新user或第一次保存tab信息
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(mTabConfig));
            }
        }
    }

    /**
     * Uses the same prefixed key as mergeTabConfigs and returns null while the cache has no entry;
     * path takes precedence over name.
     */
    public TabConfig getTabConfig(String path, String name) {
        if (tabCache.isEmpty()) {
            return null;
        }
        TabConfig mTabConfig = null;
        if (!TextUtils.isEmpty(path)) {
            // https://a/b/c -> b/c
            String validPart = path.substring(path.indexOf("/", 8) + 1);
            String key = tabKeyPrefix + validPart;
            mTabConfig = tabCache.get(key);
        } else if (!TextUtils.isEmpty(name)) {
            String key = tabKeyPrefix + name;
            mTabConfig = tabCache.get(key);
        }
        return mTabConfig;
    }

    public void initModules(Context context) {
        IQfqModuleLoader$$app_identify loader = new IQfqModuleLoader$$app_identify();
        HashMap<String, Class<? extends IQfqModule>> moduleMap = IQfqModule.moduleMap;
        // Registers generated module classes into the shared static moduleMap that createModule
        // reads.
        loader.loadInto(moduleMap);

        modules = new ArrayList<>();
        // A list given through setCurrentNavList or chosen by an earlier call is reused; otherwise
        // one is selected from the cached ad config.
        if (currentNavList == null) {
            AdConfig2 navList = getBottomNavConfig();
            currentNavList = selectNavigationList(navList);
        }

        if (currentNavList == null)
            return;

        QfqStringUtil.toJson(currentNavList);

        List<Map<String, Object>> tabConfig = currentNavList.getList();

        if (tabConfig != null && !tabConfig.isEmpty()) {
            int defaultIndex = resolveDefaultIndex(currentNavList);

            // Zero doubles as not found; identityHashCode of a null config is also zero.
            int currentModuleHashCode = 0;
            for (int i = 0; i < tabConfig.size(); i++) {
                Map<String, Object> item = tabConfig.get(i);
                // Round-trips the raw map through JSON to get a typed config.
                QfqModuleConfig config = QfqStringUtil.fromJson(QfqStringUtil.toJson(item), QfqModuleConfig.class);
                if (defaultIndex == i) {
                    // The object identity is recorded instead of i because invalid or unbuildable
                    // entries are dropped and positions shift. E.g. four entries, default 2, entry
                    // 1 invalid: the default ends up at module index 1.
                    currentModuleHashCode = System.identityHashCode(config);
                }
                if (config != null) {
                    IQfqModule module = createModule(config);
                    if (module != null) {
                        module.init(context, config);
                        if (module.isValid()) {
                            if (config.isProtruding()) {
                                hasProtruding = true;
                            }
                            modules.add(module);
                        }
                    }
                }
            }

            for (int i = 0; i < modules.size(); i++) {
                IQfqModule module = modules.get(i);
                QfqModuleConfig config = module.getConfig();
                // Matches only when getConfig returns the same instance that was passed to init.
                if (currentModuleHashCode != 0 && System.identityHashCode(config) == currentModuleHashCode) {
                    currentIndex = i;
                }
            }

            for (int i = 0; i < modules.size(); i++) {
                IQfqModule module = modules.get(i);
                QfqModuleConfig config = module.getConfig();
                if (config.isSupportPreloading()) {
                    // The second argument is true for every preloading module except the one at
                    // currentIndex.
                    module.attachFragment(context, currentIndex != i);
                }
            }
        }
    }

    /**
     * V1 is used only when it is positive and V2 is not; otherwise V2 is used, and out-of-range
     * values fall back to 0. E.g. V1 2, V2 0 gives 2; V1 2, V2 3 with three tabs gives 3, which is
     * out of range, so 0.
     */
    private int resolveDefaultIndex(AdConfig2.BottomNavigationList currentNavList2) {
        List<Map<String, Object>> tabConfig = currentNavList2.getList();
        int defaultIndex;
        int defaultIndexV1 = currentNavList2.getDefaultIndex();
        int defaultIndexV2 = currentNavList2.getDefaultIndexV2();
        if (defaultIndexV1 > 0 && defaultIndexV2 <= 0) {
            defaultIndex = defaultIndexV1;
        } else {
            defaultIndex = defaultIndexV2;
        }
        defaultIndex = defaultIndex < 0 || tabConfig != null && defaultIndex >= tabConfig.size() ? 0 : defaultIndex;
        return defaultIndex;
    }

    /**
     * The factory is tried first; a class registered under the name in moduleMap then replaces its
     * result, though the factory's module stays if newInstance throws. Built-in QFQ_WEB and
     * QFQ_MINE are used only if nothing was produced, and unknown names return null.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            return null;
        }
        String moduleName = config.getName();
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }
        IQfqModule module = null;

        if (moduleFactory != null) {
            module = moduleFactory.createModule(moduleName);
        }

        HashMap<String, Class<? extends IQfqModule>> modules = IQfqModule.moduleMap;
        if (!modules.isEmpty()) {
            Class<? extends IQfqModule> moduleClass = modules.get(moduleName);
            if (moduleClass != null)
                try {
                    module = moduleClass.newInstance();
                } catch (Exception ignored) {
                }
        }

        if (module == null) {
            switch (moduleName) {
                case "QFQ_WEB":
                    module = new WebModule();
                    break;
                case "QFQ_MINE":
                    module = new MineModule();
                    break;
            }
        }
        return module;
    }

    public boolean hasProtruding() {
        return hasProtruding;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }


    public void setCurrentNavList(AdConfig2.BottomNavigationList currentNavList) {
        this.currentNavList = currentNavList;
    }

    /**
     * Once the bridge reports the audit passed, the main list is returned and channels are
     * ignored. Otherwise the first channel list whose channel strings contain the app version name
     * wins, falling back to the verify list, which may be null.
     */
    public AdConfig2.BottomNavigationList selectNavigationList(AdConfig2 config) {
        if (config == null) {
            return null;
        }
        QfqStringUtil.toJson(config);
        if (BridgeRegistry.getBridge().isAuditPassed()) {
            return config.getBottomNavigationList();
        }
        String verName = AdHelper.getVersionName();

        //渠道控制的优先级高于审核底栏,无论在任何情况下都需要先校验渠道号
        List<AdConfig2.BottomNavigationList> channels = config.getChannelNavigationList();
        if (channels != null) {
            for (AdConfig2.BottomNavigationList item : channels) {
                List<String> channel = item.getChannel();
                if (channel != null && channel.contains(verName)) {
                    return item;
                }
            }
        }

        return config.getVerifyBottomNavigationList();
    }

    /**
     * A null result from the bridge is not cached, so the next call asks again.
     */
    public AdConfig2 getBottomNavConfig() {
        if (bottomNavConfig == null) {
            bottomNavConfig = BridgeRegistry.getBridge().getAdTemplate();
        }
        return bottomNavConfig;
    }

    public void setModuleFactory(ModuleFactory factory) {
        moduleFactory = factory;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<IQfqModule> getModules() {
        return modules;
    }

    public interface ModuleFactory {
        IQfqModule createModule(String moduleName);
    }
}
