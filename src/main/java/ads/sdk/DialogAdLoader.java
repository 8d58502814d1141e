/*
 * Declares a dialog shown over an Activity by type and value, reporting its closing or a result
 * pair through DialogCallback.
 */
package ads.sdk;

import android.app.Activity;

/**
 * 弹窗加载器接口
 */
public interface DialogAdLoader {

    void showDialog(Activity activity, int type, String value, DialogCallback callback);

    void onLoadStart();

    interface DialogCallback {
        void onDialogClose();
        void onDialogResult(String result, String extra);
    }
}
