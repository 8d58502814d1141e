// Stand-in for the Aliyun one-click phone sign-in SDK: would hear clicks on the sign-in page, which is never shown here.
package com.mobile.auth.gatewayauth;

/**
 * This interface has no methods in this stub, unlike the Aliyun SDK, whose listener has an onClick
 * callback.
 */
public interface AuthUIControlClickListener {
}
