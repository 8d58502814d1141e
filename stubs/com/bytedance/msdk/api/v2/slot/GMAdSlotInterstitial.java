// Stand-in for the GroMore mediation SDK: settings of one interstitial ad request.
package com.bytedance.msdk.api.v2.slot;

/**
 * No builder, unlike the real SDK.
 */
public class GMAdSlotInterstitial extends GMAdSlotBase {
    GMAdSlotInterstitial(Builder<?> builder) {
        super(builder);
    }
}
