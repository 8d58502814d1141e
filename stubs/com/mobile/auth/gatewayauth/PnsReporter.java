// Stand-in for the Aliyun one-click phone sign-in SDK: the SDK's log reporter, which sends nothing here.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
}
