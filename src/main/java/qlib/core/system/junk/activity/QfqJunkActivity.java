/*
 * Lists per-app junk found by a scan, lets the user tick rows, and forwards the ticked paths and
 * their summed size to QfqCleanRomActivity. On API 23 and above, when either storage permission is
 * missing, a non-cancelable dialog asks for the permissions first. The activity passes itself to
 * EventReporter.loadRewardAd only once both permissions are held. As ScanListener, onProgress
 * updates the path, bar and running size, onInfo adds or updates rows, and onTotal ends the
 * scanning state. junkItems is the same list the adapter shows, and each item's isInitialized flag
 * holds its checked state.
 */
package qlib.core.system.junk.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import qlib.core.system.R;

import app.scan2.ScanListener;
import app.scan2.AppJunkInfo;

import qfq.system.EventReporter;

import storage.FileUtils2;

import vch.qqf.common.QfqStatistics;

public class QfqJunkActivity extends AppCompatActivity implements ScanListener {
    /**
     * The adapter holds this same list, not a copy, so each change here must be followed by an
     * adapter notify call. Rows are only added, in onInfo.
     */
    private final List<AppJunkInfo> junkItems = new ArrayList<>();
    private TextView pathText;
    private ProgressBar progressBar;
    private JunkAdapter adapter;
    private Button clearButton;
    private TextView boostCountText;
    private TextView ramTipsText;
    private TextView romValueText;
    private TextView romUnitText;
    /**
     * Null until showCleanTipsDialog runs, so both handlers that dismiss it check for null first.
     */
    private AlertDialog tipsDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#FFB600"));
        }
        // The window flags are applied before super.onCreate so the orange status bar takes
        // effect.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_junk);
        init();
        QfqStatistics.create("phoneclean").params("clean_event", "手机瘦身页面展示").send();
    }

    private void init() {
        findViewById(R.id.view).setBackgroundResource(R.drawable.shape_gradient_bg_orange);
        findViewById(R.id.tv_back).setOnClickListener(QfqJunkActivity.this::onBackClicked);
        pathText = findViewById(R.id.tv_path);
        ramTipsText = findViewById(R.id.tv_ram_tips);
        progressBar = findViewById(R.id.progress);
        clearButton = findViewById(R.id.btn_clear);
        romValueText = findViewById(R.id.tv_rom_value);
        romUnitText = findViewById(R.id.tv_rom_unit);
        boostCountText = findViewById(R.id.tv_boost_count);
        ramTipsText.setText("正在扫描");
        clearButton.setOnClickListener(QfqJunkActivity.this::startCleaning);
        adapter = new JunkAdapter(this, junkItems);
        adapter.setCheckListener(this::updateSelection);
        RecyclerView listView = findViewById(R.id.lv_app_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        listView.setAdapter(adapter);
        // Below API 23, storage permissions are granted at install, so loading starts at once.
        // Otherwise both READ and WRITE must be granted, or the dialog is shown instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            showCleanTipsDialog();
        } else {
            EventReporter.getInstance().loadRewardAd(this, this);
        }
    }

    /**
     * The method ignores its arguments and recounts every row, so the count and size always match
     * the flags. For example, rows of 10, 20 and 30 MB with the first and third ticked give a
     * count of 2 and 40 MB. A count of 0 hides the badge.
     */
    private void updateSelection(CompoundButton compoundButton, boolean checked) {
        long selectedCount = 0;
        long totalSize = 0;
        for (AppJunkInfo junkInfo : junkItems) {
            if (junkInfo.isInitialized()) {
                totalSize += junkInfo.getSize();
                selectedCount++;
            }
        }
        boostCountText.setVisibility(selectedCount > 0 ? View.VISIBLE : View.GONE);
        boostCountText.setText(String.valueOf(selectedCount));
        showTotalSize(totalSize);
    }

    private void showCleanTipsDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_clean_tips, null);
        inflate.findViewById(R.id.btn_clean).setOnClickListener(QfqJunkActivity.this::requestStoragePermission);
        inflate.findViewById(R.id.iv_close).setOnClickListener(QfqJunkActivity.this::onCloseTipsClicked);
        // With cancelable and touch-outside both off, the dialog closes only through its two
        // buttons. The transparent window lets the layout's own background show.
        tipsDialog = new AlertDialog.Builder(this).setView(inflate).create();
        tipsDialog.setCancelable(false);
        tipsDialog.setCanceledOnTouchOutside(false);
        Window window = tipsDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tipsDialog.show();
    }

    /**
     * Request code 0 matches the check in onRequestPermissionsResult. The dialog is dismissed
     * right away, whatever the user answers.
     */
    private void requestStoragePermission(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }
    }

    /**
     * Only ticked rows are sent. For example, ticked rows of 5 MB and 15 MB send two paths and a
     * total of 20 MB. finish() keeps this list from showing again on return.
     */
    private void startCleaning(View view) {
        ArrayList<String> items = new ArrayList<>();
        long totalSize = 0;
        for (AppJunkInfo junkInfo : junkItems) {
            if (junkInfo.isInitialized()) {
                items.add(junkInfo.getPath());
                totalSize += junkInfo.getSize();
            }
        }
        Intent intent = new Intent(this, QfqCleanRomActivity.class);
        // Copies every incoming extra, including the feed and video settings QfqCleanRomActivity
        // reads, then overrides the size and adds the checked paths.
        intent.putExtras(getIntent());
        intent.putExtra("TOTAL_JUNK_FILE_SIZE", totalSize);
        intent.putStringArrayListExtra("SELECTED_JUNK_PATH", items);
        startActivity(intent);
        QfqStatistics.create("phoneclean").params("clean_event", "点击马上清理").send();
        finish();
    }


    /**
     * The views change only when the formatted text splits into exactly two parts. Any other split
     * leaves the previous value showing.
     */
    private void showTotalSize(long totalSize) {
        String romSize = FileUtils2.formatSize(totalSize);
        String[] romSizeSplit = romSize.split(" ");
        if (romSizeSplit.length == 2) {
            romValueText.setText(romSizeSplit[0]);
            romUnitText.setText(romSizeSplit[1]);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onCloseTipsClicked(View view) {
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int i, @NonNull String[] strArr, @NonNull int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i != 0) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            EventReporter.getInstance().loadRewardAd(this, this);
            return;
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(getApplicationContext(), "请去设置页手动开启存储空间权限", Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    @Override
    public void onTotal(long totalSize) {
        ramTipsText.setText("建议清理");
        progressBar.setVisibility(View.INVISIBLE);
        clearButton.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(int progress, String path, long totalSize) {
        pathText.setText(path);
        progressBar.setProgress(progress);
        String[] romSizeSplit = FileUtils2.formatSize(totalSize).split(" ");
        if (romSizeSplit.length == 2) {
            romValueText.setText(romSizeSplit[0]);
            romUnitText.setText(romSizeSplit[1]);
        }
    }

    @Override
    public void onInfo(AppJunkInfo data) {
        if (boostCountText.getVisibility() != View.VISIBLE) {
            boostCountText.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < junkItems.size(); i++) {
            AppJunkInfo junkInfo = junkItems.get(i);
            if (junkInfo.getPath().equals(data.getPath())) {
                if (junkInfo.getHasCache() != data.getHasCache()) {
                    junkInfo.setHasCache(true);
                    adapter.notifyItemChanged(i);
                }
                return;
            }
        }
        junkItems.add(data);
        boostCountText.setText(String.valueOf(junkItems.size()));
        adapter.notifyItemInserted(junkItems.size() - 1);
    }

    /**
     * Binds AppJunkInfo rows from the shared list. The checkbox writes the checked state straight
     * into the item, then notifies the activity.
     */
    public static class JunkAdapter extends RecyclerView.Adapter<JunkAdapter.JunkViewHolder> {
        private final List<AppJunkInfo> items;
        private LayoutInflater inflater;
        private CompoundButton.OnCheckedChangeListener checkListener;

        public JunkAdapter(Context context, List<AppJunkInfo> items) {
            inflater = LayoutInflater.from(context);
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public JunkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = inflater.inflate(R.layout.item_junk_file, parent, false);
            return new JunkViewHolder(inflate);
        }

        public void setCheckListener(CompoundButton.OnCheckedChangeListener checkListener) {
            this.checkListener = checkListener;
        }

        @Override
        public void onBindViewHolder(@NonNull JunkViewHolder holder, int position) {
            AppJunkInfo junkInfo = items.get(position);
            holder.iconView.setImageDrawable(junkInfo.getIcon());
            holder.nameText.setText(junkInfo.getLabel());
            holder.memoryText.setText(FileUtils2.formatSize(junkInfo.getSize()));
            if (junkInfo.getHasCache()) {
                holder.progress.setVisibility(View.GONE);
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.progress.setVisibility(View.VISIBLE);
                holder.checkBox.setVisibility(View.GONE);
            }
            // The listener is replaced before setChecked. On a recycled holder, the old row's
            // listener would otherwise receive this row's state, and setChecked may fire the new
            // one.
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(junkInfo, buttonView, isChecked));
            holder.checkBox.setChecked(junkInfo.isInitialized());
        }

        /**
         * The flag is written before notifying, so updateSelection's recount sees the new state.
         */
        private void onItemChecked(AppJunkInfo junkInfo, CompoundButton buttonView, boolean isChecked) {
            junkInfo.setInitialized(isChecked);
            if (checkListener != null) {
                checkListener.onCheckedChanged(buttonView, isChecked);
            }
        }

        /**
         * Looks up the row's child views once, so binding a row does not search the layout again.
         */
        public static class JunkViewHolder extends RecyclerView.ViewHolder {
            public TextView nameText;
            public TextView memoryText;
            public CheckBox checkBox;
            public ProgressBar progress;
            public ImageView iconView;

            public JunkViewHolder(@NonNull View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.iv_app_icon);
                nameText = itemView.findViewById(R.id.tv_app_name);
                memoryText = itemView.findViewById(R.id.tv_memory);
                progress = itemView.findViewById(R.id.progress);
                checkBox = itemView.findViewById(R.id.cb_finish);
            }

        }
    }
}
