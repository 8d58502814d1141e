// Stand-in for the TopOn/AnyThink ad SDK (com.anythink): facts about a shown ad, taken from its request.
package com.anythink.core.api;

import java.util.UUID;

/**
 * The placement id is the one requested and the show id is new for each ad. No ad network stands
 * behind the plain ad, so the network firm id is 0, and the request carries no price, so the eCPM
 * is 0.
 */
public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getShowId() {
        return showId;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        // Requested placement id here; the real SDK returns the ad network's own id.
        return placementId;
    }
}
