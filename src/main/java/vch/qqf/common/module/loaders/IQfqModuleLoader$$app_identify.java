package vch.qqf.common.module.loaders;

import java.util.HashMap;

import vch.qqf.common.module.IQfqModule;

/**
 * Module table of the app_identify module: puts the modules that module declares by annotation
 * into the module map.
 */
public class IQfqModuleLoader$$app_identify {

    /**
     * No class of app_identify declares itself by annotation; its tabs are put into the map by
     * its initializer (app.init.SdkInitializer), so nothing is added here and entries already in
     * the map stay as they are.
     */
    public void loadInto(HashMap<String, Class<? extends IQfqModule>> moduleMap) {
    }
}
