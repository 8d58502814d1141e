/*
 * Abstract base for a user-center screen that inflates a subclass layout, reads ad settings from
 * arguments or saved state, fills a RecyclerView menu, loads up to two task cards from the server
 * and shows feed and pop-up ads under cooldowns. onCreateView runs the steps in a fixed order:
 * inflate contentView (which findViewById needs), read the ad config, build the list, call
 * initViews, try the ads, then request the task tabs. A menu tap goes first to the shared
 * UserViewModel listener and otherwise to a built-in route chosen by item id, falling back to
 * onUnknownAction. Ad availability lives in two boolean flags that a Handler turns back on after
 * the configured gap, and onSaveInstanceState carries the gaps and ad ids across recreation.
 */
package com.app.core.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.core.R;
import app.sdk.core.ui.PermissionActivity;
import app.sdk.core.ui.SettingsActivity;
import jalraren.ampnt6.xeempeplsm0.cmhklxrr1.infoholder.InfoViewHolder;
import app.core.ads.manager.AdManager2;
import app.core.data.network.ApiRequest;

import app.util2.WebPageLauncher;

import app.sdk.core.ui.SplashManager;

import ads.sdk.BannerAdProvider;

import app.feed.ImageLoadHelper;
import app.feed.ApiUrls;
import app.feed.UserViewModel;
import app.feed.MenuItem;

import app.ads2.AdHelper;
import app.ads2.BridgeRegistry;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 用户中心
 * 需要的参数：
 * feedAdGapTime对应的功能是设置信息流广告播放一次后，多久后可以再次播放
 * dialogAdGapTime对应的功能是设置弹窗广告播放一次后，多久后可以再次播放
 * feedAdCode信息流广告点位code
 * interationAdCode弹窗广告点位code
 */
public abstract class BaseUserCenterFragment extends QfqBaseFragment {

    // 信息流广告间隔展示时间，单位：秒，小于1分钟按照1分钟来处理
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    /**
     * Argument in seconds; a missing key or -1 turns the pop-up ad off for the life of this
     * fragment, any other value below 60 becomes 60.
     */
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    // 弹窗广告位ID
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";
    // 信息流广告位ID
    public static final String FEED_AD_CODE_KEY = "feedAdCode";

    // 上次点击版本信息的时间
    private long lastClickTime = 0;
    // 点击计数
    private long clickCount = 0;
    /**
     * Created once in initRecyclerView; it reads the items field on every call, so replacing that
     * list and notifying is enough to refresh the menu.
     */
    private RecyclerView.Adapter<InfoViewHolder> adapter;
    /**
     * Replaced wholesale by cached items or LiveData results, never edited in place.
     */
    private List<MenuItem> items = new ArrayList<>();
    // 两次信息流广告之间的间隔时间,在onCreateView(Bundle bundle)设置
    private int feedAdGapMillis = 0;
    // 弹窗广告的间隔时间,在onCreateView(Bundle bundle)设置
    private int dialogAdGapMillis = 0;
    /**
     * Cleared as soon as a feed ad is requested and set again only by enableFeedAd after
     * feedAdGapMillis.
     */
    private boolean feedAdAllowed = true;// 信息流广告是否可以播放
    /**
     * Starts true but is cleared in onCreateView when the gap is -1; otherwise it is cleared
     * before each pop-up request and set again only after a dismiss or error plus the gap.
     */
    private boolean dialogAdAllowed = true;
    // 信息流广告位ID
    private String feedAdId;
    /**
     * Pop-up ad position id, from the arguments, the saved state or the fallback default.
     */
    private String interactionAdId;
    // 内容view
    private View contentView;

    /**
     * Runs the delayed re-enable callbacks on the looper of the thread that builds the fragment.
     */
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come first, because findViewById below returns null until contentView is set.
        contentView = inflater.inflate(getContentLayoutId(), container, false);
        // Ad gaps and ids have to be set before showFeedAd reads them a few steps later.
        onCreateView(savedInstanceState);

        initRecyclerView();
        initViews();
        // Feed ad is tried when the view is created and again in onFragmentVisible; cooldown flags
        // stop double loads.
        showFeedAd();
        loadUserCenterTabs();

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Clears pending re-enable callbacks once the fragment is gone. They outlive a
            // destroyed view, so a recreated view can show ads again after the gap.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 获取内容布局id
     *
     * @return 内容布局id
     */
    public abstract int getContentLayoutId();

    /**
     * 数据之外的UI初始化
     */
    public abstract void initViews();

    /**
     * 获取数据列表
     *
     * @return 数据列表
     */
    public abstract ArrayList<MenuItem> loadItems();

    /**
     * 绑定数据
     *
     * @param holder holder
     * @param item   数据item
     */
    public void onBindItem(InfoViewHolder holder, MenuItem item) {
    }

    /**
     * Hook for menu ids that the built-in switch does not handle; the default does nothing.
     */
    public void onUnknownAction(String action) {
    }

    /**
     * Looks up views inside the inflated layout only, so calls made before onCreateView get null.
     */
    public View findViewById(int id) {
        if (contentView == null) {
            return null;
        }
        return contentView.findViewById(id);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Each time the page becomes visible it retries both ads; the flags decide whether
        // anything is actually loaded.
        if (isVisible) {
            showFeedAd();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Values saved here are already in milliseconds and are stored under the same keys the
        // arguments use for seconds; the restore branch reads them back without conversion, e.g.
        // 120 seconds becomes 120000 saved and 120000 restored.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapMillis);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapMillis);
        outState.putString(FEED_AD_CODE_KEY, feedAdId);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdId);
        super.onSaveInstanceState(outState);
    }

    /**
     * 子条目布局
     *
     * @return 布局id
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    /**
     * Overload called from the framework onCreateView, not by the system; it only fills the ad
     * fields and returns nothing.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // 如果是内存不足、横竖屏切换等，走到这里，需要恢复之前保存的参数
            feedAdGapMillis = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapMillis = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            feedAdId = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdId = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
            // Restored -1 means the pop-up was configured off, so the flag has to be cleared again
            // because flags are not saved.
            if (dialogAdGapMillis == -1) {
                dialogAdAllowed = false;
            }
        } else {
            // 如果是首次加载，走到这里
            Bundle bundle = getArguments();
            if (bundle != null) {
                // 配置单位是秒
                feedAdGapMillis = Math.max(bundle.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
                // Default -1 here means an absent key disables the pop-up rather than using a
                // minimum gap.
                dialogAdGapMillis = bundle.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
                feedAdId = bundle.getString(FEED_AD_CODE_KEY);
                interactionAdId = bundle.getString(INTERACTION_AD_CODE_KEY);
                // 配置为 -1 时不播放弹窗广告
                if (dialogAdGapMillis != -1) {
                    // Example: 0 becomes 60000 ms and 300 becomes 300000 ms.
                    dialogAdGapMillis = Math.max(dialogAdGapMillis, 60) * 1000;
                } else {
                    // 配置不可播放，将标志置为 false
                    dialogAdAllowed = false;
                }
            } else {
                // Without arguments both ads stay enabled with one-minute gaps and fixed default
                // position ids.
                feedAdGapMillis = 60000;
                dialogAdGapMillis = 60000;
                feedAdId = "usercenter_feed";
                interactionAdId = "usercenter_interaction";
            }
        }
    }

    private void initRecyclerView() {
        UserViewModel viewModel = UserViewModel.getInstance();
        // Cast assumes every subclass layout contains a RecyclerView with this id.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Every row uses the same layout, chosen by the overridable getItemLayoutId.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(),
                        parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);

                holder.showInfoWithDesc(item.title, item.iconRes, item.extra);
                holder.itemView.findViewById(R.id.moreIv)
                        .setVisibility(TextUtils.isEmpty(item.description) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.description) ? "" :
                        item.description);

                // Position is captured at bind time and passed to the external listener as is.
                holder.itemView.setOnClickListener(v -> onItemClicked(viewModel, position, item, v));

                // Subclass hook runs after the default binding, so it can override any of it.
                onBindItem(holder, item);
            }

            // 子条目点击事件
            private void onItemClicked(UserViewModel viewModel, int position, MenuItem item, View v) {
                UserViewModel.MenuClickListener listener = viewModel.getListener();
                // 外部处理事件
                if (listener != null) {
                    // Listener returning true consumes the tap and skips the built-in routing.
                    if (listener.onMenuSelected(position, item)) {
                        return;
                    }
                }
                switch (item.id) {
                    case "person":// 个人信息
                        WebPageLauncher.openAccountBind(getActivity());
                        break;
                    case "withdraw":// 提现
                    case "beanDetail":
                        WebPageLauncher.openCashOutList(getActivity());
                        break;
                    case "agreement":// 用户协议
                        WebPageLauncher.openProtocol(getActivity());
                        break;
                    case "privacy":// 隐私政策
                        WebPageLauncher.openPrivacyPolicy(getActivity());
                        break;
                    case "settings":// 设置
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                        break;
                    case "feedback":// 反馈
                        WebPageLauncher.openFeedback(getActivity());
                        break;
                    case "version"://版本信息
                        // Gap is measured from the previous tap because lastClickTime is updated
                        // on every tap. A tap after more than 800 ms restarts the count at 1 and
                        // opens the splash screen; quicker taps count up, and the seventh in a row
                        // opens the debug page and resets the count to 0.
                        if (System.currentTimeMillis() - lastClickTime > 800) {
                            clickCount = 1;
                            // 展示开屏页面
                            SplashManager.startSplash(getActivity());
                        } else {
                            clickCount += 1;
                            if (clickCount == 7) {
                                clickCount = 0;
                                WebPageLauncher.openDebugPage(getActivity());
                            }
                        }
                        lastClickTime = System.currentTimeMillis();
                        break;
                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    default:
                        // Unknown ids, including those a subclass adds, are handed to the hook.
                        onUnknownAction(item.id);
                        break;
                }
            }
        };

        recyclerView.setAdapter(adapter);

        // 展示缓存的item
        ArrayList<MenuItem> cachedItems = loadItems();
        // Subclass-supplied items win; the shared LiveData is observed only when none are given,
        // with the view lifecycle so the observer ends with the view.
        if (cachedItems == null || cachedItems.isEmpty()) {
            // 获取item并展示
            viewModel.getMenuLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
        } else {
            items = cachedItems;
            adapter.notifyDataSetChanged();
        }
    }

    private void onItemsLoaded(List<MenuItem> items) {
        // Null emissions are ignored, leaving the current list on screen.
        if (items == null) {
            return;
        }

        this.items = items;
        adapter.notifyDataSetChanged();
    }

    private void loadUserCenterTabs() {
        // 检测广告是否初始化，没有的话直接返回
        if (!BridgeRegistry.getBridge().isReady()) {
            return;
        }
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // GET with flags=usercenter; the reply is expected to hold model.tabs.usercenter as a JSON
        // array of task items.
        ApiRequest.createGet(ApiUrls.getNbBaseUrl(), "v1/OtherTabs")
                .setParams(jsonParams)
                .execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject json) {
                        super.onResponse(json);
                        try {
                            if (json == null) {
                                return;
                            }
                            // Missing model object throws here and is caught below, leaving the
                            // panel unchanged.
                            JSONObject tabs = json.optJSONObject("model").optJSONObject("tabs");
                            if (tabs == null || !tabs.has("usercenter")) {
                                return;
                            }
                            List<app.rewards.sdk.model.MenuItem> items = QfqStringUtil.fromJson(tabs.opt("usercenter").toString(),
                                    new TypeToken<ArrayList<app.rewards.sdk.model.MenuItem>>() {
                                    }.getType());
                            if (items == null || items.isEmpty()) {
                                return;
                            }
                            LinearLayout taskPanel = (LinearLayout) findViewById(R.id.taskPnl);
                            // Old cards are removed only once a non-empty list has parsed, so a
                            // bad reply keeps what is shown.
                            taskPanel.removeAllViews();
                            for (app.rewards.sdk.model.MenuItem item : items) {
                                // At most two cards are added; skipped items do not count toward
                                // the limit.
                                if (taskPanel.getChildCount() >= 2) {
                                    break;
                                }
                                int action = item.action;
                                // Download tasks (action 4) are hidden when their package is
                                // already installed, letting a later item take the slot.
                                if (action == 4 && item.actionSetting != null && AdHelper.isAppInstalled(getActivity(), item.actionSetting.packageName, "{}")) {
                                    continue;
                                }
                                View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                ((TextView) itemView.findViewById(R.id.titleTv)).setText(item.title);
                                ((TextView) itemView.findViewById(R.id.descTv)).setText(item.desc);
                                ((TextView) itemView.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                                // Button label and click route both depend on action, captured as
                                // a local for the lambda.
                                ImageLoadHelper.loadImage(getActivity(), item.icon, (ImageView) itemView.findViewById(R.id.imageIv));
                                itemView.setOnClickListener(v -> onTaskClicked(item, action, v));
                                taskPanel.addView(itemView);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    private void onTaskClicked(app.rewards.sdk.model.MenuItem item, int action, View v) {
                        // Without action settings the tap does nothing and no statistic is sent.
                        if (item.actionSetting == null) {
                            return;
                        }
                        switch (action) {
                            case 4://应用下载跳转
                                AdHelper.openWithParams(getActivity(), item.actionSetting.url, item.actionSetting.name, "", "{}");
                                break;
                            case 7:
                                AdHelper.jumpToPage(1, item.actionSetting.url, null, getActivity());
                                break;
                            case 6://H5跳转
                                WebPageLauncher.openWebPageWithTitle(getActivity(), item.actionSetting.url, item.title);
                                break;
                            default:
                                break;
                        }
                        // Sent for every action with settings, including ones the switch ignores;
                        // the id prefix keeps the statistic id non-empty.
                        postStatistic("usercenter_" + item.id, "");
                    }
                });
    }

    /**
     * 展示信息流广告，页面可见时展示弹窗广告
     */
    private void showFeedAd() {
        try {
            // All three checks guard against running before the view exists or after detachment;
            // the container with this id must be a FrameLayout.
            if (this.isAdded() && contentView != null && findViewById(R.id.advertIv) != null) {
                if (BridgeRegistry.getBridge().isReady()) {

                    if (feedAdAllowed) {
                        // -----------1、显示信息流广告，start
                        FrameLayout rootFrameLayout = (FrameLayout) findViewById(R.id.advertIv);
                        // 保证信息流广告展示，当前的view显示
                        rootFrameLayout.setVisibility(View.VISIBLE);
                        AdManager2.loadFeedAdWithGroup(getActivity(), rootFrameLayout, feedAdId, null);
                        // Cooldown starts right after the request, whatever the load result, so
                        // the next feed ad waits the full gap.
                        startFeedAdCooldown();
                        // -----------1、显示信息流广告，end
                    }

                    // Relies on the visibility flag inherited from the base fragment, so the
                    // pop-up shows only while the page is on screen.
                    if (isVisible) {
                        // -----------2、显示弹窗广告，start
                        if (dialogAdAllowed) {
                            // 将允许播放的标志设置为 false，广告关闭后开始计算间隔时间
                            dialogAdAllowed = false;

                            AdManager2.loadInteractionAd(getActivity(), 2, interactionAdId, true, new BannerAdProvider.BannerAdListener() {
                                @Override
                                public void onError(int code, String error) {
                                    // Failure starts the same cooldown as a dismiss, so a failed
                                    // load is retried only after the gap.
                                    startDialogAdCooldown();
                                }

                                @Override
                                public void onAdShow() {
                                }

                                @Override
                                public void onAdClicked() {
                                }

                                @Override
                                public void onDismiss() {
                                    startDialogAdCooldown();
                                }
                            });
                        }
                        // -----------2、显示弹窗广告，end
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the checks or ad calls is printed and swallowed, so a failed ad
            // never breaks the page.
            e.printStackTrace();
        }
    }

    // =====================================控制信息流广告播放频率，start========================================

    // 开始设置信息流广告播放的间隔时间
    private void startFeedAdCooldown() {
        // 设置信息流广告不可播放
        feedAdAllowed = false;
        // 多长时间后设置信息流广告可以播放
        handler.postDelayed(this::enableFeedAd, feedAdGapMillis);
    }

    // 设置信息流广告可以播放
    private void enableFeedAd() {
        feedAdAllowed = true;
    }
    // =====================================控制信息流广告播放频率，end========================================


    // =====================================控制弹窗广告播放频率，start========================================

    // 开始设置弹窗广告播放的间隔时间
    private void startDialogAdCooldown() {
        // 如果配置不显示，直接返回
        if (dialogAdGapMillis < 0) {
            // A negative gap leaves dialogAdAllowed false, so the pop-up never comes back.
            return;
        }
        // 设置弹窗广告不可播放
        dialogAdAllowed = false;
        // 多长时间后设置弹窗广告可以播放
        handler.postDelayed(this::enableDialogAd, dialogAdGapMillis);
    }

    // 设置弹窗广告可以播放
    private void enableDialogAd() {
        dialogAdAllowed = true;
    }

    // =====================================控制弹窗广告播放频率，end========================================


    private void postStatistic(final String statisticId, final String eventName) {
        // Empty ids are dropped before any request is built.
        if (TextUtils.isEmpty(statisticId)) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("statisticid", statisticId);
            params.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fire-and-forget: the reply is passed to the base listener and otherwise ignored.
        ApiRequest.createGet(ApiUrls.getNbBaseUrl(),
                "home/Recommend2Summary0602").setParams(params)
                .execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject reply) {
                        super.onResponse(reply);
                    }
                });
    }
}
