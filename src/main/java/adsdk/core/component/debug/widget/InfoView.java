/*
 * Keeps one list of InfoItem rows as the adapter's data. setContent and setData rebuild that list
 * from scratch. Every change, a text size change included, ends with a full refresh, so all
 * visible rows are bound again. The adapter builds each row in code as a horizontal LinearLayout
 * holding two TextViews. Binding sets the text, the size and a click handler that reads the
 * listener field when clicked, so a listener set later also works on rows already on screen.
 */
package adsdk.core.component.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import adsdk.core.component.debug.widget.item.InfoItem;

/**
 * The debug page's list of a config: one row per entry, the name on the left and the value on
 * the right. A click on a row hands its item to the value click listener (the page copies the
 * value).
 */
public class InfoView extends RecyclerView {

    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }

    /**
     * Shared with the inner adapter. Every change must be followed by notifyItemsChanged, or the
     * RecyclerView binds against a stale count.
     */
    private final List<InfoItem> items = new ArrayList<>();
    /**
     * Applied to both text views on every bind, so a new size appears only after the rebind that
     * notifyItemsChanged triggers.
     */
    private float textSizeSp = 14.0F;
    private OnValueClickListener valueClickListener;

    public InfoView(@NonNull Context context) {
        this(context, null);
    }

    public InfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout manager and adapter are set in the constructor, so every instance shows the
        // items list through ItemAdapter.
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new ItemAdapter());
    }

    /**
     * Text size of the rows, in sp.
     */
    public void setTextSize(float sizeSp) {
        textSizeSp = sizeSp;
        notifyItemsChanged();
    }

    /**
     * Shows a JSON text: an object gives a row per key, an array a row per element. Text that is
     * no JSON is shown as one row.
     */
    public void setContent(String content) {
        // Old rows are dropped first, so null content leaves the list empty.
        items.clear();
        if (content != null) {
            // The trimmed text only decides which parser runs; the one-row fallback keeps the
            // original, untrimmed text.
            String text = content.trim();
            try {
                // Only the first character picks the parser. {"a":1} gives one row with name a and
                // value 1, [5,6] gives rows 0 | 5 and 1 | 6, and hello gives one row with an empty
                // name.
                if (text.startsWith("{")) {
                    addObject(new JSONObject(text));
                } else if (text.startsWith("[")) {
                    addArray(new JSONArray(text));
                } else {
                    items.add(new InfoItem("", content));
                }
            } catch (Exception e) {
                // Parse errors are thrown by the JSONObject or JSONArray constructor before any
                // row is added, so this fallback is the only row.
                items.add(new InfoItem("", content));
            }
        }
        notifyItemsChanged();
    }

    /**
     * Shows a config object, a row per key.
     */
    public void setData(JSONObject data) {
        items.clear();
        if (data != null) {
            addObject(data);
        }
        notifyItemsChanged();
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        valueClickListener = listener;
    }

    private void addObject(JSONObject object) {
        // Rows follow the order that keys() returns.
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // String.valueOf writes nested objects and arrays as their JSON text and JSON null as
            // "null". Nested values are not expanded into extra rows.
            items.add(new InfoItem(key, String.valueOf(object.opt(key))));
        }
    }

    private void addArray(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            // The element index, written as text, fills the name column.
            items.add(new InfoItem(String.valueOf(i), String.valueOf(array.opt(i))));
        }
    }

    private void notifyItemsChanged() {
        // The null check covers a view that has no adapter; the constructor always sets one.
        Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            // A full refresh with no per-row diff: each change rebinds every visible row.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds the two text views so binding does not have to search the row's children.
     */
    private static class RowHolder extends ViewHolder {
        final TextView leftView;
        final TextView rightView;

        RowHolder(LinearLayout row, TextView leftView, TextView rightView) {
            super(row);
            this.leftView = leftView;
            this.rightView = rightView;
        }
    }

    private class ItemAdapter extends Adapter<RowHolder> {

        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Converts 4 dp of padding to pixels for the screen density, for example 8 px at a
            // density of 2.0.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            TextView left = new TextView(context);
            TextView right = new TextView(context);
            // Values line up against the end edge of their column.
            right.setGravity(Gravity.END);
            // Width 0 with weights 1 and 2 gives the name one third of the row and the value two
            // thirds.
            row.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(right, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
            return new RowHolder(row, left, right);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            // position stays within 0..items.size()-1 as long as every change to items is followed
            // by a notify.
            InfoItem item = items.get(position);
            holder.leftView.setText(item.getLeftText());
            holder.rightView.setText(item.getRightText());
            // The size is applied again on every bind because recycled holders may have been
            // created under an older size.
            holder.leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            holder.rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            // The listener is read at click time, and a null listener makes the click do nothing.
            // The item captured is the one bound at that moment, so after a rebind the click
            // delivers the new item.
            holder.itemView.setOnClickListener(v -> {
                if (valueClickListener != null) {
                    valueClickListener.onValueClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
