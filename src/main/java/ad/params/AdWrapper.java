/*
 * Base class for a single ad placement. It holds the activity, slot, ids, extras and two
 * listeners. The constructor creates the request id, ad source and extras. The notify methods
 * forward show, click, close and ready events to adListener, and a loaded data model to listener,
 * each only when that listener is non-null. release clears both listeners and the activity, so
 * later notify calls do nothing.
 */
package ad.params;

import android.app.Activity;

import java.util.HashMap;

import ad.common.AdCallbackAdapter;
import ad.common.ApiClient;
import ad.common.IdGenerator;
import ad.listener.WrapperCallback;
import ad.listener.WrapperListener;
import ad.model.AdError;

public abstract class AdWrapper {
    public Activity activity;
    // 代码位ID
    public String placementId;
    // 广告请求ID
    public String requestId;
    public WrapperCallback adListener;
    public static final String TAG = "BaseAdWrap";
    /**
     * Whatever the field initializer creates here is replaced in the constructor by
     * AdCallbackAdapter.createExtras().
     */
    public HashMap<Integer, String> extras = new HashMap<>();
    // 广告来源
    public String adSource;
    public WrapperListener listener;

    public String slotId;

    public AdWrapper(Activity actvity, String slotId, WrapperCallback mAdListener) {
        activity = actvity;
        this.slotId = slotId;
        adListener = mAdListener;
        // The request id and the ad source each come from their own newId call. setRequestId and
        // setAdSource can overwrite them later.
        requestId = IdGenerator.newId();
        adSource = IdGenerator.newId();
        extras = AdCallbackAdapter.createExtras();
    }

    /**
     * A null error is replaced with a default AdError, code 40218, whose message says no ad is
     * available and to retry later, so adListener never receives null from this method.
     */
    public void onLoadFailed(AdError adError) {
        if (adError == null) {
            adError = new AdError("没有广告，建议过一会儿重试", 40218);
        }
        if (adListener != null) {
            adListener.onError(adError);
        }
    }

    public void setListener(WrapperListener listener) {
        this.listener = listener;
    }

    public void notifyClick() {
        if (adListener != null) {
            adListener.onAdClick();
        }
    }

    /**
     * This keeps slotId, placementId, the ids and the extras. Only the references to the activity
     * and the two listeners are dropped.
     */
    public void release() {
        adListener = null;
        activity = null;
        listener = null;
    }

    public void notifyClosed() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void notifyShow() {
        if (adListener != null) {
            adListener.onAdShow();
        }
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }


    /**
     * Unlike the other notify methods, this one reports through listener, which has to be set with
     * setListener first. adListener is not used here.
     */
    public void notifySuccess(ApiClient dataModel) {
        if (listener != null) {
            listener.onResult(dataModel);
        }
    }

    public void notifyReady() {
        if (adListener != null) {
            adListener.onAdReady();
        }
    }
}
