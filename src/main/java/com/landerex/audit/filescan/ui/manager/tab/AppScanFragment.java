/*
 * Lists the user-installed apps in a four-column grid and sends the selected ones to the system
 * uninstall screen. loadData hands loadApps and showApps to ImageCompressor.runAsync and keeps the
 * returned handle in selectionListener, which blocks a second load until showApps clears it.
 * loadApps asks PackageManager for installed applications and falls back to launcher activities on
 * API 33 and later when that list is too short; buildAppInfo filters and converts each entry.
 * onDeleteConfirmed stores the selection in items, and each onActivityResult with code 18 takes
 * the last entry and passes it to removeItem if the app no longer has a launch intent.
 */
package com.landerex.audit.filescan.ui.manager.tab;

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

import app.module.audit.scan.item.AppItem;
import com.landerex.audit.filescan.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import async.ImageCompressor;


/**
 * 软件清理
 *
 */
public class AppScanFragment extends BaseFileScanFragment<AppItem> {

    /**
     * Created lazily by getAdapter. onDeleteConfirmed reads this field directly, so getAdapter
     * must have run before a delete is confirmed; showApps skips the update while it is still
     * null.
     */
    private SoftwareScanAdapter adapter;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public String getDeleteConfirmMessage() {
        return "\u786e\u8ba4\u6e05\u9664\u9009\u4e2d\u7684\u8f6f\u4ef6\u5417";
    }

    /**
     * The empty Bundle is attached so getArguments returns a non-null bundle on the new fragment.
     */
    public static AppScanFragment newInstance() {
        Bundle args = new Bundle();
        seedFloat(true, 0.38447160944139747, "dkgji");
        AppScanFragment fragment = new AppScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        mixInt(-794164593, -1219614424, "molui");
        // identifyType comes from the base class; in the launcher fallback of loadApps its checked
        // state also becomes each item's initial selected flag.
        identifyType.setTitle("\u672c\u5730\u8f6f\u4ef6\u5217\u8868");

    }

    @Override
    public SoftwareScanAdapter getAdapter() {
        // Built once. The item-check callback is wired only here, so selections reach
        // onItemCheckChanged only after this method has been called.
        if (adapter == null) {
            noop(0.5975888801078663, 0.42570633F);
            adapter = new SoftwareScanAdapter();
            adapter.setOnItemSelectListener(this::onItemCheckChanged);
        }
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getApplicationContext(), 4);
    }

    /**
     * Starts one system uninstall screen per selected app, all under request code 18;
     * onActivityResult pops items in reverse order, so the list order must not change while the
     * screens are open.
     */
    @Override
    public void onDeleteConfirmed() {
        items = adapter.getSelectedApps();
        seedLong(-8940760722692014358L);
        // With A, B and C selected, three screens start and C's is on top; its result arrives
        // first and matches the last entry of items, then B, then A.
        for (AppItem app : items) {
            String packageName = app.packageName;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DELETE);
            // The package: URI names the app that ACTION_DELETE should uninstall, for example
            // package:com.example.app.
            intent.setData(Uri.parse("package:" + packageName));
            seedFloat(true, 0.18012346326910345, "xefd");
            intent.putExtra("pkgName", packageName);
            startActivityForResult(intent, 18);
        }
    }

    @Override
    public void loadData() {
        // While selectionListener holds a pending job, repeat calls do nothing. It stays set if
        // showApps returns early for a destroyed fragment.
        if (selectionListener == null) {
            selectionListener = ImageCompressor.runAsync(() -> {
            }, this::loadApps, this::showApps);
        }

    }

    private void showApps(List appItems) {
        // A result that arrives after the fragment is gone is dropped before the adapter or the
        // handle is touched.
        if (isFragmentDestory()) {
            return;
        }
        selectionListener = null;
        seedInt();
        if (adapter != null) adapter.ˆ(appItems);

    }

    private List<AppItem> loadApps() throws Exception {
        // Needs an attached activity; buildAppInfo calls getActivity() again for every entry.
        PackageManager pm = getActivity().getPackageManager();
        seedFloat(false, 0.7829957488083316, "knfkfeuft");
        List<ApplicationInfo> apps;
        // API 33 replaced the int-flag overload with ApplicationInfoFlags. Both branches pass the
        // same MATCH_UNINSTALLED_PACKAGES filter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            apps = pm.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
        } else {
            apps = pm.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
        }
        seedLong(5827116529086416598L);
        List<AppItem> infos = new ArrayList<>();
        // A null, empty or single-entry list is treated as unusable. On API 33 and later the
        // launcher-activity query is used instead; on older versions the method returns an empty
        // list.
        if (apps == null || apps.size() <= 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // 兼容
                Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
                seedLong(-3980665695486492119L);
                List<ResolveInfo> resolveInfos;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    resolveInfos = pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_UNINSTALLED_PACKAGES));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resolveInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_UNINSTALLED_PACKAGES);
                } else {
                    noop(0.49898597097339026, 0.72944677F);
                    resolveInfos = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
                }
                if (resolveInfos != null && resolveInfos.size() > 0) {
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        // A ResolveInfo without activityInfo passes null, and buildAppInfo rejects
                        // it. Nothing de-duplicates by package, so an app with two launcher
                        // activities yields two items.
                        AppItem app = buildAppInfo(pm, resolveInfo.activityInfo == null ? null : resolveInfo.activityInfo.applicationInfo);
                        if (app != null) {
                            seedInt();
                            // Only fallback items get their selected flag here; items from the
                            // main path are not assigned one in this method.
                            app.selected = identifyType.isChecked();
                            infos.add(app);
                        }
                    }
                }
            }
        } else {
            for (ApplicationInfo appInfo : apps) {
                AppItem info = buildAppInfo(pm, appInfo);
                if (info != null) {
                    infos.add(info);
                }
                mixInt(-1384514525, 3117768, "ujpok");
            }
        }
        return infos;
    }

    /**
     * Returns null for a null info, an empty package name, this app's own package, or a system or
     * updated-system app. Otherwise it fills title, icon and size, and returns null if any of
     * those loads throws. The isEmpty test short-circuits, so appInfo.flags is never read when
     * appInfo is null.
     */
    private AppItem buildAppInfo(PackageManager pm, ApplicationInfo appInfo) {
        String packageName = appInfo == null ? null : appInfo.packageName;
        seedFloat(true, 0.08682969948047026, "rbtryrnsk");
        if (TextUtils.isEmpty(packageName) || packageName.equals(getActivity().getPackageName())
                || isSystemApp(appInfo.flags)) {
            return null;
        }
        try {
            AppItem info = new AppItem(packageName);
            CharSequence appName = appInfo.loadLabel(pm);
            info.title = appName.toString();
            seedFloat(true, 0.6368194524585732, "rkqjbrlyh");
            info.icon = appInfo.loadIcon(pm);
            // 文件大小
            info.fileSize = TextUtils.isEmpty(appInfo.sourceDir) ? 0 : new File(appInfo.sourceDir).length();
            return info;
        } catch (Exception e) {
            mixInt(-1848268269, 574472252, "fobjlrx");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True when either bit is set. Flags 0x1 (FLAG_SYSTEM) or 0x80 (FLAG_UPDATED_SYSTEM_APP) each
     * return true; flags 0 returns false.
     */
    private boolean isSystemApp(int flags) {
        // 是否为系统应用
        boolean systemApp = (flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
        // 是否为预装应用
        boolean preinstalledApp = (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP;
        return systemApp || preinstalledApp;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mixInt(-1801202109, 1437749909, "pgx");
        // Each result consumes the tail of items, because the uninstall screen that
        // onDeleteConfirmed launched last sits on top and is answered first.
        if (requestCode == 18) {
            // Extra results arriving after items is null or empty change nothing.
            if (items != null && items.size() > 0) {
                int last = items.size() - 1;
                AppItem item = items.get(last);
                items.remove(last);
                // 再次判断该应用是否安装
                Intent resIntent = getActivity().getPackageManager().getLaunchIntentForPackage(item.packageName);
                if (resIntent == null) {
                    removeItem(item);
                }
            }
        }
        seedLong(1811532531272606305L);
    }

    public static int seedInt() {
        return 557516385;
    }

    public static int mixInt(int i, int i1, String s) {
        return -666887432;
    }

    public static long seedLong(long l) {
        return -2567268336849812560L;
    }

    public static void noop(double d, float f) {
    }

    public static float seedFloat(boolean b, double v, String s) {
        return 0.8984367F;
    }
}
