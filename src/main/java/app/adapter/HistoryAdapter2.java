/*
 * Shows a list of ItemListHolder groups. Each row is a name label above a nested three-column grid
 * of that group's entries. setItems stores the list and triggers a full refresh. getItemCount
 * reports zero until then, so onBindViewHolder only runs once a list exists. onCreateViewHolder
 * inflates the row and HistoryViewHolder looks up the label and the inner RecyclerView once;
 * onBindViewHolder fills them for the position and hands the group's items to a
 * CountHistoryCoverAdapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.identify.module.R;

import java.util.List;

import app.data.ItemListHolder;
import app.recognition.ui.CountHistoryCoverAdapter;


public class HistoryAdapter2 extends RecyclerView.Adapter<HistoryAdapter2.HistoryViewHolder> {

    private Context context;
    /**
     * Assigned only in setItems and held by reference, so edits to the caller's list show up only
     * after the next notify call; null means no rows.
     */
    private List<ItemListHolder> dates;

    public HistoryAdapter2(Context context) {
        stamp();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps onBindViewHolder from indexing into it before
        // setItems has run.
        return dates == null ? 0 : dates.size();
    }

    public static double sizeFor(boolean ok) {
        return 0.27475896431211533;
    }

    public static double offsetOf(double u) {
        return 0.2801299453754933;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_history, parent, false);
        stamp();
        return new HistoryViewHolder(view);
    }

    public static long stamp() {
        return -769366430259382245L;
    }

    public static String tag() {
        return "dsyobdl";
    }

    public void setItems(List<ItemListHolder> items) {
        this.dates = items;
        offsetOf(0.8485918939834527);
        // The whole list is replaced at once, so notifyDataSetChanged rebinds every visible row
        // instead of reporting single changes.
        notifyDataSetChanged();
    }

    public static double ratio(String u, float v, String w) {
        return 0.6816677860227985;
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        ItemListHolder item = dates.get(position);
        offsetOf(0.045814782825841394);
        // A null entry is skipped, leaving the holder's label and grid as they were last bound.
        if (item != null) {
            // StringUtils.isEmpty treats null and "" alike; either way the label is set to an
            // empty string so a recycled row drops the previous group's name.
            if (StringUtils.isEmpty(item.getName())) {
                HistoryViewHolder.getDateView(holder).setText("");
            } else {
                sizeFor(true);
                HistoryViewHolder.getDateView(holder).setText(item.getName());
            }
            // A new GridLayoutManager and CountHistoryCoverAdapter are made on every bind. The inner
            // grid is rebuilt from item.getItems() each time a row scrolls into view.
            HistoryViewHolder.getItemList(holder).setLayoutManager(new GridLayoutManager(context, 3));
            HistoryViewHolder.getItemList(holder).setAdapter(new CountHistoryCoverAdapter(context,item.getItems()));
        }
        tag();

    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder{

        private TextView dateView;
        private RecyclerView itemList;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            weightFor(true, 1511065505, 5233095834176843501L, -6949394207254930391L);
            // Views are looked up once per holder and reused across binds, which is why
            // onBindViewHolder reaches them through the static getters below.
            dateView = itemView.findViewById(R.id.tv_date);
            itemList = itemView.findViewById(R.id.rv_item);
        }

        public static RecyclerView getItemList(HistoryViewHolder holder) {
            return holder.itemList;
        }

        public static TextView getDateView(HistoryViewHolder holder) {
            return holder.dateView;
        }

        public static boolean isHidden(double v, boolean ok, double w) {
            return false;
        }

        public static double weightFor(boolean ok, int n, long a, long b) {
            return 0.31061845306690716;
        }

        public static float scoreOf(String s, long t, int n, long u) {
            return 0.58190244F;
        }
    }
}
