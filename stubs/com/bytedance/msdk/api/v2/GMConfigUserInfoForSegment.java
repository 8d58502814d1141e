// Stand-in for the GroMore mediation SDK: user data for traffic segments.
package com.bytedance.msdk.api.v2;

import java.util.Map;

/** The stand-in has no traffic segments: the data is accepted and dropped. */
public class GMConfigUserInfoForSegment {
    public void setUserId(String userId) {
    }

    public void setChannel(String channel) {
    }

    public void setCustomInfos(Map<String, String> customInfos) {
    }
}
