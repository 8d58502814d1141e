/*
 * Shows a membership purchase dialog for one PriceOption and walks the user from channel choice to
 * a confirmed payment. onViewCreated binds views, registers a countdown listener, renders the
 * price texts from memberInfo and builds a two-column list of WeChat and Alipay channels. Tapping
 * open checks the agreement box, binds the chosen third-party account, posts a pay record, then
 * passes the returned order data to the SDK payment call. After a successful payment it waits two
 * seconds, refreshes the user's VIP details, notifies the close callback and dismisses. The
 * countdown listener stays on the CouponTimer singleton until onDismiss removes it.
 */
package com.landerex.identify.module.identify.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landerex.identify.R;
import app.base.BaseDialogFragment;
import app.model.PayChannel;
import app.model.PriceOption;
import app.ui.memberprice.MemberPayAdapter;
import app.sdk.identify.module.identify.dialog.loading.LoadingDialogFragment;
import app.ui.decoration.GridSpacingItemDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.history.HistoryRepository;

import files.RequestBuilder;
import files.ToastHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.identify2.UserVipManager;

import app.coupon.CouponTimer;
import app.coupon.TickListener;

import listener.CloseListener;

import ads.sdk.AuthApi;
import ads.sdk.NetworkApi;
import ads.sdk.RewardAdProvider;
import ads.sdk.ServiceManager;

import app.pay.PayManager;

import ui.config.PageConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 会员购买弹窗
 * 支持类型：月/年/周
 */
public class MemberPayDialogFragment extends BaseDialogFragment {

    private static final String TAG = MemberPayDialogFragment.class.getSimpleName();

    // 顶部信息
    private ImageView ivClose;
    private TextView tvMemberTypeDesc; // 会员介绍（月/年/周 选中描述）
    private TextView tvAveragePrice; // 平均价格
    private TextView tvOriginalPrice; // 原始价格 去掉划线
    private TextView tvOriginalPrice2; // 划线金额
    private TextView tvSubtractPrice; // 立减的钱
    private TextView tvDiscount; // 折扣
    private TextView tvPrice; // 现价
    private TextView tvTitle; //  开会员，等价日均xxx元
    /**
     * Each CouponTimer tick is split into three parts, shown in these minute, second and
     * millisecond views.
     */
    private TextView tvMinutes;
    private TextView tvSeconds;
    private TextView tvMillis;

    private RecyclerView rvPay;
    private TextView tvOpen;

    // 底部协议
    private CheckBox cbPrivacy;

    // 业务数据
    private PriceOption memberInfo;
    /**
     * Notified from onAccountChanged once a payment has gone through and user details have been
     * refreshed; not called when the user simply closes the dialog.
     */
    private CloseListener callback;

    private MemberPayAdapter payAdapter;
    /**
     * Only WeChat and Alipay channels end up here; stays null until refreshPayItems finds at least
     * one such channel.
     */
    private List<PayChannel> payItems;
    /**
     * Index into payItems of the selected channel; confirmPay reads it to choose the channel to
     * pay with.
     */
    private int selectedIndex = 0;

    // 计时器
    private TickListener countdownListener;
    /**
     * Created lazily by showPayFragment and reused, so repeated payment attempts share one loading
     * dialog instance.
     */
    private LoadingDialogFragment payFragment;

    /**
     * Static, so it is shared by every instance of this dialog; each initData replaces it with a
     * new main-looper handler.
     */
    private static Handler mainHandler;

    public MemberPayDialogFragment() {
        this.selectedIndex = 0;
    }

    // ==========================================================
    // 初始化
    // ==========================================================
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_member_center_quit_tip;
    }

    /**
     * 显示
     */
    public void show4(FragmentManager fragmentManager, PriceOption memberInfo) {
        // memberInfo must be set before the dialog is shown, because initData reads it when the
        // view is created and dismisses the dialog if it is null.
        this.memberInfo = memberInfo;
        selectedIndex = 0;
        super.showDialog(fragmentManager);
        // cbPrivacy is null until bindViews runs in onViewCreated, so this pre-check only takes
        // effect when the views already exist.
        if (cbPrivacy != null) {
            cbPrivacy.setChecked(true);
        }
    }

    private void bindViews() {
        ivClose = contentView.findViewById(R.id.iv_close);
        tvMemberTypeDesc = contentView.findViewById(R.id.tv_member_type_desc);
        tvMinutes = contentView.findViewById(R.id.tv_mm);
        tvSeconds = contentView.findViewById(R.id.tv_ss);
        tvMillis = contentView.findViewById(R.id.tv_millis);
        rvPay = contentView.findViewById(R.id.rv_pay);
        tvOpen = contentView.findViewById(R.id.tv_open);
        tvPrice = contentView.findViewById(R.id.tv_price);
        tvAveragePrice = contentView.findViewById(R.id.tv_average_price);
        tvDiscount = contentView.findViewById(R.id.tv_discount);
        tvTitle = contentView.findViewById(R.id.tv_title);
        tvOriginalPrice = contentView.findViewById(R.id.tv_original_price);
        tvOriginalPrice2 = contentView.findViewById(R.id.tv_original_price2);
        tvSubtractPrice = contentView.findViewById(R.id.tv_subtract_price);
        cbPrivacy = contentView.findViewById(R.id.cb_privacy2);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);

        // 倒计时监听
        countdownListener = new TickListener() {
            @Override
            public void onTick(String time) {
                // Empty tick strings are ignored, which leaves the last shown time in place.
                if (!StringUtils.isEmpty(time)) {
                    try {
                        // String.split treats the divider resource as a regular expression, and
                        // the code expects at least three parts: minutes, seconds, millis.
                        String[] split = time.split(getString(R.string.pub_identify_time_divider_symbol));
                        // Ticks may arrive off the main thread, so the view updates are posted to
                        // the UI thread; the surrounding try only covers the split, not this
                        // posted block.
                        ThreadUtils.runOnUiThread(() -> {
                            tvMinutes.setText(split[0]);
                            tvSeconds.setText(split[1]);
                            tvMillis.setText(split[2]);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // Registered on a singleton, so the listener must be removed in onDismiss or the timer
        // keeps this fragment reachable.
        CouponTimer.getInstance().addListener(countdownListener);

        // 开通按钮
        QfqFunctionUtil.setClickEvent(tvOpen, this::onOpenClick);
    }

    private void onCloseClick() {
        // Logs the close tap under the same page name that the show and purchase events use.
        QfqStatistics.create("applymember_page").params("applymember_popup", "closeBtn").send();
        dismiss();
    }

    // ==========================================================
    // 数据加载
    // ==========================================================
    private void initData() {
        // Without price data or a context none of the texts can be built, so the dialog closes
        // right away instead of showing empty.
        if (memberInfo == null || getContext() == null) {
            dismiss();
            return;
        }

        mainHandler = new Handler(Looper.getMainLooper());

        renderMemberInfo();
        setupPayList();

        setupPrivacyText();
    }

    private void setupPayList() {
        // The column count here and the span count given to the spacing decoration must match, or
        // the 5 dp gaps are laid out for the wrong number of columns.
        rvPay.setLayoutManager(new GridLayoutManager(getContext(), 2)); // 2 列网格

        rvPay.addItemDecoration(new GridSpacingItemDecoration(
                SizeUtils.dp2px(5), // 每个间隙 5dp
                2,  // 一行显示2个
                false));
        payAdapter = new MemberPayAdapter(true);
        // The adapter reports the tapped position, and selectItem moves the selected flag to it.
        payAdapter.setClickListener(this::selectItem);
        rvPay.setAdapter(payAdapter);

        refreshPayItems(); // 初始加载
    }

    /**
     * 根据 memberInfo.channels 更新 payItems
     */
    private void refreshPayItems() {
        // The list object is cleared and refilled in place, so the adapter still holds the same
        // list object after a refresh.
        if (payItems != null) {
            payItems.clear();
        }
        if (memberInfo == null) return;

        if (memberInfo.getChannels() != null) {
            for (String channel : memberInfo.getChannels()) {
                if (!StringUtils.isEmpty(channel)) {
                    // Only these two channels are shown; any other channel name in the price
                    // option is skipped.
                    if (!channel.equals(AuthApi.WECHAT) && !channel.equals(AuthApi.ALIPAY)) {
                        continue;
                    }
                    if (payItems == null) {
                        payItems = new ArrayList<>();
                    }
                    payItems.add(new PayChannel(channel));
                }
            }
        }

        // Marks the item at selectedIndex as chosen; show4 and the constructor reset the index to
        // 0, so on a fresh display this is the first channel.
        if (payItems != null && payItems.size() > 0) {
            payItems.get(selectedIndex).setSelect(true); // 初始化选中第一项
        }

        // payItems may still be null here when no supported channel was found.
        payAdapter.setItems(payItems);

    }

    /**
     * 点击事件处理
     */
    private void selectItem(int index) {
        // Tapping the item that is already selected does nothing, so it can't be deselected.
        if (index == selectedIndex) return;

        if (payItems == null || index < 0 || index >= payItems.size())
            return;

        // 取消原来选中
        payItems.get(selectedIndex).setSelect(false);
        // The payload makes the adapter do a partial rebind of just this row instead of a full
        // one, so only the selection state changes; both old and new rows must be notified.
        payAdapter.notifyItemChanged(selectedIndex, "更新选中");

        // 设置新的选中
        selectedIndex = index;
        payItems.get(selectedIndex).setSelect(true);
        payAdapter.notifyItemChanged(selectedIndex, "更新选中");
    }

    /**
     * 点击开通
     */
    private void onOpenClick() {
        confirmPay();
    }

    private void confirmPay() {
        // Payment is blocked until the agreement box is checked; the toast names the agreement by
        // filling its title into the tip format.
        if (!cbPrivacy.isChecked()) {
            ToastHelper.showToast(String.format(getString(R.string.pub_identify_check_privacy_tip), getString(R.string.pub_identify_vip_privacy)));
            return;
        }
        // 提交记录
        QfqStatistics.create("applymember_page").params("applymember_popup", "purchaseBtn").send();

        if (memberInfo == null) return;

        // Guards against a tap when no channel was loaded or the index is out of range, so the
        // list access below can't throw.
        if (payItems == null || payItems.isEmpty() || selectedIndex < 0 || selectedIndex >= payItems.size()) {
            return;
        }

        PayChannel selectPayChannel = payItems.get(selectedIndex);
        if (selectPayChannel == null) return;

        // 打开下单二维码页面，准备支付
        final String payChannel = selectPayChannel.getPayChannel();


        PayManager.getInstance().getChannelFor(payChannel);


        // Account binding comes first; only after it succeeds is the pay record posted, with the
        // bind message passed on as the third-party id.
        if (TextUtils.equals(payChannel, AuthApi.WECHAT) || TextUtils.equals(payChannel, AuthApi.ALIPAY)) {
            String app_id = ServiceManager.getInstance().getConfig().getAppId();

            // The SDK expects a lowercase string name of the channel, not the AuthApi constant
            // itself.
            String authType = TextUtils.equals(payChannel, AuthApi.WECHAT) ? "wechat" : "alipay";
            ServiceManager.getAuthApi().authBind(getActivity(), app_id, authType, new AuthApi.AuthResultCallback() {
                @Override
                public void onAuthDone(boolean success, String message) {
                    // 调用上报接口
                    if (success) {
                        // 绑定成功
                        submitPayRecord(memberInfo.getAmount(), payChannel, message);
                    } else {
                        // A failed bind shows the SDK's message and stops; no pay record is
                        // created.
                        ToastHelper.showToast(message);
                    }
                }
            });
        } else {
            // Unreachable for list items, since refreshPayItems only keeps WeChat and Alipay, but
            // it covers any other channel value.
            ToastHelper.showToast("暂不支持该支付方式");
        }
    }

    /**
     * 刷新会员信息
     */
    private void registerLoginListener() {
        // onAccountChanged runs after the user detail fetch completes, so the close callback sees
        // the refreshed VIP state.
        UserVipManager.getInstance().fetchUserDetail(MemberPayDialogFragment.this::onAccountChanged);
    }

    /**
     * 会员信息刷新后回调并关闭弹窗
     */
    private void onAccountChanged(boolean isNotUpdateUser) {
        // Callers learn of a completed purchase through this callback just before the dialog
        // dismisses itself.
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }

    /**
     * 渲染会员信息
     */
    private void renderMemberInfo() {
        String typeDesc = "";
        String orderDesc = "";
        SpannableString vipPrice = null;

        String payPrice = "";
        String specUnitPrice = "";

        // Type 2 is monthly, 3 annual, 4 weekly; any other type leaves the texts empty and
        // vipPrice null, so the current price view keeps its layout text.
        switch (memberInfo.getType()) {
            case 2:
                typeDesc = getContext().getString(R.string.pub_identify_member_type_desc);
                typeDesc = String.format(typeDesc, getContext().getString(R.string.pub_identify_month));

                orderDesc = getContext().getString(R.string.pub_identify_daily_price);
                // Original amount is rounded to three places and trailing zeros dropped, e.g. 30.0
                // becomes "30" and 29.9 becomes "29.9", then joined with the period unit.
                orderDesc = String.format(orderDesc, new BigDecimal(memberInfo.getOriginalAmount()).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(), getContext().getString(R.string.pub_identify_month_unit));

                payPrice = memberInfo.getAmountToString();
                String vipPriceStr = getContext().getString(R.string.pub_identify_vip_price);
                vipPriceStr = String.format(vipPriceStr, payPrice, getContext().getString(R.string.pub_identify_month_unit));
                vipPrice = new SpannableString(vipPriceStr);
                break;
            case 3:
                typeDesc = getContext().getString(R.string.pub_identify_member_type_desc);
                typeDesc = String.format(typeDesc, getContext().getString(R.string.pub_identify_annual));

                orderDesc = getContext().getString(R.string.pub_identify_daily_price);
                orderDesc = String.format(orderDesc, new BigDecimal(memberInfo.getOriginalAmount()).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(), getContext().getString(R.string.pub_identify_year_unit));

                payPrice = memberInfo.getAmountToString();
                vipPriceStr = getContext().getString(R.string.pub_identify_vip_price);
                vipPriceStr = String.format(vipPriceStr, payPrice, getContext().getString(R.string.pub_identify_year_unit));
                vipPrice = new SpannableString(vipPriceStr);
                break;
            case 4:
                typeDesc = getContext().getString(R.string.pub_identify_member_type_desc);
                typeDesc = String.format(typeDesc, getContext().getString(R.string.pub_identify_week));

                orderDesc = getContext().getString(R.string.pub_identify_daily_price);
                orderDesc = String.format(orderDesc, new BigDecimal(memberInfo.getOriginalAmount()).setScale(3, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(), getContext().getString(R.string.pub_identify_week_unit));

                payPrice = memberInfo.getAmountToString();
                vipPriceStr = getContext().getString(R.string.pub_identify_vip_price);
                vipPriceStr = String.format(vipPriceStr, payPrice, getContext().getString(R.string.pub_identify_week_unit));
                vipPrice = new SpannableString(vipPriceStr);
                break;
            default:
                break;
        }

        tvMemberTypeDesc.setText(typeDesc);

        // 平均每天价格
        String averageDayPrice = memberInfo.getAveragePrice();
        // The same average price fills both the small average label and the header title.
        String tvTitleStr = String.format(getContext().getString(R.string.pub_identify_average_rice_of_day), averageDayPrice);
        tvAveragePrice.setText(tvTitleStr);

        tvTitleStr = String.format(getContext().getString(R.string.pub_identify_average_rice_of_day_title), averageDayPrice);
        SpannableString spannableString = new SpannableString(tvTitleStr);
        final int fontColors = getContext().getColor(R.color.pub_identify_fff41914);
        ForegroundColorSpan span1 = new ForegroundColorSpan(fontColors);
        // Colors the characters from offset 4 for the length of the price, so the title format
        // must place the price at offset 4.
        spannableString.setSpan(span1, 4, 4 + averageDayPrice.length(), 0);
        tvTitle.setText(spannableString);

        // 优惠后价格
        if (vipPrice != null && !StringUtils.isEmpty(payPrice)) {
            // The price span assumes the vip price format puts the amount at offset 3; it is both
            // colored and enlarged to 24 sp.
            final int vipPriceColors = getContext().getColor(R.color.pub_identify_ffec2324);
            ForegroundColorSpan span2 = new ForegroundColorSpan(vipPriceColors);
            vipPrice.setSpan(span2, 3, 3 + payPrice.length(), 0);

            int fontSize = 24;
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(fontSize));
            vipPrice.setSpan(sizeSpan, 3, 3 + payPrice.length(), 0);
            tvPrice.setText(vipPrice);
        }

        // 原始价格
        tvOriginalPrice.setText(orderDesc);
        // Both original-price views show the same text; one of them is styled as struck through in
        // the layout.
        tvOriginalPrice2.setText(orderDesc);

        String openTipDesc = "";
        // The button reads as open for users without a valid VIP and as renew for those who have
        // one.
        if (!UserVipManager.getInstance().isVipValid()) {
            openTipDesc = getContext().getString(R.string.pub_identify_open_immediately);
        } else {
            openTipDesc = getContext().getString(R.string.pub_identify_renewal_immediately);
        }

        openTipDesc = String.format(getContext().getString(R.string.pub_identify_pay_content), openTipDesc, memberInfo.getAveragePrice());
        tvOpen.setText(openTipDesc);

        // 优惠信息
        if (memberInfo.getOriginalAmount() != 0) {
            // Discount is shown in tenths: amount divided by original amount, truncated to two
            // places, times ten, then rounded to a whole number. E.g. 19.9 / 30 = 0.663 → 0.66 →
            // 6.60 → "7".
            BigDecimal priceBig = new BigDecimal(memberInfo.getAmount());
            // Division by zero can't happen here because the branch is skipped when the original
            // amount is 0.
            priceBig = priceBig.divide(new BigDecimal(memberInfo.getOriginalAmount()), 2, RoundingMode.DOWN).multiply(BigDecimal.TEN);
            String discountStr = priceBig.setScale(0, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
            discountStr = String.format(getContext().getString(R.string.pub_identify_discount), discountStr);
            SpannableString discountSpannable = new SpannableString(discountStr);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(21));
            // Enlarges the discount number at offset 1 to 21 sp; the same rounding is repeated to
            // get its length, e.g. "7" spans one character.
            discountSpannable.setSpan(sizeSpan, 1, 1 + priceBig.setScale(0, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString().length(), 0);
            tvDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText(discountSpannable);
        } else {
            // INVISIBLE instead of GONE keeps the discount badge's space so the layout doesn't
            // shift.
            tvDiscount.setVisibility(View.INVISIBLE);
        }

        // 立减信息
        String discountStr = getContext().getString(R.string.pub_identify_straight_drop_content);
        // Everything from offset 2 to the end, the amount saved, is set to 22 sp.
        discountStr = String.format(discountStr, memberInfo.getPriceDifference());
        SpannableString discountSpannable = new SpannableString(discountStr);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(22));
        discountSpannable.setSpan(sizeSpan, 2, discountStr.length(), 0);

        tvSubtractPrice.setText(discountSpannable);
    }

    /**
     * 提交支付记录并发起支付
     */
    private void submitPayRecord(double amount, String channel, String thirdAppId) {

        // The loading dialog is shown before the request and is dismissed on request or payment
        // failure.
        showPayFragment();

        // 清理缓存
        if (HistoryRepository.getInstance() != null && HistoryRepository.getInstance().getProvider() != null) {
            // Identity scope cache is cleared before paying, so data cached for the old account
            // state is not reused after the purchase.
            HistoryRepository.getInstance().getProvider().clearIdentityScopes();
        }

        // 开始请求
        RequestBuilder builder = RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardType(), "pay/pay-record").param("paysource", "app")
                .param("applicationType", 3);

        // The channel is mapped through PayManager for the server; the raw channel is still used
        // below to decide which id parameter to send.
        RequestBuilder request = builder.param("amount", String.valueOf(amount)).param("channel", PayManager.getInstance().getChannelFor(channel));
        // The bind message is sent as openId for WeChat and as thirdAppId for Alipay; an empty
        // message sends neither.
        if (!TextUtils.isEmpty(thirdAppId) && TextUtils.equals(channel, AuthApi.WECHAT)) {
            request.param("openId", thirdAppId);
        }
        if (!TextUtils.isEmpty(thirdAppId) && TextUtils.equals(channel, AuthApi.ALIPAY)) {
            request.param("thirdAppId", thirdAppId);
        }
        // The response is parsed as JSONObject, as getClazz says; both callbacks use this dialog's
        // toast and loading helpers.
        request.execute(new NetworkApi.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String msg) {
                // On request failure the loading dialog is hidden and the server message shown, or
                // a generic failure text when it is empty.
                dismissPayFragment();
                if (!StringUtils.isEmpty(msg)) {
                    ToastHelper.showToast(msg);
                } else {
                    ToastHelper.showToast("请求失败");
                }
            }


            @Override
            public void onSuccess(JSONObject result) {
                if (null != result) {
                    // Order data sits under addPayRecordResult.data; if either is missing, null is
                    // passed on to the payment SDK as it is.
                    JSONObject addPayRecordResult = result.optJSONObject("addPayRecordResult");
                    JSONObject data = null;
                    if (addPayRecordResult != null) {
                        data = addPayRecordResult.optJSONObject("data");
                    }
                    // The SDK starts the actual payment for the channel with the server order data
                    // and reports back in onAuthResult.
                    ServiceManager.getAuthApi().authWithParams(getActivity(), channel, data, null,
                            new AuthApi.AuthCallback() {
                                @Override
                                public void onAuthResult(boolean success, String channel, String msg) {
                                    if (success) {
                                        ToastHelper.showToast("开通成功");
                                        if (mainHandler != null) {
                                            // Waits two seconds after the success toast before
                                            // refreshing user details, and does nothing if
                                            // mainHandler was never created.
                                            mainHandler.postDelayed(() -> {
                                                onPayOpened();
                                            }, 2000L);
                                        }
                                    } else {
                                        // A failed or cancelled payment hides the loading dialog;
                                        // a toast appears only when the SDK gives a message.
                                        dismissPayFragment();
                                        if (!StringUtils.isEmpty(msg)) {
                                            ToastHelper.showToast(msg);
                                        }
                                    }
                                }

                                private void onPayOpened() {
                                    // Refreshing user details leads to onAccountChanged, which
                                    // calls the callback and closes this dialog.
                                    registerLoginListener();
                                }
                            });
                }
            }
        });
    }

    /**
     * 显示加载提示
     */
    private void showPayFragment() {
        // One loading instance is kept so show and dismiss always act on the same fragment.
        if (payFragment == null) {
            payFragment = new LoadingDialogFragment();
        }
        // Only shown while this dialog is attached and its child manager is alive, and never added
        // twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !payFragment.isAdded()) {
            payFragment.showDialog(getChildFragmentManager());
        }
    }

    /**
     * 结束提示
     */
    private void dismissPayFragment() {
        // Safe to call when the loading dialog was never created or is already gone.
        if (payFragment != null && payFragment.isAdded()) {
            payFragment.dismiss();
        }
    }

    /**
     * 设置协议文本
     */
    private void setupPrivacyText() {
        // The agreement title is inserted into the content format and then found again, so only
        // that substring becomes clickable.
        final String privacyStr = getString(R.string.pub_identify_vip_privacy);
        String content = getString(R.string.pub_identify_vip_privacy_content);
        content = String.format(content, getString(R.string.pub_identify_vip_privacy));
        SpannableString spanStr = new SpannableString(content);
        // If the format doesn't contain the title, the text is shown without a link.
        int index1 = content.indexOf(privacyStr);
        if (index1 != -1) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                // 用户协议
                private void openProtocol() {
                    RewardAdProvider rewardAdApi = ServiceManager.getRewardAdApi();

                    // The protocol page URL comes from getRewardValue of the placement prefix plus
                    // the protocol path, and opens through loadRewardAd with a PageConfig.
                    rewardAdApi.loadRewardAd(getContext(), new PageConfig().setUrl(rewardAdApi.getRewardValue(rewardAdApi.getRewardPlacement() + "page/help/protocol_vip-scan")));
                }

                @Override
                public void onClick(@NonNull View widget) {
                    // Cancels the checkbox's pending click events, so tapping the link doesn't
                    // also count as a checkbox click.
                    widget.cancelPendingInputEvents();
                    // Keyed on the checkbox id, so taps within 500 ms of each other open the
                    // protocol page only once.
                    QfqFunctionUtil.throttle(cbPrivacy.getId(), () -> {
                        openProtocol();
                    },500L);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Draws the link in the link color with no underline.
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff328dff));
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };
            // Flag 0 is passed as the span flags when setting the clickable span.
            spanStr.setSpan(clickableSpan, index1, index1 + privacyStr.length(), 0);
        }

        // LinkMovementMethod is needed for the ClickableSpan to receive taps; the transparent
        // highlight hides the tap highlight.
        cbPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        cbPrivacy.setHighlightColor(Color.TRANSPARENT);
        cbPrivacy.setText(spanStr);
    }

    /**
     * 闪烁效果
     */
    private void startOpenAnimation() {
        if (tvOpen == null) return;

        // Each half cycle lasts 500 ms and reverses without end, so the open button keeps growing
        // and shrinking until onPause cancels it.
        Animation scale = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_scale_10_to_11);
        scale.setDuration(500);
        scale.setRepeatCount(Animation.INFINITE);
        scale.setRepeatMode(Animation.REVERSE);
        tvOpen.startAnimation(scale);
    }

    private void stopOpenAnimation() {
        // Only cancels if an animation is attached, so pausing before the animation starts is
        // harmless.
        if (tvOpen != null && tvOpen.getAnimation() != null) {
            tvOpen.getAnimation().cancel();
        }
    }

    // ==========================================================
    // 生命周期与关闭控制
    // ==========================================================

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Logs a page show event each time the view is created.
        QfqStatistics.create("applymember_page").params("applymember_page", "show").send();

        // Order matters: events and data both use the views found by bindViews, and initData may
        // dismiss if memberInfo is missing.
        bindViews();
        bindEvents();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Animation runs only while the dialog is in the foreground and is stopped in onPause.
        startOpenAnimation();
    }

    @Override
    public void onPause() {
        // Stopping before super.onPause ensures the animation is cancelled before the fragment
        // leaves the foreground.
        stopOpenAnimation();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is made full-screen with a transparent background, so the layout's own
        // backdrop and centered card are all that show.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Removing the listener here keeps the singleton timer from holding or updating this
        // dismissed dialog.
        if (countdownListener != null) {
            CouponTimer.getInstance().removeListener(countdownListener);
        }
        super.onDismiss(dialog);
    }

    // ==========================================================
    // 对外设置回调
    // ==========================================================

    public void setCallback(CloseListener callback) {
        // Should be set before payment completes, since onAccountChanged reads it at that moment.
        this.callback = callback;
    }

}
