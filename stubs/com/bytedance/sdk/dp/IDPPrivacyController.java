// Stand-in for the Pangle content (DP) SDK: privacy settings the app gives the SDK.
package com.bytedance.sdk.dp;

public interface IDPPrivacyController {
    boolean isTeenagerMode();
}
