/*
 * Draws a radar-style scan animation and reports its progress through a state callback. startScan
 * runs four animators one after another. Bars grow one by one while the sweep rotates, the radar
 * shrinks away, a check bitmap scales in, and finally an arc gauge with a pointer fills over three
 * seconds. Each animator listener moves the shared state field forward, and onDraw picks what to
 * paint from that state. The animators also write the scale, bar progress and sweep progress
 * fields that the draw methods read.
 */
package qlib.core.system.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import qlib.core.system.R;

public class ScanView extends View {
	/**
	 * Outer radius in pixels; it sets both the measured size and the sweep and ring circles.
	 */
	private float radius;
	private float ringStrokeWidth;
	private float dashWidth, dashGap;
	private float arcRadius, arcStrokeWidth, arcDashGap;
	private float pointerLength, pointerRadius;
	private int pointerColor;
	private Paint sweepPaint, ringPaint, arcPaint, dotPaint, pointerPaint;
	private Bitmap checkBitmap;
	private float scale;
	private List<ScanBar> bars;
	private ScanCallback callback;
	/**
	 * Fixed once in the constructor from radius and padding, so it matches the size onMeasure
	 * reports.
	 */
	private float centerX, centerY;
	private int state;
	private ValueAnimator barAnimator, fadeAnimator, scaleInAnimator, sweepAnimator;
	private AnimatorSet animatorSet;
	private SweepGradient sweepGradient;
	/**
	 * Rotation of the sweep gradient in degrees; drawSweep advances it on every draw.
	 */
	private float sweepAngle;
	private PathEffect ringDashEffect;
	private RectF arcRect;
	private PathEffect arcDashEffect;
	private long scanCycleTime;
	/**
	 * Arc gauge fill from 0 to 1, written by sweepAnimator.
	 */
	private float sweepProgress;
	/**
	 * Order of states during a run: READY while bars appear, SCANNING while the radar shrinks,
	 * SUCCESS while the check scales in, then RUNNING and DONE around the arc sweep.
	 */
	public static final int STATE_READY = 1;
	public static final int STATE_SCANNING = 2;
	public static final int STATE_SUCCESS = 3;
	public static final int STATE_RUNNING = 4;
	public static final int STATE_DONE = 5;

	public interface ScanCallback {
		void onStateChanged(int state);
	}

	public ScanView(Context context) {
		this(context, null);
	}

	public ScanView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public ScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		scale = 1f;
		bars = new ArrayList<>();
		state = STATE_READY;
		// If a styled attribute is absent, its fallback pixel value applies; for example, the
		// radius falls back to 300, which gives a 600 px square with no padding.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScanView);
		radius = a.getDimensionPixelSize(R.styleable.ScanView_android_radius, 300);
		dashWidth = a.getDimensionPixelSize(R.styleable.ScanView_dash_width, 20);
		// Plain ring width is a fifth of the dash width, for example 20 / 5 = 4 px.
		ringStrokeWidth = dashWidth / 5f;
		dashGap = a.getDimensionPixelSize(R.styleable.ScanView_dash_gap, 4);
		arcRadius = a.getDimensionPixelSize(R.styleable.ScanView_arc_radius, 280);
		arcStrokeWidth = a.getDimensionPixelSize(R.styleable.ScanView_arc_stoke_width, 30);
		arcDashGap = a.getDimensionPixelSize(R.styleable.ScanView_arc_dash_gap, 4);
		pointerLength = a.getDimensionPixelSize(R.styleable.ScanView_pointer_length, 200);
		pointerRadius = a.getDimensionPixelSize(R.styleable.ScanView_pointer_radius, 20);
		pointerColor = a.getColor(R.styleable.ScanView_pointer_color, Color.WHITE);
		scanCycleTime = a.getInt(R.styleable.ScanView_scan_cycle_time, 1000);
		a.recycle();
		initPaints();
	}

	private void initPaints() {
		// Must run before initBars, because the bar positions are offsets from this center.
		centerX = (radius * 2 + getPaddingStart() + getPaddingEnd()) / 2;
		centerY = (radius * 2 + getPaddingTop() + getPaddingBottom()) / 2;
		initBars();
		// The animators are built after initBars because their range and duration depend on the
		// bar count.
		setupAnimators();
		sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setColor(Color.argb(50, 255, 255, 255));
		// The pattern alternates a long tick and a short tick, for example 20, 4, 6.67, 4 px.
		ringDashEffect = new DashPathEffect(new float[] { dashWidth, dashGap, dashWidth / 3, dashGap }, 0);
		arcRect = new RectF();
		arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setStrokeCap(Paint.Cap.ROUND);
		arcPaint.setColor(Color.argb(50, 255, 255, 255));

		// Zero-length dashes drawn with the round cap appear as dots spaced arcStrokeWidth / 2 +
		// gap apart, for example 30 / 2 + 4 = 19 px.
		arcDashEffect = new DashPathEffect(new float[] { 0, arcStrokeWidth / 2 + arcDashGap }, 0);
		pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dotPaint.setStyle(Paint.Style.FILL);
		dotPaint.setColor(Color.WHITE);
	}

	private void initBars() {
		int left = getPaddingLeft();
		int top = getPaddingTop();
		// Hard-coded pixel offsets place each bar around the circle; the last argument is the
		// final side length of the rotated rounded square.
		bars.add(new ScanBar(centerX - 75, top - 60, -30, 150));
		bars.add(new ScanBar(centerX - 50, centerY - 200 / 3f, 30, 100));
		bars.add(new ScanBar(left - 60, centerY - 80, -45, 120));
		bars.add(new ScanBar(left + radius * 2 - 120, centerY - 180, -45, 180));
		bars.add(new ScanBar(left + radius - 240, centerY + 120, 15, 120));
	}

	private void setupAnimators() {
		// Ranges over 0 to bar count, so the integer part picks the bar and the fraction is its
		// growth; 200 ms per bar gives 1000 ms for five bars.
		barAnimator = ValueAnimator.ofFloat(0, bars.size());
		barAnimator.setDuration(200L * bars.size());
		barAnimator.addUpdateListener(this::onBarUpdate);
		barAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				setState(STATE_SCANNING);
			}
		});

		// Drives scale from 1 to 0, shrinking the radar drawing to nothing before the check
		// appears.
		fadeAnimator = ValueAnimator.ofFloat(1, 0);
		fadeAnimator.setDuration(500);
		fadeAnimator.addUpdateListener(this::onFadeUpdate);
		fadeAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				setState(STATE_SUCCESS);
			}
		});

		// Reuses the scale field from 0 to 1 so drawCheck can grow the check bitmap.
		scaleInAnimator = ValueAnimator.ofFloat(0, 1);
		scaleInAnimator.setDuration(500L);
		scaleInAnimator.addUpdateListener(this::onScaleUpdate);

		sweepAnimator = ValueAnimator.ofFloat(0, 1);
		sweepAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
		sweepAnimator.setDuration(3000L);
		// The 500 ms delay holds the full check on screen before the arc gauge starts.
		sweepAnimator.setStartDelay(500L);
		sweepAnimator.addUpdateListener(this::onSweepUpdate);
		sweepAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				setState(STATE_DONE);
			}

			@Override
			public void onAnimationStart(Animator animation) {
				setState(STATE_RUNNING);
			}
		});
	}

	private void onBarUpdate(ValueAnimator animator) {
		float value = (float) animator.getAnimatedValue();
		// At the final value, equal to the bar count, there is no bar at that index, so the check
		// skips it; a value of 2.4 sets bar 2 to 0.4.
		if (bars.size() > value) {
			bars.get((int) value).progress = value - (int) value;
		}
	}

	/**
	 * No invalidate is needed in onBarUpdate, because drawSweep already requests a redraw each
	 * frame in the states that show bars.
	 */
	private void onSweepUpdate(ValueAnimator animation) {
		sweepProgress = (float) animation.getAnimatedValue();
		invalidate();
	}

	private void onScaleUpdate(ValueAnimator animation) {
		scale = (float) animation.getAnimatedValue();
		invalidate();
	}

	private void onFadeUpdate(ValueAnimator animation) {
		scale = (float) animation.getAnimatedValue();
		invalidate();
	}

	/**
	 * Renders any drawable resource into an ARGB_8888 bitmap at its intrinsic size, and returns
	 * null when the resource cannot be resolved.
	 */
	private static Bitmap loadBitmap(Context context, int resId) {
		Drawable drawable = ContextCompat.getDrawable(context, resId);
		if (drawable == null) return null;
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	@Override
	public void onDraw(Canvas canvas) {
		switch (state) {
		// READY and SCANNING paint the same scene; only the scale set by fadeAnimator differs.
		case STATE_READY:
		case STATE_SCANNING:
			canvas.save();
			canvas.scale(scale, scale, centerX, centerY);

			drawSweep(canvas);
			drawRings(canvas);
			drawBars(canvas);
			canvas.restore();
			break;
		case STATE_SUCCESS:
			drawCheck(canvas);
			break;
		// RUNNING and DONE both land here, so the finished gauge stays visible after the sweep
		// ends.
		default:
			drawArcsAndPointer(canvas);
			break;
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The measure specs are ignored: the view always asks for a square of 2 × radius plus
		// padding.
		int width = (int) (this.radius * 2 + getPaddingStart() + getPaddingEnd());
		int height = (int) (this.radius * 2 + getPaddingTop() + getPaddingBottom());
		setMeasuredDimension(width, height);
	}

	private void drawCheck(Canvas canvas) {
		canvas.save();
		canvas.scale(scale, scale, centerX, centerY);
		// The bitmap is loaded on first use and then cached.
		if (checkBitmap == null) {
			checkBitmap = loadBitmap(getContext(), R.mipmap.ic_check_large);
		}
		if (checkBitmap != null)
			canvas.drawBitmap(checkBitmap, centerX - checkBitmap.getWidth() / 2f, centerY - checkBitmap.getHeight() / 2f, null);
		canvas.restore();
	}

	private void drawArcsAndPointer(Canvas canvas) {
		float arcRadius = this.arcRadius;
		float arcStrokeWidth = this.arcStrokeWidth;

		arcPaint.setPathEffect(null);
		arcPaint.setStrokeWidth(arcStrokeWidth);  // 圆弧
		arcPaint.setColor(Color.argb(200, 255, 255, 255));
		arcRect.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
		float startAngle = -200f;
		float sweepAngle = 220f;
		// The bright progress arc starts at -200° and covers 220° × progress; the faint
		// full-length track is then painted over it.
		canvas.drawArc(arcRect, startAngle, sweepAngle * sweepProgress, false, arcPaint);
		arcPaint.setColor(Color.argb(50, 255, 255, 255));
		canvas.drawArc(arcRect, startAngle, 220f, false, arcPaint);

		arcPaint.setStrokeWidth(arcStrokeWidth / 3);  // 虚线
		arcPaint.setPathEffect(arcDashEffect);
		// The dotted inner arc sits at 90% of the gauge radius, and the pointer pivot below uses
		// that reduced radius too.
		arcRadius *= 0.9f;
		arcRect.set(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius);
		canvas.drawArc(arcRect, -200f, 222f, false, arcPaint);


		canvas.save();
		// The pivot lies below center by 0.9 × arcRadius × cos 70°; with the 280 px default that
		// is about 86 px.
		float cy = (float) (centerY + arcRadius * Math.cos(Math.toRadians(70)));
		// This is the half-angle of the pointer triangle at its tip, atan(20 / 200) ≈ 5.7° with
		// the defaults.
		double degree = Math.toDegrees(Math.atan(pointerRadius / pointerLength));

		// The triangle points up, so -90 turns it left; progress adds up to 180° clockwise. With
		// the defaults the pointer runs from about -95.7° at rest to 95.7° at the end.
		canvas.rotate((float) (-90 + (sweepProgress == 0 ? -degree : degree) + 180 * sweepProgress), centerX, cy);
		pointerPaint.setColor(pointerColor);
		canvas.drawCircle(centerX, cy, pointerRadius, pointerPaint);
		// 绘制三角形
		Path path = new Path();
		path.moveTo(centerX - pointerRadius, cy);
		path.lineTo(centerX, cy - pointerLength);
		path.lineTo(centerX + pointerRadius, cy);
		path.close();
		canvas.drawPath(path, pointerPaint);
		// 原点
		pointerPaint.setColor(findBackgroundColor(this));
		canvas.drawCircle(centerX, cy, pointerRadius * 0.7f, pointerPaint);
		canvas.restore();

	}

	private void drawSweep(Canvas canvas) {
		if (sweepGradient == null) {
			sweepGradient = new SweepGradient(centerX, centerY, new int[] { 0, Color.argb(50, 255, 255, 255) },
					new float[] { 0.65f, 1f });
		}
		sweepPaint.setShader(sweepGradient);
		canvas.save();
		canvas.rotate(sweepAngle, centerX, centerY);
		canvas.drawCircle(centerX, centerY, radius, sweepPaint);
		canvas.restore();
		// Each draw adds 360 × 16 / scanCycleTime degrees; with the 1000 ms default that is 5.76°
		// per frame, and the modulo keeps the angle under 360.
		sweepAngle = (sweepAngle + 360 * 16f / (scanCycleTime * 1f)) % 360;
		// This call keeps the radar redrawing for as long as state is READY or SCANNING.
		invalidate();
	}

	private void drawRings(Canvas canvas) {
		ringPaint.setStrokeCap(Paint.Cap.BUTT);
		ringPaint.setStrokeWidth(ringStrokeWidth);
		ringPaint.setPathEffect(null);
		canvas.drawCircle(centerX, centerY, radius * 0.3f, ringPaint);
		canvas.drawCircle(centerX, centerY, radius * 0.6f, ringPaint);

		ringPaint.setStrokeWidth(dashWidth);  // 虚线
		ringPaint.setPathEffect(ringDashEffect);
		// Insetting by half the dash width keeps the thick dashed stroke inside the outer radius.
		canvas.drawCircle(centerX, centerY, radius - dashWidth / 2f, ringPaint);
	}

	private void drawBars(Canvas canvas) {
		for (ScanBar scanBar : bars) {
			canvas.save();
			// Each bar is a square whose side grows with progress; it turns about its own center
			// and its corner radius is a fifth of the side.
			float width = scanBar.size * scanBar.progress;
			canvas.rotate(scanBar.rotation, scanBar.left + width / 2, scanBar.top + width / 2);
			canvas.drawRoundRect(scanBar.left, scanBar.top, scanBar.left + width, scanBar.top + width,
					width / 5f, width / 5f, dotPaint);
			canvas.restore();
		}
	}

	@Override
	public void onDetachedFromWindow() {
		if (barAnimator != null && barAnimator.isRunning()) barAnimator.cancel();
		if (scaleInAnimator != null && scaleInAnimator.isRunning()) scaleInAnimator.cancel();
		if (fadeAnimator != null && fadeAnimator.isRunning()) fadeAnimator.cancel();
		if (sweepAnimator != null && sweepAnimator.isRunning()) sweepAnimator.cancel();
		super.onDetachedFromWindow();
	}

	/**
	 * The callback is called on every state change, including the reset to READY in startScan.
	 */
	public void setOnScanCallback(ScanCallback callback) {
		this.callback = callback;
	}

	public class ScanBar {
		public float left, top, rotation, size;
		public float progress;

		public ScanBar(float left, float top, float rotation, float size) {
			this.left = left;
			this.top = top;
			this.rotation = rotation;
			this.size = size;
		}
	}

	/**
	 * Bar progress is reset so a repeated scan regrows them from zero. A new AnimatorSet is built
	 * on each call, but it reuses the same four animators.
	 */
	public void startScan() {
		setState(STATE_READY);
		for (ScanBar scanBar : bars) {
			scanBar.progress = 0f;
		}
		animatorSet = new AnimatorSet();
		animatorSet.playSequentially(barAnimator, fadeAnimator,
				scaleInAnimator, sweepAnimator);
		animatorSet.start();

	}

	private void setState(int state) {
		this.state = state;
		if (callback != null) callback.onStateChanged(this.state);
	}

	/**
	 * Walks up the parent chain until a view has a ColorDrawable background. It returns 0 if the
	 * first background found is not a plain colour, or if it runs out of View parents.
	 */
	private int findBackgroundColor(View problemView) {
		if (problemView == null) return 0;
		Drawable background = problemView.getBackground();
		if (background instanceof ColorDrawable) {
			int backgroundColor = ((ColorDrawable) background).getColor();
			return backgroundColor;
		} else if (background != null) {
			return 0;
		}
		return problemView.getParent() instanceof View ? findBackgroundColor((View) problemView.getParent()) : 0;
	}
}
