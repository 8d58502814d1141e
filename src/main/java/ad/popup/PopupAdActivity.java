package ad.popup;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.R;
import ads.config.model.AdSlotConfig;
import ad.model.AdInfo2;
import com.app.sdk.ad.popup.base.BaseAdActivity;
import app.ads.popup.view.AnimatedNumberView;

import codec.StringDecoder;

import ads.sdk.AdSdk;

import app.util6.AdPlatformSelector;
import app.util6.DeviceUtils2;
import app.util6.ImageLoader;
import app.util6.SignedInfoBuilder;

import android.text.style.ImageSpan;

public class PopupAdActivity extends BaseAdActivity implements View.OnClickListener {

    private TextView titleTv;
    private AnimatedNumberView descView;
    private TextView rewardTv;
    private RelativeLayout adContainer;
    private TextView topTv;
    private TextView multipleTv;
    private ImageView topVideoIv;
    private TextView extraButtonTv;
    private RelativeLayout topContainer;

    private ObjectAnimator lightAnimator;
    private Context context;

    @Override
    public void onBackPressed() {
        if (adConfig.noIntercept == 1) {
            exitPage();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.qfq_popwindow_top_rl) {
            handleResult(adConfig.topButtonInfo.data);
        } else if (view.getId() == R.id.qfq_popwindow_close_rl || view.getId() == R.id.qfq_popwindow_top_close_iv){
            String url = null;
            if(adConfig.topCloseButton!= null && !app.util.DeviceUtils2.isNullOrEmpty(adConfig.topCloseButton.data)){
                url = adConfig.topCloseButton.data;
            }else if(adConfig.closeButton != null && !app.util.DeviceUtils2.isNullOrEmpty(adConfig.closeButton.data)){
                url = adConfig.closeButton.data;
            }
            if (!app.util.DeviceUtils2.isNullOrEmpty(url)) {
                if (url.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if(adClicked){
                        handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }else {
                        if(statusCode == 0){
                            handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }else {
                            if(!hasLoaded){
                                hasLoaded = true;
                                openWhenReady(url);
                            }else {
                                handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                } else {
                    handleResult(url);
                }
            }
        } else if (view.getId() == R.id.qfq_popwindow_extra_tv) {
            handleResult(adConfig.extraButton.data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);
        context= this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.qfq_activity_popwindow);

        readIntentData();
        // readIntentData finishes the page when the intent carries no config; stop here then.
        if (adConfig == null) {
            return;
        }

        initViews();

        loadAdInfo();

        bindContent();
    }

    private void readIntentData() {
        Intent intent = getIntent();

        adConfig = (AdInfo2) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adConfig == null) {
            finish();
            return;
        }

        String fromUrl = adConfig.fromUrl;
        if (fromUrl != null && !fromUrl.equals("")) {
            slotId = SignedInfoBuilder.digestHex(adConfig.fromUrl);
        }

        int adReservedSize = DeviceUtils2.screenWidth(this) - DeviceUtils2.dpToPx(this, 38f * 2);

        adSlotConfig = new AdSlotConfig.Builder()
                .adCode(adConfig.adCode) //广告代码位
                .adViewAcceptedSize(adReservedSize,0)
                .build();

        adRequest = AdPlatformSelector.getPositionAd(adSlotConfig.getAdCode(), 0);

        if (adRequest != null && !app.util.DeviceUtils2.isNullOrEmpty(adRequest.getAdId())) {
            if (!app.util.DeviceUtils2.isNullOrEmpty(adRequest.getChannel())) {
                statusCode = AdPlatformSelector.getOriginalityStyle(adConfig.adCode, adRequest.getChannel());
            }
        } else {
            handleResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initViews() {
        titleTv = findViewById(R.id.qfq_popwindow_title_tv);
        descView = findViewById(R.id.qfq_popwindow_desc_tv);
        rewardTv = findViewById(R.id.qfq_popwindow_reward_tv);

        adContainer = findViewById(R.id.qfq_popwindow_ad_container);
        container = findViewById(R.id.qfq_popwindow_close_rl);
        container.setEnabled(false);

        splashImage = findViewById(R.id.qfq_popwindow_top_close_iv);
        backgroundView = findViewById(R.id.qfq_popwindow_close_iv);
        messageView = findViewById(R.id.qfq_popwindow_count_tv);

        closeView = findViewById(R.id.qfq_popwindow_light_iv);
        adImageView = findViewById(R.id.qfq_popwindow_top_icon_iv);
        topContainer = findViewById(R.id.qfq_popwindow_top_rl);
        topTv = findViewById(R.id.qfq_popwindow_top_tv);
        multipleTv = findViewById(R.id.qfq_popwindow_mult_tv);

        extraButtonTv = findViewById(R.id.qfq_popwindow_extra_tv);
        topVideoIv = findViewById(R.id.qfq_popwindow_top_video_iv);

        topContainer.setOnClickListener(this);

        lightAnimator = ObjectAnimator.ofFloat(closeView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 359);
        lightAnimator.setRepeatCount(ValueAnimator.INFINITE);
        lightAnimator.setInterpolator(new LinearInterpolator());
        lightAnimator.setDuration(5000);
    }

    private void bindContent() {
        loadIcon();

        if (!app.util.DeviceUtils2.isNullOrEmpty(adConfig.coinDesc)) {
            ImageSpan span = new ImageSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString ss = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.coinDesc);
            ss.setSpan(span, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTv.setText(ss);
        } else if(AdSdk.getBannerProvider() != null && AdSdk.getBannerProvider().getMemberInfo() != null){// 显示现金余额
            ImageSpan span = new ImageSpan(this, R.mipmap.qfq_pop_scoin);
            SpannableString ss = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdk.getBannerProvider().getMemberInfo().getCoin());
            ss.setSpan(span, 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTv.setText(ss);
        }else {
            rewardTv.setVisibility(View.GONE);
        }

        if (adConfig.extraButton != null && !app.util.DeviceUtils2.isNullOrEmpty(adConfig.extraButton.text)) {
            rewardTv.setVisibility(View.GONE);
            extraButtonTv.setVisibility(View.VISIBLE);
            extraButtonTv.setText(adConfig.extraButton.text);
            extraButtonTv.setOnClickListener(this);
        } else {
            extraButtonTv.setVisibility(View.GONE);
        }

        if (adConfig.topCloseButton != null) {
            container.setVisibility(View.GONE);
            splashImage.setOnClickListener(this);
        } else {
            splashImage.setVisibility(View.GONE);
            container.setOnClickListener(this);
        }

        titleTv.setText(adConfig.title);
        if (adConfig.hasReward == 1) {
            descView.setDuration(1000L);
            adConfig.rewardCount = adConfig.rewardCount == null ? null : adConfig.rewardCount.replaceAll(" ", "");
            if(!app.util.DeviceUtils2.isNullOrEmpty(adConfig.rewardCount)){
                String rewardString = adConfig.rewardCount + " " + adConfig.rewardUnit;
                if(rewardString.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    descView.setPrefixString(rewardString.subSequence(0, 1).toString());
                }

                int unitLength = (" " + adConfig.rewardUnit) .length();
                descView.setPostfixString(rewardString.subSequence(rewardString.length() - unitLength, rewardString.length()).toString());
                String desc = adConfig.rewardCount;
                if(desc.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ){
                    desc = desc.substring(1, desc.length());
                }
                descView.setNumberString(desc);
            }
        } else {
            descView.setTextSize(30);
            descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            descView.setText(adConfig.desc);
        }

        // 显示 top button
        if (adConfig.topButtonInfo != null) {
            topContainer.setVisibility(View.VISIBLE);
            topTv.setText(adConfig.topButtonInfo.text);

            if (adConfig.topButtonInfo.multipleCount > 0) {
                multipleTv.setVisibility(View.VISIBLE);
                multipleTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.topButtonInfo.multipleCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                topVideoIv.setVisibility(View.VISIBLE);
            } else {
                multipleTv.setVisibility(View.GONE);
                if (adConfig.topButtonInfo.isVideo > 0) {
                    topVideoIv.setVisibility(View.VISIBLE);
                } else {
                    topVideoIv.setVisibility(View.GONE);
                }
            }

            int adReservedSize = DeviceUtils2.dpToPx(this,38f);
            ViewGroup.LayoutParams params = topContainer.getLayoutParams();
            params.height = adReservedSize;
            topContainer.setLayoutParams(params);
        }else {
            // 移动desc
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            params.setMargins(0,DeviceUtils2.dpToPx(context, 15),0,0);
            descView.setLayoutParams(params);
            topContainer.setVisibility(View.GONE);
        }

        showAd(adContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasLoaded) {
            handleResult(pageTitle);
        }
    }

    @Override
    public void prepareAd() {
        if (lightAnimator != null) {
            lightAnimator.cancel();
            lightAnimator = null;
        }
    }

    @Override
    public void onAdReady() {
        container.setVisibility(View.INVISIBLE);

        if (adConfig.closeButton != null) {
            if (adConfig.closeButton.time > 0) {
                startCountDown(adConfig.closeButton.time).start();
            } else {
                container.setVisibility(View.VISIBLE);
                container.setEnabled(true);
            }
        } else {
            startCountDown(3).start();
        }
    }

    @Override
    public void onNoAd() {
        if (lightAnimator != null) {
            lightAnimator.start();
        }
    }

    @Override
    public void onAdShowError() {
        // 没有广告显示
        if (adConfig.topCloseButton != null) {
            splashImage.setVisibility(View.INVISIBLE);
            if(timer != null){
                timer.cancel();
            }
            if (adConfig.topCloseButton.time > 0) {
                startCountDown(adConfig.topCloseButton.time).start();
            }else {
                splashImage.setVisibility(View.VISIBLE);
                container.setEnabled(true);
            }
        }else if(adConfig.closeButton != null && adConfig.closeButton.visible == 1){
            container.setVisibility(View.VISIBLE);
            if(timer != null){
                timer.cancel();
            }

            if (adConfig.closeButton.time > 0) {
                startCountDown(adConfig.closeButton.time).start();
            }else {
                container.setEnabled(true);
            }
        } else {
            container.setVisibility(View.GONE);
        }
    }

    private CountDownTimer startCountDown(int time) {
        container.setEnabled(false);
        long maxTime;
        if(time > 0){
            maxTime = (time + 1) * 1000L;
        }else {
            maxTime = 4000L;
        }
        timer = new CountDownTimer(maxTime, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (adConfig.topCloseButton == null) {
                    int val = (int) millisUntilFinished / 1000;
                    if (val > 0) {
                        messageView.setText((val + ""));
                        backgroundView.setVisibility(View.GONE);
                    } else {
                        messageView.setText("");
                        backgroundView.setVisibility(View.VISIBLE);
                        container.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFinish() {

                if (adConfig.topCloseButton == null) {
                    messageView.setText("");
                    backgroundView.setVisibility(View.VISIBLE);
                    container.setEnabled(true);
                    container.setVisibility(View.VISIBLE);
                }else{
                    splashImage.setVisibility(View.VISIBLE);
                }
            }
        };

        return timer;
    }

    private void loadIcon() {
        if (!app.util.DeviceUtils2.isNullOrEmpty(adConfig.iconUrl)) {
            try {
                ImageLoader.loadImageInto(this, adImageView, adConfig.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            adImageView.setImageDrawable(context.getDrawable(R.mipmap.qfq_pop_bcoin));
        }
    }

    private void openWhenReady(String title) {
        if (!adShown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleResult(title);
                }
            }, 500);
        } else {
            pageTitle= title;

            // Measures the ad container; the values are not used further
            try {
                int width = adContainer.getMeasuredWidth();
                int height = adContainer.getMeasuredHeight();
                int centerX = width / 2;
                Math.random();
                int centerY = height / 2;
                Math.random();
                int[] arr = new int[2];
                adContainer.getLocationOnScreen(arr);
            } catch (Exception e) {
                // ignored
            }
        }
    }
}
