/*
 * The code and listener are plain fields. setAdCode and loadFeed(String) store the code and start
 * a load. loadFeed() builds an AdRequestBuilder bound to this view and hands it to the ad API
 * together with an inner callback. That callback reads the listener field when the ad shows, fails
 * or is clicked. A listener set after the load started therefore still gets the events, and a null
 * listener drops them.
 */
package app.ads.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.callback.AdCallbacks;

import app.reward.AdRequestBuilder;

import ads.sdk.ServiceManager;

/**
 * Container for one feed (express) ad, loaded into this view through the ad API's feed call
 * ({@link ads.sdk.AdLoadApi#setAdCallback}). The ad code is given in code; the load needs an
 * Activity context and a registered ad API, otherwise nothing happens.
 */
public class FeedView extends FrameLayout {

    private String adCode;
    /**
     * Optional; it may be null and may be replaced at any time, including while a load is running.
     */
    private AdCallbacks.SplashAdListener listener;

    public FeedView(@NonNull Context context) {
        this(context, null);
    }

    public FeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(AdCallbacks.SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every change of code loads a new ad straight away.
     */
    public void setAdCode(String adCode) {
        loadFeed(adCode);
    }

    public void loadFeed(String adCode) {
        this.adCode = adCode;
        loadFeed();
    }

    /**
     * Loads a feed ad for the current code; an empty code lets the ad API use the activity's name.
     */
    public void loadFeed() {
        Context context = getContext();
        // The check is on the direct context type, so a view whose context only wraps an Activity
        // never loads. With no ad API registered, the call does nothing as well.
        if (!(context instanceof Activity) || ServiceManager.getAdApi() == null) {
            return;
        }
        // The view itself goes into the request, matching the contract that the ad is loaded into
        // this view.
        AdRequestBuilder request = new AdRequestBuilder((Activity) context, this);
        // The code is set only when non-empty; otherwise the request keeps the default that the
        // builder gives it.
        if (!TextUtils.isEmpty(adCode)) {
            request.setAdCode(adCode);
        }
        // getAdApi() is read a second time here. The check above assumes that the same API is
        // still registered.
        ServiceManager.getAdApi().setAdCallback(request, new AdCallbacks.SplashAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
    }
}
