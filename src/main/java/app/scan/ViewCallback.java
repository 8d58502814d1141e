/*
 * Single-method callback that passes a View to whoever implements it.
 */
package app.scan;

import android.view.View;

public interface ViewCallback {

    void onView(View view);
}
