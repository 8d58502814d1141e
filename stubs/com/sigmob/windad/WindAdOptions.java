// Stand-in for the Sigmob ad SDK (com.sigmob.windad): the app id and key used to start the SDK.
package com.sigmob.windad;

public class WindAdOptions {
    public final String appId;
    public final String appKey;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }
}
