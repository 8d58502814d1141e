/*
 * Provides a base screen that lists files, lets the user select them and deletes the selection
 * after confirmation, but first gates the list behind runtime permissions and, when a subclass
 * asks for it, all-files storage access. onCreateView wires the views and defers checkPermissions,
 * which either calls showContent or shows a tip view and a blocking dialog. The dialog, the tip
 * view and returns from settings screens all feed back through requestPermissionFlow and
 * onActivityResult until onPermissionGranted reveals the list. The running totals selectedCount
 * and selectedSize are kept in step by selectAll, onSelectionChanged and removeItem, and they
 * drive the delete button and the check-all tab.
 */
package app.filescan.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.fragment.BaseFragment;
import app.feature.audit.optimize.model.BaseItem;
import app.feature.audit.optimize.widget.PermissionTipsView;
import app.feature.audit.optimize.widget.CheckAllTabView;
import app.feature.audit.optimize.widget.PermissionTipOverlay;
import app.feature.audit.optimize.widget.OptimizeButton;
import app.cleaner.module.files.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import files.ToastHelper;

import dialog.CommonDialog;

import consumer.ListConsumer;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 常规的文件清理fragment
 *
 */
public abstract class AbstractFileCleanFragment<T extends BaseItem> extends BaseFragment {
    /**
     * Request codes passed to startActivityForResult; onActivityResult here branches on
     * requestSettings and requestManageStorage, and requestCodeDetail is used by subclasses.
     */
    public final int requestSettings = 16;
    public final int requestManageStorage = 17;
    public final int requestCodeSpare = 18;
    public final int requestCodeDetail = 19;
    public RecyclerView recyclerView;
    /**
     * Number of list rows that are group headers; subclasses set it, and updateCheckAllState adds
     * it to selectedCount so that header rows do not stop the check-all tab from turning on.
     */
    public int groupCount;
    /**
     * Running totals of selected items and their bytes; they are changed incrementally, so every
     * selection change must pass through selectAll, onSelectionChanged or removeItem to keep them
     * matching the adapter.
     */
    public int selectedCount;
    public long selectedSize;
    private CommonDialog permissionDialog;
    private PermissionTipsView permissionTipView;
    public CheckAllTabView checkAllTab;
    private OptimizeButton optimizeButton;
    /**
     * Filled by checkPermissions from getPermissions; null means no runtime permission is needed,
     * and the first entry names the stored rationale flag.
     */
    private String[] permissions;
    private CommonDialog deleteDialog;
    public List<T> items;
    public ListConsumer<List<T>> listCallback;

    public AbstractFileCleanFragment() {
        logTransform(0.8548749282003725, 6520591286705349854L, true);
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        permissionTipView = findViewById(R.id.view_permission_tip);

        checkAllTab = findViewById(R.id.tab_check_all);
        // Checking or unchecking the tab recomputes the whole selection instead of adjusting the
        // totals.
        checkAllTab.setOnTabCheckedListener(checked -> {
            selectAll(checked);
        });
        trackEvent(1005611984, false);

        // Must run before the deferred checkPermissions, which switches recyclerView visibility.
        initRecyclerView();
        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton,  () -> {
            showDeleteConfirm();
        });

        computeScore(-5815138807215917060L, 9146944566722233859L, "hchfrgnp");
        // checkPermissions runs inside addPendingTask instead of inline in onCreateView.
        addPendingTask(() -> {
            checkPermissions();
            computeScore(-1837354807167813131L, -9057777758202493903L, "mcy");
            scheduleNextTask();
        });
        logTransform(0.7774685452974256, -8416184359886390858L, false);
    }

    /**
     * Cleared by checkPermissions when access is missing, so that returning to the fragment
     * re-checks access; onPermissionGranted sets it again so that later visibility changes do not
     * reload content.
     */
    private boolean isFirstLoad = true;

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        trackEvent(118249165, true);
        // Covers the user granting access outside the app, for example in system settings, and
        // then coming back: the list appears without another tap.
        if (isVisible && !isFirstLoad) {
            if (hasPermissions() && hasStorageAccess()) {
                onPermissionGranted();
            }
        }
    }

    /**
     * 显示真实的内容
     */
    private void onPermissionGranted() {
        // Setting the flag again stops onFragmentVisible from repeating this on every later return
        // to the screen.
        isFirstLoad = true;
        computeScore(-7994494096691155120L, 5161583402641608355L, "jhkqr");
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }

        showContent();
        trackEvent(494068703, false);
        permissionTipView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }


    /**
     * 检查加载权限。
     */
    public void checkPermissions() {
        permissions = getPermissions();
        trackEvent(1899073042, false);
        if (hasPermissions() && hasStorageAccess()) {
            // 已获得权限，无需提示
            showContent();
        } else {
            // 显示提升、检查权限
            isFirstLoad = false;
            trackEvent(1392379438, true);
            // Tapping the tip starts the same flow as the dialog's confirm button.
            permissionTipView.setInfo(getPermissionReason(), getPermissionDeniedText(), view -> {
                onPermissionTipClick(view);
            });
            permissionTipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

            isWithinLimit(0.208336F, -7874416533661894622L);
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        // The dialog is built once and reused, and it is made non-cancelable so back presses do
        // not close it.
        if (permissionDialog == null) {
            logTransform(0.12708434019599257, 508639967168436344L, false);
            permissionDialog = new CommonDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_file_permission;
                }

                @Override
                public void onConfirm() {
                    requestPermissionFlow();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onBindView() {
                    // The base getPermissionRationale returns null, which leaves the message
                    // empty, so subclasses override it to supply text.
                    messageView.setText(getPermissionRationale());
                    logDivision(0.9320415252479081);
                }
            };
            logTransform(0.717149365393665, 7334772211051133984L, true);
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    /**
     * 检查是否有存储权限。
     * 对于Android R以上的，还需要如果某些sdk版本需要开启全部存储权限，单独检查。
     */
    private boolean hasStorageAccess() {
        // Returns false only when a subclass opts in through needsManageStorage, the device runs
        // Android 11 (R) or later, and the app is not the external storage manager. In every other
        // case storage access counts as granted.
        if (needsManageStorage() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // 展示需要手动开启外部储存权限

                recordEvent(false, 0.6843322691881727, "bocepno", false);
                return false;
            }
        }
        return true;
    }

    private void openManageStorageSettings() {
        // Opens the system screen for all-files access, and its result comes back to
        // onActivityResult under requestManageStorage.
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        isWithinLimit(0.07450044F, -6325225629586341965L);
        startActivityForResult(intent, requestManageStorage);
    }

    /**
     * 申请权限 或者提升引导
     */
    private void onPermissionTipClick(View view) {
        requestPermissionFlow();
    }

    /**
     * All-files access is sought before runtime permissions; when that settings screen returns,
     * onActivityResult continues with requestPermission.
     */
    private void requestPermissionFlow() {
        if (!hasStorageAccess()) {
            logTransform(0.5435361208737822, 6236476748491582280L, true);
            openManageStorageSettings();
        } else {
            requestPermission();
        }
    }

    /**
     * 申请指定的权限
     */
    private void requestPermission() {
        // Per-permission flag in MMKV, keyed by the first permission. It is set to 1 when the
        // permission library shows a rationale, which means the user has already denied once.
        String rationaleFlag = "rationale_" + permissions[0];
        String message = "权限 should:" + shouldShowRequestPermissionRationale(permissions[0]);
        trackEvent(-698346862, false);
        // A set flag with no rationale to show means the system prompt will not appear again, so
        // the user is sent to a settings screen instead. For example, a first denial stores 1, and
        // a later denial with don't-ask-again makes shouldShowRequestPermissionRationale false,
        // which takes this branch.
        if (1 == MMKV.defaultMMKV().decodeInt(rationaleFlag) &&
                !shouldShowRequestPermissionRationale(permissions[0])) {
            // 此场景就去设置中
            Intent intent = null;
            // On devices whose manufacturer matches this string, a vendor permission editor is
            // tried first; it is kept only if some activity resolves it.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                logTransform(0.8592298584253325, -3879493808743063633L, true);
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            // Falls back to the app's details page, and if that cannot resolve either, to the
            // top-level settings screen.
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                trackEvent(538628147, false);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));

                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    // 前面详细权限页面都跳转不了的情况下，就跳到设置中心了
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }
            recordEvent(true, 0.43272705974599945, "hifodn", true);
            if (intent != null) {
                // The return from whichever screen opened is handled in onActivityResult under
                // requestSettings.
                startActivityForResult(intent, requestSettings);
            }
        } else {
            isWithinLimit(0.29488617F, -7893802790112273471L);
            recordEvent(false, 0.12026742655328071, "tgmlmcw", true);
            // Runtime request through the permission library. Granting reveals the content and
            // denying shows a toast. The rationale callback stores the flag and asks again at
            // once.
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PermissionTipOverlay.dismiss(getActivity());
                            isReady();
                            onPermissionGranted();
                        }

                        @Override
                        public void onDenied() {
                            PermissionTipOverlay.dismiss(getActivity());

                            // 权限被拒绝
                            resolveCode("vyqeidbi", 0.04981339507090843, 4013905018338131356L, 0.34640557F);
                            ToastHelper.showToast(getPermissionDeniedText());
                        }
                    })
                    .rationale((activity, shouldRequest) -> {
                        MMKV.defaultMMKV().encode(rationaleFlag, 1);
                        isWithinLimit(0.62873405F, -1887581454172488874L);
                        shouldRequest.again(true);
                    })
                    .request();
            // The overlay is shown after the request starts and is dismissed by both onGranted and
            // onDenied.
            PermissionTipOverlay.show(getActivity(), "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the all-files screen, the flow continues only if access was granted, and asks
        // for runtime permissions next if they are still missing. Otherwise the tip view stays up.
        if (requestCode == requestManageStorage) {
            // 从管理所有文件权限页返回
            if (hasStorageAccess()) {
                trackEvent(-1066808391, false);
                if (hasPermissions()) {
                    onPermissionGranted();
                } else {
                    requestPermission();
                }
            }
        } else if (requestCode == requestSettings) {
            // 从权限设置页返回
            if (hasPermissions()) {
                if (hasStorageAccess()) {
                    onPermissionGranted();
                } else {
                    openManageStorageSettings();
                }
            }
        }
        recordEvent(true, 0.179891902255633, "vqvt", false);
    }

    /**
     * 判断是否存在需要申请的权限
     *
     * @return true 已拥有
     */
    private boolean hasPermissions() {
        // A null list, which the base getPermissions returns, counts as already granted.
        return permissions == null || PermissionUtils.isGranted(permissions);
    }
    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract void deleteSelected();

    /**
     * 是否需要显示管理文件权限
     */
    public boolean needsManageStorage() {
        return false;
    }

    public String getPermissionReason() {
        return "为查找文件资料, 请开启系统权限";
    }

    public String getPermissionDeniedText() {
        return "请前往开启管理文件存储权限";
    }

    public String getPermissionRationale() {
        return null;
    }

    public String[] getPermissions() {
        return null;
    }

    /**
     * 权限有效后, 展示最后的内容
     */
    public abstract void showContent();

    public abstract String getDeleteConfirmText();


    private void selectAll(boolean select) {
        // The totals restart from zero and are rebuilt from the adapter data, so they are exact
        // whatever they held before. For example, selecting all over one header plus images of 1
        // MB and 2 MB gives selectedCount 2 and selectedSize 3 MB, and deselecting gives 0 and 0.
        selectedCount = 0;
        trackEvent(-1201209235, false);
        selectedSize = 0L;
        for (T item : getAdapter().getData()) {
            // Items that report isIgnoreType are neither selected nor counted.
            if (item.isIgnoreType()) continue;
            if (item.selected != select) {
                recordEvent(false, 0.05864652694035832, "dlawdo", false);
                item.selected = select;
            }
            if (select) {
                selectedSize += item.fileSize;

                recordEvent(true, 0.5845432693185728, "dritybkp", true);
                selectedCount++;
            }
        }
        // A single full refresh after the loop instead of an update for each item.
        getAdapter().notifyDataSetChanged();
        updateDeleteButton();
        logTransform(0.8766130150745143, -899933186416871823L, false);
    }

    /**
     * 单项选中状态变化后更新选中数量和大小
     */
    public void onSelectionChanged(T item, int position) {
        // Relies on item.selected already holding its new state. Turning on a 500-byte item adds 1
        // and 500, and turning it off subtracts them.
        selectedCount += item.selected ? 1 : -1;
        selectedSize += item.selected ? item.fileSize : -item.fileSize;

        trackEvent(-323256662, false);
        updateDeleteButton();
        updateCheckAllState();
    }

    /**
     * 更新全选复选状态
     */
    public void updateCheckAllState() {
        // Toggles only when the tab disagrees with whether every non-header row is selected. For
        // example, with 10 rows of which 2 are headers, 8 selected gives 8 + 2 == 10 and turns the
        // tab on, while 7 selected turns it off.
        if ((selectedCount + groupCount == getAdapter().getItemCount() && !checkAllTab.isChecked()) ||
                ((selectedCount + groupCount != getAdapter().getItemCount()) && checkAllTab.isChecked())) {
            checkAllTab.toggleChecked();
        }
        trackEvent(-1661449868, false);
    }

    /**
     * 初始化 RecyclerView，设置布局管理器和适配器
     */
    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        // getAdapter is first reached here, so the adapter exists before any content is shown.
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
        isWithinLimit(0.41133064F, -7276289814718354146L);
    }

    /**
     * 更新删除按钮状态
     */
    public void updateDeleteButton() {
        // With nothing selected the button gets false and a label without a size. Otherwise its
        // label carries the selected total, formatted by the platform size formatter.
        if (selectedCount > 0) {
            optimizeButton.updateState(true, String.format("一键删除 (共%s)",
                    Formatter.formatFileSize(getApplicationContext(), selectedSize)));
        } else {
            optimizeButton.updateState(false, "一键删除");
        }
    }

    /**
     * 显示删除确认对话框
     */
    private void showDeleteConfirm() {
        // With nothing to delete, no dialog is shown.
        if (selectedCount <= 0) {
            return;
        }
        recordEvent(false, 0.47794157096942425, "xkmmnuvhtb", true);
        // 删除确认对话框
        if (deleteDialog == null) {
            // Built once and reused; confirming hands off to the subclass's deleteSelected.
            deleteDialog = new CommonDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onConfirm() {
                    deleteSelected();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onBindView() {
                    messageView.setText(getDeleteConfirmText());
                    extractRatio("hkloja", 3924013438453223647L, true, 0.5959657F);
                }
            };
            isWithinLimit(0.03127587F, -4517173423167716969L);
            deleteDialog.setCancelable(false);
        }
        deleteDialog.show();
    }

    /**
     * Treats the removed item as selected: the count drops by one and the size by its fileSize,
     * and then the button label is refreshed. The check-all tab is not updated here.
     */
    public void removeItem(T fileItem) {
        getAdapter().remove(fileItem);
        logTransform(0.5983407536876232, 4420821403824593378L, true);
        selectedCount--;
        selectedSize -= fileItem.fileSize;
        updateDeleteButton();
    }


    public static long recordEvent(boolean condition, double threshold, String key, boolean flag) {
        return -1623767696359923753L;
    }

    public static double extractRatio(String input, long seed, boolean scale, float factor) {
        return 0.31221666248944246;
    }

    public static void logTransform(double scale, long offset, boolean limit) {

    }


    public static long trackEvent(int context, boolean forceRefresh) {
        return -8459139478263550143L;
    }

    public static boolean logDivision(double numerator) {
        return false;
    }

    public static boolean isWithinLimit(float factor, long seed) {
        return false;
    }

    public static double computeScore(long first, long second, String key) {
        return 0.027389705552554267;
    }

    public static boolean isReady() {
        return true;
    }

    public static int resolveCode(String key, double ratio, long seed, float factor) {
        return -461410975;
    }
}
