/*
 * Contract for a dialog wrapper: bind a T, show or dismiss it, attach show and dismiss listeners,
 * and take an AdCallback.
 */
package ui.dialog;

import android.content.DialogInterface;

import app.callback.AdCallback;

public interface DialogHost<T> {
    void bind(T t);

    void show();

    void dismiss();

    void setOnShowListener(DialogInterface.OnShowListener listener);

    void setState(AdCallback callback);

    void setOnDismissListener(DialogInterface.OnDismissListener listener);
}
