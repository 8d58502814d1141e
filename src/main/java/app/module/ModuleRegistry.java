/*
 * Adds a module class to IQfqModule's shared moduleMap under a key, silently skipping a null or
 * empty key or a null class without raising any error.
 */
package app.module;

import android.text.TextUtils;

import vch.qqf.common.module.IQfqModule;

/**
 * Registers module classes by key.
 */

public final class ModuleRegistry {

    public static void register(String key, Class<? extends IQfqModule> moduleClass) {
        if (!TextUtils.isEmpty(key) && null != moduleClass) {
            IQfqModule.moduleMap.put(key, moduleClass);
        }
    }

}
