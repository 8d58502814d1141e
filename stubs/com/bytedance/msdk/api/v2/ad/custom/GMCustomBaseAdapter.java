// Stand-in for the GroMore mediation SDK: what every custom network adapter can report.
package com.bytedance.msdk.api.v2.ad.custom;

import com.bytedance.msdk.api.v2.GMAdConstant;

import java.util.Map;

/**
 * The stand-in mediation serves its own ads and loads no custom adapters, so nothing listens to
 * an adapter's reports: they are accepted and dropped.
 */
public abstract class GMCustomBaseAdapter {
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    /** 0: the adapter was asked to load without bidding. */
    public int getBiddingType() {
        return 0;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
    }

    public void callLoadSuccess() {
    }

    public void callLoadSuccess(double ecpm) {
    }

    public void callLoadFail(GMCustomAdError error) {
    }
}
