/*
 * Declares the two outcomes of getting the SDK info and content config: onReady with both values,
 * or onError with a code and a message.
 */
package sdk;

import app.adconfig.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Receives the SDK info and the content config once both are at hand, or the reason they are not.
 */
public interface SdkInitCallback {

    void onReady(QfqSdkInfo sdkInfo, AdConfig2 config);

    void onError(int code, String msg);
}
