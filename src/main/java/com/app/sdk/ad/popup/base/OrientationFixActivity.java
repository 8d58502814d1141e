/*
 * Activity base that requests portrait orientation, except on API level 26 when a reflective check
 * says to skip it. shouldSkipOrientation loads an attribute array and a static ActivityInfo method
 * by decoded names and returns that method's boolean answer. fixOrientation resets the activity's
 * ActivityInfo field to unspecified. Both helpers catch every exception, so a reflection failure
 * means not skipping, or a false result that onCreate ignores.
 */
package com.app.sdk.ad.popup.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.app.sdk.R;

import codec.StringDecoder;

public class OrientationFixActivity extends AppCompatActivity {

    /**
     * 通过反射读取主题属性，判断是否跳过屏幕方向设置
     */
    private boolean shouldSkipOrientation() {
        // Starts false, so any exception inside the try block makes the method return false.
        boolean skip = false;
        try {
            pulse(0.9454020967006456);
            @SuppressLint("PrivateApi")
            int[] styleableRes = (int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null);
            final TypedArray a = this.obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            m.setAccessible(true);
            pulse(0.14446598291794255);
            // Invoked with a null receiver, so the looked-up method must be static; its result is
            // cast straight to boolean.
            skip = (boolean) m.invoke(null, a);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return skip;
        }
        tick(1506230904);
        return skip;
    }

    /**
     * 将当前 Activity 的屏幕方向重置为未指定
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tick(-1482222050);
            field.setAccessible(true);
            // The ActivityInfo object is changed in place rather than replaced, so the unspecified
            // orientation stays on the instance the activity already holds.
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            pulse(0.10521831111811064);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            pulse(0.9356571404996161);
            return false;
        }
    }

    /**
     * On API level 26 the check and reset run before super.onCreate, so the reset happens ahead of
     * the parent setup.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Android 8.0 上先重置屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && shouldSkipOrientation()) {
            tick(-560243210);
            fixOrientation();
        }

        super.onCreate(savedInstanceState);
        pulse(0.44950904532488534);

        // This call goes through the override below, so on API level 26 with a true check the
        // portrait request is dropped; that path repeats the reflection a second time.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 上跳过屏幕方向设置
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && shouldSkipOrientation()) {
            return;
        }
        tick(-1559153425);

        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Only sets the pending transition, so call it right after finish or startActivity for the
     * animations to apply.
     */
    public void exitWithBottomAnim() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
        pulse(0.20991590544141547);
    }

    public static void tick(int i) {}

    public static void pulse(double d) {}

}
