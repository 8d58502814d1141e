/*
 * Callback interface for ad load, click, close, ready and show events.
 */
package app.listener;

import androidx.annotation.NonNull;

import adparams.AdError2;

public interface AdListener {
    /**
     * The error argument is marked non-null, so implementations need no null check.
     */
    void onAdLoaded(@NonNull AdError2 error);

    //广告被点击
    void onAdClick();

    //广告被关闭
    void onAdClose();

    //广告已准备好
    void onAdReady();

    //广告展示
    void onAdShow();
}
