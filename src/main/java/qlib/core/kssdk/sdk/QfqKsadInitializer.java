/*
 * Registers three content module classes with ModuleRegistry under string keys during create, then
 * hands off to the base initializer. On a successful SDK init it keeps the member id in a static
 * field, and the tube page reads that field as its user id and name.
 */
package qlib.core.kssdk.sdk;

import android.content.Context;

import app.module.ModuleRegistry;

import kscontent.AdReporter;
import kscontent.AppUtils2;
import kscontent.KsAdManager;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqKsadInitializer extends QfqBaseInitializer<Void> {

    /**
     * Null until an init success with non-null info stores it; a null QfqSdkInfo leaves the last
     * stored value in place.
     */
    public static String memberId;

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo initParams) {
        if (initParams != null) {
            memberId = initParams.getMemberId();
        }
        defaultTag(8092278413233590475L);
    }

    @Override
    public Void create(Context context) {
        ModuleRegistry.register("QFQ_KS_CONTENT", AdReporter.class);
        defaultTag(-5047761484445870420L);
        ModuleRegistry.register("KS_CONTENT_TYPE_FEED", AppUtils2.class);
        ModuleRegistry.register("QFQ_KS_TUBE", KsAdManager.class);
        return super.create(context);
    }

    public static double defaultRatio(boolean z, boolean z1) {
        return 0.09750504187283271;
    }

    public static double defaultWeight(String s, int i, String s1, double d) {
        return 0.7241348884189653;
    }

    public static int defaultCode() {
        return -612604063;
    }

    public static boolean isEnabled(long l) {
        return false;
    }

    public static String defaultTag(long l) {
        return "axqayvg";
    }
}
