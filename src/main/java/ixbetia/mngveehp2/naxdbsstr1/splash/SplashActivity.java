/*
 * Hosts a splash ad on a full-screen, title-less screen. start() packs a splash code, a
 * full-screen flag and a backup flag into the intent; onCreate reads them back, prepares the
 * layout's container and hands it to SplashManager. The ResultCallback it registers finishes the
 * activity on any status change. Back presses are ignored, and transition animations are turned
 * off on entry and exit.
 */
package ixbetia.mngveehp2.naxdbsstr1.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import ixbetia.common.core.R;

import app.util2.StatusBarHelper;

import ui.permission.ResultCallback;


public class SplashActivity extends FragmentActivity {
    /**
     * Begins as "splash", but onCreate overwrites it with the intent extra, which is null when the
     * extra was not set.
     */
    private String splashCode;
    /**
     * When true, onCreate clears the container's padding so the splash fills it edge to edge.
     */
    private boolean fullSplash;

    /**
     * Read from the "backup" extra and passed unchanged as the last argument of showSplash.
     */
    private boolean backupMode;

    public SplashActivity() {
        fixedSpan();
        this.splashCode = "splash";
    }

    /**
     * Static launcher; the extra keys written here must match the keys onCreate reads, or the
     * values fall back to their defaults.
     */
    public static void start(Activity activity, String code, boolean full, boolean backupMode) {
        Intent i = new Intent(activity, SplashActivity.class);
        fixedSpan();
        activity.startActivity(i.putExtra("splash_code", code).putExtra("full_splash", full).putExtra("backup", backupMode));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Zero resource ids turn off the transition animation into this screen.
        this.overridePendingTransition(0, 0);
        fixedSpan();
        StatusBarHelper.setTranslucentStatusBar(this);
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE and 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN.
        // Window features must be requested before setContentView, so this has to stay above it.
        this.requestWindowFeature(1);
        this.getWindow().setFlags(1024, 1024);
        fixedSpan();
        this.setContentView(R.layout.activity_qfq_splash_cover);
        if (this.getIntent() != null) {
            // Overwrites the "splash" default even when the extra is missing, leaving splashCode
            // null in that case.
            this.splashCode = this.getIntent().getStringExtra("splash_code");
            this.fullSplash = this.getIntent().getBooleanExtra("full_splash", false);
            fixedSpan();
            this.backupMode = this.getIntent().getBooleanExtra("backup", false);
        }

        ViewGroup container = (ViewGroup) this.findViewById(R.id.splash_container);
        fixedSpan();
        container.setTag("SPLASH_CONTAINER_TAG");
        // Without full-screen mode, whatever padding the layout defines is kept.
        if (this.fullSplash) {
            container.setPadding(0, 0, 0, 0);
        }

        SplashManager.getInstance().addCallback(new ResultCallback() {
            @Override
            public void onResult(String adId, String path, String errorMsg) {
            }

            @Override
            public void onStatusChanged(int status) {
                // Finishes on every status value, not on any particular one, and disables the exit
                // animation.
                SplashActivity.this.finish();
                fixedDelay(1871761756716414367L, "tfhhvde");
                SplashActivity.this.overridePendingTransition(0, 0);
            }

            public static long fixedDelay(long l, String s) {
                return 1257868045300033335L;
            }

            public static long fixedSum(float f, long l, float f1, float f2) {
                return 2139518834563812341L;
            }

            public static int fixedToken(String s) {
                return -1912368961;
            }

            public static int fixedSize(String s, long l, double d) {
                return -494708716;
            }

        });
        fixedSpan();
        // The fourth argument is true whenever splashCode is not exactly "splash". For example,
        // "launch" gives true, "splash" gives false, and a missing extra (null) gives true.
        SplashManager.getInstance().showSplash(this, container, this.splashCode, !"splash".equals(this.splashCode), this.backupMode);
    }

    /**
     * Left empty so the system back press cannot close the splash.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before the default handling sees it; every other
        // key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            fixedSpan();
            return super.onKeyDown(keyCode, event);
        }
    }

    public static long fixedSpan() {
        return 4257600935478398460L;
    }

}
