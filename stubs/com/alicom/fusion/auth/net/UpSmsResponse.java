// Stand-in for the Aliyun fusion auth SDK: the answer to an upstream-SMS request (none is made here).
package com.alicom.fusion.auth.net;

public class UpSmsResponse {
}
