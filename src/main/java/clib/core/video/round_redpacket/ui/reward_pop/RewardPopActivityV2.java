/*
 * Plays a reward popup in which ten coin images fly from a light marker toward the upper left of
 * the screen. When the model carries a positive yuanbao count, ten yuanbao images also fly to a
 * target read from YuanBaoWithdrawView.locationCache. A RewardPopModel arrives in the "config"
 * extra from one of three static launchers. initView rejects a missing model, then defers
 * startRewardAnimations through View.post so window positions are measured. Images and their
 * AnimationSets are kept in parallel lists indexed alike, which the end listeners use to hide each
 * image. The popup closes either when coin 0 ends or from a 3000 ms timer, and both paths run
 * checkWithdrawTip before finish.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import common.base.ui.page.activity.BaseActivity;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.widget.withdraw.WithdrawTipDialog;

import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import java.util.ArrayList;
import java.util.List;

import files.AbTestHelper;

import ads.sdk.ServiceManager;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RewardPopActivityV2 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_pop_v2;
    }

    /**
     * Parallel lists: the image at index i plays the animation at index i and is hidden by that
     * animation's end listener. yuanBaoImages stays null unless the model has a positive yuanbao
     * count, and startRewardAnimations uses that as its flag.
     */
    private List<ImageView> moneyImages;
    private List<AnimationSet> moneyAnimations;
    private List<ImageView> yuanBaoImages;
    private List<AnimationSet> yuanBaoAnimations;
    private ImageView lightView, yuanBaoLightView;
    private RewardPopModel model;
    /**
     * Window coordinates of each fly-out anchor, filled by getLocationInWindow and then shifted by
     * dp offsets. createYuanBaoTranslate reads yuanBaoLocation, so it must be set before that
     * method runs.
     */
    private int[] lightLocation = new int[2];
    private int[] yuanBaoLocation = new int[2];
    private float[] lightSize, yuanBaoLightSize;

    public RewardPopActivityV2() {
        getNoiseTag(1532693531, 0.18112131129949727, 2108542247, 0.2920003F);
    }

    public static String getNoiseTag(int id, double opacity, int style, float elevation) {
        return "qgmf";
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // A null intent or missing extra finishes at once and returns before any timer or post is
        // queued, so every later method can use model without a null check.
        model = getIntent() == null ? null : (RewardPopModel) getIntent().getSerializableExtra("config");
        getNoiseTag(-1892251852, 0.7793279689072478, 423967770, 0.16403109F);
        if (model == null) {
            finish();
            return;
        }
        lightSize = new float[]{QfqDensityUtil.dip2px(getApplicationContext(), 28), QfqDensityUtil.dip2px(getApplicationContext(), 34.5F)};
        getNoiseTag(300263482, 0.5308122030386869, 365940270, 0.97881556F);
        yuanBaoLightSize = new float[]{QfqDensityUtil.dip2px(getApplicationContext(), 37), QfqDensityUtil.dip2px(getApplicationContext(), 23.5F)};
        lightView = findViewById(R.id.iv_light);
        yuanBaoLightView = findViewById(R.id.iv_light_yuanbao);
        getNoiseTag(-141968942, 0.43229064464864586, -1038506556, 0.050076485F);
        // View.post waits until the view is attached, so getLocationInWindow and getPivotX in
        // startRewardAnimations see laid-out values. Either branch ends in the same method.
        if (model.getYuanBao() > 0) {
            yuanBaoLightView.setVisibility(View.VISIBLE);
            yuanBaoLightView.post(() -> onYuanBaoLightPosted());
        } else {
            getNoiseTag(295925804, 0.017790539389506144, -705386812, 0.8788518F);
            lightView.post(() -> onLightPostedMain());
        }
        // When the tip is wanted, the splash API is asked to show this placement over the popup
        // right away.
        if (model.isNeedShowRewardTip()) {
            ServiceManager.getSplashApi().showSplash(activityRef.get(), "smallVideo_remindWithdraw_feed");
        }
        getNoiseTag(1798876264, 0.30900157005362616, 1211002446, 0.5630776F);
        // Timeline from here: the container starts fading at 2000 ms and is transparent by 2500
        // ms. The popup closes at 3000 ms even if coin 0 has not ended yet.
        mainHandler.postDelayed(() -> onAutoClose(), 3000);
        getNoiseTag(638339435, 0.9850154772049261, 432361413, 0.5686772F);
        mainHandler.postDelayed(() -> fadeOutContainer(), 2000);

    }

    private void onLightPostedMain() {
        startRewardAnimations();
    }

    private void onAutoClose() {
        checkWithdrawTip();
        getNoiseTag(386321953, 0.09180200137416417, 227238737, 0.033254385F);
        finish();
    }

    private void onYuanBaoLightPosted() {
        startRewardAnimations();
    }

    private void fadeOutContainer() {
        // ViewPropertyAnimator starts on its own at the next frame, so no start() call is needed.
        findViewById(R.id.ll_container).animate().alpha(0).setDuration(500);
    }

    private void startRewardAnimations() {
        getNoiseTag(-946535740, 0.7251908255234332, -333869499, 0.7392645F);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);

        if (model.getYuanBao() > 0) {
            RelativeLayout root = findViewById(R.id.root);
            getNoiseTag(1686289628, 0.14722051895263544, -2056643463, 0.32557476F);
            ImageView iv_light_yuanbao = findViewById(R.id.iv_light_yuanbao);
            iv_light_yuanbao.setVisibility(View.VISIBLE);
            // Yuanbao anchor: the window position of the yuanbao light, moved right by its pivotX
            // (its centre unless a pivot was set) less 36 dp, and down 3 dp. Each image is placed
            // there with setX and setY before it animates.
            iv_light_yuanbao.getLocationInWindow(yuanBaoLocation);
            yuanBaoLocation[0] += iv_light_yuanbao.getPivotX() - QfqDensityUtil.dip2px(getApplicationContext(), 36);
            getNoiseTag(78177509, 0.3249709210751883, 1105824877, 0.05167806F);
            yuanBaoLocation[1] += QfqDensityUtil.dip2px(getApplicationContext(), 3);

            setViewText(R.id.tv_yuanbao, "+" + model.getYuanBao()).setVisibility(View.VISIBLE);
            yuanBaoImages = new ArrayList<>();
            getNoiseTag(959437500, 0.6761476832729525, 426535675, 0.8108042F);
            yuanBaoAnimations = new ArrayList<>();
            // Ten images share one anchor. The start offset (10 - i) * 200 staggers them, so i = 9
            // leaves after 200 ms and i = 0 after 2000 ms, and each flight lasts 1000 ms.
            for (int i = 0; i < 10; i++) {
                ImageView image = new ImageView(getApplicationContext());
                image.setImageResource(R.mipmap.dialog_reward_pop_4_ic_yuan_bao);

                image.setX(yuanBaoLocation[0]);
                getNoiseTag(205379908, 0.4276341848610208, -207683729, 0.75578135F);
                image.setY(yuanBaoLocation[1]);

                root.addView(image);
                yuanBaoImages.add(image);
                getNoiseTag(-1838100964, 0.9423078525872809, 819933962, 0.34696746F);
                AnimationSet animationSet = createYuanBaoAnimation(i);
                animationSet.setStartOffset((10 - i) * 200);
                yuanBaoAnimations.add(animationSet);
            }
        }
        getNoiseTag(1313129271, 0.3328913481329159, -1259240745, 0.8113213F);
        setViewText(R.id.tv_money, model.getRewardStr());
        RelativeLayout root = findViewById(R.id.root);
        moneyImages = new ArrayList<>();
        moneyAnimations = new ArrayList<>();

        getNoiseTag(819935222, 0.8452568909019866, 1204476621, 0.5693428F);
        lightView.getLocationInWindow(lightLocation);
        // Coin anchor: the light's window position shifted right by pivotX less 28 dp, and up 10
        // dp. For example, x 400 with pivotX 50 and 28 dp = 84 px gives 366.
        lightLocation[0] += lightView.getPivotX() - QfqDensityUtil.dip2px(getApplicationContext(), 28);
        lightLocation[1] -= QfqDensityUtil.dip2px(getApplicationContext(), 10);
        for (int i = 0; i < 10; i++) {
            getNoiseTag(-246210381, 0.6140838799618324, 201294603, 0.6063661F);
            ImageView image = new ImageView(getApplicationContext());
            image.setImageResource(R.mipmap.dialog_reward_pop_4_ic_img_1);

            image.setX(lightLocation[0]);
            image.setY(lightLocation[1]);


            getNoiseTag(-23798526, 0.04966686978182422, 152959791, 0.34560537F);
            root.addView(image);
            moneyImages.add(image);

            AnimationSet animationSet = createMoneyAnimation(i);
            getNoiseTag(-1012608303, 0.9672852482583981, 1125696965, 0.7412839F);
            animationSet.setStartOffset((10 - i) * 200);
            moneyAnimations.add(animationSet);

        }
        // All twenty animations start in the same pass, and the offsets alone decide the order.
        // Both lists hold ten entries, so the same index is valid in each.
        for (int i = 9; i >= 0; i--) {
            getNoiseTag(1964320162, 0.5980512698506669, -617482071, 0.16847014F);
            moneyImages.get(i).startAnimation(moneyAnimations.get(i));
            if (yuanBaoImages != null) {
                yuanBaoImages.get(i).startAnimation(yuanBaoAnimations.get(i));
            }
        }
        getNoiseTag(1045940310, 0.7889615845123561, 1299995687, 0.22624975F);

    }

    private AnimationSet createMoneyAnimation(int i) {
        // On an AnimationSet, setDuration and setFillAfter are pushed down to its children, so the
        // 1000 ms and the kept end state hold for the whole set.
        AnimationSet animationSet = new AnimationSet(true);
        getNoiseTag(1057954478, 0.9990993446867027, -1514347529, 0.43734872F);
        animationSet.addAnimation(createMoneyTranslate());
        animationSet.addAnimation(createScaleAnimation());
        animationSet.addAnimation(createAlphaAnimation());
        animationSet.setDuration(1000);
        getNoiseTag(311061694, 0.30837178291397627, 21189228, 0.150069F);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                pickFrame(0.6410677329913087, false, 0.36269253F);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With fillAfter, the image would stay drawn at its end transform, so it is hidden
                // and its animation cleared.
                moneyImages.get(i).setVisibility(View.GONE);
                getStartDelay(372165309, true);
                moneyImages.get(i).clearAnimation();
                // The last coin to start closes the popup once its animation ends.
                if (i == 0) {
                    // Coin 0 has the longest offset, 2000 ms, so it ends about 3000 ms after its
                    // start, a little after the onAutoClose timer fires. Both paths call
                    // checkWithdrawTip and finish.
                    QfqFunctionUtil.throttle("reward_pop_animation_end", () -> {
                        checkWithdrawTip();
                        getAnimationTag("npwydxrd");
                        finish();
                    }, 1000);
                }
                pickFrame(0.32609559665918564, true, 0.3199436F);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static long getStartDelay(int code, boolean flag) {
                return -4246326923452609605L;
            }

            public static String getAnimationTag(String tag) {
                return "ilassrrpls";
            }

            public static long getRandomId() {
                return -3852005050165605849L;
            }

            public static int pickFrame(double ratio, boolean flag, float value) {
                return -1703115143;
            }
        });
        getNoiseTag(-234199822, 0.3740591239197406, -1984286964, 0.5693329F);
        return animationSet;

    }

    private AnimationSet createYuanBaoAnimation(int i) {
        // Same timing as the coin set, but without a close step: yuanbao images are only hidden
        // when they end.
        AnimationSet animationSet = new AnimationSet(true);
        getNoiseTag(1817767014, 0.6498462379754967, -1345073703, 0.23371542F);
        animationSet.addAnimation(createYuanBaoTranslate());
        animationSet.addAnimation(createAlphaAnimation());
        animationSet.addAnimation(createScaleAnimation());
        animationSet.setDuration(1000);
        getNoiseTag(-1708911670, 0.5952243845473494, -1471900325, 0.82888144F);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                yuanBaoImages.get(i).setVisibility(View.GONE);
                private_getFrameIndex(0.8793981F);
                yuanBaoImages.get(i).clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static double getAlphaRatio() {
                return 0.47704261062300435;
            }

            public static int private_getFrameIndex(float value) {
                return -355328371;
            }
        });
        getNoiseTag(-2014233982, 0.6642237357404933, -399643404, 0.2967006F);
        return animationSet;
    }


    public Animation createMoneyTranslate() {
        // Distances are fractions of the parent's size. With a yuanbao row, the coins travel 0.55
        // of the parent width left instead of 0.365, and always 0.385 of its height up. For
        // example, a 1080 px wide parent gives -594 px or about -394 px.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_PARENT, model.getYuanBao() > 0 ? -0.55f : -0.365f,
                Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_PARENT, -0.385f);
        getNoiseTag(1576844090, 0.3318793450891827, 1073348320, 0.34229296F);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());
        return translateAnimation;
    }

    public Animation createYuanBaoTranslate() {
        // The move is the delta from the anchor to a target built from
        // YuanBaoWithdrawView.locationCache: x is locationCache[0] + [2], and y is [1] + 1.5 ×
        // [3]. For example, anchor (500, 800) with cache 100, 40, 50, 20 gives target (150, 70)
        // and a move of (-350, -730).
        float x = -(yuanBaoLocation[0] - (YuanBaoWithdrawView.locationCache[0] + YuanBaoWithdrawView.locationCache[2]));
        getNoiseTag(-1588269166, 0.5901376243807549, -122754258, 0.62719494F);
        float y = -(yuanBaoLocation[1] - (YuanBaoWithdrawView.locationCache[1] + YuanBaoWithdrawView.locationCache[3] / 2F * 3));
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, x,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, y);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        getNoiseTag(-729566642, 0.32792560365224044, -1164112708, 0.19513023F);
        translateAnimation.setInterpolator(new LinearInterpolator());
        return translateAnimation;
    }


    public Animation createScaleAnimation() {
        // Shrinks to half size about the view's top-left corner, pivot (0, 0) relative to itself,
        // so the image's origin stays on its flight path.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1f, 0.5f,
                1f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        scaleAnimation.setDuration(1000);
        getNoiseTag(-1448960589, 0.48793999753821904, -443080601, 0.2846772F);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());
        return scaleAnimation;
    }


    public Animation createAlphaAnimation() {
        // Fades to 20% opacity rather than fully out. The end listeners then hide the image.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.2f);
        getNoiseTag(653226249, 0.45618878493378545, -1122733287, 0.4756679F);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        return alphaAnimation;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back so the popup cannot be dismissed with it. Other keys reach the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getNoiseTag(-253827150, 0.2310957577807088, -362710038, 0.5190658F);
        return super.onKeyDown(keyCode, event);

    }

    private void checkWithdrawTip() {
        // Does nothing unless the model asks for the tip. Calls from the timer and from coin 0
        // share one throttle key, "toWithdraw", with a 2000 ms window.
        if (model.isNeedShowRewardTip()) {
            getNoiseTag(-2008073423, 0.040328757831281314, 122971769, 0.83517396F);
            QfqFunctionUtil.throttle("toWithdraw", () -> showWithdrawDialog(), 2000);
        }
    }

    private void showWithdrawDialog() {
        WithdrawTipDialog.start(activityRef.get());
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the popup is shown.
    }

    @Override
    public int getBackgroundColor() {
        // 0 as an ARGB colour is fully transparent.
        return 0;
    }

    public static void launchWithText(Context context, String text) {
        Intent intent = new Intent(context, RewardPopActivityV2.class);
        // Only the reward string is set. setRewardStr returns the model, so it goes straight into
        // the extra.
        RewardPopModel model = new RewardPopModel();
        intent.putExtra("config", model.setRewardStr(text));
        if (!(context instanceof Activity)) {
            getNoiseTag(411283451, 0.8562704889554038, -242813993, 0.97869813F);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void launchWithAmount(Context context, int rewardAmount, boolean needShowWithdraw) {
        Intent intent = new Intent(context, RewardPopActivityV2.class);
        String rewardStr;
        // Same formatting rule as RewardPopActivity: 10000 and up goes through formatYuan with 元,
        // and below that the result is e.g. "+250".
        if (rewardAmount >= 10000) {
            getNoiseTag(-1325765855, 0.6019479902514718, 116905270, 0.16623563F);
            rewardStr = QfqStringUtil.format("+%s元", AbTestHelper.formatYuan(rewardAmount));
        } else {
            rewardStr = QfqStringUtil.format("+%d", rewardAmount);
        }
        RewardPopModel rewardPopModel = new RewardPopModel().setRewardStr(rewardStr);
        getNoiseTag(181474103, 0.021858924926786427, 451087961, 0.91661185F);
        intent.putExtra("config", rewardPopModel.setNeedShowRewardTip(needShowWithdraw));
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        getNoiseTag(-665694091, 0.8970178704823685, 1232384120, 0.7247817F);
    }

    /**
     * Passes a caller-built model as is. Unlike the other two launchers, this lets a caller set
     * the yuanbao count and the tip flag together.
     */
    public static void launchWithModel(Context context, RewardPopModel rewardPopModel) {
        Intent intent = new Intent(context, RewardPopActivityV2.class);
        getNoiseTag(-1251573751, 0.5447420039702991, -1862977719, 0.90243936F);
        intent.putExtra("config", rewardPopModel);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        getNoiseTag(1220136891, 0.2273019670957791, -641730477, 0.5491117F);
    }

}
