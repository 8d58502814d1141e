// Stand-in for the Aliyun one-click phone sign-in SDK: a custom view added to the sign-in page.
package com.mobile.auth.gatewayauth;

public class AuthRegisterViewConfig {
}
