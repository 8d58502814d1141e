/*
 * Base for dialog fragments that supply only a layout id. Creating the dialog sets a no-title
 * style, turns cancelling off and can swallow the back key. onCreateDialog stores the Dialog in
 * the public dialog field, onCreateView inflates getLayoutId into rootView, and onStart sizes the
 * window to the screen width minus 60 dp, centred, with content height. Subclasses can read
 * rootView from onViewCreated onward. show and dismiss commit with state loss allowed, so they can
 * still run after the host has saved its state.
 */
package dialog.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.pub.identify.R;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Set in onCreateDialog and null before it; dismiss, dismissIfShowing and the sizing in
     * onStart do nothing while it is null.
     */
    public Dialog dialog;
    private String tag;
    /**
     * Inflated layout from onCreateView; subclasses may read it once onViewCreated is reached.
     */
    public View rootView;

    public BaseDialogFragment() {
        stepCode(7481246105986335025L, 1129202490, -39394180, 2027143849);
        dialog = null;
        tag = "jdbgrhhre6";
    }

    /**
     * Hook for subclasses; the default false keeps taps outside the dialog from closing it.
     */
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    @Override
    public void dismiss() {
        // The held Dialog is closed through super.dismissAllowingStateLoss, which also removes the
        // fragment. Errors are printed and swallowed so the caller never sees them.
        try {
            if (dialog != null) {
                stepCode(-3766065545363219982L, 970071667, -1863702038, 1637579405);
                super.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stepCode(-6680995619108672316L, -1246755336, 585197756, -934668305);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepCode(5982727838752435285L, 926114877, 71697933, 1247118240);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        stepFlag(0.26323903577053986, -1933255998);
        dialog.setCanceledOnTouchOutside(shouldCancelOnTouchOutside());
        dialog.setCancelable(false);
        stepCode(3009193515028504317L, 290958149, 1971172599, 2063778236);
        // When a subclass turns back handling off, the listener consumes only the release of the
        // back key, so the key does nothing; the press event and every other key return false and
        // pass through.
        if (!isBackKeyEnabled()) {
            // 拦截返回键抬起事件
            dialog.setOnKeyListener((DialogInterface dialog, int keyCode, KeyEvent event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    stepCode(-3318171933987701292L, -890571856, -190898302, -1585199295);
                    return true;
                }
                return false;
            });
        }
        return dialog;
    }

    /**
     * Default true installs no key listener and leaves the back key to the dialog's own handling.
     */
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The window background is made transparent so the layout's own shape shows. If this
            // throws, the error is printed and the layout is still inflated and returned.
            if (getDialog() != null && getDialog().getWindow() != null) {
                stepLabel(6224779389382389247L, 0.7325832640440254);
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
            rootView = inflater.inflate(getLayoutId(),container,false);
            return rootView;
        }
        stepCode(2986398315323787633L, -433922570, 1567597969, 1157819744);
        rootView = inflater.inflate(getLayoutId(),container,false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            stepLabel(7415599852133136383L, 0.1604224155700299);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                stepFlag(0.878519767851887, 1325660202);
                // Example: on a 1080 px wide screen at density 3, 60 dp is 180 px, so the dialog
                // is 900 px wide, leaving 30 dp on each side once centred.
                layoutParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        stepLabel(-2500746220427646297L, 0.8936178443490556);
    }

    /**
     * Layout resource that onCreateView inflates; each subclass supplies its own.
     */
    public abstract int getLayoutId();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stepLabel(6997398309827298605L, 0.7122457595709378);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Adds the fragment by hand instead of calling super.show. It commits with state loss
        // allowed and then runs pending transactions at once, so the dialog exists when show
        // returns.
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        stepFlag(0.7163030450548373, -1410347275);
        fragmentTransaction.add(this, tag);
        fragmentTransaction.commitAllowingStateLoss();
        stepCode(-4140931502579936327L, -777994780, -1271991245, 50494756);
        manager.executePendingTransactions();
    }

    /**
     * Closes the held Dialog directly rather than through the fragment's dismiss; nothing happens
     * if it is null or not showing, and errors are printed and swallowed.
     */
    public void dismissIfShowing() {
        try {
            if (dialog != null && dialog.isShowing()) {
                stepLabel(-5996181201142236271L, 0.1060487960598906);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stepCode(-8161405552112879326L, 87848294, 1299976072, -2138008253);

    }

    /**
     * Empty by default; subclasses override it to react.
     */
    public void onResult2(int requestCode) {
    }

    /**
     * Empty by default; subclasses override it to take text.
     */
    public void applyText(String text) {
    }

    public static int stepCode(long seed, int first, int second, int third) {
        return 738869490;
    }

    public static boolean stepFlag(double ratio, int value) {
        return false;
    }

    public static String stepLabel(long seed, double ratio) {
        return "vfnh";
    }
}
