/*
 * Callback that receives the tapped ImageView together with the tap's x and y values.
 */
package app.photo;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);

}
