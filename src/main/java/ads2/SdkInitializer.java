package ads2;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import codec.StringDecoder;

import ads.mediation.AdSdkManager;

import ads.sdk.AdLoadListener;
import ads.sdk.AdRequest;

import app.probe.BooleanCallback;

public class SdkInitializer {
    public static void init(Application application, AdRequest adRequest) {
        AdSdkManager.getInstance().init(application, adRequest);
    }

    public static void initWithCallback(Application application,
                                       AdRequest adRequest,
                                       AdLoadListener listener){
        AdSdkManager.getInstance().start(application,adRequest,listener);
    }
    public static boolean isMainProcess(Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) application.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return application.getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    public static void initTbs(Application application) {
        //x5内核初始化接口
        HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        map.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        QbSdk.initTbsSettings(map);

        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
            }
        });

    }

    public static void addListener(BooleanCallback callback){
        AdSdkManager.getInstance().checkAdAllowed(callback);
    }

    public static void addCallback(AdLoadListener callback) {
        AdSdkManager.getInstance().addCallbackAndLoad(callback);
    }

    public static long stamp(long l, String s, long l1) {
        return 4121467946129655393L;
    }

}
