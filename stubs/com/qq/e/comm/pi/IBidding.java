// Stand-in for the Tencent GDT ad SDK (com.qq.e): bid result notices an ad accepts.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> info);

    void sendLossNotification(Map<String, Object> info);
}
