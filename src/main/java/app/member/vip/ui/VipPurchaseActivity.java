/*
 * Runs the membership purchase screen. On creation it binds views and wires clicks, then builds
 * the banner, coupon countdown, price grid, payment list, agreement text, feature list and
 * comments. Price options come from a pay-options request; they are ordered into at most three
 * slots and filtered to those with usable channels, and the selected option drives the shown price
 * and channel list through showPrice. A purchase passes the agreement check, a throttled
 * submitPayment, authBind, a pay-record POST and authWithParams, then refreshes user detail and
 * finishes. The selected indices, the option and channel lists and one cloned ConstraintSet are
 * shared by several callbacks.
 */
package app.member.vip.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.ui.base.BaseActivity;
import app.guide.BannerList;
import app.model.PriceOption;
import app.model.Comment;
import app.model.PayChannel;
import app.model.PriceOptionList;
import app.model.FunctionItem;
import app.ui.decoration.GridSpacingItemDecoration;
import app.measure.decor.LinearSpacingDecoration;
import com.landerex.identify.module.identify.ui.dialog.MemberPayDialogFragment;
import app.sdk.identify.module.identify.dialog.loading.LoadingDialogFragment;
import app.ui.memberprice.MemberPriceAdapter;
import app.ui.memberprice.CommentAdapter;
import app.ui.memberprice.FunctionAdapter;
import app.ui.memberprice.MemberPayAdapter;
import com.app.identify.R;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import app.history.HistoryRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.identify2.UserVipManager;
import app.identify2.IdentifyHomeManager;
import app.identify2.IdentifyConfig;

import files.ToastHelper;
import files.RequestBuilder;

import app.coupon.CouponTimer;
import app.coupon.TickListener;

import app.textspan.GradientTextSpan;

import ads.sdk.RewardAdProvider;
import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;
import ads.sdk.AuthApi;

import app.pay.PayManager;

import app.imaging.FileHelper;
import app.imaging.JsonUtil;

import com.bumptech.glide.Glide;

import app.probe.BooleanCallback;

import ui.config.PageConfig;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class VipPurchaseActivity extends BaseActivity {
    private static final String TAG = VipPurchaseActivity.class.getSimpleName();
    private NestedScrollView scrollView;// 滚动控件
    private ImageView backView;// 返回按钮
    private TextView titleView;// 标题
    private ConstraintLayout couponLayout;// 优惠券入口
    private TextView couponMoneyView;// 优惠券金额
    private TextView couponContentView;// 优惠券内容
    private TextView minuteView;// 分钟
    private TextView secondView;// 秒
    private TextView millisView;// 毫秒
    private RecyclerView priceRecyclerView;// 价格列表
    private MemberPriceAdapter priceAdapter;// 会员价格列表适配器
    private RecyclerView payRecyclerView;// 支付方式列表
    private CheckBox privacyCheckBox;// 协议选择复选框
    private TextView subtractPriceView;// 减免价格
    private TextView openView;// 开通会员按钮
    private RecyclerView vipFunctionRecyclerView;// VIP功能列表
    private LinearLayout bottomPriceLayout;// 底部价格容器
    private TextView priceView;// 当前价格
    private TextView priceDescView;// 价格描述
    private TextView buyView;// 底部立即开通按钮
    private TextView contactView;// 联系客服
    private Banner banner;// 介绍图片轮播
    private RecyclerView commentRecyclerView;// 会员评论列表
    private FunctionAdapter vipFunctionAdapter;// 会员功能列表适配器
    private MemberPayAdapter payChannelAdapter;// 会员支付渠道展示
    private ConstraintLayout rootLayout;// 根布局
    private ConstraintSet constraintSet; // 约束布局
    private MemberPayDialogFragment exitDialog;// 退出弹框
    private LoadingDialogFragment loadingDialog;// 加载弹出框
    /**
     * Stays null until the carousel request succeeds; the banner adapter is built before that with
     * this null value, and refreshBanner later hands the loaded list to the banner through
     * setDatas.
     */
    private List<BannerList.BannerItemData> bannerItems;// banner图片

    /**
     * Replaced on each successful pay-options response with a fresh list of at most three options;
     * both back handlers and submitPayment treat null or empty as "nothing loaded yet".
     */
    private List<PriceOption> options;// 价格列表
    /**
     * Created lazily by setupPayChannels and then cleared and refilled, never replaced, each time
     * a price option is shown, so it can stay null if no option carried a supported channel.
     */
    private List<PayChannel> payChannels;// 支付方式列表
    /**
     * Indexes into options; it is set to the last type-4 option after loading and only changes
     * afterwards through onPriceSelected, which also moves the select flags on the adapter items.
     */
    private int selectedOptionIndex = 0;// 选择的价格索引
    /**
     * Reset to 0 whenever the channel list is rebuilt, so switching price option always reselects
     * the first channel.
     */
    private int selectedChannelIndex = 0;// 选中的支付渠道索引
    /**
     * Kept in a field so onDestroy can detach the same instance from the shared CouponTimer.
     */
    private TickListener countDownListener;// 倒计时监听器
    /**
     * Set once the exit dialog has been requested, so the next back press or back button tap
     * finishes instead of showing it again.
     */
    private boolean dialogShown = false;// 确认是否展示了弹窗

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_ffffffff);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_vch_member;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // On API 23 and above the content is laid out behind the status bar and the status bar
        // icons are drawn dark, matching the white theme color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Order matters: bindClickListeners and init both read the view fields that bindViews
        // fills, so swapping these calls would pass null views to the click helper and setup
        // methods.
        bindViews();
        bindClickListeners();
        init();
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        scrollView = findViewById(R.id.nested_scroll_view);
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        couponMoneyView = findViewById(R.id.tv_coupon_money);
        minuteView = findViewById(R.id.tv_mm);
        secondView = findViewById(R.id.tv_ss);
        millisView = findViewById(R.id.tv_millis);
        priceRecyclerView = findViewById(R.id.rv_price);
        payRecyclerView = findViewById(R.id.rv_pay);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        subtractPriceView = findViewById(R.id.tv_subtract_price);
        openView = findViewById(R.id.tv_open);
        vipFunctionRecyclerView = findViewById(R.id.rv_vip_function);
        bottomPriceLayout = findViewById(R.id.ll_bottom_price);
        priceView = findViewById(R.id.tv_price);
        priceDescView = findViewById(R.id.tv_price_desc);
        buyView = findViewById(R.id.tv_buy);
        contactView = findViewById(R.id.tv_contact);
        banner = findViewById(R.id.banner);
        commentRecyclerView = findViewById(R.id.rv_comment);
        couponLayout = findViewById(R.id.cl_coupon);
        couponContentView = findViewById(R.id.tv_coupon_content);

        // The set is cloned from the root layout once here; setupCountDown and refreshBanner
        // change visibilities on this copy and call applyTo, so every later layout change must go
        // through the same instance or earlier changes are overwritten.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void init() {
        // setupPriceList must run before loadPayOptions so the price adapter exists when the
        // response arrives, and the response path also reaches payChannelAdapter, which
        // setupPayList creates right after the request is sent.
        setupBanner();
        // Reports a page-view event under the same name used later for the purchase button event.
        QfqStatistics.create("applymember_page")
                .params("applymember_page", "applymember_page")
                .send();
        titleView.setText(getResources().getString(R.string.pub_identify_member_center));

        setupCoupon();
        setupCountDown();
        setupPriceList();
        loadPayOptions();
        setupPayList();
        setupPrivacy();
        setupVipFunctions();
        setupScrollListener();
        loadComments();
    }

    private void setupCoupon() {
        // Builds both coupon texts from IdentifyConfig amounts; the amount line is only restyled
        // when the currency symbol appears in the formatted string.
        String rmb = getResources().getString(R.string.pub_identify_rmb_symbol);
        String couponMoneyFormat = getResources().getString(R.string.pub_identify_coupon_money);
        String couponMoneyValue = String.format(couponMoneyFormat, IdentifyConfig.getInstance().getCouponAmountText());
        String couponFormat = getResources().getString(R.string.pub_identify_coupon_content);
        String couponContent = String.format(couponFormat, IdentifyConfig.getInstance().getConditionalAmountText(), IdentifyConfig.getInstance().getCouponAmountText());
        // Everything after the symbol, from rmbIndex + 1 to the end, is enlarged to 43sp, which
        // assumes the symbol is a single character; if the symbol is missing the view keeps its
        // layout text.
        int rmbIndex = couponMoneyValue.indexOf(rmb);
        if (rmbIndex != -1) {
            SpannableString spanString = new SpannableString(couponMoneyValue);
            spanString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(43)), rmbIndex + 1, couponMoneyValue.length(), 0);
            couponMoneyView.setText(spanString);
        }
        couponContentView.setText(couponContent);
    }

    private void setupBanner() {
        // The adapter starts with whatever bannerItems holds now, which is null on first run;
        // items with no picture URL are left with an empty image instead of a Glide load.
        BannerImageAdapter bannerAdapter = new BannerImageAdapter<BannerList.BannerItemData>(bannerItems) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerList.BannerItemData data, int position, int size) {
                if (data != null) {
                    if (!StringUtils.isEmpty(data.getPic())) {
                        Glide.with(VipPurchaseActivity.this).load(data.getPic()).into(holder.imageView);
                    }
                }
            }
        };
        banner.setAdapter(bannerAdapter);
        // The circle indicator uses white for the selected dot and a light grey for the rest, with
        // dp sizes converted to pixels.
        banner.setIndicator(new CircleIndicator(this));
        banner.setBannerRound2(SizeUtils.dp2px(10));
        banner.setIndicatorSelectedColorRes(R.color.pub_identify_ffffffff)
                .setIndicatorNormalColorRes(R.color.pub_identify_ffd8d8d8)
                .setIndicatorSelectedWidth(SizeUtils.dp2px(7))
                .setIndicatorNormalWidth(SizeUtils.dp2px(6))
                .setIndicatorHeight(SizeUtils.dp2px(7));

        // Requests the carousel list for position 5; the banner stays as configured here until
        // that response arrives.
        loadCarouselList(5);
    }

    private void loadCarouselList(int position) {
        // The request is built on the type returned by the reward API, and only a non-null
        // response updates bannerItems and the banner; failures are not handled here.
        RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardType(), "application/carousel-chart-list")
                .param("position", position)
                .execute(new NetworkApi.ResponseCallback<BannerList>() {
                    @Override
                    public void onSuccess(BannerList response) {
                        if (null != response) {
                            bannerItems = response.getList();
                            refreshBanner();
                        }
                    }

                    @Override
                    public Class<BannerList> getClazz() {
                        return BannerList.class;
                    }
                });
    }

    // 从本地数据文件加载会员评论
    private void loadComments() {
        // Comments are read from the bundled asset file and parsed with a Gson TypeToken for
        // List<Comment>, so they show without any network request.
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter commentAdapter = new CommentAdapter();
        commentRecyclerView.setAdapter(commentAdapter);
        String commentJson = FileHelper.readAssetText("data/memberCommentData.json");
        // The raw List cast is needed because parseJson takes a reflective Type rather than a
        // generic class.
        commentAdapter.setItems((List) JsonUtil.parseJson(commentJson, new TypeToken<List<Comment>>() {
        }.getType()));
    }

    private void setupVipFunctions() {
        vipFunctionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        vipFunctionAdapter = new FunctionAdapter(this);
        vipFunctionRecyclerView.setAdapter(vipFunctionAdapter);
        // The feature list is fixed: each string id becomes one FunctionItem in this order, so
        // adding a feature means adding its id here.
        int[] vipFunctionTitleIds = new int[]{
                R.string.pub_identify_scan_count,
                R.string.pub_identify_word_identify,
                R.string.pub_identify_export_dpf,
                R.string.pub_identify_export_word,
                R.string.pub_identify_animal_identify,
                R.string.pub_identify_plant_identify,
                R.string.pub_identify_fruit_identify,
                R.string.pub_identify_car_identify,
                R.string.pub_identify_cartoon_pic,
                R.string.pub_identify_change_face,
        };
        List<FunctionItem> dataList = new ArrayList<>();
        for (int titleId : vipFunctionTitleIds) {
            dataList.add(new FunctionItem(getString(titleId)));
        }
        vipFunctionAdapter.setItems(dataList);
    }

    /**
     * Builds the agreement text by formatting the content string with the agreement name, then
     * makes only that name clickable inside the checkbox label.
     */
    private void setupPrivacy() {
        String privacyStr = getString(R.string.pub_identify_vip_privacy);
        String privacyContent = String.format(
                getString(R.string.pub_identify_vip_privacy_content),
                getString(R.string.pub_identify_vip_privacy));
        // 创建 SpannableString 并设置样式
        SpannableString spannableString = new SpannableString(privacyContent);
        // 设置部分文字颜色
        int startPrivacyStr = privacyContent.indexOf(privacyStr);
        // When the name is not found in the formatted text, no span is added and the label is
        // plain text.
        if (startPrivacyStr != -1) {
            // 设置点击区域
            ClickableSpan clickableSpan = new ClickableSpan() {
                // Builds the protocol URL by appending the fixed page path to the reward
                // placement, passes it through getRewardValue and hands it to loadRewardAd in a
                // PageConfig, using the activity held by the inherited weak reference.
                private void openProtocol() {
                    privacyCheckBox.setChecked(privacyCheckBox.isChecked());
                    RewardAdProvider rewardAdApi = ServiceManager.getRewardAdApi();
                    String url = rewardAdApi.getRewardValue(rewardAdApi.getRewardPlacement() + "page/help/protocol_vip-scan");
                    rewardAdApi.loadRewardAd(
                            (Context) weakActivity.get(),
                            new PageConfig().setUrl(url)
                    );
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Throttled on the checkbox id for 500 ms so repeated taps on the link do not
                    // open the page several times.
                    QfqFunctionUtil.throttle(privacyCheckBox.getId(), this::openProtocol, 500);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Draws the link in blue without an underline.
                    int color = getResources().getColor(R.color.pub_identify_ff328dff);
                    ds.setColor(color);
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };
            spannableString.setSpan(clickableSpan, startPrivacyStr, startPrivacyStr + privacyStr.length(), 0);
        }

        // 设置 TextView 的内容和交互
        privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod is what lets the span receive taps inside the checkbox text; the
        // transparent highlight hides the default press background on the link.
        privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        privacyCheckBox.setText(spannableString);
    }

    private void loadPayOptions() {
        // The loading dialog is dismissed in both onSuccess and onError, so every outcome of this
        // request clears it.
        showLoading();

        // The identity scopes are cleared on the history provider before the request when both the
        // repository and its provider exist.
        if (HistoryRepository.getInstance() != null && HistoryRepository.getInstance().getProvider() != null) {
            HistoryRepository.getInstance().getProvider().clearIdentityScopes();
        }
        RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardType(), "pay/pay-options")
                .execute(new NetworkApi.ResponseCallback<PriceOptionList>() {
                    @Override
                    public void onSuccess(PriceOptionList response) {
                        hideLoading();

                        // Responses with no options leave the previous list and adapter untouched.
                        if (response != null && response.getOptions() != null && response.getOptions().size() > 0) {
                            if (options == null) {
                                options = new ArrayList<>();
                            }
                            options.clear();

                            // 匹配数据，一周、一月、一年
                            PriceOption[] newDatas = new PriceOption[3];
                            // Options are placed by type into fixed slots: type 4 goes first and
                            // is marked selected, type 2 second, type 3 third, and other types are
                            // dropped; if a type repeats, the later entry replaces the earlier one
                            // in its slot.
                            for (int i = 0; i < response.getOptions().size(); i++) {
                                PriceOption data = response.getOptions().get(i);
                                switch (data.getType()) {
                                    case 4:
                                        data.setSelect(true);
                                        newDatas[0] = data;
                                        break;
                                    case 3:
                                        newDatas[2] = data;
                                        break;
                                    case 2:
                                        newDatas[1] = data;
                                        break;
                                }
                            }
                            options = ArrayUtils.asArrayList(newDatas);
                            // Removes the slots no type filled; for example a response with types
                            // 4 and 3 gives [type4, null, type3], which becomes [type4, type3].
                            Iterator<PriceOption> iterator = options.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next() == null) {
                                    iterator.remove();
                                }
                            }
                            // 处理支付渠道数据，只保留可用的支付渠道
                            CollectionUtils.filter(options, data -> {
                                // An option with no channels gets the distinct non-empty platform
                                // names of every PayManager channel and is kept only if that
                                // yields at least one name.
                                if (CollectionUtils.isEmpty(data.getChannels())) {
                                    data.setChannels(new ArrayList<>());
                                    CollectionUtils.forAllDo(PayManager.getInstance().getChannels(), (index, channel) -> {
                                        String name = channel != null ? channel.getPlatform() : null;
                                        if (!TextUtils.isEmpty(name) && !data.getChannels().contains(name)) {
                                            data.getChannels().add(name);
                                        }
                                    });
                                    return data.getChannels().size() > 0;
                                } else {
                                    // Otherwise its own channel names are cut down to those
                                    // PayManager can map, and the option is dropped when none
                                    // remain.
                                    CollectionUtils.filter(data.getChannels(), channel -> PayManager.getInstance().getChannelFor(channel) != null);
                                    return !CollectionUtils.isEmpty(data.getChannels());
                                }
                            });
                            if (priceAdapter != null) {
                                priceAdapter.setItems(options);
                            }
                            if (options != null) {
                                // The type-4 option can only be at index 0 after the slotting
                                // above; if there is none, selectedOptionIndex keeps its previous
                                // value, initially 0.
                                for (int i = 0; i < options.size(); i++) {
                                    PriceOption priceOption = options.get(i);
                                    if (priceOption.getType() == 4) {
                                        selectedOptionIndex = i;
                                    }
                                }
                            }
                            // Showing the selected price also rebuilds the payment channel list
                            // for that option.
                            if (options != null && options.size() > 0 && selectedOptionIndex >= 0 && selectedOptionIndex < options.size()) {
                                showPrice(options.get(selectedOptionIndex));
                            }
                        }
                    }

                    @Override
                    public Class<PriceOptionList> getClazz() {
                        return PriceOptionList.class;
                    }

                    @Override
                    public void onError(String msg) {
                        // On failure only the server message is shown, and only when it is
                        // non-empty.
                        hideLoading();

                        if (!StringUtils.isEmpty(msg)) {
                            ToastHelper.showToast(msg);
                        }
                    }
                });
    }

    private void setupPriceList() {
        // A three-column grid matches the at most three options loadPayOptions can produce, with
        // 14dp spacing and no outer edge spacing.
        priceRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        priceRecyclerView.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(14), 3, false));
        priceAdapter = new MemberPriceAdapter(this);
        priceAdapter.setListener(index -> onPriceSelected(index));
        priceRecyclerView.setAdapter(priceAdapter);
    }

    /**
     * Fills the open button, the gradient price, the period description, the saving line and the
     * channel list from one option; a null option changes nothing.
     */
    private void showPrice(PriceOption data) {
        if (null == data) {
            return;
        }
        String averagePrice = data.getAveragePrice();
        String printText = "averagePrice--->" + averagePrice;

        // The button wording depends on whether the current VIP status is valid, choosing the
        // renew or the open text.
        openView.setText(String.format(
                getString(R.string.pub_identify_pay_content),
                UserVipManager.getInstance().isVipValid() ? getString(R.string.pub_identify_renewal_immediately)
                        : getString(R.string.pub_identify_open_immediately),
                averagePrice));

        String priceStr = String.format(getString(R.string.pub_identify_price), averagePrice);
        SpannableString spanString = new SpannableString(priceStr);
        // The gradient covers the first averagePrice.length() characters and the rest is set to
        // 15sp, which relies on the price format putting the price first; for a price "9.9"
        // characters 0 to 2 get the gradient.
        spanString.setSpan(new GradientTextSpan(getColor(R.color.pub_identify_ffffebc7), getColor(R.color.pub_identify_ffe7c08a)), 0, averagePrice.length(), 0);
        spanString.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), averagePrice.length(), priceStr.length(), 0);
        priceView.setText(spanString);

        String priceDesc = null;
        // Only types 3, 2 and 4 have a description; any other type leaves priceDesc null and
        // clears the description view.
        switch (data.getType()) {
            case 3:
                priceDesc = getString(R.string.pub_identify_annual_price_desc);
                break;
            case 2:
                priceDesc = getString(R.string.pub_identify_month_price_desc);
                break;
            case 4:
                priceDesc = getString(R.string.pub_identify_week_price_desc);
                break;
        }

        String priceDiff = data.getPriceDifference();
        // An empty price difference hides the saving line with INVISIBLE, so it keeps its space
        // and the layout does not shift.
        if (!StringUtils.isEmpty(priceDiff)) {
            subtractPriceView.setVisibility(View.VISIBLE);
            subtractPriceView.setText(String.format(getString(R.string.pub_identify_subtract_price), priceDiff));
        } else {
            subtractPriceView.setVisibility(View.INVISIBLE);
        }
        priceDescView.setText(priceDesc);
        setupPayChannels(data);
    }

    private void setupPayList() {
        payRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One column with 5dp spacing between channels.
        payRecyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(5), 1, false));
        payChannelAdapter = new MemberPayAdapter(false);
        payChannelAdapter.setClickListener(index -> onChannelSelected(index));
        payRecyclerView.setAdapter(payChannelAdapter);
    }


    /**
     * Rebuilds the channel list for one option, keeping only non-empty names equal to
     * AuthApi.WECHAT or AuthApi.ALIPAY; other names are skipped here even though loadPayOptions
     * kept them.
     */
    private void setupPayChannels(PriceOption data) {
        selectedChannelIndex = 0;
        if (payChannels != null) {
            payChannels.clear();
        }
        if (data.getChannels() != null) {
            for (String channel : data.getChannels()) {
                if (!StringUtils.isEmpty(channel)) {
                    if (channel.equals(AuthApi.WECHAT) || channel.equals(AuthApi.ALIPAY)) {
                        if (payChannels == null) {
                            payChannels = new ArrayList<>();
                        }
                        payChannels.add(new PayChannel(channel));
                    }
                }
            }
        }
        // 支付渠道默认选中第一个
        if (payChannels != null && payChannels.size() > 0) {
            // selectedChannelIndex was reset to 0 above, so this marks the first channel.
            payChannels.get(selectedChannelIndex).setSelect(true);
        }
        // The adapter may receive null when no supported channel was found and the list was never
        // created.
        payChannelAdapter.setItems(payChannels);
    }

    // 优惠券倒计时展示
    private void setupCountDown() {
        // Each tick string is split by the divider resource into minute, second and millisecond
        // parts, and the views are updated through ThreadUtils.runOnUiThread so they change on the
        // main thread whichever thread calls onTick.
        countDownListener = new TickListener() {
            @Override
            public void onTick(String time) {
                if (!StringUtils.isEmpty(time)) {
                    try {
                        String[] times = time.split(getString(R.string.pub_identify_time_divider_symbol));
                        ThreadUtils.runOnUiThread(() -> {
                            minuteView.setText(times[0]);
                            secondView.setText(times[1]);
                            millisView.setText(times[2]);
                        });

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        };
        CouponTimer.getInstance().addListener(countDownListener);

        // Resumes the countdown from saved values: remaining time defaults to 30 minutes
        // (1,800,000 ms); if 600,000 ms passed since the saved time, 1,200,000 ms remain, and once
        // more time has passed than was left, a full 30 minutes starts again.
        int oldTime = MMKV.defaultMMKV().decodeInt("couponRemainTime", 30 * 60 * 1000);
        long oldCurrentTime = MMKV.defaultMMKV().decodeLong("couponCurrentTime");
        // Math.abs keeps a clock set backwards from giving a negative difference.
        long different = Math.abs(System.currentTimeMillis() - oldCurrentTime);
        long needCouponTime = (different <= oldTime) ? (oldTime - different) : 30 * 60 * 1000;
        CouponTimer.getInstance().start((int) needCouponTime);
        // The coupon entry is hidden when either the coupon amount or the threshold amount is 0;
        // the change is applied through the shared ConstraintSet.
        if (IdentifyConfig.getInstance().getCouponAmount() == 0 || IdentifyConfig.getInstance().getConditionalAmount() == 0) {
            constraintSet.setVisibility(couponLayout.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(couponLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(rootLayout);
    }

    private void setupScrollListener() {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 更新按钮动画
                Rect visibleRect = new Rect();
                // Decides between the inline open button and the bottom price bar from how much of
                // the button is on screen.
                int viewHeight = openView.getHeight(); // 控件的总高度
                boolean isVisible = openView.getLocalVisibleRect(visibleRect); // 是否部分可见
                if (isVisible) {
                    int visibleTop = visibleRect.top;
                    // The bar is hidden while the button's visible top is under 30% of its height;
                    // for a 100px button, a top of 20 hides the bar and a top of 50 shows it.
                    if (visibleTop == 0 || (visibleTop > 0 && visibleTop < viewHeight * 0.3f)) {
                        bottomPriceLayout.setVisibility(View.GONE);
                    } else {
                        bottomPriceLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    bottomPriceLayout.setVisibility(View.VISIBLE);
                }
                // Runs after every scroll so the pulsing animation follows whichever button is
                // currently shown.
                updateOpenAnimation();
            }
        });
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Skips showing once the fragment manager is destroyed and avoids adding the same dialog
        // twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void refreshBanner() {
        // The list goes through filterBanners before the empty check, so items removed there never
        // reach the banner.
        IdentifyHomeManager.getInstance().filterBanners(this, bannerItems);
        if (bannerItems != null && bannerItems.size() > 0) {
            // The banner is shown only with at least one item and hidden otherwise, and the
            // visibility change is applied through the shared ConstraintSet.
            constraintSet.setVisibility(banner.getId(), View.VISIBLE);
            if (banner != null) {
                banner.setDatas(bannerItems);
            }
        } else {
            constraintSet.setVisibility(banner.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    /**
     * Pulses the bottom buy button while the bottom bar is visible and stops the open button;
     * otherwise pulses the open button. Each starts only if it has no animation yet, so repeated
     * scroll calls do not restart it.
     */
    private void updateOpenAnimation() {
        if (null != bottomPriceLayout && null != buyView) {
            if (bottomPriceLayout.getVisibility() == View.VISIBLE) {
                if (buyView.getAnimation() == null) {
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
                    // Both pulses use the same scale animation, 500 ms per pass, repeating without
                    // end and reversing each time.
                    animation.setDuration(500);
                    animation.setRepeatCount(Animation.INFINITE);
                    animation.setRepeatMode(Animation.REVERSE);
                    buyView.startAnimation(animation);
                }
                if (null != openView && openView.getAnimation() != null) {
                    openView.getAnimation().cancel();
                    openView.setAnimation(null);
                }
                return;
            }
        }
        if (null != openView && openView.getAnimation() == null) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.pub_identify_4_scale_10_to_11);
            animation.setDuration(500);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setRepeatMode(Animation.REVERSE);
            openView.startAnimation(animation);
        }
    }

    /**
     * Clicks go through QfqFunctionUtil.setClickEvent; the open and buy buttons share one purchase
     * path.
     */
    private void bindClickListeners() {
        // 返回按钮
        QfqFunctionUtil.setClickEvent(backView, this::handleBack);
        // 开通会员按钮
        QfqFunctionUtil.setClickEvent(openView, this::onOpenClick);
        // 立即开通按钮
        QfqFunctionUtil.setClickEvent(buyView, this::onBuyClick);
        // 联系客服
        QfqFunctionUtil.setClickEvent(contactView, this::openContact);
    }


    /**
     * The first back tap while options are loaded shows the exit dialog; after that, or with no
     * options, the activity finishes.
     */
    private void handleBack() {
        if (options != null && !options.isEmpty() && !dialogShown) {
            showExitDialog();
        } else {
            finish();
        }
    }

    private void onOpenClick() {
        checkPrivacyAndPurchase();
    }

    private void onBuyClick() {
        checkPrivacyAndPurchase();
    }

    private void openContact() {
        // The contact action is handed to onRewardClose with this activity.
        ServiceManager.getRewardAdApi().onRewardClose(this);
    }

    private void onPriceSelected(int index) {
        // Reselecting the current option does nothing; an index outside the adapter's items is
        // ignored.
        if (index == selectedOptionIndex) return;
        if (priceAdapter.getItems() == null || index < 0 || index >= priceAdapter.getItems().size()) {
            return;
        }
        List<PriceOption> items = priceAdapter.getItems();
        // The old and new rows are notified with a payload so the adapter can update only the
        // selection state, then the price views and channel list are rebuilt for the new option.
        items.get(selectedOptionIndex).setSelect(false);
        priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");
        selectedOptionIndex = index;
        PriceOption data = items.get(index);
        data.setSelect(true);
        priceAdapter.notifyItemChanged(selectedOptionIndex, "更新选中");
        showPrice(data);
    }

    private void onChannelSelected(int index) {
        // Same pattern as price selection: clear the old flag, notify, move the index, set the new
        // flag and notify.
        if (index == selectedChannelIndex) return;
        if (payChannels != null && index >= 0 && index < payChannels.size()) {
            payChannels.get(selectedChannelIndex).setSelect(false);
            payChannelAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
            selectedChannelIndex = index;
            payChannels.get(selectedChannelIndex).setSelect(true);
            payChannelAdapter.notifyItemChanged(selectedChannelIndex, "更新选中");
        }
    }

    // 验证协议选择
    private void checkPrivacyAndPurchase() {
        // Without the agreement checked, a toast naming the agreement is shown and nothing is
        // sent.
        if (!privacyCheckBox.isChecked()) {
            ToastHelper.showToast(String.format(
                    getString(R.string.pub_identify_check_privacy_tip),
                    getString(R.string.pub_identify_vip_privacy)));
            return;
        }
        QfqStatistics.create("applymember_page")
                .params("applymember_page", "purchaseBtn")
                .send();
        // The purchase event is reported on every accepted tap, but submitPayment is throttled
        // under one key for 500 ms, so taps on either button share the limit.
        QfqFunctionUtil.throttle("openMember", this::submitPayment, 500);
    }

    private void submitPayment() {
        // Bails out quietly if options or channels are missing or an index is out of range.
        if (options == null || options.isEmpty()
                || selectedOptionIndex < 0 || selectedOptionIndex >= options.size()) {
            return;
        }
        PriceOption priceOption = options.get(selectedOptionIndex);
        if (priceOption == null) {
            return;
        }
        if (payChannels == null || payChannels.isEmpty()
                || selectedChannelIndex < 0 || selectedChannelIndex >= payChannels.size()) {
            return;
        }
        PayChannel payChannel = payChannels.get(selectedChannelIndex);
        if (payChannel == null) {
            return;
        }

        String selectedChannel = payChannel.getPayChannel();
        // Only the two supported channels continue; the auth type string passed to authBind is
        // chosen from the selected channel.
        if (TextUtils.equals(selectedChannel, AuthApi.WECHAT) || TextUtils.equals(selectedChannel, AuthApi.ALIPAY)) {
            String baseUrl = ServiceManager.getInstance().getConfig().getBaseUrl();
            boolean wechatCheck = TextUtils.equals(selectedChannel, AuthApi.WECHAT);
            ServiceManager.getAuthApi().authBind(this, baseUrl, wechatCheck ? "wechat" : "alipay", new AuthApi.AuthResultCallback() {
                @Override
                public void onAuthDone(boolean success, String msg) {
                    // On success the message from authBind is passed on as the account identifier
                    // for the pay record.
                    if (success) {
                        // 支付创建记录
                        createPayRecord(priceOption.getAmount(), selectedChannel, msg);
                    } else {
                        ToastHelper.showToast(msg);
                    }
                }
            });
        } else {
            ToastHelper.showToast("暂不支持该支付方式");
        }
    }

    /**
     * Posts the pay record for the chosen amount, mapping the channel name through PayManager,
     * then hands the returned payment data to authWithParams.
     */
    private void createPayRecord(double amount, String payChannel, String openId) {
        showLoading();
        if (HistoryRepository.getInstance() != null && HistoryRepository.getInstance().getProvider() != null) {
            HistoryRepository.getInstance().getProvider().clearIdentityScopes();
        }
        // The amount is sent as a string; the channel value is PayManager's mapping of the channel
        // name.
        RequestBuilder builder = RequestBuilder
                .createPost(ServiceManager.getRewardAdApi().getRewardType(), "pay/pay-record")
                .param("paysource", "app")
                .param("applicationType", 3)
                .param("amount", String.valueOf(amount))
                .param("channel", PayManager.getInstance().getChannelFor(payChannel));
        // The identifier from authBind is sent as openId for WeChat and as thirdAppId for Alipay,
        // and only when it is non-empty.
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(payChannel, AuthApi.WECHAT)) {
            builder.param("openId", openId);
        }
        if (!TextUtils.isEmpty(openId) && TextUtils.equals(payChannel, AuthApi.ALIPAY)) {
            builder.param("thirdAppId", openId);
        }
        builder.execute(new NetworkApi.ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                if (null != response) {
                    // The payment data is read from addPayRecordResult.data; a missing object
                    // gives null payment data rather than an exception.
                    JSONObject addPayRecordResultObject = response.optJSONObject("addPayRecordResult");
                    JSONObject payDataObject = addPayRecordResultObject != null ? addPayRecordResultObject.optJSONObject("data") : null;
                    ServiceManager.getAuthApi().authWithParams(VipPurchaseActivity.this, payChannel, payDataObject, null, new AuthApi.AuthCallback() {
                        @Override
                        public void onAuthResult(boolean success, String msg, String extraMsg) {
                            if (success) {
                                ToastHelper.showToast("开通成功");
                                // After a successful payment the user detail is refreshed after a
                                // 2-second delay on the handler field inherited from the base
                                // activity, with the loading dialog still showing.
                                handler.postDelayed(() -> {
                                    waitForLogin();
                                }, 2000);
                            } else {
                                hideLoading();
                                if (!StringUtils.isEmpty(extraMsg)) {
                                    ToastHelper.showToast(extraMsg);
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                if (!StringUtils.isEmpty(msg)) {
                    ToastHelper.showToast(msg);
                } else {
                    ToastHelper.showToast("请求失败");
                }
            }
        });
    }

    /**
     * Refreshes the user's detail and then closes the loading dialog and finishes, whatever the
     * result.
     */
    private void waitForLogin() {
        UserVipManager.getInstance().fetchUserDetail(new BooleanCallback() {
            @Override
            public void onResult(boolean success) {
                hideLoading();
                finish();
            }
        });
    }

    private void showExitDialog() {
        // The dialog is created once and reused; its callback finishes the activity.
        if (exitDialog == null) {
            exitDialog = new MemberPayDialogFragment();
            exitDialog.setCallback(this::exitActivity);
        }
        if (getSupportFragmentManager().isDestroyed()) return;
        if (!exitDialog.isAdded()) {
            // dialogShown is set even when there is no current option to show, so the next back
            // press always leaves.
            PriceOption opt = getCurrentOption();
            if (opt != null) {
                exitDialog.show4(getSupportFragmentManager(), opt);
            }
            dialogShown = true;
        }
    }

    private PriceOption getCurrentOption() {
        // Returns the selected option, or null when options are missing or the index is out of
        // range.
        if (options != null && selectedOptionIndex >= 0 && selectedOptionIndex < options.size()) {
            PriceOption opt = options.get(selectedOptionIndex);
            return opt != null ? opt : null;
        }
        return null;
    }

    private void exitActivity() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Same rule as handleBack, so the hardware back key and the on-screen back button behave
        // alike.
        if (options != null && !options.isEmpty() && !dialogShown) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        // Animations stop while the screen is paused and are restarted in onResume by
        // updateOpenAnimation.
        stopButtonAnimation();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateOpenAnimation();
    }

    private void stopButtonAnimation() {
        if (openView != null && openView.getAnimation() != null) {
            openView.getAnimation().cancel();
            openView.setAnimation(null);
        }
        if (buyView != null && buyView.getAnimation() != null) {
            buyView.getAnimation().cancel();
            buyView.setAnimation(null);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches this screen's listener before stopping the shared timer, so no tick reaches
        // destroyed views.
        CouponTimer.getInstance().removeListener(countDownListener);
        CouponTimer.getInstance().stop();
        super.onDestroy();
    }

    public static void start(Context context) {
        // A null context is ignored, so callers need no check of their own.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, VipPurchaseActivity.class);
        context.startActivity(intent);
    }
}
