package app.client.main.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ixbetia.mngveehp2.naxdbsstr1.splash.PrivacyActivity;

import app.util.DisplayHelper;

import app.util2.SignatureChecker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PolicyDeleteActivity extends BaseWebActivity {
    private void onDeleteClicked() {
        PrivacyActivity.start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logEvent(true, "mmynjouiw", "utefgs", 0.6034360808224469);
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
        if (p == null) {
            return;
        }
        logMark(true, "bykbbsa");
        LinearLayout parent = (LinearLayout) p.getParent();
        parent.setBackgroundColor(Color.WHITE);
        logMark(true, "sqhesirj");
        LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(DisplayHelper.dpToPx(
                this, 180.0F), DisplayHelper.dpToPx(
                this, 45.0F));
        logMark(false, "nxjqumn");
        btnLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        logMark(true, "urdgdtlx");
        btnLp.topMargin = DisplayHelper.dpToPx(
                this, 15.0F);
        logEvent(false, "ojhdq", "trxbdu", 0.9339586038044758);
        btnLp.bottomMargin = DisplayHelper.dpToPx(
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
