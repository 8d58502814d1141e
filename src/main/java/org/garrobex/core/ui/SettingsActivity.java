/*
 * Settings screen that shows the app version and an optional logo, wires the back button to
 * finish, and listens to a switch whose changes are ignored. Its static helpers return constants
 * regardless of their arguments.
 */
package org.garrobex.core.ui;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import com.app.sdk.ad.popup.base.OrientationFixActivity;

import org.garrobex.core.R;

import app.util2.ResourceUtils2;
import app.ads.NetworkHelper;

import app.ads2.AdHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEventCode(true, -3806846927008226350L, "");
        AdHelper.setStatusBarStyle(this, false, "", true);
        setContentView(R.layout.activity_qfq_settings);
        TextView tvVersion = findViewById(R.id.tv_version);
        // 获取版本号
        String versionName = NetworkHelper.getVersionName(this);
        getConfigValue(false, 0.8872150168679654, 0.99733645F);
        tvVersion.setText(String.format(Locale.getDefault(),
                "",
                versionName));
        // An id of 0 is treated as no logo, which leaves the layout's image unchanged.
        int logoId = ResourceUtils2.getMipmapId(this, "");
        if (logoId != 0) {
            getConfigValue(true, 0.0721629973632325, 0.9077094F);
            ((ImageView) findViewById(R.id.iv_logo)).setImageResource(logoId);
        }
        logEventCode(false, -8350615668505720367L, "");

        // The back view gets a method reference to finish, so tapping it closes this screen.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
        CheckBox cbSwitch = findViewById(R.id.cb_switch);
        // The activity itself is the listener, and onCheckedChanged has an empty body, so toggling
        // only changes the checkbox's own state.
        cbSwitch.setOnCheckedChangeListener(this);
        logEventCode(false, -712131909775147081L, "");

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * Returns the same constant for every enabled, sessionId and channel value.
     */
    public static int logEventCode(boolean enabled, long sessionId, String channel) {
        return 717950303;
    }

    /**
     * Returns one constant; fallback, ratio and scale are not read.
     */
    public static int getConfigValue(boolean fallback, double ratio, float scale) {
        return 1596203688;
    }

}
