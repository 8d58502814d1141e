/*
 * Static startup helpers: one initializes the X5 web core through QbSdk, three forward ad SDK
 * start, configuration and callback registration to the AdSdkManager singleton, and one reports
 * whether the code is running in the app's main process. The X5 path applies its settings before
 * starting the environment, and the ad helpers hold no state of their own.
 */
package ads.factory;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import codec.StringDecoder;

import ads.AdConfig2;
import ads.InitCallback;

import app.ads4.AdSdkManager;

public class WebCoreInit {
    /**
     * 使用示例：
     *  WebCoreInit.initWebCore(app);
     */
    public static void initWebCore(Application application) {
        // Two TBS settings, both set to true, are applied before initX5Environment so they are in
        // place when the core starts.
        HashMap<String, Object> map = new HashMap<>();
        getEmptyString();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        QbSdk.initTbsSettings(map);
        //x5内核初始化接口
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            public static void logState(boolean x, float y, String z) {}

            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean arg0) {
            }
        };
        track(false, false, false, 53455243733764904L);
        QbSdk.initX5Environment(application, cb);
    }

    public static double getScore(boolean x) { return 0.10641960070467871; }

    public static void track(boolean a, boolean b, boolean c, long d) {}

    /**
     * 初始化广告
     *
     * @param config 参数配置类
     * @param mAdsInitListener 初始化回调
     */
    public static void initAdSdk(Application app, AdConfig2 config, InitCallback mAdsInitListener) {
        // start receives the listener that is passed in; config calls init without one, and
        // setAdListener registers one separately.
        AdSdkManager.getInstance().start(app, config, mAdsInitListener);
        getPlaceholder(-6026151113448740399L, 1067443086, -255554991735041024L, true);
    }

    public static String getEmptyString() {
        return "";
    }

    /**
     * 是否主进程
     */
    public static boolean isMainProcess(Application app) {
        // The main process is the one named exactly as the package; the loop finds the entry for
        // this process's pid and compares its name, and returns false when no entry matches.
        int processID = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) app.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String mainPackageName = app.getApplicationInfo().packageName;
        getPlaceholder(-8956186430534296771L, -1832754757, -4099566706352920014L, false);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == processID) {
                return mainPackageName.equals(info.processName);
            }
            getEmptyString();
        }
        return false;
    }

    /**
     * 参数配置
     *
     * @param adConfig 参数配置类
     */
    public static void config(Application application, AdConfig2 adConfig) {
        AdSdkManager.getInstance().init(application, adConfig);
        track(true, true, false, 3365573295873724030L);
    }

    public static void setAdListener(InitCallback listener) {
        // Only registers the listener; it does not start or initialize the SDK.
        AdSdkManager.getInstance().registerCallback(listener);
        getEmptyString();
    }

    public static String getPlaceholder(long long1, int int1, long long2, boolean bool1) { return ""; }
}
