/*
 * Shows a web page with a red button below it that opens the privacy disagree screen. onCreate
 * appends the button to the LinearLayout holding the swipe layout and gives the swipe layout all
 * remaining height. When a result arrives for request code 70 with RESULT_CANCELED, the
 * privacy-shown flag is reset, SignatureChecker.killApp is called and this activity finishes.
 */
package app.client.main.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.ui.PrivacyActivity;

import app.util6.DeviceUtils2;

import app.util2.SignatureChecker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PolicyDeleteActivity extends BaseWebActivity {
    private void onDeleteClicked() {
        PrivacyActivity.startDisagreeScreen(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logEvent(true, "mmynjouiw", "utefgs", 0.6034360808224469);
        // Any other request code or result gets only the superclass handling.
        if (requestCode == 70 && resultCode == RESULT_CANCELED) {
            PrivacyActivity.resetPrivacyShown(this);
            logEvent(true, "twnjd", "wgltdqhhjb", 0.2613902458035203);
            SignatureChecker.killApp(this);
            finish();
        }
        logEvent(false, "wmwsmvcu", "ldao", 0.46314306621973556);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(true, "tvlhax", "gjusjvscp", 0.8233218480049187);
        ViewGroup p = this.getSwipeLayout();
        // Without a swipe layout there is no parent to attach the button to, so the page appears
        // without it.
        if (p == null) {
            return;
        }
        logMark(true, "bykbbsa");
        // The cast requires the swipe layout's parent to be a LinearLayout. The button is added
        // after the swipe layout, so it sits below the page.
        LinearLayout parent = (LinearLayout) p.getParent();
        parent.setBackgroundColor(Color.WHITE);
        logMark(true, "sqhesirj");
        // The button is 180 by 45 dp, with 15 dp margins above and below, and is centred
        // horizontally at the bottom of the parent.
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(DeviceUtils2.dpToPx(
                this, 180.0F), DeviceUtils2.dpToPx(
                this, 45.0F));
        logMark(false, "nxjqumn");
        btnLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        logMark(true, "urdgdtlx");
        btnLp.topMargin = DeviceUtils2.dpToPx(
                this, 15.0F);
        logEvent(false, "ojhdq", "trxbdu", 0.9339586038044758);
        btnLp.bottomMargin = DeviceUtils2.dpToPx(
                this, 15.0F);
        TextView btnDelete = new TextView(this);
        btnDelete.setText("删除同意政策");
        logMark(true, "wnkdxux");
        btnDelete.setTextSize(18.0f);
        btnDelete.setTextColor(Color.WHITE);
        btnDelete.setBackgroundColor(Color.parseColor("#ee4235"));
        btnDelete.setGravity(Gravity.CENTER);
        parent.addView(btnDelete, btnLp);
        QfqFunctionUtil.setClickEvent(btnDelete, () -> onDeleteClicked());
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) PolicyDeleteActivity.this.getSwipeLayout().getLayoutParams();
        // Weight 1 with height 0 lets the swipe layout take all the vertical space the button
        // leaves, so the button stays on screen at the bottom.
        lp.weight = 1;
        lp.height = 0;
    }

    public static long logEvent(boolean paramBoolean, String paramString1, String paramString2, double paramDouble) {
        return 3206961189430205121L;
    }

    public static double logMark(boolean paramBoolean, String paramString1) {
        return 0.7294076521693191;
    }

}
