// Stand-in for the Aliyun one-click phone sign-in SDK: marks methods of the number-auth API.
package com.mobile.auth.gatewayauth.annotations;

public @interface AuthNumber {
}
