/*
 * Builder for web dialogs that forwards each of its four constructors, taking an Activity, an
 * Activity with a View, a View, or a Context, unchanged to BaseDialogBuilder.
 */
package app.webdialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Passes itself as BaseDialogBuilder's type argument.
 */
public class WebDialogBuilder extends BaseDialogBuilder<WebDialogBuilder> {
    public WebDialogBuilder(Activity activity) {
        super(activity);
    }

    public WebDialogBuilder(Activity activity, View view) {
        super(activity, view);
    }

    public WebDialogBuilder(View view) {
        super(view);
    }

    public WebDialogBuilder(Context context) {
        super(context);
    }
}
