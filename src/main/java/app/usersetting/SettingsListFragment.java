/*
 * Base fragment that fills a RecyclerView with settings rows and routes their taps.
 * setupRecyclerView calls buildItems to fill settingItems, then attaches an adapter that reads
 * that list on every bind and count. Subclasses can change the rows through buildItems, the row
 * layout through getItemLayoutId, the dividers through shouldHideDivider and extra decoration
 * through bindItemExtras. Taps on any row except the version row reach onItemClick with the row
 * key.
 */
package app.usersetting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.MenuItem;
import app.util2.WebPageLauncher;

import com.app.base.ui.fragment.BaseFragment;
import app.modules.main.R;

import com.blankj.utilcode.util.ClickUtils;

import ads.sdk.ServiceManager;

import ixbetia.mngveehp2.naxdbsstr1.reward.holder.InfoViewHolder;
import app.sdk.core.ui.PermissionActivity;

import position.AdPositionData;

import java.util.ArrayList;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 通用设置列表 Fragment，用于展示设置项列表
 * 子类可通过构建设置项数据源，展示设置界面
 *
 */
public abstract class SettingsListFragment extends BaseFragment {

    // 数据源：设置项列表
    public ArrayList<MenuItem> settingItems;

    /**
     * 初始化列表组件
     * 构建设置项并设置 Adapter
     */
    public void setupRecyclerView() {
        // Must run before setAdapter, because getItemCount dereferences settingItems, which stays
        // null until buildItems assigns it.
        buildItems(); // 构建条目值集合
        RecyclerView rv = findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row layout comes from the overridable getItemLayoutId, so any replacement
                // layout must still contain the moreIv and moreTv views used below.
                View vw = LayoutInflater.from(parent.getContext())
                        .inflate(SettingsListFragment.this.getItemLayoutId(), parent, false);
                return new InfoViewHolder(vw);
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = settingItems.get(position);
                holder.bind(item.title, item.iconRes, item.description);
                // A row with a non-empty subtitle hides the moreIv arrow and shows the subtitle in
                // moreTv; a row without one shows the arrow and sets moreTv to an empty string.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setDescTextById(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                // 特殊处理版本项：支持连续点击
                if ("version".equals(item.key)) {
                    // The version row gets a multi-click listener instead of the normal click
                    // event. The first tap of a sequence (clickCount 1) calls showAt on
                    // AdPositionData, and the seventh tap within the 800 ms spacing opens the
                    // debug page. As a result, the version key never reaches onItemClick.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
                        @Override
                        public void onBeforeTriggerClick(View v, int clickCount) {
                            if (clickCount == 1) {
                                AdPositionData.getInstance().showAt(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            // 连续点击7次触发
                            WebPageLauncher.openDebugPage(getActivity());
                        }
                    });
                } else {
                    // Other rows pass only their key; the boolean that onItemClick returns is
                    // ignored here.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item.key));
                }
                // 如果配置为隐藏分割线，则隐藏
                if (SettingsListFragment.this.shouldHideDivider()) {
                    // The null check lets item layouts without a view_divider still bind when
                    // hiding is turned on.
                    View divider = holder.itemView.findViewById(R.id.view_divider);
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }
                // 留给子类可自定义更多UI
                bindItemExtras(holder, item);
            }

            @Override
            public int getItemCount() {
                return settingItems.size();
            }
        });
    }

    /**
     * 构建设置项数据，可被子类覆写以扩展
     */
    public void buildItems() {
        // A new list is created on every call, so an override that calls super first gets the five
        // default rows and can then append to settingItems.
        settingItems = new ArrayList<>();
        // The feedback row's description holds the notice text only while the SDK info reports
        // enabled; otherwise it is an empty string.
        settingItems.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, "",
                ServiceManager.getSdkInfo().isEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        settingItems.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        settingItems.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        settingItems.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        settingItems.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));

    }

    /**
     * 子类可自定义扩展 Item 属性，默认不做处理
     */
    public void bindItemExtras(InfoViewHolder holder, MenuItem item) {
        // 可被子类覆写，设置额外UI如红点、图标、颜色等
    }

    /**
     * 处理设置项点击事件，可由子类覆写
     *
     * @param action 该项的标识（String key）
     * @return 是否已处理
     */
    public boolean onItemClick(String action) {
        // Keys not handled here, including version and any key a subclass adds, return false, so
        // an override can call super first and then handle its own keys.
        switch (action) {
            case "agreement":
                WebPageLauncher.openProtocol(getActivity());
                return true;
            case "privacy":
                WebPageLauncher.openPrivacyProtocolPage(getActivity());
                return true;
            case "permission":
                // The permission row opens the in-app PermissionActivity instead of a web page.
                Intent appDetailIntent = new Intent(getActivity(), PermissionActivity.class);
                startActivity(appDetailIntent);
                return true;
            case "feedback":
                WebPageLauncher.openFeedback(getActivity());
                return true;
        }
        return false;
    }

    /**
     * 是否隐藏条目的分割线，可覆写定制
     *
     * @return true=隐藏，false=显示（默认显示）
     */
    public boolean shouldHideDivider() {
        return false;
    }

    /**
     * 获取条目布局资源，可由子类重写
     *
     * @return 布局ID
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }


}
