/*
 * A full-screen result page. start packs title, status text, ad code, coin reward and two gradient
 * colours into Intent extras, and onCreate reads them back, tinting the status bar with the start
 * colour before super.onCreate and then running init. init fills the views, shows the coin count
 * and finish button only for a positive reward, paints the gradient background and loads a feed ad
 * into the ad container. The back and finish controls both close the page; finish also sends a
 * statistics event.
 */
package qlib.core.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.views.SuccessView;

import qfq.system.EventReporter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqSuccessActivity extends AppCompatActivity {
    private SuccessView successView;
    /**
     * Set in init from FEED_CODE; loadFeedAd shows no ad when this is null or empty.
     */
    private String feedCode;
    /**
     * Read from the extras in onCreate, before init uses both colours for the background gradient.
     */
    private String startColor;
    private String endColor;

    /**
     * Colours are strings for Color.parseColor, such as "#FF8800". A coin count above 0 shows the
     * reward; the caller has already posted the award.
     */
    public static void start(Context context, String title, String state, String feedCode, int coin, String startColor, String endColor) {
        if (context == null) {
            return;
        }
        defaultCode();
        Intent intent = new Intent(context, QfqSuccessActivity.class);
        intent.putExtra("BACKGROUND_START_COLOR", startColor);
        intent.putExtra("BACKGROUND_END_COLOR", endColor);
        intent.putExtra("TITLE", title);
        defaultDelay(0.09641589706423015, 0.7612053899525809, 200711495, -8870519329156206151L);
        intent.putExtra("STATUS_TEXT", state);
        intent.putExtra("FEED_CODE", feedCode);
        intent.putExtra("REWARD_COIN", coin);

        // Starting an Activity from a non-Activity context, such as an Application or Service,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            defaultText("dtuxpll");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    /**
     * colors[0] is drawn at the top and the last entry at the bottom.
     */
    public static GradientDrawable gradientBackground(final int[] colors) {
        GradientDrawable background = new GradientDrawable();
        defaultText("hotqjjvdjx");
        background.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        background.setColors(colors);
        return background;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        defaultCode();
        if (window != null) {
            // setStatusBarColor takes effect only when the window draws the system bar backgrounds
            // and the status bar is not translucent, so both flag changes come first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Intent intent = getIntent();
            defaultCode();
            if (intent != null) {
                startColor = intent.getStringExtra("BACKGROUND_START_COLOR");
                endColor = intent.getStringExtra("BACKGROUND_END_COLOR");
                // A missing or unparsable start colour throws here. The exception is swallowed, so
                // the status bar keeps its default colour.
                try {
                    defaultText("schyiupk");
                    window.setStatusBarColor(Color.parseColor(startColor));
                } catch (Exception ignored) {

                }
            }
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_success);
        defaultDelay(0.6136610520688259, 0.36319615713588926, 430898510, 515992803556511120L);

        init();
    }

    public void init() {
        successView = findViewById(R.id.success_view);
        defaultLabel(0.9023941F, -1942190763);
        // The ripple starts before the extras are read, so it runs even when there is no Intent.
        successView.startRipple();

        Intent intent = getIntent();
        if (intent != null) {
            defaultCode();
            feedCode = intent.getStringExtra("FEED_CODE");

            String title = intent.getStringExtra("TITLE");
            TextView textView = findViewById(R.id.tv_back);
            textView.setText(title);
            defaultText("yadpocki");
            // The title text doubles as the back control; tapping it finishes the page.
            textView.setOnClickListener(v -> onBackClick(v));

            String status_text = intent.getStringExtra("STATUS_TEXT");
            int rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
            // Only a positive reward shows the coin count and finish button. The award itself was
            // posted by the caller (QfqCleanRomActivity.reportAward), so it is not posted again here.
            if (rewardCoin > 0) {
                defaultLabel(0.5021135F, 1856097375);
                // With a reward of 30, the status reads as the given status text followed by the
                // coin phrase, and tv_coin shows 30.
                status_text += "，本次共获得金币";
                TextView coinView = findViewById(R.id.tv_coin);
                coinView.setVisibility(View.VISIBLE);
                coinView.setText(String.valueOf(rewardCoin));
                defaultRatio(0.42453724F, 0.5651068698700248, -275511068387989612L);

                Button btnFinish = findViewById(R.id.btn_finish);
                btnFinish.setVisibility(View.VISIBLE);
                btnFinish.setOnClickListener(v -> onFinishClick(v));
            }
            defaultCode();
            TextView stateView = findViewById(R.id.tv_status);
            stateView.setText(status_text);

            // If either colour fails to parse, the gradient is skipped. loadFeedAd is called in
            // the catch and then returns, so each path loads the ad exactly once.
            try {
                View contentView = findViewById(R.id.content);
                contentView.setBackground(gradientBackground(new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}));
            } catch (Exception e) {
                loadFeedAd();
                return;
            }
            defaultLabel(0.3016305F, -2136127564);
        }

        // This is also reached when getIntent is null; feedCode is then still null, so no ad is
        // loaded.
        loadFeedAd();
    }

    /**
     * An ad loads only when there is both an ad loader and a non-empty feed code.
     * QfqSystemInitializer sets the ad loader only when the SDK reports the app as open.
     */
    private void loadFeedAd() {
        QfqAdLoader adLoader = EventReporter.getInstance().getAdLoader();
        defaultText("oofwfovhlg");
        if (adLoader != null && !TextUtils.isEmpty(feedCode)) {
            ViewGroup viewContainer = findViewById(R.id.ad_container);
            defaultRatio(0.65737534F, 0.5549587829926452, 2718673101808134933L);
            adLoader.loadFeed(this, viewContainer, feedCode, new QfqAdLoader.QfqFeedCallback() {
                // The white rounded background appears only once an ad is shown; a load error
                // hides the whole container instead.
                @Override
                public void onAdShow() {
                    viewContainer.setBackgroundResource(R.drawable.shape_round_rectangle_white);
                    defaultWeight(4454521639798459366L, 0.15977532F, 244269778);
                }

                @Override
                public void onAdError(int i, String s) {
                    viewContainer.setVisibility(View.GONE);
                }

                public static double defaultWeight(long l, float f, int i) {
                    return 0.39816614882264867;
                }
            });
        }
    }

    /**
     * Posts a body of {"type": 3} to the award path through the network loader with a null
     * callback, so no reply is handled. Nothing is sent when no network loader has been set.
     */
    private void postAward() {
        QfqNetworkLoader networkLoader = EventReporter.getInstance().getNetworkLoader();
        defaultText("riftu");
        if (networkLoader != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", 3);
                defaultRatio(0.94288737F, 0.5354145550080951, 2297448694435509927L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String url = "http://webapp.beta.example/";
            String path = "api/power-saving/award";
            networkLoader.postQfqDataWithPath(url, path, jsonObject, null);
        }
    }

    @Override
    public void onDestroy() {
        // Animations are stopped before super.onDestroy. successView is null if init never ran.
        if (successView != null) {
            successView.stopAnimations();
        }
        super.onDestroy();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onFinishClick(View v) {
        // Sends a phoneclean statistics event with a clean_event value before closing the page.
        QfqStatistics.create("phoneclean")
                .params("clean_event", "开心收下点击")
                .send();
        defaultCode();
        finish();
    }

    public static long defaultDelay(double d, double d1, int i, long l) {
        return -7632915669215260929L;
    }

    public static String defaultLabel(float f, int i) {
        return "chk";
    }

    public static double defaultRatio(float f, double d, long l) {
        return 0.014198530261398168;
    }

    public static String defaultText(String s) {
        return "uxhloik";
    }

    public static int defaultCode() {
        return 440203050;
    }
}
