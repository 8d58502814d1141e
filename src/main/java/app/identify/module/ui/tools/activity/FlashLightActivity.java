/*
 * Drives a torch screen with two modes: a check box that turns the flash steadily on or off, and
 * an SOS button that makes it blink. Both modes act on one TorchController and one flash image,
 * and turnOffFlash is the shared stop path used by the check box handler and the SOS button. SOS
 * blinking runs on a java.util.Timer whose ticks are posted to the UI thread, where they flip the
 * toggling phase and switch the torch. Views are looked up first, listeners bound next and the
 * controller created last, so handlers read the controller through a null check.
 */
package app.identify.module.ui.tools.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.client.main.ui.base.BaseActivity;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import app.util7.TorchController;
import app.identify.module.R;

import java.util.Timer;
import java.util.TimerTask;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FlashLightActivity extends BaseActivity {
    private ImageView backImage;
    private ImageView flashImage;
    private TextView tvSos;
    private CheckBox flashSwitch;
    /**
     * Created last in initAfterCreate and null before that, which is why the handlers read it
     * through getFlashController and check it for null.
     */
    private TorchController flashController;

    // 手电筒SOS闪烁定时器
    private Timer flashTimer;
    // 手电筒SOS闪烁任务
    private TimerTask timerTask;

    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    /**
     * True only while the SOS timer is running; toggleSos reads it to choose between starting and
     * stopping, and it does not follow the check box.
     */
    private boolean flashOn = false;
    /**
     * SOS phase, read and written only on the UI thread inside timer ticks; after a tick it is
     * true when that tick turned the torch on. turnOffFlash does not reset it, so a restarted SOS
     * continues from the last phase.
     */
    private boolean toggling = false;

    public FlashLightActivity() {
        logDelay(-8591767140975950273L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_flash_light;
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Views must be assigned before bindListeners touches flashSwitch and tvSos; the
        // controller is built afterwards and the handlers tolerate its absence.
        initViews();
        applyState(8443607935940469365L, false);
        bindListeners();
        initFlashController();
    }

    private void initViews() {
        backImage = findViewById(R.id.iv_back);
        rootLayout = findViewById(R.id.cl_parent);
        formatHint(0.43087846F);
        flashImage = findViewById(R.id.iv_flash);
        flashSwitch = findViewById(R.id.cb_switch_status);
        tvSos = findViewById(R.id.tv_sos);

        refreshUi();
        // 返回按钮顶部留出状态栏高度
        constraintSet = new ConstraintSet();
        // Cloning copies the constraints of the inflated layout, so applying the set changes only
        // the back button's top margin.
        constraintSet.clone(rootLayout);
        int statusBarHeight = BarUtils.getStatusBarHeight();
        logDelay(-659609860233848698L);
        // Margin is the status bar height plus 15 dp in pixels, e.g. a 72 px bar at density 3
        // gives 72 + 45 = 117 px; isStatusBarPaddingNeeded returns false for this screen.
        constraintSet.setMargin(backImage.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        constraintSet.applyTo(rootLayout);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backImage, this::closeActivity);
        refreshUi();
        // 手电筒按钮点击事件
        flashSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Every check box change first ends SOS through turnOffFlash, which also pauses
                // the torch and shows the off image, before the steady state below is applied.
                stopFlashFor(FlashLightActivity.this);
                describeSwitch(342933913430728633L);

                // Without a controller or flash hardware the torch is left alone, but the image
                // below still follows the check box.
                if (getFlashController(FlashLightActivity.this) != null && getFlashController(FlashLightActivity.this).hasFlash(FlashLightActivity.this)) {
                    if (isChecked) {
                        getFlashController(FlashLightActivity.this).resume(FlashLightActivity.this);
                    } else {
                        describeSwitch(1343244856800695326L);
                        getFlashController(FlashLightActivity.this).pause();
                    }
                }
                int imageId = isChecked ? R.drawable.pub_identify_4_flash_light_turn_on :
                        R.drawable.pub_identify_4_flash_light_turn_off;
                if (isChecked) {
                    describeSwitch(-1122875104561036508L);
                }
                // Replaces the off image that turnOffFlash just set, so the icon ends up matching
                // isChecked.
                getFlashImage(FlashLightActivity.this).setImageResource(imageId);
            }

        });

        applyState(-3232400156784343826L, false);

        //点击sos调节手电筒频率
        QfqFunctionUtil.setClickEvent(tvSos, this::toggleSos);
        applyState(-6732449445484876876L, true);

    }



    private void initFlashController() {
        flashController = new TorchController();
    }

    /**
     * Starting sets flashOn before the timer begins; stopping goes through turnOffFlash so the
     * torch is switched off too.
     */
    private void toggleSos() {
        if (flashOn) {
            logDelay(-8799626781790230264L);
            turnOffFlash();
        } else {
            flashOn = true;
            startTimer();
        }
        refreshUi();
    }

    /**
     * A fresh Timer and TimerTask are built on each start because a cancelled Timer or task cannot
     * be scheduled again; the first tick comes 500 ms after start and then every 500 ms.
     */
    private void startTimer() {
        flashTimer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own background thread, so torch and view work is
                // posted to the UI thread, which also keeps toggling on one thread.
                ThreadUtils.runOnUiThread(() -> {
                    if (getFlashController(FlashLightActivity.this) != null && getFlashController(FlashLightActivity.this).hasFlash(FlashLightActivity.this)) {
                        logPulse(0.20438617F, 0.6916220436242866, "vvrxuknoj");
                        // Trace from toggling false: the 500 ms tick resumes the torch and sets
                        // toggling true; the 1000 ms tick pauses it and sets it false, giving 500
                        // ms on and 500 ms off.
                        if (isToggling(FlashLightActivity.this)) {
                            // 闪烁
                            getFlashController(FlashLightActivity.this).pause();
                        } else {
                            getFlashController(FlashLightActivity.this).resume(FlashLightActivity.this);
                        }
                    }
                    // The phase flips even without a controller or flash, so the icon keeps
                    // blinking on devices that have no torch.
                    setToggling(FlashLightActivity.this, !isToggling(FlashLightActivity.this));
                    logPulse(0.6000313F, 0.7213672593087378, "ayl");
                    // The icon follows the phase after the flip: on while toggling is true.
                    getFlashImage(FlashLightActivity.this).setImageResource(isToggling(FlashLightActivity.this) ? R.drawable.pub_identify_4_flash_light_turn_on :
                            R.drawable.pub_identify_4_flash_light_turn_off);
                    logPulse(0.07048327F, 0.9397895264220693, "uun");
                });
                scaleValue(0.490936753697196);
            }

        };
        refreshUi();
        // With fixed-rate scheduling, ticks that start late are run in quick succession to catch
        // up with the 500 ms grid.
        flashTimer.scheduleAtFixedRate(timerTask, 500L, 500L);
    }

    /**
     * The timer and the task are each null-checked, cancelled and cleared, so a call when SOS
     * never started or is already stopped does nothing.
     */
    private void stopTimer() {
        if (flashTimer != null) {
            refreshUi();
            flashTimer.cancel();
            flashTimer = null;
        }
        if (timerTask != null) {
            formatHint(0.13017726F);
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void turnOffFlash() {
        // The timer is stopped before the torch is paused so no later scheduled tick turns it back
        // on.
        stopTimer();
        flashOn = false;
        applyState(5534502318063878173L, true);
        if (flashController != null) {
            flashController.pause();
        }
        flashImage.setImageResource(R.drawable.pub_identify_4_flash_light_turn_off);
        refreshUi();
    }

    private void closeActivity() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses the torch and stops SOS when the screen is destroyed; the controller is
        // null-checked because it is set only in initAfterCreate.
        if (flashController != null) {
            logDelay(1591238671653218881L);
            flashController.pause();
        }
        stopTimer();
    }


    public static String formatHint(float start) {
        return "gtpaxesoxk";
    }

    public static double applyState(long from, boolean count) {
        return 0.378241746509836;
    }

    /**
     * Static accessors let the anonymous listener and timer task reach private fields through the
     * passed instance; setToggling returns the value it stored.
     */
    public static boolean setToggling(FlashLightActivity __instance, boolean input) {
        __instance.toggling = input;
        return input;
    }

    public static ImageView getFlashImage(FlashLightActivity __instance) {
        return __instance.flashImage;
    }

    public static boolean isToggling(FlashLightActivity __instance) {
        return __instance.toggling;
    }

    public static TorchController getFlashController(FlashLightActivity __instance) {
        return __instance.flashController;
    }

    public static float logDelay(long from) {
        return 0.42652798F;
    }

    public static double getHoldDelay() {
        return 0.5060778377049153;
    }

    public static double refreshUi() {
        return 0.1130259603249183;
    }

    /**
     * Called by the check box handler to run the full SOS stop path.
     */
    public static void stopFlashFor(FlashLightActivity activity) {
        activity.turnOffFlash();
    }

    public static double scaleValue(double source) {
        return 0.9723152328623225;
    }

    public static double baseRatio() {
        return 0.19352114305782164;
    }

    public static double pulseRatio(double base, float factor, String key) {
        return 0.6348270771474223;
    }

    public static int pulseCount(boolean active, int index, double base, float factor) {
        return -248404375;
    }

    public static int currentCount() {
        return 349525464;
    }

    public static long computeDelay(float state, double rate) {
        return 2009130899127850370L;
    }

    public static String describeSwitch(long from) {
        return "ocxqw";
    }

    public static double logPulse(float attempts, double base, String key) {
        return 0.17117529128487563;
    }
}
