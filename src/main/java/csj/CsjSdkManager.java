/*
 * Gathers the two inputs a content plugin needs and hands both to its callback in one call. init
 * first parses the saved SDK info JSON from preferences. It then reads the whole asset file into
 * one string and parses it as AdConfig2, which is rejected unless both its init and novel parts
 * are present. Each init call ends in exactly one callback, delivered synchronously.
 */
package csj;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import app.adconfig.AdConfig2;

import sdk.SdkInitCallback;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Gives content plugins what the content SDK was started with: the SDK info that SdkManager saved
 * under TEMP_QFQ_SDK_INFO, and the content config from assets/csj_content.json.
 */
public class CsjSdkManager {

    private static final String TEMP_INFO_KEY = "TEMP_QFQ_SDK_INFO";
    private static final String CONFIG_FILE = "csj_content.json";
    private static final CsjSdkManager INSTANCE = new CsjSdkManager();

    private CsjSdkManager() {
    }

    public static CsjSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * Answers on the caller's thread: 401 without saved SDK info, 404 without a readable config.
     */
    public void init(Context context, SdkInitCallback callback) {
        String infoJson = QfqPreferencesUtil.getString(context, TEMP_INFO_KEY);
        // An empty stored string skips parsing, and a parse that yields null counts the same as
        // missing info.
        QfqSdkInfo sdkInfo = TextUtils.isEmpty(infoJson) ? null : QfqStringUtil.fromJson(infoJson, QfqSdkInfo.class);
        if (sdkInfo == null) {
            callback.onError(401, "qfqSdkInfo is null");
            return;
        }
        AdConfig2 config = QfqStringUtil.fromJson(readConfig(context), AdConfig2.class);
        // A config without its init or novel part is handled like an unreadable file and also gets
        // 404.
        if (config == null || config.init == null || config.novel == null) {
            callback.onError(404, "获取穿山甲配置失败");
            return;
        }
        callback.onReady(sdkInfo, config);
    }

    private static String readConfig(Context context) {
        StringBuilder sb = new StringBuilder();
        // try-with-resources closes the reader and the asset stream on both the normal and the
        // error path.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(CONFIG_FILE)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are trimmed and joined with no separator; JSON allows no raw line breaks
                // inside strings, so only whitespace between tokens is lost.
                sb.append(line.trim());
            }
        } catch (Exception e) {
            // Any failure to open or read the asset gives null instead of a partial string.
            return null;
        }
        return sb.toString();
    }
}
