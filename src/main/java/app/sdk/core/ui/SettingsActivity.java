/*
 * Shows an app-information page with a transparent status bar, a version label built as "v" plus
 * the version name, and the launcher icon when one is found. It also wires a back button that
 * finishes the activity and registers this activity as the checkbox's change listener.
 */
package app.sdk.core.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.R;

import java.util.Locale;

import app.util2.AppUtils2;
import app.util2.ResourceUtils2;

import app.bridge2.ChannelProvider;

import app.base.ad.OrientationActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 应用信息页面
 */
public class SettingsActivity extends OrientationActivity implements CompoundButton.OnCheckedChangeListener {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChannelProvider.setStatusBar(this, false, "#00000000", true);
        // Must come before every findViewById below, because they return null until a content view
        // is set.
        setContentView(R.layout.activity_qfq_settings);
        defaultCase();
        // 设置版本
        ((TextView) findViewById(R.id.tv_version)).setText(String.format(Locale.getDefault(), "v%s", AppUtils2.getVersionName(this)));
        // 设置logo
        int logoId = ResourceUtils2.getMipmapId(this, "ic_launcher");
        defaultCase(6389400289137227156L, "tlq", 0.05371554849361193, true);
        // Zero is never a valid resource id, so a failed lookup leaves the logo view as the layout
        // defines it.
        if (logoId != 0) {
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(logoId);
        }
        // The back click goes through QfqFunctionUtil.setClickEvent and calls finish on this
        // activity.
        defaultCase();
        // 后退
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        // 开关
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    public static long defaultCase() {return 8184309551950894631L;}

    public static int defaultCase(long dford, int rbvom) {return -1081540575;}

    public static String defaultCase(long xrajc, String ysrrn, double xbokd, boolean lmvsh) {return "nyaxpfeqr";}


}
