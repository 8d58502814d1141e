/*
 * Returns how many grid spans an item takes, given the layout manager, view type and position.
 */
package app.listener2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

public interface SpanSizeLookup {
    int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int viewType, int position);
}
