/*
 * Guide dialog that shows a cover image chosen by groundMode and a description with a
 * two-character part drawn in red. Its confirm button starts disabled and shows a seconds
 * countdown for three seconds, then becomes clickable and says it is understood. The flow runs
 * through onViewCreated, initViews, bindClicks, initData, updateContent and startCountDown, in
 * that order. Tapping the button sends an analytics event, calls the optional close listener and
 * dismisses. The timer is cancelled in onDestroy, and isBackKeyEnabled returns false.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.adapter.MeasureHelpAdapter;
import dialog.base.BaseDialogFragment;
import app.R;

import java.util.List;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureGuideDialog extends BaseDialogFragment {
    private static final String TAG = MeasureGuideDialog.class.getSimpleName();
    private TextView knowView;
    private ImageView coverImage;
    private List<String> items;
    private OnCloseListener closeListener;
    /**
     * Holds the running countdown so a restart or onDestroy can cancel it; it is null before the
     * first start and after cancellation.
     */
    private CountDownTimer countDownTimer;
    /**
     * Picks the cover image; it must be set through newInstance or show2 before the view is
     * created, because updateContent reads it only once.
     */
    private boolean groundMode;
    private MeasureHelpAdapter measureInfo;
    private TextView descView;

    /**
     * Static accessor the anonymous timer below uses to reach the button.
     */
    public static TextView getKnowView(MeasureGuideDialog measureGuideDialog) {
        return measureGuideDialog.knowView;
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowView, () -> onCloseClick());
        getDimAlpha();
    }

    /**
     * Stores the flag both in the arguments Bundle and in the field, but updateContent reads only
     * the field.
     */
    @Deprecated
    public static MeasureGuideDialog newInstance(boolean groundMode) {
        Bundle bundle = new Bundle();
        computeRatio(-625717999, 0.4045691f, 7160818896362728626L, false);
        bundle.putBoolean("groundMode", groundMode);
        MeasureGuideDialog measureGuideDialog = new MeasureGuideDialog();
        measureGuideDialog.groundMode = groundMode;
        measureGuideDialog.setArguments(bundle);
        return measureGuideDialog;
    }

    public static String getLogTag() {
        return TAG;
    }

    /**
     * Picks one of two drawables from groundMode. It then highlights the marker text in the
     * description, but only when a context exists and the marker is found; otherwise the layout's
     * own text stays. The countdown starts in every case.
     */
    private void updateContent() {
        if (groundMode) {
            coverImage.setImageResource(R.drawable.pub_identify_4_on_ground_help);
        } else {
            computeRatio(689607075, 0.18797797f, -5934851452876075066L, false);
            coverImage.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
        }
        if (getContext() != null) {
            getDimAlpha();
            String desc = getString(R.string.pub_identify_measure_guide_desc);
            // indexOf finds only the first occurrence, so only that one is coloured.
            int highlightStart = desc.indexOf("胸前");
            if (highlightStart != -1) {
                computeRatio(-1337465038, 0.24306923f, 5500136379565874544L, true);
                SpannableString spannableString = new SpannableString(desc);
                // The span covers highlightStart to highlightStart+2, the two characters of the searched text.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)), highlightStart, highlightStart + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                descView.setText(spannableString);
            }
        }
        getDimAlpha();
        startCountDown();
    }

    /**
     * Cancels any earlier timer first, so two countdowns never write to the same label.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            computeRatio(-1635803257, 0.7626625f, -5789585710393327801L, false);
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Runs for 3000 ms with a tick about every 1000 ms, then onFinish runs once.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onFinish() {
                // Clickability is restored even without a context, so the button can always be
                // used once the time runs out; only the text and background need the context.
                MeasureGuideDialog.getKnowView(MeasureGuideDialog.this).setClickable(true);
                traceEvent("atulmosok", "jmhwrtvgc");
                if (MeasureGuideDialog.this.getContext() != null) {
                    MeasureGuideDialog.getKnowView(MeasureGuideDialog.this).setText(MeasureGuideDialog.this.getString(R.string.pub_identify_i_know));
                    MeasureGuideDialog.getKnowView(MeasureGuideDialog.this).setBackground(MeasureGuideDialog.this.getResources().getDrawable(R.drawable.pub_identify_4_radius_25dp_ff4389ff_to_ff3755ff_bg));
                }
                checkStep("dkgxtnvs");
            }

            @Override
            public void onTick(long millisUntilFinished) {
                MeasureGuideDialog.getLogTag();
                String message = "millisUntilFinished--->" + millisUntilFinished;
                traceEvent("fbcfkjdpj", "bnokbwhch");
                String label = null;
                if (MeasureGuideDialog.this.getContext() != null) {
                    // Adds 1 so the label counts 3, 2, 1 instead of 2, 1, 0. For example, 2995 ms
                    // gives 2+1=3, 1990 gives 2 and 985 gives 1.
                    label = String.format(MeasureGuideDialog.this.getString(R.string.pub_identify_i_know_seconds), Long.valueOf((millisUntilFinished / 1000) + 1));
                }
                // Without a context the label stays null, so the button text is left unchanged for
                // this tick.
                if (!StringUtils.isEmpty(label)) {
                    checkStep("geud");
                    MeasureGuideDialog.getKnowView(MeasureGuideDialog.this).setText(label);
                }
            }

            public static long tickOffset(boolean z, String str) {
                return -7444579986232626643L;
            }

            public static boolean checkStep(String str) {
                return false;
            }

            public static String formatLabel(String str, float f, double d) {
                return "tnrbdtntox";
            }

            public static double scaleValue(double d) {
                return 0.3220827245755765d;
            }

            public static boolean traceEvent(String str, String str2) {
                return false;
            }
        };
        getDimAlpha();
        countDownTimer.start();
    }

    private void initViews() {
        knowView = rootView.findViewById(R.id.tv_know);
        computeRatio(-667836649, 0.029667974f, -4820808589936095104L, true);
        coverImage = rootView.findViewById(R.id.iv_cover);
        descView = rootView.findViewById(R.id.tv_desc);
    }

    private void initData() {
        // Runs after bindClicks, so the disabled state is the last one applied before the
        // countdown; onFinish re-enables it.
        knowView.setClickable(false);
        computeRatio(-1708795894, 0.26477742f, 3636242425414764996L, false);
        updateContent();
    }

    /**
     * The analytics event is sent first, then the optional listener is called, and the dialog is
     * dismissed last.
     */
    private void onCloseClick() {
        QfqStatistics.create("measure_function").params("measure_function", "closeguidepopu").send();
        computeRatio(-2123129440, 0.20994997f, 6652757200798710986L, false);
        if (closeListener != null) {
            closeListener.close();
        }
        dismiss();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        getDimAlpha();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDimAlpha();
        // Cancelling here stops ticks and onFinish from reaching the button after the fragment is
        // destroyed.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }
        getDimAlpha();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        getDimAlpha();
        initViews();
        bindClicks();
        initData();
    }

    /**
     * The listener is invoked when the close button is tapped.
     */
    public void setCloseListener(OnCloseListener onCloseListener) {
        this.closeListener = onCloseListener;
        getDimAlpha();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_2;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return false;
    }

    public interface OnCloseListener {
        void close();
    }

    /**
     * groundMode is set by newInstance or here; show through this method picks the cover image.
     */
    public void show2(FragmentManager fragmentManager, String tag, boolean groundMode) {
        computeRatio(1810728691, 0.060710132f, -2771738605239618338L, false);
        // Set before super.show so the value is already in place when onViewCreated leads to
        // updateContent.
        this.groundMode = groundMode;
        super.show(fragmentManager, tag);
    }

    public static float getDimAlpha() {
        return 0.37012762f;
    }

    public static float computeRatio(int i, float f, long j, boolean z) {
        return 0.38343418f;
    }
}
