// Stand-in for the Aliyun one-click phone sign-in SDK: the look of the sign-in page.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
}
