/*
 * Shows one picture fitted and centered, and cuts pieces out of it by frames measured over the
 * view. The picture is held both as the view's drawable and in bitmap, and bitmap is the pixel
 * source for rotate and crop. crop inverts the image matrix to carry a frame from view coordinates
 * into picture pixels.
 */
package imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * The picture under a crop frame (the frame itself is CropView2, drawn on top of this view).
 * The picture is fitted into the view and centered; getMatrix answers the matrix that maps the
 * picture onto the view, so the frame can be laid out over the picture, and crop cuts the part of
 * the picture that lies under a frame given in view coordinates.
 */
public class CropView extends ImageView {

    /**
     * Pictures are decoded no larger than this on either side.
     */
    private static final int MAX_SIDE = 2048;

    private Bitmap bitmap;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FIT_CENTER makes the image matrix a uniform scale plus a translation, which crop
        // inverts.
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * Loads the picture of a file, turned upright by its EXIF orientation. An empty path clears
     * the view.
     */
    public void setFilePath(String filePath) {
        if (StringUtils.isEmpty(filePath)) {
            setBitmap(null);
            return;
        }
        // Decoded sampled to fit within MAX_SIDE on both sides; null when the file cannot be
        // decoded, which setBitmap then shows as an empty view.
        Bitmap decoded = ImageUtils.getBitmap(filePath, MAX_SIDE, MAX_SIDE);
        int degree = ImageUtils.getRotateDegree(filePath);
        if (decoded != null && degree != 0) {
            // The last argument recycles the unrotated bitmap, which is not used again.
            decoded = ImageUtils.rotate(decoded, degree, decoded.getWidth() / 2f, decoded.getHeight() / 2f, true);
        }
        setBitmap(decoded);
    }

    /**
     * Shows a picture; null clears the view.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Turns the picture by the given degrees (clockwise) around its center.
     */
    public void rotate(int degrees) {
        if (bitmap == null) {
            return;
        }
        // Unlike the load path, the old bitmap is not recycled here; the new one replaces it as
        // both drawable and crop source.
        setBitmap(ImageUtils.rotate(bitmap, degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f));
    }

    /**
     * The matrix that maps the picture onto this view (scale and translation of the fitted
     * picture), or null while there is no picture.
     */
    @Override
    public Matrix getMatrix() {
        if (bitmap == null || getDrawable() == null) {
            return null;
        }
        // A copy, so a caller that changes the returned matrix does not move the picture.
        return new Matrix(getImageMatrix());
    }

    /**
     * Cuts the part of the picture under a frame given in view coordinates. The frame is clamped
     * to the picture. Answers null when there is no picture or the frame misses it.
     */
    public Bitmap crop(Rect frame) {
        Matrix matrix = getMatrix();
        if (matrix == null || frame == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        // A matrix with zero scale has no inverse, and then nothing can be cut.
        if (!matrix.invert(inverse)) {
            return null;
        }
        RectF area = new RectF(frame);
        // Maps the frame into picture pixels: with a 1000x500 picture in a 500x500 view the scale
        // is 0.5 and the shift 125 down, so frame (0,125,250,250) becomes (0,0,500,250).
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(bitmap.getWidth(), Math.round(area.right));
        // Rounding and clamping keep the rectangle inside the bitmap, so a frame hanging over the
        // picture's edge is cut back to it.
        int bottom = Math.min(bitmap.getHeight(), Math.round(area.bottom));
        // A frame wholly off the picture, or thinner than one pixel after rounding, leaves nothing
        // to cut.
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    /**
     * The same as crop.
     */
    public Bitmap getCroppedBitmap(Rect frame) {
        return crop(frame);
    }
}
