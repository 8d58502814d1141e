// Stand-in for the Aliyun device-security SDK: a device token (none is ever issued here).
package net.security.device.api;

public class SecurityToken {
    public String token;
}
