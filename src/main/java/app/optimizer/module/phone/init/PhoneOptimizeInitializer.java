/*
 * Registers AppUtils2 with ModuleRegistry under the key audit_4_phone_optimize when the
 * initializer is created, then returns whatever the base create gives. Success of the SDK setup is
 * ignored.
 */
package app.optimizer.module.phone.init;

import android.content.Context;

import entry.AppUtils2;

import app.module.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class PhoneOptimizeInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        ModuleRegistry.register("audit_4_phone_optimize", AppUtils2.class);
        placeholderValue(true);
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {

    }

    public static long placeholderValue(boolean enabled) {
        return -4416964901838092600L;
    }
}
