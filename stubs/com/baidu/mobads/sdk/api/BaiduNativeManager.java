// Stand-in for the Baidu ad SDK (com.baidu.mobads): loads plain feed and express ads.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;

    public BaiduNativeManager(Context context, String adPlaceId) {
        // adPlaceId is ignored, as are each request's parameters; the real SDK requests ads for
        // that place.
        this.context = context;
    }

    /** Always succeeds with one plain self-rendered ad, on the main looper. */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        BaiduMain.HANDLER.post(() -> listener.onNativeLoad(Collections.singletonList(new NativeResponse())));
    }

    /** Always succeeds with one plain express ad, on the main looper. */
    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        BaiduMain.HANDLER.post(() -> listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context))));
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
