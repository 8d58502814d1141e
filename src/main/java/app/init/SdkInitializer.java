/*
 * At startup, binds string keys to fragment module classes in ModuleRegistry, then passes control
 * to the base initializer's create. Several keys share one class: IdentifyFragmentModule serves
 * two keys, DailyToolFragmentModule serves four, and the rest serve one each.
 */
package app.init;

import android.content.Context;

import app.module.ModuleRegistry;

import ui.fragment.DailyToolFragmentModule;
import ui.fragment.IdentifyFragmentModule;
import ui.fragment.PlainFragmentModule;
import ui.fragment.SimpleFragmentModule;
import ui.fragment.ToolFragmentModule;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class SdkInitializer extends QfqBaseInitializer<Void> {

    /**
     * All registrations run before super.create, so the key-to-module mapping exists before the
     * base setup starts; the method returns whatever the base returns.
     */
    @Override
    public Void create(Context context) {
        ModuleRegistry.register("QFQ_IDENTIFY", IdentifyFragmentModule.class);
        ModuleRegistry.register("QFQ_GENERATE_QR_CODE", SimpleFragmentModule.class);
        ModuleRegistry.register("QFQ_CERTIFICATE_SCAN", ToolFragmentModule.class);
        ModuleRegistry.register("QFQ_AI", IdentifyFragmentModule.class);
        ModuleRegistry.register("QFQ_SCAN_AUDIT", DailyToolFragmentModule.class);

        ModuleRegistry.register("QFQ_DAILY_TOOL", DailyToolFragmentModule.class);
        ModuleRegistry.register("QFQ_DAILY_TOOL_2", DailyToolFragmentModule.class);
        ModuleRegistry.register("QFQ_DAILY_TOOL_3", DailyToolFragmentModule.class);
        ModuleRegistry.register("QFQ_INDEX", PlainFragmentModule.class);
        return super.create(context);
    }

    /**
     * Left empty, so a successful SDK init triggers nothing extra here.
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
    }
}
