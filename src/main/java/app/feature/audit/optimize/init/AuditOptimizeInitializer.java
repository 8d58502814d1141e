/*
 * Initializer that, when created, registers AppUtils2 under the "audit_4_phone_optimize" key with
 * ModuleRegistry and then runs the base class creation; its SDK-success callback does nothing.
 */
package app.feature.audit.optimize.init;

import android.content.Context;

import app.module.ModuleRegistry;

import entry.AppUtils2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 注册模块后交由基类完成初始化
 */
public class AuditOptimizeInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        ModuleRegistry.register("audit_4_phone_optimize", AppUtils2.class);
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {

    }
}
