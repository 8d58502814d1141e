// Stand-in for the GroMore mediation SDK: price and source of one ad the stand-in served.
package com.bytedance.msdk.api;

/**
 * The stand-in serves every ad itself, without bidding: the network name is the stand-in's own,
 * the code id is the ad unit id of the load request and each load gets a fresh request id.
 */
public class GMAdEcpmInfo {
    /** Network name reported for ads the stand-in serves. */
    private static final String STAND_IN_NETWORK = "standin";

    private final String ritId;
    private final String requestId;

    public GMAdEcpmInfo(String ritId, String requestId) {
        this.ritId = ritId;
        this.requestId = requestId;
    }

    public String getAdNetworkPlatformName() {
        return STAND_IN_NETWORK;
    }

    /** No custom adapter served the ad. */
    public String getCustomAdNetworkPlatformName() {
        return null;
    }

    public String getAdnName() {
        return STAND_IN_NETWORK;
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getRequestId() {
        return requestId;
    }

    /** No bid was placed, so the price is 0. */
    public String getPreEcpm() {
        return "0";
    }

    /** 0: served without bidding. */
    public int getReqBiddingType() {
        return 0;
    }
}
