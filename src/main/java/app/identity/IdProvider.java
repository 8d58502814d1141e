package app.identity;

import android.content.Context;

/**
 * ID 提供者接口
 */
public interface IdProvider {
    /**
     * 获取设备标识符
     * @param context 上下文
     */
    String getId(Context context);
}
