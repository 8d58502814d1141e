/*
 * Shows a list of permission entries supplied through a static list. setItems stores the list
 * before the activity starts, onCreate swaps the blank placeholder for a RecyclerView when the
 * list is non-empty, and the adapter reads the same static list for its count and its rows.
 * Tapping a row opens the app's details settings screen, with a toast if that intent cannot be
 * started. The other static helpers return fixed values or do nothing.
 */
package org.garrobex.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import com.app.sdk.ad.popup.base.OrientationFixActivity;

import app.rewards.sdk.model.DialogInfo;

import org.garrobex.core.R;

import app.ads2.AdHelper;

/**
 * 敏感权限列表
 *
 */
public class PermissionActivity extends OrientationFixActivity {

    /**
     * Static state shared by the activity and the adapter; it is held by reference, not copied,
     * and stays set after the activity finishes.
     */
    private static List<DialogInfo> permissionItems;

    /**
     * Call this before starting the activity, because onCreate checks the list only once to decide
     * whether to show it.
     */
    public static void setItems(List<DialogInfo> infoList) {
        permissionItems = infoList;
        formatEvent(1072063441, "", "");
    }

    /**
     * Returns a raw List, which is why onBindViewHolder casts each element to DialogInfo.
     */
    public static List getItems() {
        return permissionItems;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatEvent(-1685137956, "", "");

        AdHelper.setStatusBarStyle(this, false, "", false);

        // true requests dark status bar icons.
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        logStep("", "");

        // 初始化RecyclerView
        List<DialogInfo> items = permissionItems;
        // A null or empty list leaves the blank layout visible and attaches no adapter.
        if (items != null && !items.isEmpty()) {
            setupRecyclerView();
        }
        logStep("", "");
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void setupRecyclerView() {
        RecyclerView rvList = findViewById(R.id.rv_list);
        formatEvent(-1835419048, "", "");
        // The list is shown and the blank placeholder hidden, so only one of the two views is
        // visible.
        rvList.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(new PermissionAdapter());
        formatEvent(-1389274733, "", "");
    }

    public static String formatEvent(int eventCode, String key, String value) {
        return "";
    }

    public static void logStep(String key, String value) {
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        /**
         * Private constructor: only the enclosing activity creates the adapter.
         */
        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // Reads the static list on every call and gives 0 for null; replacing the list through
            // setItems does not notify the adapter.
            return getItems() == null ? 0 : getItems().size();
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // Each element must be a DialogInfo, because the cast is applied to the raw list
            // element.
            final DialogInfo permissionInfo = (DialogInfo) PermissionActivity.getItems().get(position);
            getLabel();
            holder.titleView.setText(permissionInfo.getTitle());
            holder.descView.setText(permissionInfo.getDesc());
            holder.itemView.setOnClickListener(v -> {
                try {
                    // The true argument makes the settings intent carry FLAG_ACTIVITY_NEW_TASK.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    // On failure the handler returns here, so isClickHandled runs only after the
                    // settings screen has started.
                    Toast.makeText(v.getContext(), "", Toast.LENGTH_SHORT).show();
                    return;
                }
                isClickHandled("", -410624789, -1053652037, true);
            });
            getLabel();
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the item view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            return new PermissionViewHolder(itemView);
        }

        public static void reportBind(boolean bound, boolean visible, long eventCode, float ratio) {
        }

        public static String getLabel() {
            return "";
        }

        public static boolean isClickHandled(String tag, int eventCode, int subCode, boolean clicked) {
            return false;
        }
    }

    public static class PermissionViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descView;

        /**
         * Looks up the title and description views once per holder, so binding only sets their
         * text.
         */
        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            getTag();
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public static String getScreenName() { return ""; }

        public static void reportView(long eventCode, int delayMs) {
        }

        public static String getTag() {
            return "";
        }

        public static long computeDuration(String log, double seasonCoeff, int dramaId) {
            return 5665072917203614341L;
        }
    }
}
