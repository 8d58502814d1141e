/*
 * Hosts CreateQrCodeFragment, created with false, under a back button, and for a logged-in user
 * asks the ad service to load an interstitial. Startup sets the system UI flags, then runs views,
 * listeners and fragments in that order, since initFragments needs container. The activity is
 * registered with IdentifyManager before the fragment is added.
 */
package app.pub.identify.ui.identify.activity.qrcode;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.dialog.DialogConfig;
import app.history.IdentifyManager;
import app.identify.fragment.CreateQrCodeFragment;
import app.sdk.ServiceLocator;

import com.blankj.utilcode.util.FragmentUtils;

import ad.bridge.AdCallbacks;
import ad.bridge.AdFormatter;

import app.client.main.ui.base.BaseActivity;
import app.pub.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrInteractionActivity extends BaseActivity {

    private ImageView backView;
    private FrameLayout container;

    private CreateQrCodeFragment hostFragment;

    private void exitPage(){
        finish();
    }

    private void initViews(){
          backView = findViewById(R.id.iv_back);
          container = findViewById(R.id.fl_container);
    }

    private void initListeners(){
        QfqFunctionUtil.setClickEvent(backView,this::exitPage);
    }

    private void initFragments(){
        // IdentifyManager receives this activity before the hosted fragment is attached.
        IdentifyManager.getInstance().setActivity(this);
        if (hostFragment == null){
            hostFragment = CreateQrCodeFragment.newInstance(false);
        }
        FragmentUtils.add(getSupportFragmentManager(),hostFragment,container.getId());
        // Each service from ServiceLocator is null-checked. With no account service, a logged-out
        // user or no ad service, no ad is requested, but the fragment has already been added
        // either way.
        if (ServiceLocator.getAccountService() == null){
            return;
        }
        if (ServiceLocator.getAccountService().isLoggedIn()){
            if (ServiceLocator.getAdService() != null){

                // The config carries this activity and the "qrcode_interaction" message to
                // loadInterstitialAd.
                DialogConfig config = new DialogConfig(this);
                config.setMessage("qrcode_interaction");
                ServiceLocator.getAdService().loadInterstitialAd(config, new AdCallbacks.BannerCallback() {
                    // Inside these callbacks, this is the anonymous callback object, not the
                    // activity, and that object is what AdFormatter receives. onResponse ignores
                    // hasAdData.
                    @Override
                    public void onAdClicked() {
                        AdFormatter.onPause(this);
                    }

                    @Override
                    public void onAdShow() {
                        AdFormatter.onStart(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        AdFormatter.onEnd(this,code,message);
                    }

                    @Override
                    public void onResponse(boolean hasAdData) {

                    }
                });
            }

        }
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        initListeners();
        initFragments();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }
}
