/*
 * Shows a clickable entry view that stays GONE until QuaroVanManager's fetchList callback reports
 * it enabled and the SDK info is enabled too. Once shown, it observes a hide flag from
 * QuaroVanManager that can hide it again. The view is its own LifecycleOwner: window attach,
 * window visibility and detach drive its LifecycleRegistry, and that registry is the owner passed
 * to observe. A click opens the withdraw page through QuaroVanManager.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import plib.core.day.withdraw.ali.R;

import app.quarovan.QuaroVanManager;


import ads.sdk.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QuaroVanEntryView extends FrameLayout implements LifecycleOwner {

    /**
     * Created in the four-argument constructor, which every other constructor chains into, so it
     * exists before any attach or visibility callback reads it.
     */
    private LifecycleRegistry lifecycleRegistry;

    public QuaroVanEntryView(@NonNull Context context) {
        this(context, null);
        checkState(true, 0.40586019572582244, 0.6080221620056873, false);
    }

    public QuaroVanEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeToken(1001701180);
    }

    public QuaroVanEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        checkState(false, 0.11422000359399287, 0.8464740837933776, true);
    }

    public QuaroVanEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        currentStamp();
        lifecycleRegistry = new LifecycleRegistry(this);
        mark(951252704);
        // With attrs, an android:layout attribute in the XML picks the layout, and the default
        // entry layout is used when that attribute is absent. With null attrs, the default entry
        // layout is used directly. The inflated content is attached as children of this view.
        LayoutInflater.from(getContext()).inflate(attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_day_withdraw_4_view_entry) : R.layout.pub_day_withdraw_4_view_entry, this);

        // 默认隐藏
        setVisibility(GONE);

        // The callback can only make the view visible, so a disabled answer leaves it hidden.
        QuaroVanManager.getInstance().fetchList(true, (enable, menu, desc) -> showIfEnabled(enable, menu, desc));

        // 跳转页面
        mark(-2128143595);
        // Uses the constructor's context, not the view's current context, when opening the
        // withdraw page.
        QfqFunctionUtil.setClickEvent(this, () -> QuaroVanManager.getInstance().openWithdraw(context));
    }

    public static boolean checkState(boolean first, double x, double y, boolean second) {
        return true;
    }

    public static long computeToken(int seed) {
        return 8775272328031131665L;
    }

    public static void mark(int tag) {
    }

    public static long currentStamp() {
        return -3396458946766598146L;
    }

    /**
     * Both the callback's enable flag and the SDK flag must be true; menu and desc are ignored.
     * The hide observer is registered before the view becomes visible.
     */
    private void showIfEnabled(boolean enable, int menu, String desc) {
        if (enable && ServiceManager.getSdkInfo().isEnabled()) {
            computeToken(1867410737);
            registerListener();
            setVisibility(VISIBLE);
        }
    }

    private void registerListener() {
        QuaroVanManager.getInstance().observe(this, b -> onHideChanged(b));
        checkState(true, 0.1898229575177619, 0.6235773364627129, true);
    }

    private void unregisterListener() {
        QuaroVanManager.getInstance().unobserve(this);
    }

    /**
     * A null or false value leaves the view unchanged. Only true hides it and stops observing, so
     * a later false will not show it again.
     */
    private void onHideChanged(Boolean hideMenu) {
        if (hideMenu != null && hideMenu) {
            computeToken(-1761812457);
            setVisibility(GONE);
            unregisterListener();
        }
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Attaching only reaches CREATED; the registry reaches STARTED and RESUMED only through window
     * visibility changes.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        currentStamp();
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    /**
     * The observer is removed before the registry is moved to DESTROYED.
     */
    @Override
    public void onDetachedFromWindow() {
        unregisterListener();

        currentStamp();
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /**
     * VISIBLE moves the registry through START then RESUME; any other value, such as INVISIBLE or
     * GONE, moves it through PAUSE then STOP, keeping the events in the order the registry
     * expects.
     */
    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        checkState(false, 0.4054280510204503, 0.8163810155633, false);
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            checkState(true, 0.3533875806109319, 0.3036370924082239, true);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
