/*
 * Drives a screen that binds a round red packet view, a floating red packet view, an optional yuan
 * bao withdraw view, a punch card button and a top withdraw bar to the view lifecycle. It then
 * starts two requests: "video/index" feeds the withdraw, floating and round widgets, and
 * "Withdraw/MinWithDrawData" may show a splash and then a withdraw tip. User info updates reach
 * updateCoinView, which compares points with lastCoinCount to play a delayed "+n" animation and
 * show the balance. Deferred work goes through addPendingTask, and timed steps go through
 * uiHandler.
 */
package clib.core.video.round_redpacket.ui.main.base_abstract;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.base.ui.fragment.BaseFragment;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.floating_redpacket.FloatingRedpacketView;
import clib.core.video.round_redpacket.widget.round_redpacket.PriviNixGuideActivity;
import clib.core.video.round_redpacket.widget.round_redpacket.PriviNixView;
import clib.core.video.round_redpacket.widget.withdraw.WithdrawTipDialog;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import app.redpacket.RedPacketState;

import files.RequestBuilder;

import app.privinix.RedPacketRoundManager;

import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import usermodel.UserInfoModel;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import withdraw.MinWithdrawResponse;

public abstract class BaseShowFragment extends BaseFragment {

    private View contentView;
    private ImageView punchCardView;

    private YuanBaoWithdrawView yuanBaoWithdrawView;
    private PriviNixView priviNixView;
    private FloatingRedpacketView floatingRedpacketView;
    /**
     * -1 means no user info has arrived yet, so the first update only records a baseline and plays
     * no animation.
     */
    private int lastCoinCount = -1;
    /**
     * Makes sure a fragment instance queues showRound at most once.
     */
    private boolean tipShown;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cjs_show;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = super.onCreateView(inflater, container, savedInstanceState);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Asks for a user info refresh with the view lifecycle owner before the base class tears
        // the view down.
        ServiceManager.getUserInfoProvider().refreshUserInfo(getViewLifecycleOwner());
        super.onDestroyView();
    }

    @Override
    public void removeRootChild(View view) {
        // A null root or a null child is ignored; rootView must be a ViewGroup for the cast.
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
    }

    @Override
    public boolean requiresObserver() {
        // An observer is wanted only until the guide has been shown.
        return !PriviNixGuideActivity.isGuideShown();
    }

    public void replaceDrawFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        // Any fragment already in draw_frame is removed in the same transaction as the replace;
        // commitAllowingStateLoss keeps the commit from throwing after state is saved, at the cost
        // that the change can be lost on restore.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        int id = R.id.draw_frame;
        Fragment currFragment = fm.findFragmentById(id);
        if (currFragment != null) {
            ft.remove(currFragment);
        }
        ft.replace(id, fragment).commitAllowingStateLoss();
    }

    private TextView coinChangeView;
    private Animation coinChangeAnimation;

    @Override
    public View getTopPaddingView() {
        // The withdraw bar is the view that receives top padding.
        return findViewById(R.id.ll_withdraw);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The views are found and bound before the requests start, because the request callbacks
        // write to floatingRedpacketView and yuanBaoWithdrawView.
        priviNixView = findViewById(R.id.view_round_redpacket);
        priviNixView.attach(getViewLifecycleOwner());
        floatingRedpacketView = findViewById(R.id.view_floating_redpacket);
        floatingRedpacketView.bindLifecycle(getViewLifecycleOwner());
        yuanBaoWithdrawView = findViewById(R.id.view_yuan_bao_withdraw);
        // For a logged-out user the withdraw view leaves the layout and the field becomes null,
        // and each later use checks for null.
        if (!ServiceManager.getUserInfoProvider().isLoggedIn()) {
            removeRootChild(yuanBaoWithdrawView);
            yuanBaoWithdrawView = null;
        }

        punchCardView = findViewById(R.id.iv_punch_card);
        QfqFunctionUtil.setClickEvent(punchCardView, () -> {
            BottomTabManager.getInstance().putValue("QFQ_PUNCH_CARD");
        });

        initWithdrawView();

        loadVideoDataOnce();
        loadMinWithdrawData();

        //元宝为0时延时刷新
        if (yuanBaoWithdrawView != null && YuanBaoWithdrawView.getCurrYuanBao() <= 0) {
            uiHandler.postDelayed(this::scheduleRefresh, 1000);
        }

        //初始化金币动画
        initCoinAnimation();

        // Only logged-in users see the feedback icon; a click on it calls openWithdrawPage.
        if (ServiceManager.getUserInfoProvider().isLoggedIn()) {
            View menuBtn = findViewById(R.id.iv_feedback);
            menuBtn.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(menuBtn, () -> openWithdrawPage());
        }
    }

    private void initCoinAnimation() {
        coinChangeView = findViewById(R.id.tv_coin_change);
        coinChangeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.coin_change_anim);
        // The text is visible only while the animation runs. INVISIBLE keeps its space in the
        // layout, so the bar does not shift.
        coinChangeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                coinChangeView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                coinChangeView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void openWithdrawPage() {
        ServiceManager.getRewardAdApi().onRewardReady(getActivity());
    }

    private void initWithdrawView() {
        // A logged-out user's bar is made INVISIBLE, not GONE, so it still takes space in the
        // layout.
        if (!ServiceManager.getUserInfoProvider().isLoggedIn()) {
            findViewById(R.id.ll_withdraw).setVisibility(View.INVISIBLE);
        } else {
            // User info is observed for the view's lifetime, and each emission goes to
            // updateCoinView.
            ServiceManager.getUserInfoProvider().observeUserInfo(getViewLifecycleOwner(), this::updateCoinView);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_withdraw),() -> {
                BottomTabManager.getInstance().putValue("qfq_video_withdraw");
                QfqStatistics.create("smallVideoHomeEvent")
                        .params("smallvideo_home_event", "顶部提现栏点击").send();
            });
        }
    }

    /**
     * A null model is ignored. On the first model lastCoinCount is -1, so diff stays 0 and nothing
     * animates.
     */
    private void updateCoinView(UserInfoModel data) {
        if (data != null) {
            int diff = 0;
            if (lastCoinCount >= 0) {
                diff = data.points - lastCoinCount;
            }
            // Only a gain animates: with 120 then 150 points, diff is 30, the text becomes "+30"
            // and the animation starts 2 seconds later. A loss or no change only updates the
            // baseline.
            if (diff > 0) {
                coinChangeView.setVisibility(View.INVISIBLE);
                coinChangeView.setText("+" + diff);
                coinChangeView.clearAnimation();
                //延时2秒播放动画
                uiHandler.postDelayed(this::playCoinAnimation, 2000);
            }
            lastCoinCount = data.points;

            // Trailing zeros are stripped only when a point appears after the first character. For
            // example "12.50" becomes "12.5", "3.0" becomes "3." and then "3", and a value with no
            // point such as "100" keeps its zeros.
            String money = String.valueOf(data.balance);
            if (money.indexOf(".") > 0) {
                //去掉多余的0
                money = money.replaceAll("0+?$", "");
                //如最后一位是.则去掉
                money = money.replaceAll("[.]$", "");
            }

            setTextView(R.id.tv_money, String.format("%s元", money));
        }
    }

    private void loadMinWithdrawData() {
        RequestBuilder.newRequest(ServiceManager.getRewardAdApi().getRewardCode(), "Withdraw/MinWithDrawData")
                .enqueue(new NetworkApi.ResponseCallback<MinWithdrawResponse>() {
                    @Override
                    public Class<MinWithdrawResponse> getClazz() {
                        return MinWithdrawResponse.class;
                    }

                    @Override
                    public void onSuccess(MinWithdrawResponse data) {
                        // The response is dropped once the fragment is destroyed, so no UI is
                        // touched after teardown.
                        if (isFragmentDestory()) {
                            return;
                        }
                        MinWithdrawResponse.Progress progress = null;

                        // Progress counts only when the response says it is not big money.
                        if (data != null && data.additional != null && !data.additional.isbigmoney) {
                            progress = data.additional.progress;
                        }

                        // The progress must be complete and non-empty, and the login day goal met
                        // or absent. For example 3/3 with loginday 5/5 or null shows the splash
                        // and queues the tip, while 2/3 or a total of 0 does nothing.
                        if (progress != null && progress.total > 0 && progress.current == progress.total) {
                            MinWithdrawResponse.Progress loginday = data.additional.loginday;
                            if (loginday == null || loginday.current >= loginday.total) {
                                ServiceManager.getSplashApi().showSplash(getActivity(), "smallVideo_remindWithdraw_feed");
                                addPendingTask(() -> openTipDialog());
                            }
                        }
                    }

                    private void openTipDialog() {
                        WithdrawTipDialog.start(getActivity());
                    }
                });
    }

    /**
     * The refresh is queued as a pending task and does not run directly from the delayed post.
     */
    private void scheduleRefresh() {
        addPendingTask(this::refreshVideoData);
    }

    private void loadVideoDataOnce() {
        loadVideoIndex(false);
    }

    private void refreshVideoData() {
        loadVideoIndex(true);
    }

    /**
     * onlyWithdraw = true stops after the withdraw view update, leaving the floating count, round
     * state and guide alone.
     */
    private void loadVideoIndex(boolean onlyWithdraw) {
        RequestBuilder.newRequest(ServiceManager.getRewardAdApi().getRewardSource(), "video/index")
                .enqueue(new NetworkApi.ResponseCallback<RedPacketState>() {
                    @Override
                    public Class<RedPacketState> getClazz() {
                        return RedPacketState.class;
                    }

                    @Override
                    public void onSuccess(RedPacketState data) {
                        // A null body or a destroyed fragment ends the callback before any view is
                        // touched.
                        if (data == null || isFragmentDestory()) {
                            return;
                        }
                        if (yuanBaoWithdrawView != null) {
                            RedPacketState.YuanbaoInfo yuanbaoEntity = data.yuanbaoEntity;
                            // A missing yuan bao entity is shown as 0 amount and 0 draw.
                            if (yuanbaoEntity == null) {
                                yuanBaoWithdrawView.updateWithdrawState(0, 0);
                            } else {
                                yuanBaoWithdrawView.updateWithdrawState(yuanbaoEntity.yuanBaoAmount, yuanbaoEntity.yuanbaodraw);
                            }
                        }
                        if (onlyWithdraw) {
                            return;
                        }
                        floatingRedpacketView.setData(data.floathongbaocount);
                        RedPacketRoundManager.getInstance().updateRound(data.isRedPacketAvailable(), data.roundpercount);
                        // The guide is queued only if it has not been shown and this instance has
                        // not queued it yet; tipShown is set first so a later response cannot
                        // queue it again.
                        if (!tipShown && !PriviNixGuideActivity.isGuideShown()) {
                            tipShown = true;
                            addPendingTask(() -> showRound(data));
                        }
                    }

                    // Starts the guide screen with the per-round and draw counts, then calls
                    // scheduleNextTask.
                    private void showRound(RedPacketState state) {
                        PriviNixGuideActivity.start(getActivity(), state.roundpercount, state.hongbaodrawcount);
                        scheduleNextTask();
                    }
                });
    }

    /**
     * Runs 2 seconds after a gain. The animation listener shows the "+n" text and hides it again
     * when the animation ends.
     */
    private void playCoinAnimation() {
        coinChangeView.startAnimation(coinChangeAnimation);
    }
}
