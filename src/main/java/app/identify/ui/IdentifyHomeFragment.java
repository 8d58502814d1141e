/*
 * Builds the recognition home screen from three parts: a server-fed banner carousel, a four-column
 * grid of recent history records, and a child IdentifyFragment placed in frameContainer. Arguments
 * from newInstance set indexStyleType (default 2) and typeIds; these choose the background colour
 * and are passed on to the child fragment. One ConstraintSet, cloned from the root layout in
 * bindViews, is shared by refreshHistory and updateBanner. Each of them sets one visibility and
 * reapplies the whole set, so both must run after bindViews. The fragment listens on EventBus from
 * onCreateView until onDestroy and rebuilds the history grid on a REFRESH_RECORD_DATA message. The
 * banner is filled asynchronously once the carousel request succeeds.
 */
package app.identify.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.fragment.BaseFragment;
import app.pub.identify.R;
import app.guide.BannerList;
import app.ui.decoration.GridSpacingItemDecoration;
import com.obmeren.identify.ui.identify.activity.RecordListActivity;
import app.identify.activity.HistoryDetailActivity;
import app.recognition.ui.AIRecordAdapter;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;


import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.Glide;

import app.util7.ObjectStore;

import app.history.BaiduTokenManager;
import app.history.HistoryRepository;
import app.identify2.IdentifyHomeManager;

import event.EventMessage;

import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import app.data2.HistoryItem;

import files.RequestBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别首页Fragment
 * <p>
 * 包含:
 * - Banner轮播图
 * - 历史记录列表
 * - 识别选项子页面
 */

public class IdentifyHomeFragment extends BaseFragment {

    // UI 组件
    private Banner banner;
    private LinearLayout recordLayout;//跳转历史记录页面点击区域
    private RecyclerView historyList;
    private Group recordGroup;
    private FrameLayout frameContainer;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    // 数据
    private AIRecordAdapter historyAdapter;
    private BannerAdapter bannerAdapter;
    /**
     * Null until a carousel response arrives. It is replaced on each successful response and
     * passed through IdentifyHomeManager.filterBanners before being shown.
     */
    private List<BannerList.BannerItemData> bannerItems;


    // 参数
    private int indexStyleType = 2;
    private String typeIds;

    /**
     * Matches the field initializer, so a fragment created without arguments uses style 2.
     */
    public IdentifyHomeFragment() {
        indexStyleType = 2;
    }

    /**
     * Stores the values under the keys "indexStyleType" and "typeIds", which onCreateView reads
     * back.
     */
    public static IdentifyHomeFragment newInstance(int indexStyleType, String typeIds) {
        Bundle args = new Bundle();
        args.putInt("indexStyleType", indexStyleType);
        args.putString("typeIds", typeIds);
        IdentifyHomeFragment fragment = new IdentifyHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showResultFragment() {
        // The child receives indexStyleType, typeIds and true. It is added into frameContainer
        // only while this fragment is added, so bindViews must already have set frameContainer.
        app.identify.fragment.IdentifyFragment fragment = app.identify.fragment.IdentifyFragment.newInstance(indexStyleType, typeIds, true);
        if (isAdded()) {
            FragmentUtils.add(
                    getChildFragmentManager(),
                    fragment,
                    frameContainer.getId()
            );
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_ai;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Missing arguments leave indexStyleType at 2 and typeIds null.
            indexStyleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
        }

        // The isRegistered check avoids the exception EventBus throws on a second register call if
        // onCreateView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bindViews();
        bindClicks();
        setupContent();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView so the event bus stops holding this
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    private void bindViews() {
        banner = findViewById(R.id.banner);
        recordLayout = findViewById(R.id.ll_record);
        historyList = findViewById(R.id.rv_history);
        recordGroup = findViewById(R.id.record_group);
        frameContainer = findViewById(R.id.frame_container);
        rootLayout = findViewById(R.id.cl_parent);

        constraintSet = new ConstraintSet();
        // The clone copies the current constraints of cl_parent. Later setVisibility calls edit
        // only this copy until applyTo writes it back to the layout.
        constraintSet.clone(rootLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(recordLayout, this::openRecordList);
    }

    /**
     * 设置页面内容
     */
    private void setupContent() {
        // Runs after bindViews because it uses rootLayout, and after the argument read because it
        // depends on indexStyleType.
        initBackground();
        initBanner();
        initHistoryList();
        showResultFragment();
        // Token types 1, 2 and 3 are checked and fetched independently with a null callback, so
        // nothing here waits for them.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchToken(1, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            BaiduTokenManager.getInstance().fetchToken(3, null);
        }
    }

    /**
     * 初始化Banner组件
     */
    private void initBanner() {
        // 设置Banner适配器
        bannerAdapter = new BannerImageAdapter<BannerList.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position, int size) {
                // Items that are null or have an empty pic are bound without loading an image.
                if (null != data) {
                    // 设置图片
                    if (!StringUtils.isEmpty(data.getPic())) {
                        Glide.with(getContext())
                                .load(data.getPic())
                                .into(holder.imageView);
                    }
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        // 设置Banner点击监听
        banner.setOnBannerListener(new OnBannerListener<BannerList.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerList.BannerItemData data, int position) {
                // A click on a null item is ignored. Only a non-empty url is passed on, together
                // with the host activity, to IdentifyHomeManager.
                if (null == data) {
                    return;
                }
                // Banner点击事件
                if (!StringUtils.isEmpty(data.getUrl())) {
                    IdentifyHomeManager.getInstance().handleFunctionClick(getActivity(), data.getUrl());
                }
            }
        });
        // 设置Banner指示器:圆形
        banner.setIndicator(new CircleIndicator(getContext()));
        // Rounds the banner corners by 10dp.
        banner.setBannerRound2(SizeUtils.dp2px(10f));
        // 设置Banner指示器颜色
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7f))//选中态的宽7
                .setIndicatorNormalWidth(SizeUtils.dp2px(6f))//未选中的圆形的直径6
                .setIndicatorHeight(SizeUtils.dp2px(7f));//指示器的高度7
        // 请求Banner数据
        if (null != ServiceManager.getUserInfoProvider().getUserInfo()) {
            // The carousel is requested only when user info exists; otherwise the banner keeps its
            // null item list. The try block only catches exceptions thrown while requestCarousel
            // runs synchronously.
            try {
                requestCarousel(4);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * 初始化历史记录列表
     */
    private void initHistoryList() {
        // The span count of 4 matches the column count given to GridSpacingItemDecoration, which
        // adds 8dp gaps.
        historyList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        historyList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(8f), 4, false));
        historyAdapter = new AIRecordAdapter(new AIRecordAdapter.OnRecordClickListener() {
            @Override
            public void onRecordClick(HistoryItem data) {
                //处理历史item点击
                if (null == data) {
                    return;
                }
                // The record goes to the detail screen through ObjectStore under
                // "HISTORY_DETAIL_DATA" rather than as an Intent extra. HistoryDetailActivity must
                // read the same key.
                ObjectStore.getInstance().put("HISTORY_DETAIL_DATA", data);
                Intent intent = new Intent(getContext(), HistoryDetailActivity.class);
                startActivity(intent);
            }
        });
        // The adapter is attached before refreshHistory so that the loaded records reach it.
        historyList.setAdapter(historyAdapter);
        // 加载历史记录
        refreshHistory();
    }

    private void refreshHistory() {
        List<HistoryItem> datas = HistoryRepository.getInstance().getRecentHistory();
        // Example: a null or empty list hides recordGroup. The same list, even if null, is still
        // passed to the adapter below.
        if (null == datas || datas.size() == 0) {
            //隐藏历史列表
            constraintSet.setVisibility(recordGroup.getId(), View.GONE);
        } else {
            //显示历史列表
            constraintSet.setVisibility(recordGroup.getId(), View.VISIBLE);
        }
        // Applying the whole set also reapplies the banner visibility last set by updateBanner.
        constraintSet.applyTo(rootLayout);
        if (null != historyAdapter) {
            historyAdapter.setRecords(datas);
        }
    }

    private void openRecordList() {
        // 跳转到全部记录页面
        Intent intent = new Intent(getContext(), RecordListActivity.class);
        startActivity(intent);
    }

    /**
     * 初始化背景
     * 场景5/场景6使用淡蓝色背景，其他场景使用白色背景
     */
    private void initBackground() {
        if (indexStyleType == 5 || indexStyleType == 6) {
            // 场景5/场景6：#F2F7FF 淡蓝色背景
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        } else {
            // 其他场景：白色背景
            rootLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        }
    }

    // ==================== EventBus 事件处理 ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // ThreadMode.MAIN delivers events on the main thread, so refreshHistory can touch views.
        // Events with a null or empty action are dropped.
        if (null == event || StringUtils.isEmpty(event.action)) {
            return;
        }
        // Only this action is handled; any other action string is ignored.
        if (event.action.equals("REFRESH_RECORD_DATA")) {
            // 刷新历史记录列表
            refreshHistory();
        }
    }

    private void requestCarousel(int position) {
        // Posts to "application/carousel-chart-list" with the position parameter; initBanner
        // passes 4.
        RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardType(), "application/carousel-chart-list")
                .addParam("position", position)
                .request(new NetworkApi.ResponseCallback<BannerList>() {
                    @Override
                    public Class<BannerList> getClazz() {
                        // Tells the callback which type to parse the response body into.
                        return BannerList.class;
                    }

                    @Override
                    public void onSuccess(BannerList result) {
                        // A null result leaves the previous bannerItems and the banner unchanged.
                        if (null == result) {
                            return;
                        }
                        bannerItems = result.getList();
                        // 更新Banner数据
                        updateBanner();
                    }
                });
    }

    /**
     * 更新Banner数据
     */
    private void updateBanner() {
        // Filtering runs before the emptiness check below, which decides whether the banner is
        // shown.
        IdentifyHomeManager.getInstance().filterBanners(getContext(), bannerItems);
        // Example: an empty or null list hides the banner through the shared ConstraintSet, and
        // setDatas is skipped.
        if (null != bannerItems && bannerItems.size() > 0) {
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            // 显示Banner
            if (null != banner) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }
}
