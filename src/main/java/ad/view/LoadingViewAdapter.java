/*
 * Supplies the loading overlay for the AdReporter view-adapter contract: getView reuses the
 * previous view when it is already a GlobalLoadingStatusView, otherwise builds a new one from the
 * holder's context, then passes the position on as a status code. The view is a full-size
 * RelativeLayout holding a centered, rounded, translucent black box with a spinner beside a white
 * label. Status 2 hides the whole overlay; other values leave its visibility unchanged, so a
 * reused view that was hidden stays hidden.
 */
package ad.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.DisplayHelper;

import reporting.AdReporter;

import codec.StringDecoder;

public class LoadingViewAdapter implements AdReporter.ViewAdapter {

    @Override
    public View getView(AdReporter.ViewHolder holder, View oldView, int position) {
        GlobalLoadingStatusView globalLoadingStatusView;
        // Reusing a matching old view skips rebuilding the layout; a null oldView or any other
        // view type falls through to a fresh build.
        if (oldView instanceof GlobalLoadingStatusView) {
            globalLoadingStatusView = (GlobalLoadingStatusView) oldView;
        } else {
            globalLoadingStatusView = null;
        }

        if (globalLoadingStatusView == null) {
            globalLoadingStatusView = new GlobalLoadingStatusView(holder.getContext(), holder.getRunnable());
        }
        // The position is used as the status code and is applied to both new and reused views.
        globalLoadingStatusView.onStatusChanged(position);
        return globalLoadingStatusView;
    }

    /**
     * Inner (non-static) class, so each instance keeps a reference to its enclosing adapter.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, final Runnable runnable) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

            // The wrapper only centers its single child, which is built by buildLayout.
            View layout = buildLayout(context);
            addView(layout);
        }

        private View buildLayout(Context context) {
            RelativeLayout relativeLayout = new RelativeLayout(context);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            relativeLayout.setLayoutParams(layoutParams);

            GradientDrawable gradientDrawable = new GradientDrawable();
            // The 6dp radius is converted to pixels so the corners look the same on every screen
            // density.
            gradientDrawable.setCornerRadius(DisplayHelper.dpToPx(context, 6.0F));
            // Alpha 0xC0 is 192 of 255, so the box is black at about 75% opacity.
            gradientDrawable.setColor(0xc0000000);

            LinearLayout loadingLayout = new LinearLayout(context);
            loadingLayout.setBackground(gradientDrawable);
            loadingLayout.setOrientation(LinearLayout.HORIZONTAL);
            int padding1 = DisplayHelper.dpToPx(context, 10.0F);
            int padding2 = DisplayHelper.dpToPx(context, 10.0F);
            // The same 10dp value is used on all four sides.
            loadingLayout.setPadding(padding1, padding2, padding1, padding2);

            RelativeLayout.LayoutParams params4Linear = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Both centering rules together place the wrap-content box in the middle of the
            // full-size parent.
            params4Linear.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params4Linear.addRule(RelativeLayout.CENTER_VERTICAL);

            loadingLayout.setLayoutParams(params4Linear);

            ProgressBar loadingBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);

            // The spinner is fixed at 25dp square, with 5dp of space on its left and right.
            LinearLayout.LayoutParams loadingBarLayoutParams = new LinearLayout.LayoutParams(DisplayHelper.dpToPx(context, 25F), DisplayHelper.dpToPx(context, 25F));
            loadingBarLayoutParams.gravity = Gravity.CENTER;
            int spaceminute = DisplayHelper.dpToPx(context, 5F);
            loadingBarLayoutParams.setMargins(spaceminute, 0, spaceminute, 0);
            loadingBar.setLayoutParams(loadingBarLayoutParams);

            TextView loadingText = new TextView(context);
            int height = DisplayHelper.dpToPx(context, 30F);
            // The width wraps the text while the height is fixed at 30dp; centered gravity lines
            // the text up with the spinner.
            LinearLayout.LayoutParams loadingTextParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
            loadingText.setTextColor(Color.WHITE);
            loadingText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The single-argument setTextSize reads its value as scaled pixels (sp).
            loadingText.setTextSize(16);
            loadingText.setGravity(Gravity.CENTER);
            int spaceadd = DisplayHelper.dpToPx(context, 5F);
            loadingText.setPadding(spaceadd, 0, spaceadd, 0);
            loadingText.setLayoutParams(loadingTextParams);

            loadingLayout.addView(loadingBar);
            loadingLayout.addView(loadingText);

            relativeLayout.addView(loadingLayout);

            // A clickable root consumes touches, so taps on the overlay do not reach the views
            // beneath it.
            relativeLayout.setClickable(true);
            relativeLayout.setFocusableInTouchMode(true);
            relativeLayout.setFocusable(true);

            return relativeLayout;
        }

        public void onStatusChanged(int status) {
            // Only status 2 hides the view, and nothing here makes it visible again.
            if (status == 2) {
                setVisibility(View.GONE);
            }
        }
    }

}
