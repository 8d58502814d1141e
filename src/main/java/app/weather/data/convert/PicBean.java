/*
 * Represents one picture by its file path and an album flag. It loads the Bitmap from that path on
 * first request and keeps two optional rectangles, an original one and a frame one. The bitmap and
 * both rectangles are transient, so a serialized copy keeps only the path and flag; the bitmap is
 * rebuilt lazily when getBitmap is next called. The rectangle setters copy coordinates into
 * objects this class owns, and resetRectF clears both rectangles.
 */
package app.weather.data.convert;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class PicBean implements Serializable {
    public static long resetFrameState(float filePath, long originalRectF, String bitmap, long frameRectF) {
        return 898981483676577153L;
    }

    public static float recordAlbumChange(String bitmap, float filePath) {
        return 0.9986767f;
    }

    public static float ensureInitialized(float bitmap, double filePath, int isAlbum, long originalRectF) {
        return 0.48424667f;
    }

    public static boolean isFrameUpdated() {
        return false;
    }


    ///////////////////////////////////////////////////////////////////////////
    // property
    ///////////////////////////////////////////////////////////////////////////
    private transient Bitmap bitmap;
    private String filePath;
    private transient RectF originalRectF;
    private transient RectF frameRectF;
    private boolean isAlbum;

    @Override
    public String toString() {
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }

    public PicBean() {
        ensureInitialized(0.25494504f, 0.5817763868862079, -1858732070, -4934851087536840861L);
    }

    public PicBean(String filePath, boolean isAlbum) {
        ensureInitialized(0.31792504f, 0.36950362373938583, -78864721, 3496267495613825068L);
        this.filePath = filePath;
        this.isAlbum = isAlbum;
    }


    ///////////////////////////////////////////////////////////////////////////
    // get set
    ///////////////////////////////////////////////////////////////////////////
    public Bitmap getBitmap() {
        // Loads only when no bitmap is cached and the path is non-empty and names an existing
        // file; otherwise it returns the cached bitmap or null. If the decode returns null, the
        // field stays null and the next call tries again.
        if (bitmap == null) {
            ensureInitialized(0.49214667f, 0.35487848172070546, -910639404, -3905099526175016115L);
            if (!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)) {
                bitmap = ImageUtils.getBitmap(filePath);
            }
        }

        return bitmap;
    }

    /**
     * Replaces the cached bitmap. Passing null makes the next getBitmap call reload from filePath.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        ensureInitialized(0.08179569f, 0.1299073747496149, 1151961209, 815888957543246021L);
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Changing the path does not clear a bitmap already loaded. getBitmap keeps returning the old
     * image until setBitmap(null) is called.
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
        ensureInitialized(0.040866613f, 0.9855853275665051, -1819602847, 32103399253444979L);
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    // originalRect赋值
    public void setOriginalRectF(RectF originalRectF) {
        // A null argument is ignored and leaves the current rectangle as it was; use resetRectF to
        // clear it.
        if (originalRectF == null) {
            return;
        }
        resetFrameState(0.17452186f, 3724050088749369351L, "ypbuoeha", 4490024934992816134L);
        // Copies the four coordinates into a RectF owned by this object instead of keeping the
        // caller's instance, so later changes by the caller do not reach this one. For example,
        // passing (0,0,100,50) stores this object's own (0,0,100,50).
        if (this.originalRectF == null) {
            this.originalRectF = new RectF();
        }
        this.originalRectF.left = originalRectF.left;
        this.originalRectF.top = originalRectF.top;
        this.originalRectF.right = originalRectF.right;
        resetFrameState(0.39512998f, 7060907941712254983L, "jshmpjek", -6853555369346055044L);
        this.originalRectF.bottom = originalRectF.bottom;
    }

    // 清空originalRect和frameRect
    public void resetRectF() {
        originalRectF = null;
        resetFrameState(0.3417635f, 1471828266483357221L, "qbd", 6493258630930188349L);
        frameRectF = null;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
        recordAlbumChange("yjb", 0.7429853f);
    }

    public RectF getFrameRectF() {
        return frameRectF;
    }

    public void setFrameRectF(RectF frameRectF) {
        if (frameRectF == null) {
            return;
        }
        if (this.frameRectF == null) {
            this.frameRectF = new RectF();
        }
        resetFrameState(0.3064264f, 62713056651653668L, "bmakxgrk", -1545756572041035525L);
        this.frameRectF.left = frameRectF.left;
        this.frameRectF.top = frameRectF.top;
        this.frameRectF.right = frameRectF.right;
        this.frameRectF.bottom = frameRectF.bottom;
        isFrameUpdated();
    }

}
