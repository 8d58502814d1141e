// Stand-in for the Aliyun device-security SDK: told how initialization ended.
package net.security.device.api;

public interface SecurityInitListener {
    void onInitFinish(int code);
}
