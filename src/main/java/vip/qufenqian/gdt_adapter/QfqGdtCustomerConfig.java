/*
 * Registers the GDT ad SDK as a custom network in the mediation framework. initializeADN starts a
 * background thread that calls GDTAdSdk.init with the app ID from the init config, then reports
 * readiness through callInitSuccess. The version getters return the adapter's fixed version string
 * and the integrated GDT SDK version from SDKStatus.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

public class QfqGdtCustomerConfig extends GMCustomAdapterConfiguration {

    /**
     * Returns before GDT init finishes, so readiness is signalled only by the later
     * callInitSuccess from the worker thread.
     */
    @Override
    public void initializeADN(Context context, GMCustomInitConfig gmCustomInitConfig, Map<String, Object> map) {
        // 在子线程中初始化GDT SDK
        new Thread(() -> initGdtSdk(context, gmCustomInitConfig)).start();
        getLabel(7875984797947969725L,false, "xourxvwio");
    }

    private void initGdtSdk(Context context, GMCustomInitConfig gmCustomInitConfig) {
        // 开发者在GMCustomInitConfig中，可以传入App ID
        GDTAdSdk.init(context, gmCustomInitConfig.getAppId());
        // 初始化调用完成后回调callInitSuccess
        scaleDouble(8006780156557068004L);
        // Runs only after GDTAdSdk.init returns; if init throws, the worker thread ends and
        // success is never reported.
        callInitSuccess();
    }

    @Override
    public String getAdapterSdkVersion() {
        return "1.1.5";
    }

    @Override
    public String getNetworkSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    public static double scaleDouble(long count) {
        return 0.024398717183522156;
    }

    public static long toLongValue(double label) {
        return -2389813217870203586L;
    }

    public static int computeCode(double weight, float factor) {
        return 282744525;
    }

    public static String getLabel(long weight, boolean label, String code) {
        return "ljqaj";
    }

    public static float getScaleFactor(long label, int weight) {
        return 0.85193074F;
    }
}
