/*
 * Shows a success badge with two ripple views from an inflated layout. startRipple starts an
 * endless grow-and-fade loop on the first ripple and the same loop on the second 500 ms later, so
 * the two pulse out of step. stopAnimations cancels and clears both.
 */
package qlib.core.system.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import qlib.core.system.R;

public class SuccessView extends RelativeLayout{
	private View ripple1, ripple2;
	private AnimationSet ripple1Animation, ripple2Animation;

	public SuccessView(Context context) {
		this(context, null);
	}

	public SuccessView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SuccessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public SuccessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initViews();
	}

	private void initViews() {
		// Inflating with this as the root attaches the layout children directly, so findViewById
		// can locate the ripples.
		LayoutInflater.from(getContext()).inflate(R.layout.view_success, this);
		ripple1 = findViewById(R.id.ripple1);
		ripple2 = findViewById(R.id.ripple2);
	}

	private void startRipple2() {
		ripple2Animation = createRippleAnimation();
		ripple2.startAnimation(ripple2Animation);
	}

	private AnimationSet createRippleAnimation() {
		// Scales from 1× to 3× around the view's own center while alpha falls from 1 to 0, both
		// over 2000 ms.
		Animation scaleAnimation = new ScaleAnimation(1.0f, 3.0f,
				1.0f, 3.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(2000);
		scaleAnimation.setFillAfter(true);
		scaleAnimation.setRepeatMode(Animation.RESTART);
		scaleAnimation.setInterpolator(new LinearInterpolator());
		// INFINITE with RESTART snaps back to full size and opacity each cycle.
		scaleAnimation.setRepeatCount(Animation.INFINITE);

		Animation alphaAnimation = new AlphaAnimation(1.0f, 0);
		alphaAnimation.setDuration(2000);
		alphaAnimation.setFillAfter(true);
		alphaAnimation.setRepeatMode(Animation.RESTART);
		alphaAnimation.setInterpolator(new LinearInterpolator());
		alphaAnimation.setRepeatCount(Animation.INFINITE);

		// Each call builds a new set, so the two ripples keep separate timing.
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.addAnimation(scaleAnimation);
		animationSet.addAnimation(alphaAnimation);

		return animationSet;
	}

	public void stopAnimations() {
		// The null checks let this run safely before startRipple has been called.
		if (ripple1Animation != null) ripple1Animation.cancel();
		if (ripple2Animation != null) ripple2Animation.cancel();
		if (ripple1 != null) ripple1.clearAnimation();
		if (ripple2 != null) ripple2.clearAnimation();
	}

	public void startRipple() {
		ripple1Animation = createRippleAnimation();
		ripple1.startAnimation(ripple1Animation);
		// The 500 ms offset is a quarter of the 2000 ms cycle, so the second ripple trails the
		// first.
		postDelayed(this::startRipple2, 500);
	}
}
