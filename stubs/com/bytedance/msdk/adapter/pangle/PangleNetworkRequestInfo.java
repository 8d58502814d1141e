// Stand-in for the GroMore mediation SDK: the Pangle slot a splash falls back to.
package com.bytedance.msdk.adapter.pangle;

/** The stand-in's splash loads never fail, so the fallback is never used. */
public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String adUnitId) {
    }
}
