package app.photo;

import android.widget.ImageView;

/**
 * Single-method callback that receives an ImageView; implementers decide what to do with it.
 */
public interface OnViewAttachListener {
    void onViewAttached(ImageView v);
}
