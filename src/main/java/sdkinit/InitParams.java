/*
 * Mutable bundle of SDK-initialization inputs. SdkManager.applyConfig fills mainProcess, sdkInfo,
 * config and dpListener before passing it to LiveCardHelper.init; novelListener is not set there.
 * The static methods return fixed constants.
 */
package sdkinit;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.adconfig.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

public class InitParams {
    public INovelInitListener novelListener;
    public DPSdkConfig.InitListener dpListener;
    public boolean mainProcess;
    public QfqSdkInfo sdkInfo;
    public AdConfig2 config;

    public static void logEvent(float value, long time, String label) {}

    public static long computeOffset(long time) {
        return 7154262256009816208L;
    }

    public static float computeScale(boolean flag, double value) {
        return 0.045027494F;
    }
}
