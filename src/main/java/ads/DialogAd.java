package ads;

import android.app.Activity;

/**
 * 弹窗广告接口
 */
public interface DialogAd {

    /**
     * 显示弹窗广告
     *
     * @param text 显示文案
     * @param listener  回调监听
     */
    void show(Activity activity, int n, String text, Listener listener);

    /**
     * 弹窗事件监听
     */
    interface Listener {

        /**
         * 用户操作结果回调
         *
         * @param tag 返回标识字符串
         */
        void onResult(String tag);

        /**
         * 弹窗关闭回调
         */
        void onDialogClose();
    }

    /**
     * 关闭弹窗
     */
    void dismiss();
}
