/*
 * Shows a one-time guide page filled with a round's circle count and today's remaining red
 * packets, and records in MMKV that it was seen. Callers check isGuideShown before calling start,
 * which passes both counts as intent extras. initView writes the flag, reads the counts back with
 * 0 as the default, puts them into the two texts and closes the page on the positive button.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import clib.core.video.round_redpacket.R;
import common.base.ui.page.activity.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * First-time guide of the round red packet on the short-video pages: how many circles a round
 * takes and how many red packets are left today. It is shown once; after that the pages no longer
 * wait for it.
 */
public class PriviNixGuideActivity extends BaseActivity {

    private static final String KEY_GUIDE_SHOWN = "round_redpacket_guide_shown";

    public static boolean isGuideShown() {
        // The flag is false until initView has run once, so a fresh install or cleared storage
        // reports the guide as not shown.
        return MMKV.defaultMMKV().decodeBool(KEY_GUIDE_SHOWN, false);
    }

    /**
     * @param roundCount circles in one round
     * @param drawCount  red packets that can still be opened today
     */
    public static void start(Activity activity, int roundCount, int drawCount) {
        // A null or finishing activity gets no guide; the flag is written only in initView, so the
        // guide stays pending for the next call.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, PriviNixGuideActivity.class);
        intent.putExtra("roundCount", roundCount);
        intent.putExtra("drawCount", drawCount);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privinix_guide;
    }

    @Override
    public int getBackgroundColor() {
        return 0;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The flag is written when the views are set up, not when the page closes, so leaving with
        // back also counts as shown.
        MMKV.defaultMMKV().encode(KEY_GUIDE_SHOWN, true);
        int roundCount = getIntent().getIntExtra("roundCount", 0);
        int drawCount = getIntent().getIntExtra("drawCount", 0);
        setViewText(R.id.tv_guide_round, String.format(Locale.CHINA, "看视频转满%d圈领一个红包", roundCount));
        setViewText(R.id.tv_guide_count, String.format(Locale.CHINA, "今日还可领%d个", drawCount));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::finish);
    }
}
