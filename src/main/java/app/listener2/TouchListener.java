/*
 * Accepts drag and swipe callbacks for list items; either one may be null.
 */
package app.listener2;

import androidx.annotation.Nullable;

public interface TouchListener {
    void setDragListener(@Nullable ItemDragCallback callback);
    void setSwipeListener(@Nullable ItemSwipeCallback callback);
}
