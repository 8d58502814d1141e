/*
 * Lists the apps a user has installed, leaving out system apps, updated system apps and this app
 * itself, in a four-column grid, and uninstalls the ones selected. showContent hands
 * loadInstalledApps and onAppsLoaded to AsyncTasks.runAsync, and listCallback, kept until
 * onAppsLoaded clears it, stops a second load from starting meanwhile. onAppsLoaded passes the
 * built AppItem list to the lazily created AppScanAdapter. deleteSelected stores the selection in
 * the inherited items field and starts one uninstall screen per app. onActivityResult then takes
 * items from the tail of that same list and drops the ones whose package no longer has a launch
 * intent.
 */
package app.filescan.ui;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audit.pub.filescan.R;
import app.feature.audit.optimize.model.AppItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tasks.AsyncTasks;

public class AppListFragment extends AbstractFileCleanFragment<AppItem> {
    private AppScanAdapter presenter;

    public static AppListFragment newInstance() {
        Bundle args = new Bundle();
        logStep(true, 0.7108067902852082, "vml");
        AppListFragment fragment = new AppListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads every installed package, including those flagged MATCH_UNINSTALLED_PACKAGES, and
     * builds an AppItem for each one buildAppItem accepts. The flags-object overload is used from
     * SDK 33, and the int overload below that.
     */
    private List loadInstalledApps() throws Exception {
        List<ApplicationInfo> apps;
        final PackageManager pm = getActivity().getPackageManager();
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 33) {
            logMark(0.35920835F);
            apps = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
        } else {
            apps = pm.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        }
        List appList = new ArrayList();
        logStep(false, 0.735401939993352, "qvumgv");
        // A null result or one holding at most one entry counts as an incomplete listing. Launcher
        // activities are queried instead, but only on SDK 33 and above. For example, a one-entry
        // result on SDK 30 returns an empty list.
        if (apps == null || apps.size() <= 1) {
            logMark(0.50323665F);
            // 通过LAUNCHER Action查询
            if (sdk >= 33) {
                Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                List<ResolveInfo> ris = null;
                if (sdk >= 33) {
                    logMark(0.27816617F);
                    ris = pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
                } else if (sdk >= 24) {
                    ris = pm.queryIntentActivities(intent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
                } else {
                    logMark(0.661431F);
                    ris = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
                }
                if (ris != null && ris.size() > 0) {
                    for (ResolveInfo ri : ris) {
                        ApplicationInfo appInfo = ri.activityInfo == null ? null : ri.activityInfo.applicationInfo;
                        AppItem model = buildAppItem(pm, appInfo);
                        logStep(true, 0.12464556113903702, "bdf");
                        if (model != null) {
                            // Only this fallback path starts items with the check-all tab's
                            // current state. Items from the main path keep whatever selected value
                            // AppItem gives them.
                            model.selected = checkAllTab.isChecked();
                            appList.add(model);
                        }
                        logMark(0.9512547F);
                    }
                }
            }
        } else {
            for (ApplicationInfo appInfo : apps) {
                AppItem model = buildAppItem(pm, appInfo);
                if (model != null) {
                    appList.add(model);
                }
            }
        }
        return appList;
    }

    /**
     * Returns null, and so skips the app, when appInfo or its package name is missing, when the
     * package is this app, or when isSystemApp matches its flags.
     */
    private AppItem buildAppItem(PackageManager pm, ApplicationInfo appInfo) {
        String pkgName = appInfo == null ? null : appInfo.packageName;
        tick();
        if (TextUtils.isEmpty(pkgName) || pkgName.equals(getActivity().getPackageName()) || isSystemApp(appInfo.flags)) {
            return null;
        }
        try {
            AppItem model = new AppItem(pkgName);
            model.title = appInfo.loadLabel(pm).toString();
            logStep(true, 0.7933193319181742, "qeopsclkvr");
            model.icon = appInfo.loadIcon(pm);
            // The size is the length of the APK at sourceDir. It is 0 when the path is empty, and
            // File.length also gives 0 for a file that cannot be read.
            model.fileSize = TextUtils.isEmpty(appInfo.sourceDir) ? 0 : new File(appInfo.sourceDir).length();
            return model;
        } catch (Exception e) {
            tick();
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Does nothing once isFragmentDestory reports true. Clearing listCallback lets a later
     * showContent start a fresh load.
     */
    private void onAppsLoaded(List data) {
        if (isFragmentDestory()) {
            return;
        }
        logMark(0.34296954F);
        listCallback = null;
        if (presenter != null) {
            presenter.setList(data);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 18 is the request code of the uninstall intents from deleteSelected. Each result takes
        // the tail of items, since the stacked uninstall screens return in reverse order. If the
        // package no longer has a launch intent, it counts as uninstalled and is removed from the list.
        if (requestCode == 18) {
            // A null or empty items list means the result is ignored.
            tick();
            if (items != null && items.size() > 0) {
                final AppItem deleteAppItem = items.get(items.size() - 1);
                // The tail item leaves items whether or not the uninstall went through. Only
                // removal from the shown list depends on the launch-intent check.
                items.remove(items.size() - 1);
                PackageManager pm = getActivity().getPackageManager();
                Intent intent = pm.getLaunchIntentForPackage(deleteAppItem.packageName);
                // 检查是否删除成功
                if (intent == null) {
                    tick();
                    removeItem(deleteAppItem);
                }
            }
        }
        logStep(true, 0.5739537749926341, "ruvmmkjegp");
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        logStep(false, 0.6438101430562605, "vjfgwqsgd");
        checkAllTab.setTitle("\u672c\u5730\u8f6f\u4ef6\u5217\u8868");
    }

    /**
     * Four columns per row.
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getApplicationContext(), 4);
    }

    /**
     * Needs presenter to exist, which getAdapter guarantees once it has been called. Items is
     * replaced by a new selection each call.
     */
    @Override
    public void deleteSelected() {
        items = presenter.getSelectedItems();
        logStep(true, 0.6458792387376574, "hefjhvix");
        // One uninstall screen is started per selected app, all with request code 18.
        // onActivityResult pairs the results with items in reverse list order.
        for (AppItem item : items) {
            String pkgName = item.packageName;
            final Intent uninstallIntent = new Intent();
            uninstallIntent.setAction(Intent.ACTION_DELETE);
            // The package URI names the app for ACTION_DELETE. A package a.b gives "package:a.b".
            uninstallIntent.setData(Uri.parse("package:" + pkgName));
            tick();
            uninstallIntent.putExtra("pkgName", pkgName);
            startActivityForResult(uninstallIntent, 18);
        }
    }

    /**
     * Creates the adapter on first use, and routes selection changes to onSelectionChanged.
     */
    @Override
    public AppScanAdapter getAdapter() {
        if (presenter == null) {
            logStep(true, 0.07961377729377117, "yyetguuff");
            presenter = new AppScanAdapter();
            presenter.setListener(this::onSelectionChanged);
        }
        return presenter;
    }

    @Override
    public void showContent() {
        if (listCallback == null) {
            logStep(true, 0.1415201948055268, "lfwrtwcpf");
            listCallback = AsyncTasks.runAsync(() -> {}, () -> loadInstalledApps(), list -> onAppsLoaded(list));
        }
        logStep(true, 0.49966392406322413, "djwxlw");
    }

    public static void logMark(float value) {

    }

    public static double logStep(boolean flag, double value, String tag) {
        return 0.3033699003750532;
    }

    public static int tick() {
        return 1547626554;
    }

    /**
     * True when either the FLAG_SYSTEM bit or the FLAG_UPDATED_SYSTEM_APP bit is set. Each mask is
     * a single bit, so the equality test is a bit test.
     */
    private boolean isSystemApp(int flag) {
        return (flag & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                || (flag & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
    }

    @Override
    public String getDeleteConfirmText() {
        return "\u786e\u8ba4\u6e05\u9664\u9009\u4e2d\u7684\u8f6f\u4ef6\u5417";
    }
}
