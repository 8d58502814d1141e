/*
 * Describes an error dialog as a title plus an image resource id. The id starts at -1, meaning no
 * image, until setPicResId replaces it.
 */
package app.model.dialog;

import java.io.Serializable;

/**
 * 错误提示窗口
 */

public class ErrorDialogInfo implements Serializable {
    private CharSequence errorTitle; //错误信息
    private int picResId; //图片自定义

    public ErrorDialogInfo() {
        // A caller checking for an image should test for -1 rather than 0.
        picResId = -1; //默认没有图片
    }

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
    }
}
