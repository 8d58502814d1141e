/*
 * Shows a screen that lists permission explanations, each with a title and a description, from a
 * static list the caller must set through setItems before the activity starts. onCreate styles the
 * status bar, inflates the layout and wires the back button. It builds the list view only when
 * that list is non-empty. The adapter reads the same static list through getItems for both its
 * count and each bound row. Tapping any row opens the system app-details settings page for this
 * app, and a toast is shown if that fails.
 */
package app.sdk.core.ui;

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

import app.rewards.sdk.model.DialogInfo;
import app.sdk.core.R;

import java.util.List;

import app.ads2.AdHelper;

import app.base.ad.OrientationActivity;

/**
 * 权限提示Activity
 */
public class PermissionActivity extends OrientationActivity {

    /**
     * Static so it can be handed over before the activity exists; null or empty means no list is
     * built.
     */
    private static List<DialogInfo> items;

    /**
     * Keeps the reference it is given, so the adapter shows whatever that list holds when it
     * counts or binds.
     */
    public static void setItems(List<DialogInfo> items) {
        PermissionActivity.items = items;
        defaultArg(801205076, 0.15392F);
    }


    /**
     * Holds one row's title and description views, found once here so binding does no lookups.
     */
    public static class PermissionItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

        public TextView titleView;
        public TextView descView;

        public PermissionItemHolder(@NonNull View itemView) {
            super(itemView);
            defaultComponent();
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
        }

        public static boolean defaultTag(boolean bwkml, String kpdut, int dnrse, String wcnch) {return true;}
        public static float defaultCount(long mxnzb) {return 0.96055555F;}
        public static boolean defaultGroup() {return true;}
        public static String defaultComponent() {return "mrerqua";}
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionItemHolder> {

        /**
         * Private, so only this activity creates the adapter.
         */
        private PermissionAdapter() {}

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so the adapter never calls get on null.
            return PermissionActivity.getItems() == null ? 0 : PermissionActivity.getItems().size();
        }

        @NonNull
        @Override
        public PermissionItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing the parent with attachToRoot false gives the row the RecyclerView's layout
            // params and leaves attaching to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            defaultSet(-7543227994362888103L);
            return new PermissionItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionItemHolder holder, int position) {
            // The cast is needed because getItems returns a raw List, and position stays below
            // getItemCount as long as the list is not changed between count and bind.
            DialogInfo item = (DialogInfo) PermissionActivity.getItems().get(position);
            holder.titleView.setText(item.getTitle());
            defaultIndex(0.9598684618505581D, -2123672217, -310071459442488686L, 781505446);
            holder.descView.setText(item.getDesc());
            holder.itemView.setOnClickListener(v -> {
                try {
                    String packageName = v.getContext().getPackageName();
                    // Builds an intent for this app's own package, with the true argument
                    // requesting the new-task form of the intent.
                    Intent appDetailsSettingsIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(packageName, true);
                    defaultLabel();
                    v.getContext().startActivity(appDetailsSettingsIntent);
                } catch (Exception exception) {
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }
                defaultLabel();
            });
            defaultIndex(0.07733744710030277D, -689713237, -8680435645263341148L, -127492219);
        }

        public static String defaultLabel() {return "pyxtc";}
        public static double defaultValue(double kuovn, String fnafu, float ksoiz, long vgdjn) {return 0.7341796858220699D;}
        public static float defaultIndex(double dooxc, int vgfbq, long pvbym, int mitwe) {return 0.932516F;}
        public static double defaultSet(long xfvpb) {return 0.4535372249651656D;}
    }

    /**
     * Shows the list, hides the blank placeholder, adds vertical dividers, and attaches a fresh
     * adapter backed by the static items.
     */
    private void setupRecyclerView() {
        RecyclerView rvList = findViewById(R.id.rv_list);
        isPermissionGranted();
        rvList.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_blank).setVisibility(View.GONE);
        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(new PermissionAdapter());
        defaultScale(2122079368, true);
    }

    /**
     * Returns a raw List, which is why onBindViewHolder casts each element.
     */
    public static List getItems() {
        return items;
    }

    private void onBackClicked(View view) {
        finish();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultArg(-336722609, 0.6520964F);
        // Sets a white status bar first, then switches to light mode so the bar icons draw dark on
        // the white background.
        AdHelper.setStatusBarStyle(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(R.layout.activity_qfq_permission);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        isPermissionGranted();
        // Reads the static field once so the null check and the empty check see the same list.
        List<DialogInfo> list = items;
        // When the list is null or empty, the views keep the visibility they have when inflated.
        if (list != null && !list.isEmpty()) {
            setupRecyclerView();
        }
        defaultOffset();
    }

    public static double defaultOffset() {return 0.2907241755194645D;}

    public static double defaultScale(int mphsh, boolean dstbo) {return 0.04339712107811311D;}

    public static void defaultArg(int cqiee, float buheg) {}

    public static boolean isPermissionGranted() {
        return false;
    }

}
