/*
 * A base for settings screens that shows a fixed set of MenuItem rows in a vertical RecyclerView
 * and sends row taps to handleItemClick by row id. A subclass calls setupList once its view
 * exists. setupList runs initItems first, then attaches an adapter that reads the shared items
 * field on every call. Subclasses can change the row layout, the rows, the divider visibility and
 * the click handling, and onBindExtra lets them add binding of their own. The "version" row gets a
 * multi-tap listener and skips the normal click path.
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

import com.blankj.utilcode.util.ClickUtils;

import com.app.base.ui.fragment.BaseFragment;
import app.module.main.R;

import java.util.ArrayList;

import app.sdk.core.ui.PermissionActivity;
import jalraren.ampnt6.xeempeplsm0.cmhklxrr1.infoholder.InfoViewHolder;

import app.util2.WebPageLauncher;
import app.feed.MenuItem;
import app.sdk.ServiceLocator;

import update.SplashAdController;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 设置页面
 */
public abstract class SettingListFragment extends BaseFragment {
    /**
     * This stays null until initItems runs, and the adapter reads the field again on each count
     * and bind.
     */
    public ArrayList<MenuItem> items;

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public void initItems() {
        items = new ArrayList<>();
        // Only the feedback row passes a fifth argument. It is the long note when the account
        // service reports a logged-in user and an empty string otherwise.
        items.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, "", ServiceLocator.getAccountService().isLoggedIn() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        // The text is "V" plus the version name, so a version name of 2.0.1 is shown as "V2.0.1".
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
    }

    public void setupList() {
        // initItems must come before the adapter is set, because getItemCount calls items.size().
        initItems();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            private void onItemClick(MenuItem item) {
                handleItemClick(item.id);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);
                holder.showInfoWithDesc(item.title, item.iconRes, item.extra);
                // With an empty description the arrow is shown and moreTv is cleared. With a
                // description the arrow is hidden and the text is shown instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.description) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.description) ? "" : item.description);
                if ("version".equals(item.id)) {
                    // The version row has no normal click; the first tap checks for an update and
                    // the seventh within 800 ms opens the debug page.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onTriggerClick(View view) {
                            WebPageLauncher.openDebugPage(getActivity());
                        }

                        @Override
                        public void onBeforeTriggerClick(View view, int triggerCount) {
                            if (triggerCount == 1) {
                                SplashAdController.getInstance().checkUpdate(getActivity(), true);
                            }
                        }
                    });
                } else {
                    // Every other row goes through onItemClick to handleItemClick. The returned
                    // boolean is ignored here, so a tap on an unhandled id does nothing.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
                }
                // Nothing here sets the divider back to visible, so a recycled row keeps whatever
                // visibility it had before.
                if (shouldHideDivider()) {
                    View divider = holder.itemView.findViewById(R.id.view_divider);
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }
                // This runs after all the default binding, so a subclass can overwrite any of the
                // views set above.
                onBindExtra(holder, item);
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the view itself. The parent
                // is passed only for layout params.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
                return new InfoViewHolder(itemView);
            }
        });
    }

    public boolean shouldHideDivider() {
        return false;
    }

    public void onBindExtra(InfoViewHolder holder, MenuItem menuItem) {

    }

    /**
     * Returns true when the id matched one of the four handled rows. "version" and unknown ids
     * return false, so an override can call this first and handle the rest. The id must be
     * non-null, since a switch on a null String throws NullPointerException.
     */
    public boolean handleItemClick(String id) {
        switch (id) {
            case "feedback":
                WebPageLauncher.openFeedback(getActivity());
                return true;
            case "agreement":
                WebPageLauncher.openProtocol(getActivity());
                return true;
            case "permission":
                startActivity(new Intent(getActivity(), PermissionActivity.class));
                return true;
            case "privacy":
                WebPageLauncher.openPrivacyProtocolPage(getActivity());
                return true;
            default:
                return false;
        }
    }
}
