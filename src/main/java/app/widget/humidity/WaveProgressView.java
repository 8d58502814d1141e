/*
 * Draws a closed outline made of two cubic Bézier curves. It is pointed at the top centre and
 * widens to a rounded bottom. The part of the outline below a water level is filled with a
 * vertical gradient, and a lens-shaped crest is drawn at that level. onSizeChanged places the
 * control points and sets the gradient shader, so drawing depends on it having run. setPercent
 * animates the int property "currentPercent" from 0 to the target over 2 seconds. The animator
 * calls setCurrentPercent at each step, which stores percent and triggers a redraw.
 */
package app.widget.humidity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.identify.core.R;

/**
 * 类描述:湿度水波浪进度
 */
public class WaveProgressView extends View {

    private Path wavePath;
    //需要填充的水波路径
    private Path fillPath;
    //水面波纹路径
    private Path crestPath;

    private Paint wavePaint;
    private Paint fillPaint;
    private Paint crestPaint;

    /**
     * Fill level in percent, set only through setCurrentPercent. 0 maps to the bottom centre and
     * 100 to the top tip.
     */
    private int percent;
    private LinearGradient gradient;
    private PathMeasure pathMeasure;

    private PointF startPoint;
    private PointF endPoint;
    private PointF ctrlPoint1;
    private PointF ctrlPoint2;
    private PointF rightPoint;
    private PointF cornerPoint;

    private ObjectAnimator percentAnimator;

    private String tag;

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tag = "xojh9";
        init(context);
    }

    private void init(Context context) {
        initPoints();
        createPaths();
        initPaints();
    }

    /**
     * 创建路径
     */
    private void createPaths() {
        wavePath = new Path();
        fillPath = new Path();
        crestPath = new Path();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        wavePaint = new Paint();
        wavePaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        wavePaint.setAntiAlias(true);

        fillPaint = new Paint();

        crestPaint = new Paint();
        crestPaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        crestPaint.setAntiAlias(true);
    }

    /**
     * 初始化控制点
     */
    private void initPoints() {
        startPoint = new PointF();
        endPoint = new PointF();
        ctrlPoint1 = new PointF();
        ctrlPoint2 = new PointF();
        rightPoint = new PointF();
        cornerPoint = new PointF();
    }

    /**
     * 根据尺寸更新曲线的起止点和控制点
     */
    private void updatePoints() {
        float centerX = getWidth() / 2.0F;
        startPoint.x = centerX;
        endPoint.x = centerX;
        endPoint.y = getHeight();
        // The x fields are never assigned, so startPoint is (centreX, 0), ctrlPoint1 is (0, 0.41h)
        // and ctrlPoint2 is (0, h). The second curve mirrors the first through the right edge.
        ctrlPoint1.y = getHeight() * 0.41f;
        ctrlPoint2.y = getHeight();
        rightPoint.x = getWidth();
        cornerPoint.x = getWidth();
        cornerPoint.y = ctrlPoint2.y;
        rightPoint.y = ctrlPoint1.y;
    }

    /**
     * 创建动画
     *
     * @param percent
     */
    private ObjectAnimator createAnimator(int percent) {
        if (percentAnimator == null) {
            // One animator is created and reused, and setIntValues replaces its range. Each call
            // therefore restarts the animation from 0, even when it is already running.
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        percentAnimator.setDuration(2000);
        percentAnimator.setIntValues(0, percent);
        return percentAnimator;
    }

    /**
     * Path.op, used for the fill, needs API level 19.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        //清除轨迹
        wavePath.reset();
        //曲线
        //起始点
        wavePath.moveTo(startPoint.x, startPoint.y);
        wavePath.cubicTo(ctrlPoint1.x, ctrlPoint1.y, ctrlPoint2.x, ctrlPoint2.y, endPoint.x, endPoint.y);
        //角点
        wavePath.cubicTo(cornerPoint.x, cornerPoint.y, rightPoint.x, rightPoint.y, startPoint.x, startPoint.y);
        canvas.drawPath(wavePath, wavePaint);

        // Half the closed perimeter is the left curve, from the top tip down to the bottom centre,
        // because the shape is symmetric.
        pathMeasure = new PathMeasure(wavePath, true);
        final float wavePathLength = pathMeasure.getLength() / 2f;
        float[] position = new float[2];
        float[] tan = new float[2];


        int height = getHeight();
        //按百分比计算路径上的取点距离
        float distance = wavePathLength - ((percent * wavePathLength) / 100);

        float waveY = 0;
        //获取路径上对应点的位置
        boolean flag = pathMeasure.getPosTan(distance, position, tan);
        if (flag) {
            //取该点的y坐标
            waveY = position[1];
        } else {
            //取不到时按高度比例计算
            waveY = height - (percent * height) / 100.0F;
        }

        //绘制填充层
        fillPath.reset();
        fillPath.moveTo(0, waveY);
        //左下角
        fillPath.lineTo(0, getHeight());
        //右下角
        fillPath.lineTo(getWidth(), getHeight());
        //右上角
        fillPath.lineTo(getWidth(), waveY);
        //左上角
        fillPath.close();
        //与外形路径取交集
        fillPath.op(wavePath, Path.Op.INTERSECT);

        canvas.drawPath(fillPath, fillPaint);

        if (flag) {
            //----------------------------绘制波涛--------------------------//
            crestPath.reset();
            crestPath.moveTo(position[0], waveY);
            // position[0] is the left curve's x at the level, and the right side mirrors it at
            // width minus that x. Example: width 200 and x 60 give a chord of 80 and a rad of 20,
            // so at waveY 100 the control points sit at 80 and 120.
            float rad = (getWidth() - position[0] * 2) / 4f;
            float cy1 = Math.max(0, waveY - 20);
            float cy2 = Math.min(height, waveY + rad);
            float cx = getWidth() / 2f;
            //上半段贝塞尔曲线
            crestPath.quadTo(cx, cy1, getWidth() - position[0], waveY);
            //下半段贝塞尔曲线
            crestPath.quadTo(cx, cy2, position[0], waveY);
            canvas.drawPath(crestPath, crestPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //线性渐变-顶部至底部渐变
        gradient = new LinearGradient(0, 0, 0, getHeight(),
                getResources().getColor(R.color.pub_identify_ff95d6fc),
                getResources().getColor(R.color.pub_identify_ff5cacf8),
                Shader.TileMode.MIRROR);
        // fillPaint has no gradient until the first size change.
        fillPaint.setShader(gradient);
        updatePoints();
    }

    /**
     * 设置动画中更新的当前百分比
     *
     * @param percent
     */
    public void setCurrentPercent(int percent) {
        // postInvalidate also works from a non-UI thread, which lets animator callbacks request
        // redraws.
        this.percent = percent;
        //请求重绘
        postInvalidate();
    }

    /**
     * 外部调用api，设置百分比，执行动画
     *
     * @param percent
     */
    public void setPercent(int percent) {
        final ObjectAnimator animator = createAnimator(percent);
        animator.start();
    }
}
