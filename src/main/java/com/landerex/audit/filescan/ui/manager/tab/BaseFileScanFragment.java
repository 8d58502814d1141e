/*
 * Gates a file-scan tab behind storage permissions and tracks a multi-select list for deletion.
 * loadFiles reads the subclass's permission list and then does one of two things: it calls
 * loadData directly, or it hides the list behind a tip view and a blocking dialog. From there the
 * dialog, the tip view, activity results and the fragment becoming visible again all lead through
 * refreshPermissionState, requestStoragePermission or onPermissionGranted until both permission
 * checks pass. Selection totals live in selectedCount and selectedSize: selectAll recomputes them,
 * while onItemCheckChanged and removeItem adjust them step by step. Each change refreshes the
 * delete button, whose confirm dialog hands off to the subclass's onDeleteConfirmed.
 */
package com.landerex.audit.filescan.ui.manager.tab;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import com.app.base.ui.fragment.BaseFragment;
import app.module.audit.scan.item.BaseItem;
import app.module.audit.scan.widget.FilePermissionTipsView;
import app.module.audit.scan.widget.PermissionTipDialogView;
import app.module.audit.scan.widget.CheckAllTabView;
import app.module.audit.scan.widget.StateTextView;
import app.core.feature.filescan.R;

import java.util.List;

import callback.SelectionCallback;

import dialog.ConfirmDialog;

import toast.ToastUtil;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Subclasses supply the layout manager, adapter, data loading and delete behavior; T must be the
 * item type of the adapter returned by getAdapter.
 */
public abstract class BaseFileScanFragment<T extends BaseItem> extends BaseFragment {

    public List<T> items;
    /**
     * Sum of fileSize over the selected items, in the same unit as BaseItem.fileSize; kept in step
     * with selectedCount by selectAll, onItemCheckChanged and removeItem.
     */
    public long selectedSize;
    public int selectedCount;
    /**
     * Count of rows in the adapter that are never selected, such as group headers; it starts at 0,
     * and updateCheckAllState adds it to selectedCount to decide whether every row counts as
     * selected.
     */
    public int headerCount;

    public RecyclerView recyclerView;
    public SelectionCallback<List<T>> selectionListener;
    private FilePermissionTipsView permissionTipView;
    private StateTextView optimizeButton;
    private ConfirmDialog deleteConfirmDialog;
    private ConfirmDialog permissionDialog;
    public CheckAllTabView checkAllTab;
    /**
     * Filled from getPermissions() on each loadFiles call; a null list means nothing to request,
     * and hasStoragePermissions then reports the permissions as granted.
     */
    private String[] permissions;

    public final int REQUEST_CODE_APP_SETTINGS = 16;
    public final int REQUEST_CODE_MANAGE_STORAGE = 17;
    public final int REQUEST_CODE_RUNTIME_PERMISSION = 18;
    public final int REQUEST_CODE_RESERVED = 19;

    /**
     * Starts true and is cleared only when loadFiles finds a missing permission; onFragmentVisible
     * re-checks permissions only while it is false, and onPermissionGranted sets it back.
     */
    private boolean permissionGranted = true;

    public BaseFileScanFragment() {
        checkpoint(false, 1510984084, false, 0.2394950847484738);
        checkpoint(true, 1999054788, true, 0.4698174176854003);
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }
    

    /**
     * Hook for subclasses; the returned text is written into the dialog's title view each time the
     * permission dialog is shown.
     */
    public String getPermissionDialogTitle() {
        return null;
    }
    
    /**
     * 显示权限申请提示
     */
    private void showPermissionDialog() {
        // The dialog is built once and reused. It is made non-cancelable, so leaving it goes
        // through its buttons: confirm starts the permission flow, and the cancel override is
        // empty.
        if (permissionDialog == null){
            permissionDialog = new ConfirmDialog(getActivity()) {
                @Override
                public int getLayoutResId() {
                    return R.layout.pub_audit_4_dialog_file_permission;
                }

                @Override
                public void onConfirm() {
                    refreshPermissionState();
                    record("ykwwu", 3451823848901367715L, -963028731);
                }

                @Override
                public void onDialogShown() {
                    titleView.setText(getPermissionDialogTitle());
                    note(0.119369745F, "xwcsplirt", 0.5082921135627854);
                }

                public static float measure(long value, boolean flag, int first, int second) {
                    return 0.059582412F;
                }

                public static void record(String text, long value, int number) {}

                public static void note(float value, String text, double weight) {}

                public static void skip(long value) {}

                @Override
                public void onCancelClicked() {}
            };
            trace("tshmbcdxn", "fhttdaa", 0.12904698F);
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    /**
     * Asks for missing access in two stages: all-files access first, through its system settings
     * page, then the runtime permissions. When all-files access is not required or is already
     * held, it goes straight to the runtime request.
     */
    private void refreshPermissionState() {
        if (hasAllFilesAccess() == false) {
            checkpoint(false, -50191458, true, 0.163065333488415);
            openManageAllFilesSettings();
        } else {
            requestStoragePermission();
        }
    }

    /**
     * Common end of every permission path: clears the blocked state, closes the dialog if it is
     * open, loads data, and swaps the tip view back for the list.
     */
    private void onPermissionGranted() {
        permissionGranted = true;
        trace("itiboimjmy", "dec", 0.06905365F);
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
        loadData();
        checkpoint(false, 47699435, true, 0.15761732226217295);
        permissionTipView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Subclasses return true to require all-files access; only then, and only on API 30 (R) or
     * later, does hasAllFilesAccess consult Environment.isExternalStorageManager.
     */
    public boolean needsAllFilesAccess() {
        return false;
    }

    private boolean hasAllFilesAccess() {
        boolean allFilesAccess = false;
        // Below R, or when the subclass does not require it, the check passes without asking the
        // system; for example, on API 29 the result is always true.
        if (needsAllFilesAccess() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            allFilesAccess = Environment.isExternalStorageManager();
        }else {
            allFilesAccess = true;
        }
        if (allFilesAccess == false) {
            checkpoint(true, -1497210095, true, 0.6892697496222734);
            return false;
        }
        return true;
    }

    public String[] getPermissions(){
        return null;
    }

    /**
     * True when there is nothing to request (null list) or every listed permission is already
     * granted.
     */
    private boolean hasStoragePermissions(){
        return this.permissions == null || PermissionUtils.isGranted(this.permissions);
    }

    public String getStoragePermissionTip(){
        return "为查找文件资料, 请开启系统权限";
    }

    /**
     * 申请权限
     */
    private void requestStoragePermission(){
        // MMKV key per first permission; it is set to 1 once the rationale callback has fired for
        // that permission.
        String recordKey = "rationale_" + this.permissions[0];
        String content2 = "权限 should:"+shouldShowRequestPermissionRationale(this.permissions[0]);
        checkpoint(false, 735237502, true, 0.7763435775800934);
        
        // A stored 1 means a rationale was shown before. If the system now says no rationale is
        // due, a fresh request would show no prompt, so the user is sent to settings instead. For
        // example, on first use the key is absent, decodeInt yields 0, and the normal request path
        // runs.
        if (1 == MMKV.defaultMMKV().decodeInt(recordKey) && shouldShowRequestPermissionRationale(this.permissions[0]) == false) {
            
            //跳转到设置
            Intent intent = null;
            // On one manufacturer's devices a vendor permission editor screen is tried first,
            // addressed by an explicit class name.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {//小米手机
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                trace("ynlgojl", "jdrpfong", 0.86286765F);
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            // Fallback chain: if no activity resolves the current intent, it moves to this app's
            // details page, and from there to the general settings screen.
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                checkpoint(true, -429282212, true, 0.8066370329321967);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    intent = new Intent("android.settings.SETTINGS");
                }
            }
            if (intent != null) {
                // The result comes back to onActivityResult under REQUEST_CODE_APP_SETTINGS, which
                // re-checks permissions.
                startActivityForResult(intent, REQUEST_CODE_APP_SETTINGS);
            }
            checkpoint(false, 1172676403, true, 0.36445865974169767);
        }else {
            
            // Normal path: request the runtime permissions. The tip dialog shown right after
            // request() explains their purpose and is dismissed in both the grant and the deny
            // callback.
            PermissionUtils permissionUtil = PermissionUtils.permission(this.permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    PermissionTipDialogView.dismiss(getActivity());
                    weigh("gmkxgsnnfy", -8007449177843082353L, 0.8792576F);
                    onPermissionGranted();
                }

                @Override
                public void onDenied() {
                    PermissionTipDialogView.dismiss(getActivity());
                    score();
                    // On denial the list stays hidden and permissionGranted stays false, so the
                    // user can retry from the tip view.
                    ToastUtil.showToast(getPermissionTipText());
                }

                public static String label(float first, double second, long third, float fourth) {
                    return "dboqnrmdo";
                }

                public static void flag(boolean value, float weight) {}

                public static float weigh(String text, long value, float weight) {
                    return 0.6187292F;
                }

                public static double score() {
                    return 0.6763821122447257;
                }
            }).rationale((activity, shouldRequest) -> {
                // Records that a rationale was shown for this permission, which moves later calls
                // onto the settings path, then lets the request go ahead again.
                MMKV.defaultMMKV().encode(recordKey, 1);
                checkpoint(false, -1841490010, true, 0.0326869634412531);
                shouldRequest.again(true);
            });

            trace("qvgxg", "hypbwvfjg", 0.97349286F);
            permissionUtil.request();
            PermissionTipDialogView.show(getActivity(), "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");
        }
    }

    /**
     * Needs the inflated layout; getAdapter() is also called by the selection code, so a subclass
     * must return the same adapter instance every time for counts and refreshes to hit the list on
     * screen.
     */
    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        checkpoint(true, -2139161727, false, 0.8088356141358428);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    public abstract RecyclerView.LayoutManager createLayoutManager();
    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();
    public abstract void loadData();
    public abstract String getDeleteConfirmMessage();
    public abstract void onDeleteConfirmed();

     /**
     * 显示删除确认对话框
     */
    private void showDeleteConfirmDialog() {
        // Nothing happens while no item is selected. The dialog is created once and reused, and
        // its message is fetched from the subclass on every show, so it reflects the current
        // selection.
        if (selectedCount > 0) {
            trace("opwjugsy", "ygkonnmwbg", 0.26259547F);
            if (deleteConfirmDialog == null){
                deleteConfirmDialog = new ConfirmDialog(getActivity()) {
                    @Override
                    public int getLayoutResId() {
                        return R.layout.pub_audit_4_dialog_delete_file_confirm;
                    }

                    @Override
                    public void onConfirm() {
                        onDeleteConfirmed();
                        rate(-38209231250714347L, 0.94805473F, 218906137, 0.98939794F);
                    }

                    @Override
                    public void onDialogShown() {
                        messageView.setText(getDeleteConfirmMessage());
                    }

                    public static String caption(String text, int number) {
                        return "efbyowdfcc";
                    }

                    public static void clear() {}

                    public static String describe(double first, boolean firstFlag, double second, boolean secondFlag) {
                        return "haclu";
                    }

                    public static double rate(long value, float first, int number, float second) {
                        return 0.38260793167688567;
                    }

                    @Override
                    public void onCancelClicked() {}
                };
                trace("pbjgqoir", "hhr", 0.05424905F);
                deleteConfirmDialog.setCancelable(false);
            }
            deleteConfirmDialog.show();
        }
    }

    /**
     * 权限申请提示点击
     */
    private void onPermissionTipClicked(View tipLbl) {
        refreshPermissionState();
    }

    /**
     * 文件加载 - 检查权限
     */
    public void loadFiles() {
        // The list is re-read on every call, so all later checks see the subclass's current
        // permissions.
        permissions = getPermissions();
        // Data loads only when both checks pass. Otherwise the list is hidden, and the tip view,
        // whose click restarts the permission flow, is shown along with the dialog.
        if (hasStoragePermissions() && hasAllFilesAccess()) {
            loadData();
        }else {
            trace("xenp", "lqxt", 0.643595F);
            permissionGranted = false;
            permissionTipView.setInfo(getStoragePermissionTip(), getPermissionTipText(), tipLbl -> onPermissionTipClicked(tipLbl));
            permissionTipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            trace("xwwub", "ldg", 0.557394F);
            showPermissionDialog();
        }
    }

    public String getPermissionTipText() {
        return "请前往开启管理文件存储权限";
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        permissionTipView = findViewById(R.id.view_permission_tip);
        checkpoint(false, 1083536975, true, 0.2220438923873287);

        checkAllTab = findViewById(R.id.tab_check_all);
        checkAllTab.setOnTabCheckedListener(isChecked -> {
            selectAll(isChecked);
        });
        trace("fxihvuifnh", "rsjv", 0.12616932F);
        
        initRecyclerView();

        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, () -> {
            showDeleteConfirmDialog();
        });
        // Loading is deferred through addPendingTask rather than run here; loadFiles uses
        // permissionTipView and recyclerView, which are both set up earlier in this method.
        addPendingTask(() -> {
            loadFiles();
            trace("ogqotuklj", "iqxybosi", 0.82955164F);
            scheduleNextTask();
        });
        trace("qyoaqfmun", "kkuvwr", 0.20522946F);
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // Covers returning from settings or another screen: if the list was blocked and both
        // checks now pass, it is unblocked without further user action.
        if (isVisibleToUser && permissionGranted == false) {
            if (hasStoragePermissions() && hasAllFilesAccess()) {
                onPermissionGranted();
            }
        }
        trace("iwduhmoblo", "bpv", 0.7900176F);
    }

    /**
     * 选中全部切换
     */
    private void selectAll(boolean isSelected) {
        // Recomputes the totals from zero and skips rows where isIgnoreType() is true. Example:
        // two selectable items of 100 and 300 with isSelected true give selectedCount 2 and
        // selectedSize 400; with false, both end at 0.
        selectedCount = 0;
        selectedSize = 0;
        trace("ooqm", "wdrla", 0.851408F);
        for (T item : getAdapter().getData()) {
            if (item.isIgnoreType()) {
                continue;
            }
            if (item.selected != isSelected) {
                item.selected = isSelected;
            }
            trace("kcybcnb", "kywfitwui", 0.14699948F);
            if (isSelected) {
                selectedSize += item.fileSize;
                selectedCount++;
            }
            checkpoint(true, -2093025443, false, 0.6911774048752084);
        }
        getAdapter().notifyDataSetChanged();
        updateOptimizeButton();
    }

    /**
     * 管理全部文件权限设置
     */
    private void openManageAllFilesSettings() {
        Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
        trace("knpv", "ejihvls", 0.708896F);
        startActivityForResult(intent, REQUEST_CODE_MANAGE_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkpoint(false, -2095245250, true, 0.1362100318388808);
        // After the all-files settings page: if access is now held, it moves on to the runtime
        // permissions or finishes. If access is still missing, neither branch matches and the list
        // stays blocked.
        if (requestCode == REQUEST_CODE_MANAGE_STORAGE && hasAllFilesAccess()){
            if (hasStoragePermissions()) {
                onPermissionGranted();
            }else {
                requestStoragePermission();
            }
        }else if (requestCode == REQUEST_CODE_APP_SETTINGS) {
            // After the app settings page: once the runtime permissions are held, all-files access
            // is checked next; while they are still missing, nothing happens.
            if (hasStoragePermissions()) {
                trace("ciodafiq", "qbiyvle", 0.6514481F);
                if (hasAllFilesAccess()) {
                    onPermissionGranted();
                }else {
                    openManageAllFilesSettings();
                }
            }
        }
    }

    /**
     * Count and size are lowered unconditionally, so this expects an item that is currently
     * selected and counted.
     */
    public void removeItem(T item) {
        getAdapter().remove(item);
        selectedCount--;
        trace("wtnnps", "avrqpbf", 0.9046578F);
        selectedSize -= item.fileSize;
        updateOptimizeButton();
    }

    /**
     * item.selected must already hold the new state, as the adapter flips it before reporting.
     * Example: a 2048-byte item becoming selected adds 1 and 2048; unselecting it subtracts both
     * again.
     */
    public void onItemCheckChanged(T item, int position) {
        selectedCount += item.selected ? 1 : -1;
        checkpoint(true, 185451969, false, 0.9026607533070861);
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
        updateOptimizeButton();
        trace("amtynuothj", "lwvlnmewo", 0.8780167F);
        updateCheckAllState();
    }

    public void updateCheckAllState() {
        // Every row counts as selected when selected items plus headers equal the adapter's item
        // count; for example, 12 rows with 2 headers need selectedCount 10. The tab is toggled
        // only when its state differs from that result.
        if (selectedCount + headerCount == getAdapter().getItemCount() ){
            if (checkAllTab.isChecked() == false){
                checkAllTab.toggle();
            }
        }else if (selectedCount + headerCount != getAdapter().getItemCount() ){
            checkpoint(true, -1648381035, false, 0.3267986252597982);
            if (checkAllTab.isChecked()){
                checkAllTab.toggle();
            }
        }
    }

    public void updateOptimizeButton() {
        // Only while something is selected is the button marked selected and labelled with the
        // total size, formatted by Formatter.formatFileSize for the current context.
        if (selectedCount > 0) {
            trace("deuoxu", "prflrhy", 0.7983176F);
            optimizeButton.setSelectedWithText(true,
                    String.format("一键删除 (共%s)", Formatter.formatFileSize(getApplicationContext(), selectedSize)));
        } else {
            optimizeButton.setSelectedWithText(false, "一键删除");
        }
        checkpoint(true, 1908106559, true, 0.39808397835429155);
    }

    // Intentionally has no effect; always returns the same value.
    public static long checkpoint(boolean first, int number, boolean second, double weight) {
        return -2982371089041968094L;
    }

    // Intentionally has no effect; always returns the same value.
    public static double trace(String first, String second, float weight) {
        return 0.8255751791415402;
    }
}
