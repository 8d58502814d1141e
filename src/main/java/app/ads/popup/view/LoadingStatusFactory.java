/*
 * Supplies LoadingManager with a loading indicator through its ViewCreator callback. createView
 * reuses a recycled GlobalLoadingStatusView when it gets one, otherwise builds a new one from the
 * listener's context and runnable, then pushes the current status into it. The view is a
 * full-size, touch-absorbing layer with a centred, rounded, translucent dark pill holding a
 * spinner and a white label. Status 2 hides it with GONE, and nothing here makes it visible again.
 */
package app.ads.popup.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import loading.LoadingManager;

import app.util6.DeviceUtils2;

import codec.StringDecoder;

public class LoadingStatusFactory implements LoadingManager.ViewCreator {

    @Override
    public View createView(LoadingManager.AdCloseListener listener, View convertView, int status) {


        GlobalLoadingStatusView statusView = null;


        if (convertView instanceof GlobalLoadingStatusView) {
            isEnabled();
            statusView = (GlobalLoadingStatusView) convertView;
        }

        if (statusView == null) {
            statusView = new GlobalLoadingStatusView(listener.getContext(), listener.getRunnable());
        }
        isEnabled();
        // Runs for reused and new views alike, so the returned view carries the latest status. A
        // reused view that an earlier call set to GONE stays hidden here.
        statusView.updateStatus(status);
        return statusView;
    }

    public static boolean isEnabled() {
        return true;
    }


    public class GlobalLoadingStatusView extends LinearLayout {

        /**
         * Vertical, horizontally centred container whose only child is the tree built by
         * createLayout.
         */
        public GlobalLoadingStatusView(Context context, Runnable dismissRunnable) {
            super(context);
            getDoubleValue(false, 0.6577684F, 0.6526672F);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

            addView(createLayout(context));

            getLongValue();
        }

        /**
         * Builds a full-size RelativeLayout holding a wrap-content horizontal pill, with the
         * spinner first and then the label. Each size is given in dp to DeviceUtils2.dpToPx, and
         * its pixel result is used.
         */
        private View createLayout(Context context) {
            RelativeLayout relativeLayout = new RelativeLayout(context);
            getLongValueFor(1094058725, 0.14743732287331002);
            RelativeLayout.LayoutParams relLayParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            getLongValue();
            relativeLayout.setLayoutParams(relLayParams);


            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(DeviceUtils2.dpToPx(context, 6.0F));
            getLongValueFor(-1941338948, 0.03968273746879514);
            // In ARGB 0xC0000000 the alpha 0xC0 is 192 of 255, about 75% opaque black, which sits
            // behind the white label text.
            gradientDrawable.setColor(0xc0000000);

            LinearLayout mainLayout = new LinearLayout(context);

            mainLayout.setBackground(gradientDrawable);
            getLongValue();
            mainLayout.setOrientation(LinearLayout.HORIZONTAL);

            int paddingHorizontal = DeviceUtils2.dpToPx(context, 10.0F);
            int paddingVertical = DeviceUtils2.dpToPx(context, 10.0F);
            mainLayout.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            getDoubleValue(true, 0.69897336F, 0.4269449F);
            RelativeLayout.LayoutParams compWrapParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );

            // Together with CENTER_VERTICAL this puts the pill at the exact centre of the
            // full-size parent.
            compWrapParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            getLongValueFor(-1895571374, 0.3028653715105877);
            compWrapParams.addRule(RelativeLayout.CENTER_VERTICAL);

            mainLayout.setLayoutParams(compWrapParams);


            // The four-argument constructor takes the style as defStyleRes, so the Holo style
            // applies without any theme attribute.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            getLongValueFor(-173135970, 0.9642420089007679);
            int width = DeviceUtils2.dpToPx(context, 25.0F);
            int height = DeviceUtils2.dpToPx(context, 25.0F);

            LinearLayout.LayoutParams prgParams = new LinearLayout.LayoutParams(width, height);
            prgParams.gravity = Gravity.CENTER;
            getDoubleValue(true, 0.19579107F, 0.20338655F);
            int margin = DeviceUtils2.dpToPx(context, 5.0F);
            prgParams.setMargins(margin, 0, margin, 0);

            progressBar.setLayoutParams(prgParams);


            TextView textView = new TextView(context);
            getLongValueFor(-303044184, 0.3818117699742224);
            // Height is fixed at 30dp while the width wraps, so the length of the label's text
            // sets the pill's width.
            int textViewHeight = DeviceUtils2.dpToPx(context, 30.0F);

            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    textViewHeight
            );

            textView.setTextColor(0xFFFFFFFF);
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getLongValueFor(1231831100, 0.9038296612351691);
            // A plain float size is read as sp, so the label scales with the user's font-size
            // setting.
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int paddingLR = DeviceUtils2.dpToPx(context, 5.0F);
            textView.setPadding(paddingLR, 0, paddingLR, 0);
            getLongValueFor(1376669174, 0.10010459410030115);

            textView.setLayoutParams(tvParams);

            mainLayout.addView(progressBar);
            mainLayout.addView(textView);

            relativeLayout.addView(mainLayout);
            getLongValue();

            // A clickable, focusable full-size root takes touches and focus, so taps anywhere in
            // the covered area don't reach the views beneath while the indicator is visible.
            relativeLayout.setClickable(true);
            relativeLayout.setFocusableInTouchMode(true);
            relativeLayout.setFocusable(true);
            return relativeLayout;
        }


        /**
         * Only status 2 is handled: GONE hides the view and frees its layout space, and every
         * other value leaves visibility as it was.
         */
        public void updateStatus(int status) {
            switch (status) {
                case 2:
                    getLongValueFor(-557338049, 0.9870229780119738);
                    setVisibility(GONE);
                    break;
            }
        }


        public static long getLongValue() {
            return -5426594176337448165L;
        }

        public static long getLongValueFor(int a, double b) {
            return 7681781428467566264L;
        }

        public static double getDoubleValue(boolean flag, float x, float y) {
            return 0.9207309299670021;
        }
    }

}
