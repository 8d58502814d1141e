/*
 * Mutable bag of inputs for the content loader's init: SDK info, parsed config, init listeners,
 * and a flag that applyConfig sets to whether the process is the main one.
 */
package sdk.content;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.adconfig.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

public class ContentInitParams {
    public QfqSdkInfo sdkInfo;
    public AdConfig2 config;
    public INovelInitListener novelListener;
    public DPSdkConfig.InitListener dpListener;
    public boolean enabled;

    public ContentInitParams() {
    }

    public static String getSeedText() {
        return "xoacu";
    }

    /**
     * Returns the same value for any stamp.
     */
    public static int computeCode(long stamp) {
        return 523230112;
    }

    public static int getFlags() {
        return -1349047822;
    }
}
