// Stand-in for the Aliyun one-click phone sign-in SDK: would receive sign-in tokens; none is ever issued here.
package com.mobile.auth.gatewayauth;

/**
 * This interface has no methods in this stub, unlike the Aliyun SDK's onTokenSuccess and
 * onTokenFailed.
 */
public interface TokenResultListener {
}
