/*
 * Callback for a click on a whole list item; it receives the adapter, the clicked view and the
 * item position.
 */
package app.listener2;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position);
}
