/*
 * Builds the identify home screen. onCreateView looks up the views and takes copies of two
 * layouts' constraints, wires the VIP entry click, then fills four grids with fixed GuidePage
 * entries and sets up an image carousel. The carousel's data arrives later from a network request;
 * its callback stores bannerItems and calls updateBanner, which shows or hides the carousel
 * through the cloned contentConstraints. On the first onResume only, a VIP page and a tip may be
 * queued as pending tasks, and each calls scheduleNextTask when it is done. Every grid click
 * passes its int to IdentifyHomeManager.startIdentify.
 */
package app.identify.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.fragment.BaseFragment;
import app.guide.GuidePage;
import app.guide.BannerList;
import app.ui.decoration.GridSpacingItemDecoration;
import app.member.vip.ui.VipPurchaseActivity;
import app.identify.index.adapter.IndexCountAdapter;
import app.identify.index.adapter.IndexTopAdapter;
import app.identify.index.adapter.IndexToolAdapter;
import app.pub.identify.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;


import java.util.ArrayList;
import java.util.List;

import state.AppUtils2;

import app.identify2.AppWidgetTipHelper;
import app.history.BaiduTokenManager;
import app.identify2.IdentifyHomeManager;
import app.identify2.IdentifyConfig;

import files.RequestBuilder;

import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别主页碎片：
 * 展示VIP入口、轮播图、工具列表和计数列表，并请求轮播数据与访问令牌。
 */
public class IdentifyIndexFragment extends BaseFragment {

    // 常量与视图组件
    private final String tag = IdentifyIndexFragment.class.getSimpleName();
    private ImageView vipEnterIcon;
    private ConstraintLayout contentLayout;
    private Banner banner;
    private BannerAdapter bannerAdapter;
    /**
     * Copy of cl_content's constraints, taken in initViews. updateBanner changes only the banner's
     * visibility here, then reapplies the whole set.
     */
    private ConstraintSet contentConstraints;
    private RecyclerView topList;
    private RecyclerView toolList;
    private RecyclerView countList, effectsList;
    private TextView titleView;

    /**
     * Carousel entries from the last non-null response. They are still null when setupBanner hands
     * them to the adapter, and pages are supplied later through setDatas.
     */
    private List<BannerList.BannerItemData> bannerItems;

    /**
     * Used only to switch the VIP entry's visibility in setupContent.
     */
    private ConstraintSet parentConstraints;
    private ConstraintLayout parentLayout;

    // 是否已执行过首次 onResume 加载
    private boolean hasResumed = false;

    // 页面布局
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_new_index;
    }

    // 总函数：统筹初始化、绑定与数据加载流程
    @Override
    public void onCreateView(Bundle savedInstanceStatus) {
        // Order matters: bindClicks and setupContent use the views and constraint sets that
        // initViews assigns, so calling either one first would dereference null fields.
        initViews();
        bindClicks();
        setupContent();

    }

    @Override public void onResume() {
        super.onResume();
        // On any later resume this returns, so coming back from VipPurchaseActivity does not queue
        // the VIP page again.
        if (hasResumed) {
            return;
        }
        hasResumed = true;
        loadOnResume(); // 仅触发一次的加载入口
    }

    // 内部方法：处理onResume时机下的后续流程
    private void loadOnResume() {
        // Both tasks need an initialized SDK. If getSdkInfo is null or not initialized, nothing is
        // queued.
        if (ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isInitialized()) {
            // The VIP page is queued only when memberPageShown is false and the config asks for a
            // membership page. When both tasks qualify, the VIP task is added first.
            if (!AppUtils2.memberPageShown
                    && IdentifyConfig.getInstance().isMembershipPage()) {
                addPendingTask(this::openVipAndLoadTools);
            }

            if (!AppUtils2.agreementShown) {
                addPendingTask(this::showAgreementThenLoad);
            }
        }

    }

    // 显示提示，关闭后回调 onAgreementAccepted
    private void showAgreementThenLoad() {
        // onAgreementAccepted is passed as the callback, so scheduleNextTask runs when the tip
        // reports back, not when showTip returns.
        AppWidgetTipHelper.getInstance().showTip(getContext(), getChildFragmentManager(),
                this::onAgreementAccepted);
    }

    // 请求轮播数据
    private void loadCarousel(int position) {

        // The request targets the carousel-chart-list path, with the reward API's type as the
        // first argument and the caller's position added as a parameter.
        RequestBuilder builder = RequestBuilder.create(
                ServiceManager.getRewardAdApi().getRewardType(),
                "application/carousel-chart-list").addParam("position", position);

        builder .execute(new NetworkApi.ResponseCallback<BannerList>() {
            @Override
            public Class<BannerList> getClazz() {
                return BannerList.class;
            }

            @Override
            public void onSuccess(BannerList result) {
                // A null result leaves bannerItems and the carousel as they were. A non-null
                // result replaces bannerItems before updateBanner filters the list and shows it.
                if (result != null) {
                    bannerItems = result.getList();
                    updateBanner();
                }
            }
        });
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(vipEnterIcon, this::openVip); // VIP入口点击
    }

    // 查找视图并克隆约束
    private void initViews() {
        vipEnterIcon = findViewById(R.id.iv_vip_enter); // VIP入口
        contentLayout = findViewById(R.id.cl_content);
        banner = findViewById(R.id.banner);
        topList = findViewById(R.id.rv_top);
        toolList = findViewById(R.id.rv_tool);
        countList = findViewById(R.id.rv_count);
        effectsList = findViewById(R.id.rv_gameplay_effects);
        titleView = findViewById(R.id.tv_title);
        parentLayout = findViewById(R.id.cl_parent);
        // The clones are taken right after lookup, so later visibility edits start from the
        // layout's inflated constraints.
        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
    }

    // 设置VIP入口可见性、各列表并请求数据
    private void setupContent() {
        // The VIP entry becomes INVISIBLE rather than GONE, so it keeps its space in the layout
        // while the SDK is not initialized.
        if (ServiceManager.getSdkInfo() == null || !ServiceManager.getSdkInfo().isInitialized()) {
            parentConstraints.setVisibility(vipEnterIcon.getId(),View.INVISIBLE);
        }else {
            parentConstraints.setVisibility(vipEnterIcon.getId(),View.VISIBLE);
        }
        parentConstraints.applyTo(parentLayout);
        setupBanner(); // 轮播展示
        setupTopList(); // 顶部工具列表
        setupToolList(); // 工具列表
        setupCountList();
        setupEffectsList();
        // The carousel is requested only when a user info object exists. The catch covers
        // exceptions thrown while loadCarousel builds or sends the request, not results delivered
        // later to the callback.
        if (!(ServiceManager.getUserInfoProvider().getUserInfo() == null)) {
            try {
                loadCarousel(3); // 请求轮播数据
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Each of the three token types is checked and refetched on its own, with null as the
        // callback argument, so nothing here waits on or reacts to the fetch.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchToken(1, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, null);
        }
        if(BaiduTokenManager.getInstance().isTokenExpired(3)) {
            BaiduTokenManager.getInstance().fetchToken(3, null);
        }
    }

    private void setupEffectsList() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        effectsList.setLayoutManager(layoutManager);
        // The decoration is given the same span count (2) as the layout manager above.
        effectsList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12), 2, false));
        IndexToolAdapter adapter = new IndexToolAdapter();
        adapter.setListener(this::onEffectClick);
        effectsList.setAdapter(adapter);

        List<GuidePage> items = new ArrayList<>();
        // Each GuidePage here gets an id, a title, a subtitle, an animation JSON path and its
        // image folder.
        items.add(new GuidePage(10, getString(R.string.pub_identify_cartoon_face), getString(R.string.pub_identify_cartoon_header),
                "lottie/index/index_cartoon_lottie/data.json",
                "lottie/index/index_cartoon_lottie/images"));
        items.add(new GuidePage(9, getString(R.string.pub_identify_age_change), getString(R.string.pub_identify_different_age_profile),
                "lottie/index/index_age_change_lottie/data.json",
                "lottie/index/index_age_change_lottie/images"));
        adapter.setItems(items);
    }

    private void onEffectClick(int position) {
        // The clicked int goes to startIdentify unchanged. The adapter decides what that int
        // holds.
        openItem(position);
    }

    private void setupCountList() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        countList.setLayoutManager(layoutManager);
        countList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(10), 3, false));
        IndexCountAdapter adapter = new IndexCountAdapter(); // 计数列表
        adapter.setListener(this::onCountItemClick);
        countList.setAdapter(adapter);
        List<GuidePage> items = new ArrayList<>();
        // Only the first count entry uses an animation. The other two use a drawable sample
        // through a different GuidePage constructor.
        items.add(new GuidePage(1201, getString(R.string.pub_identify_count_rebar), "lottie/index/index_rebar_lottie/data.json", "lottie/index/index_rebar_lottie/images"));
        items.add(new GuidePage(1202, getString(R.string.pub_identify_count_bamboo_stick), R.drawable.pub_identify_4_count_bamboo_stick_sample));
        items.add(new GuidePage(1203, getString(R.string.pub_identify_count_legumes), R.drawable.pub_identify_4_count_legumes_sample));
        adapter.setItems(items);
    }

    private void onCountItemClick(int position) {

        openItem(position);
    }

    private void setupToolList() {
        toolList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12), 2, false));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        toolList.setLayoutManager(layoutManager);

        IndexToolAdapter adapter = new IndexToolAdapter(); // 工具列表
        adapter.setListener(this::onToolItemClick);
        toolList.setAdapter(adapter);

        List<GuidePage> items = new ArrayList<>();
        // There are six tool entries, and their ids in list order run 5, 4, 6, 3, 2, 1, so an
        // entry's id does not match its place in the list.
        items.add(new GuidePage(5, getString(R.string.pub_identify_animal_identify), getString(R.string.pub_identify_identify_animal_desc),
                "lottie/index/index_animal_lottie/data.json",
                "lottie/index/index_animal_lottie/images"));
        items.add(new GuidePage(4, getString(R.string.pub_identify_plant_identify), getString(R.string.pub_identify_identify_plant_desc),
                "lottie/index/index_plant_lottie/data.json",
                "lottie/index/index_plant_lottie/images"));
        items.add(new GuidePage(6, getString(R.string.pub_identify_car_identify), getString(R.string.pub_identify_identify_car_desc),
                "lottie/index/index_car_lottie/data.json",
                "lottie/index/index_car_lottie/images"));
        items.add(new GuidePage(3, getString(R.string.pub_identify_fruit_identify), getString(R.string.pub_identify_identify_fruit_desc),
                "lottie/index/index_fruit_lottie/data.json",
                "lottie/index/index_fruit_lottie/images"));
        // Id 2 is also used by the word-recognition entry in the top list.
        items.add(new GuidePage(2, getString(R.string.pub_identify_generate_file), getString(R.string.pub_identify_generate_file_desc),
                "lottie/index/index_file_lottie/data.json",
                "lottie/index/index_file_lottie/images"));
        items.add(new GuidePage(1, getString(R.string.pub_identify_scan_qrcode), getString(R.string.pub_identify_scan_qrcode_desc),
                "lottie/index/index_qr_code_lottie/data.json",
                "lottie/index/index_qr_code_lottie/images"));

        adapter.setItems(items);
    }

    private void setupBanner() {

        // Built with bannerItems, which is still null at this point in onCreateView.
        bannerAdapter = new BannerImageAdapter<BannerList.BannerItemData>(bannerItems) { // 轮播适配器
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position, int size) {
                // When data is null or pic is empty, the Glide load is skipped for that page.
                if (data != null && !StringUtils.isEmpty(data.getPic())) {
                    Glide.with(getContext()).load(data.getPic()).into(holder.imageView);
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener<BannerList.BannerItemData>() {
            @Override
            public void OnBannerClick(BannerList.BannerItemData data, int position) {
                // Clicks with no data or an empty url do nothing. Otherwise the url string goes to
                // handleFunctionClick together with the hosting activity.
                if (data == null) {
                    return;
                }
                if (!StringUtils.isEmpty(data.getUrl())) {
                    IdentifyHomeManager.getInstance().handleFunctionClick(getActivity(), data.getUrl()); // 轮播点击行为
                }
            }
        });
        banner.setIndicator(new CircleIndicator(getContext())); // 圆点指示器
        banner.setBannerRound2(SizeUtils.dp2px(10)); // 轮播圆角
        // The selected dot is 7dp wide and the others 6dp, and all are 7dp high.
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff).setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7)).setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));
    }

    // 根据轮播数据显示或隐藏轮播
    private void updateBanner() {
        // Filtering runs before the size check and before setDatas, so both work on the list as it
        // stands after filterBanners.
        IdentifyHomeManager.getInstance().filterBanners(getContext(), bannerItems);
        // A null or empty list hides the carousel with GONE, which collapses its space. For
        // example, a response with zero items removes the banner area entirely.
        if (bannerItems != null && bannerItems.size() > 0) {
            contentConstraints.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            contentConstraints.setVisibility(banner.getId(), View.GONE);
        }
        // applyTo writes every constraint captured at clone time back to cl_content, not just the
        // banner's visibility.
        contentConstraints.applyTo(contentLayout);
    }

    // 实例化/对象创建
    public static IdentifyIndexFragment newInstance() {

        // An empty Bundle is attached, so getArguments returns non-null for instances made here.
        Bundle args = new Bundle();
        IdentifyIndexFragment fragment = new IdentifyIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void openVip() {

        VipPurchaseActivity.start(getContext());
    }

    private void openItem(int position) {

        IdentifyHomeManager.getInstance().startIdentify(getActivity(), position); // 功能入口跳转
    }

    private void onToolItemClick(int position) {

        openItem(position);
    }

    private void onAgreementAccepted() {

        // Called from the tip's callback; lets the pending-task sequence move on.
        scheduleNextTask();
    }

    private void setupTopList() {
        topList.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(12), 2, false));
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2); // 顶部功能列表
        topList.setLayoutManager(layoutManager);

        IndexTopAdapter adapter = new IndexTopAdapter();
        adapter.setListener(this::onTopItemClick);
        topList.setAdapter(adapter);

        List<GuidePage> items = new ArrayList<>();
        String name = getResources().getString(R.string.pub_identify_measure);
        // Uses the same fields as the count list's first entry: an id, a title, an animation JSON
        // path and its image folder.
        items.add(new GuidePage(7, name, "lottie/index/index_ar_lottie/data.json",
                "lottie/index/index_ar_lottie/images"));
        name = getResources().getString(R.string.pub_identify_word_identify);
        items.add(new GuidePage(2, name, "lottie/index/index_ocr_lottie/data.json",
                "lottie/index/index_ocr_lottie/images"));

        adapter.setItems(items);
    }

    private void onTopItemClick(int position) {
        openItem(position);
    }

    private void openVipAndLoadTools() {

        // Starts the purchase screen and calls scheduleNextTask at once, without waiting for that
        // screen to close.
        VipPurchaseActivity.start(getContext()); // 启动VIP引导页
        scheduleNextTask();
    }
}
