/*
 * One load call drives the flow for an activity. It ends through the listener with onDialogClose
 * when the dialog is closed, or with onLoadFailed and a message when loading fails.
 */
package ads.sdk;

import android.app.Activity;

/**
 * 先展示提示弹窗、再播放视频广告的加载器
 */
public interface AdLoaderFactory {

    interface ResultListener {
        /**
         * 弹窗关闭，流程结束
         */
        void onDialogClose();

        void onLoadFailed(String message);
    }

    /**
     * @param type 弹窗类型
     * @param json 弹窗配置
     */
    void load(Activity activity, int type, String json, ResultListener listener);

    void destroy();
}
