/*
 * Measures an object's height from the phone's tilt while the camera preview is shown: the user
 * aims at points on the object, and each aim stores the pitch angle worked out from the
 * accelerometer and magnetic sensors. The first confirm tap only shows the guide lines. When the
 * ad SDK is enabled, that tap is first gated by a VIP check or a rewarded video. Each later tap
 * vibrates and sets a flag, and the next sensor event consumes that flag to record one angle. With
 * groundMode true two angles are taken (bottom, top); otherwise three (ground, bottom, top), and
 * the middle point's height is subtracted from the top's. After the last angle, distance and
 * height are derived with tangents from the stored body height, sent as strings to the result
 * screen, and all aiming state is reset.
 */
package app.measure;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import app.client.main.ui.base.BaseActivity;
import identify.measure.StepMeasureView;
import identify.dialog.VipTipDialog;
import app.measure.dialog.MeasureHelpDialog;
import app.identify.measure.BodyHeightDialog;
import app.identify.measure.SwitchModeDialog;
import identify.dialog.ConfirmTipDialog;
import app.camera.view.CameraView;
import app.scanner.identify.R;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.identify2.AdScanManager;
import app.identify2.UserVipManager;

import ads.callback.AdCallbacks;
import ads.callback.VideoEventHelper;
import ads.callback.ScoreHelper;

import app.reward.AdRequestBuilder;

import ads.sdk.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureActivity extends BaseActivity {
    /**
     * Starts true, but readIntent overwrites it from the isGroundMode extra; true means two aims
     * and nothing subtracted from the top height.
     */
    private boolean groundMode = true;
    /**
     * Body height in centimetres; calcDistance and the height methods divide it by 100 to work in
     * metres, and init replaces the default with the stored BODY_HEIGHT_KEY value.
     */
    private int bodyHeight = 160;
    /**
     * Set by the rewarded-video response; while true, onConfirmClick skips the VIP check, and
     * resetMeasure clears it so each new measurement checks again.
     */
    private boolean rewardVerified = false;//广告验证成功

    private ConstraintLayout rootLayout;
    /**
     * Clone of rootLayout's constraints taken in bindViews; every margin and visibility change is
     * made on it and then applied back, so it must exist before init or resetMeasure run.
     */
    private ConstraintSet constraintSet;
    private CameraView cameraView;
    private RelativeLayout topLayout;
    private ImageView backIcon;
    private LinearLayout bodyHeightLayout;
    private TextView heightText;
    private ImageView confirmIcon;
    private ImageView aimIcon;
    private LinearLayout switchModeLayout;
    private Group lineGroup;
    private TextView partText;
    private StepMeasureView stepView;
    private TextView modeText;

    private BodyHeightDialog bodyHeightDialog;
    private VipTipDialog vipDialog;
    //传感器
    private SensorManager sensorManager;
    /**
     * Latest reading of each sensor; updateOrientation does nothing until both have arrived at
     * least once.
     */
    private float[] accelerometerValues;/*加速度传感器*/
    private float[] magneticValues;/*地磁场传感器*/
    /**
     * Stored as pitch in degrees rounded to two decimals by recordAim; startMeasureResult uses
     * their absolute values.
     */
    private float bottomAngle;//看底部的角度
    private float topAngle;//看上部的角度
    private float middleAngle;//看中间的角度,仅用于非站立模式
    private boolean bottomAimed;//是否瞄准底部
    private boolean middleAimed;//是否瞄准中间
    private boolean measureDone;//是否测量完成
    private boolean aimPending;//是否在瞄准中,震动提示完后，下一次记录角度
    private boolean firstStep = true;//是否准备中
    private boolean awaitingResult;//准备进入测量结果页

    private SwitchModeDialog switchModeDialog;//切换模式弹框
    private MeasureHelpDialog measureHelpDialog;//测量帮助弹框
    private ConfirmTipDialog tipDialog;//未拍摄完成时的二次确认

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure;
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // readIntent runs first, so the widget statistic is sent even when the sensor check then
        // closes the screen.
        readIntent();
        // Without the needed sensors a toast is shown and the activity finishes before any view is
        // bound.
        if (!AdScanManager.getInstance().hasSensors(this)) {
            ToastUtils.showShort(this.getResources().getString(R.string.pub_identify_senor_error_message));
            finish();
            return;
        }
        // bindViews must come first, because setListeners and init read the bound views and
        // constraintSet.
        bindViews();
        setListeners();
        init();
    }


    private void init() {
        // Moves the top bar down by the measured status bar height through the cloned
        // ConstraintSet.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(rootLayout);

        // Falls back to 160 cm when nothing has been stored yet.
        bodyHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 160);
        if (heightText != null) {
            heightText.setText(String.format(this.getResources().getString(R.string.pub_identify_height), bodyHeight));
        }

        // On first run this opens the help dialog, and closing it opens the body-height dialog.
        showHelpIfFirst();

        // Step view and mode label are built for the mode read from the intent.
        stepView.loadSteps(groundMode);
        modeText.setText(groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera_view);

        topLayout = findViewById(R.id.rl_top);
        backIcon = findViewById(R.id.iv_back);
        bodyHeightLayout = findViewById(R.id.ll_body_height);
        heightText = findViewById(R.id.tv_height);
        confirmIcon = findViewById(R.id.iv_confirm);
        aimIcon = findViewById(R.id.iv_aim_icon);

        switchModeLayout = findViewById(R.id.ll_switch_mode);
        lineGroup = findViewById(R.id.line_group);
        partText = findViewById(R.id.tv_part);
        stepView = findViewById(R.id.measure_step_view);
        modeText = findViewById(R.id.tv_measure_mode);


        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(switchModeLayout, () -> {
            onSwitchModeClick();
        });
        QfqFunctionUtil.setClickEvent(confirmIcon, () -> {
            onConfirmClick();
        });
        QfqFunctionUtil.setClickEvent(backIcon, () -> {
            onBackIconClick();
        });
        QfqFunctionUtil.setClickEvent(bodyHeightLayout, () -> {
            onBodyHeightClick();
        });

    }

    /*切换站立/非站立*/
    private void onSwitchModeClick() {
        // Once the first angle is stored, switching would discard it, so the user must confirm;
        // before that the mode flips at once.
        if (bottomAimed) {
            //弹框提示，是否确定重置模式
            showSwitchModeDialog();
        } else {
            toggleGroundMode();
        }
    }

    /*切换模式*/
    private void toggleGroundMode() {
        groundMode = !groundMode;
        String toastMsg = String.format(this.getString(R.string.pub_identify_measure_change_mode_success_tip), groundMode ? getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(false).show(toastMsg);
        // Switching always starts over: angles and flags are cleared and the aim icon returns, so
        // the next confirm tap is a first step again.
        resetMeasure();

        if (stepView != null) {
            stepView.loadSteps(groundMode);
        }
        modeText.setText(groundMode ? this.getString(R.string.pub_identify_on_the_ground) : getString(R.string.pub_identify_not_on_the_ground));

        // Function index 7 supplies this feature's statistics title; an empty title sends nothing,
        // otherwise state1 is sent for groundMode true and state2 otherwise.
        String useFunction = AdScanManager.getInstance().getFunctionTitle(this, 7);
        if (!StringUtils.isEmpty(useFunction)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", useFunction).params("measure_desc", groundMode ? "state1" : "state2").send();
        }
    }


    /**
     * Two-phase handler for the confirm button: the first tap swaps the aim icon for the guide
     * lines and marks step 0 without recording anything; every later tap goes to onMeasureTap.
     */
    private void startAiming() {
        if (firstStep) {
            firstStep = false;
            constraintSet.setVisibility(aimIcon.getId(), View.INVISIBLE);
            constraintSet.setVisibility(lineGroup.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            updatePartText();
            if (stepView != null) {
                stepView.setFinishStep(0);
            }
        } else {
            onMeasureTap();
        }
    }

    /**
     * 用户点击瞄准
     */
    private void onMeasureTap() {
        //震动，提示瞄准
        if (!measureDone) {
            // Ignores taps while an earlier tap still waits for a sensor event, so one tap records
            // one angle.
            if (aimPending) return;
            // A vibration failure is only logged, and aiming continues.
            try {
                VibrateUtils.vibrate(100);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The angle is not read here; updateOrientation records it on the next sensor event
            // and clears the flag.
            aimPending = true;
        } else {
            //measureDone看到了顶部角度
            startMeasureResult();
        }
    }

    /**
     * 开始测量结果
     */
    private void startMeasureResult() {
        // Angles are used as magnitudes, so the sign of the pitch plays no part in the result.
        bottomAngle = Math.abs(bottomAngle);
        topAngle = Math.abs(topAngle);
        middleAngle = Math.abs(middleAngle);

        //h1-测量人距离物体距离,h2-中部点高度,H-最终物体高度
        float h1 = calcDistance(bodyHeight, bottomAngle);
        // h1 above is the horizontal distance in metres; groundMode subtracts nothing, otherwise
        // h2 is the middle point's height, computed the same way as the top.
        float h2;
        if (groundMode) {
            h2 = 0;
        } else {
            h2 = calcHeight(h1, middleAngle);
        }
        // Worked example: h1 1.60, bodyHeight 160, topAngle 120 gives 1.60 + 0.92 = 2.52; with
        // middleAngle 60, h2 = 1.60 − 0.92 = 0.68, so the non-ground H is 2.52 − 0.68 = 1.84.
        float H = calcHeight(h1, topAngle);
        // new BigDecimal(float) keeps the float's full binary expansion, so this final setScale(2,
        // HALF_UP) is what limits H to two decimals.
        H = new BigDecimal(H).subtract(new BigDecimal(h2)).setScale(2, RoundingMode.HALF_UP).floatValue();

        //执行跳转到结果页
        //测量高度测量距离体高俯仰角仰望角
        Intent intent = new Intent(this, MeasureResultActivity.class);
        // Every result is passed as a display string with a unit suffix from resources, except H,
        // which has no unit.
        intent.putExtra("measureHeight", "" + H);
        intent.putExtra("measureDistance", h1 + getResources().getString(R.string.pub_identify_meter_unit));
        intent.putExtra("bodyHeight", bodyHeight + getResources().getString(R.string.pub_identify_centimeter_unit));
        intent.putExtra("lookUpAngle", topAngle + getResources().getString(R.string.pub_identify_angle));
        intent.putExtra("lookDownAngle", bottomAngle + getResources().getString(R.string.pub_identify_angle));
        //传递参数，设置测量结果的高度，俯视角，仰望角，参数比较多
        startActivityForResult(intent, 7001);
        // The reset comes right after the launch; the Intent already holds the strings, so
        // clearing the angles does not change what the result screen gets.
        resetMeasure();
        // Tells onResume to rebuild the step view when the user comes back.
        awaitingResult = true;
    }

    /**
     * 重置测量，状态全部重置
     */
    private void resetMeasure() {
        // rewardVerified is cleared as well, so the VIP check applies to the next measurement;
        // aimPending is left as it is.
        rewardVerified = false;
        bottomAngle = 0;
        topAngle = 0;
        middleAngle = 0;
        bottomAimed = false;
        middleAimed = false;
        measureDone = false;
        firstStep = true;
        // Restores the first-step look: aim icon visible, guide lines hidden.
        constraintSet.setVisibility(aimIcon.getId(), View.VISIBLE);
        constraintSet.setVisibility(lineGroup.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    private void onConfirmClick() {
        // The VIP check runs only on the first step, only before a reward was granted, and only
        // when the ad SDK exists and reports itself enabled; in every other case aiming proceeds
        // directly.
        if (firstStep && !rewardVerified && ServiceManager.getSdkInfo() != null && ServiceManager.getSdkInfo().isEnabled()) {
            //非vip时弹窗提示vip
            UserVipManager.getInstance().checkVip(isVip -> {
                if (isVip) {
                    startAiming();
                } else {
                    // Non-VIP users get the dialog instead, and aiming does not start from here,
                    // so after a reward the user taps confirm again.
                    showVipDialog();
                }
            });
        } else {
            startAiming();
        }
    }

    /**
     * 弹窗体高弹窗
     */
    private void showBodyHeightDialog() {
        // Created once and reused; the listener is attached only at creation.
        if (bodyHeightDialog == null) {
            bodyHeightDialog = new BodyHeightDialog();
            bodyHeightDialog.setListener(height -> {
                // Picking the current height again does nothing, not even a toast.
                if (bodyHeight == height) return;
                bodyHeight = height;
                if (heightText != null) {
                    heightText.setText(String.format(MeasureActivity.this.getResources().getString(R.string.pub_identify_height), bodyHeight));
                }
                // Persisted so init restores it on the next launch.
                MMKV.defaultMMKV().encode("BODY_HEIGHT_KEY", height);
                showAimToast(MeasureActivity.this.getResources().getString(R.string.pub_identify_successfully_set));
            });
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added.
        if (!this.getSupportFragmentManager().isDestroyed() && !bodyHeightDialog.isAdded()) {
            bodyHeightDialog.show(this.getSupportFragmentManager(), "bodyHeight");
        }
    }

    /*掉起切换模式弹窗*/
    private void showSwitchModeDialog() {
        if (switchModeDialog == null) {
            switchModeDialog = new SwitchModeDialog();
            // Confirming runs toggleGroundMode, which also resets the measurement.
            switchModeDialog.setListener(new SwitchModeDialog.OnChangeListener() {
                @Override
                public void onConfirm() {
                    toggleGroundMode();
                }
            });
        }
        if (!this.getSupportFragmentManager().isDestroyed() && !switchModeDialog.isAdded()) {
            switchModeDialog.showDialog(this.getSupportFragmentManager(), "changeMode", groundMode);
        }
    }

    /**
     * Called from onResume; both sensors share one listener at normal delay.
     */
    private void registerSensors() {
        //获取传感器管理器
        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        //获取加速度传感器
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        //获取地磁场传感器
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Unregisters the same sensorListener instance that registerSensors added, which the final
     * field makes possible.
     */
    private void unregisterSensors() {
        if (sensorManager != null) {
            //注销监听器
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
            sensorManager.unregisterListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD));
        }
    }

    /**
     * 传感器变化监听处理
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {
        // Each event refreshes one of the two stored readings and then recomputes orientation, so
        // a pending tap uses the newest pair available.
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            //判断当前是加速度传感器还是地磁场传感器
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                //加速度传感器参数获取
                accelerometerValues = sensorEvent.values;
            }
            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                //地磁场参数获取
                magneticValues = sensorEvent.values;
            }
            //调用getRotaionMatrix获取旋转矩阵
            updateOrientation();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }
    };

    /**
     * 计算方向信息，仅数值,更新旋转角度
     */
    private void updateOrientation() {
        if (accelerometerValues != null && magneticValues != null) {
            float[] values = new float[3];
            float[] r = new float[9];
            //旋转矩阵
            SensorManager.getRotationMatrix(r, null, accelerometerValues, magneticValues);
            // getOrientation fills azimuth, pitch and roll in radians; only pitch at index 1 is
            // converted to degrees and used.
            SensorManager.getOrientation(r, values);
            //转换成角度
            values[1] = (float) Math.toDegrees(values[1]);
            // A pending tap takes the first orientation computed after it; clearing the flag keeps
            // later events from recording again.
            if (aimPending) {
                recordAim(values[1]);
                aimPending = false;
            }
        }
    }

    /*拍摄记录角度*/
    private void recordAim(float angle) {
        // Rounded to two decimals before storage, e.g. 47.3168 becomes 47.32.
        angle = new BigDecimal(angle).setScale(2, RoundingMode.HALF_UP).floatValue();
        if (!bottomAimed) {//先看底部
            bottomAngle = angle;
            bottomAimed = true;
            // place1 is reported for groundMode true, place2 otherwise.
            String state = groundMode ? "place1" : "place2";
            reportAimStep(state);
            showAimToast(groundMode ? getString(R.string.pub_identify_aiming_at_the_bottom_complete) : getString(R.string.pub_identify_aiming_at_the_ground_complete));

            if (stepView != null) {
                stepView.setFinishStep(1);
            }
        } else if (groundMode) {//如果瞄准底部了并且为站立模式，看高处
            topAngle = angle;
            measureDone = true;
            //展示测量结果并重置
            finishMeasure();
            // finishMeasure has already opened the result screen and reset every flag by this
            // point; the report, toast and step marker follow afterwards.
            reportAimStep("place3");
            showAimToast(getString(R.string.pub_identify_aiming_at_the_top_complete));
            if (stepView != null) {
                stepView.setFinishStep(2);
            }
        } else {//如果看了底部且为非站立模式，看中部
            // Here the second aim fills middleAngle and the third fills topAngle, giving step
            // markers 1, 2, 3 against 1, 2 when groundMode is true.
            if (!middleAimed) {
                middleAngle = angle;
                middleAimed = true;
                reportAimStep("place1");
                // The middle aim reuses the bottom-complete text.
                showAimToast(getString(R.string.pub_identify_aiming_at_the_bottom_complete));
                if (stepView != null) {
                    stepView.setFinishStep(2);
                }
            } else {//看高处
                topAngle = angle;
                measureDone = true;
                finishMeasure();
                reportAimStep("place3");
                showAimToast(getString(R.string.pub_identify_aiming_at_the_top_complete));
                if (stepView != null) {
                    stepView.setFinishStep(3);
                }
            }
        }
        // Runs after every record; once a measurement has finished, the flags are already reset,
        // so the label shows the first part again.
        updatePartText();
    }

    /*触发完上报*/
    private void reportAimStep(String state) {
        // Sends nothing when either the feature title or the state is empty.
        String useFunction = AdScanManager.getInstance().getFunctionTitle(this, 7);
        if (!StringUtils.isEmpty(useFunction) && !StringUtils.isEmpty(state)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", useFunction).params("measure_desc", state).send();
        }
    }

    /**
     * 完成识别
     */
    private void finishMeasure() {
        startMeasureResult();
    }


    /**
     * Label of the point to aim at next: with groundMode true it goes bottom then top, otherwise
     * ground, bottom, then top, driven by bottomAimed and middleAimed.
     */
    private void updatePartText() {
        String part;
        //普通对象站着的时候，看到底部和中间，看顶部时，有两段
        if (groundMode) {
            if (bottomAimed) {
                part = this.getString(R.string.pub_identify_top);
            } else {
                part = this.getString(R.string.pub_identify_bottom);
            }
        } else {
            if (middleAimed) {
                part = this.getString(R.string.pub_identify_top);
            } else if (bottomAimed) {
                part = this.getString(R.string.pub_identify_bottom);
            } else {
                part = this.getString(R.string.pub_identify_ground);
            }
        }
        partText.setText(part);
    }


    /**
     * 根据水平距离和仰角计算高度
     *
     * @param distance 水平距离
     * @param angle    手机和顶部夹角
     * @return 高度 米
     */
    private float calcHeight(float distance, float angle) {
        // Both branches start from eye level, which is the body height in metres; above 90 they
        // add a rise to it, at 90 or less they subtract a drop from it.
        float H;
        if (angle > 90) {
            H = calcHeightAbove90(distance, angle);
        } else {
            H = calcHeightBelow90(distance, angle);
        }
        return H;
    }


    private void onBackIconClick() {
        // Reports clickback3 and then takes the same exit path as the system back button.
        String useFunction = AdScanManager.getInstance().getFunctionTitle(this, 7);
        if (!StringUtils.isEmpty(useFunction)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", useFunction).params("measure_desc", "clickback3").send();
        }
        onExitClick();
    }

    private void onExitClick() {
        // After the first angle the user is asked before leaving; before that the screen closes at
        // once.
        if (bottomAimed) {
            showStepTip();
        } else {
            finish();
        }
    }

    private void showStepTip() {
        //点击弹框，继续下一步，或者进入第一步
        if (tipDialog == null) {
            tipDialog = new ConfirmTipDialog();
            tipDialog.setListener(new ConfirmTipDialog.OnConfirmListener() {
                @Override
                public void confirm() {
                }

                @Override
                public void close() {
                    QfqStatistics.create("measure_function").params("measure_function", "back").send();
                    finish();
                }
            });
        }
        if (!this.getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            String tip;
            String part;
            //普通对象站着的时候，看到底部和中间，看顶部时，有两段
            if (groundMode) {
                part = this.getString(R.string.pub_identify_top);
            } else if (middleAimed) {
                part = this.getString(R.string.pub_identify_top);
            } else {
                part = this.getString(R.string.pub_identify_bottom);
            }
            tip = String.format(this.getString(R.string.pub_identify_not_shoot_exit_tip), part);
            CharSequence content;
            if (!StringUtils.isEmpty(tip) && !StringUtils.isEmpty(part)) {
                // Only the first occurrence of part is coloured; if the formatted text does not
                // contain it, the plain text is shown.
                int start = tip.indexOf(part);
                if (start != -1) {
                    SpannableString spannableString = new SpannableString(tip);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.getResources().getColor(R.color.pub_identify_fffc2912));
                    spannableString.setSpan(colorSpan, start, start + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    content = spannableString;
                } else {
                    content = tip;
                }
            } else {
                content = tip;
            }
            tipDialog.showTip(this.getSupportFragmentManager(), "stepTip", content, getString(R.string.pub_identify_continue_operate), getString(R.string.pub_identify_exit));
        }
    }

    private void showAimToast(CharSequence info) {
        // Empty text shows nothing.
        if (!StringUtils.isEmpty(info)) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(info);
        }
    }


    private void showVipDialog() {
        if (vipDialog == null) {
            vipDialog = new VipTipDialog();
        }
        // The listener is attached again on every call, replacing the earlier one.
        vipDialog.setListener(new VipTipDialog.OnVipDialogListener() {
            @Override
            public void onExperience() {
                // Experience starts a rewarded video for feature 7.
                showRewardVideo();
            }

            @Override
            public void onResult(boolean finish) {
            }

            @Override
            public void close() {
                // Closing without the video loads an ad for the ranging_result_interaction
                // placement; aiming does not start.
                loadResultAd();
            }
        });

        if (!this.getSupportFragmentManager().isDestroyed() && !vipDialog.isAdded()) {
            vipDialog.showWithType(this.getSupportFragmentManager(), 7);
        }
    }

    private void loadResultAd() {
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder(this, "ranging_result_interaction");
        // Callbacks only forward events to ScoreHelper; onResponse ignores the outcome.
        ServiceManager.getAdApi().loadAdWithListener(adRequestBuilder, new AdCallbacks.BannerAdListener() {

            @Override
            public void onResponse(boolean success) {

            }

            @Override
            public void onAdClicked() {
                ScoreHelper.onBannerClose(this);
            }

            @Override
            public void onAdShow() {
                ScoreHelper.onBannerShow(this);
            }

            @Override
            public void onError(int code, String msg) {
                ScoreHelper.onBannerError(this, code, msg);
            }
        });
    }

    private void showRewardVideo() {
        AdScanManager.getInstance().loadRewardAd(7, MeasureActivity.this, new AdCallbacks.RewardVideoListener() {
            @Override
            public void onResponse(boolean b, String s) {
                // Set on any response, whatever the boolean and string, so the next confirm tap
                // skips the VIP check.
                rewardVerified = true;
            }

            @Override
            public void onVideoShow(String s) {
            }

            @Override
            public void onRewardVerify() {
                // The remaining callbacks forward events to VideoEventHelper.
                VideoEventHelper.onRewardVerify(this);
            }

            @Override
            public void onVideoSkip() {
                VideoEventHelper.onVideoStart(this);
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.onVideoBarClick(this);
            }
        });
    }

    /*体高*/
    private void onBodyHeightClick() {
        // Reports setheight, then opens the height dialog.
        String useFunction = AdScanManager.getInstance().getFunctionTitle(this, 7);
        if (!StringUtils.isEmpty(useFunction)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", useFunction).params("measure_desc", "setheight").send();
        }
        showBodyHeightDialog();
    }

    /**
     * 显示第一次显示的帮助
     */
    private void showHelpIfFirst() {
        // Defaults to true, so help shows on first use; the flag is stored false only once the
        // dialog is actually shown.
        if (MMKV.defaultMMKV().decodeBool("FIRST_SHOW_MEASURE_HELP", true)) {
            if (measureHelpDialog == null) {
                measureHelpDialog = new MeasureHelpDialog();
            }
            // The listener is attached again each time; closing help leads straight into the
            // body-height dialog.
            measureHelpDialog.setCloseListener(new MeasureHelpDialog.OnCloseListener() {
                @Override
                public void close() {
                    //关闭帮助后，弹出体高弹窗
                    showBodyHeightDialog();
                }
            });
            if (!this.getSupportFragmentManager().isDestroyed() && !measureHelpDialog.isAdded()) {
                measureHelpDialog.showDialog(this.getSupportFragmentManager(), "measureHelp", groundMode);
                MMKV.defaultMMKV().encode("FIRST_SHOW_MEASURE_HELP", false);
            }
        }
    }

    /**
     * 从intent中读取信息
     */
    private void readIntent() {
        if (this.getIntent() != null) {
            // A missing extra keeps groundMode true.
            groundMode = this.getIntent().getBooleanExtra("isGroundMode", true);

            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // appWidget sends a widget-launch statistic; shortcut and any other value send
                // nothing.
                switch (source) {
                    case "appWidget":
                        QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", this.getResources().getString(R.string.pub_identify_measure)).send();
                        break;
                    case "shortcut":
                        break;
                }
            }
        }

    }

    /**
     * 计算高处的点到平地的垂直高度（大于90度）
     */
    private float calcHeightAbove90(float distance, float angle) {
        // tan of the angle beyond 90 times the distance gives the rise above eye level; e.g. angle
        // 120 and distance 1.60: tan 30° ≈ 0.5774, and 0.9238 rounds to 0.92.
        BigDecimal t = new BigDecimal(Math.tan(Math.toRadians(angle - 90)));
        BigDecimal length = new BigDecimal(distance);
        float h1 = t.multiply(length).setScale(2, RoundingMode.HALF_UP).floatValue();
        // Dividing by TEN twice turns centimetres into metres (160 becomes 1.6); adding 0.92 gives
        // 2.52.
        return new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN).add(new BigDecimal(h1)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * 小于等于90度
     */
    private float calcHeightBelow90(float distance, float angle) {
        // Mirror case: tan(90 − angle) times distance is subtracted from eye level; angle 60 and
        // distance 1.60 give 1.60 − 0.92 = 0.68, and exactly 90 returns eye level.
        BigDecimal t = new BigDecimal(Math.tan(Math.toRadians(90 - angle)));
        BigDecimal length = new BigDecimal(distance);
        float h1 = t.multiply(length).setScale(2, RoundingMode.HALF_UP).floatValue();
        return new BigDecimal(bodyHeight).divide(BigDecimal.TEN).divide(BigDecimal.TEN).subtract(new BigDecimal(h1)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * 计算距离
     */
    private float calcDistance(int rulerHeight, float angle) {
        // tan(angle) times the height in centimetres, divided by 100 and rounded to two decimals,
        // gives metres; 160 cm with 45° gives 1.60, and with 60° gives 2.77.
        double tangent = Math.tan(Math.toRadians(angle));
        BigDecimal length = new BigDecimal(rulerHeight);
        BigDecimal distance = new BigDecimal(tangent).multiply(length).divide(BigDecimal.TEN).divide(BigDecimal.TEN).setScale(2, RoundingMode.HALF_UP);
        return distance.floatValue();
    }

    /**
     * 用户请求权限回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 800 opens the camera when the first result is granted; a denial only
            // shows a short toast.
            case 800:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (cameraView != null) {
                        cameraView.openCamera();
                    }
                } else {
                    ToastUtils.showShort("本功能需要相机权限");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Sensors register before super.onResume and unregister in onPause, so no angle is
        // recorded while paused.
        registerSensors();
        // Returning from the result screen rebuilds the step view for the current mode once.
        if (awaitingResult) {
            awaitingResult = false;
            if (stepView != null) {
                stepView.loadSteps(groundMode);
            }
        }
        super.onResume();
        if (cameraView != null) {
            // The camera opens on every resume and closes in onStop, not in onPause.
            cameraView.openCamera();
        }
    }

    @Override
    public void onPause() {
        unregisterSensors();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path as the back icon without its statistic, so an unfinished
        // measurement asks first.
        onExitClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 7002 for request 7001 reopens the body-height dialog; other results do
        // nothing extra.
        if (requestCode == 7001 && resultCode == 7002) {//从结果页回退回来
            //重置高度
            showBodyHeightDialog();
        }
    }


}
