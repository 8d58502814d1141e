/*
 * Represents one picture in the app: a file path, an album flag, a lazily decoded Bitmap and two
 * rectangles. The Bitmap and both RectF fields are transient, so after Java deserialization only
 * filePath and isAlbum survive. getBitmap then decodes from filePath again, and the rectangles
 * stay null until set. The rectangle setters copy coordinates into objects this bean owns, and
 * resetRectF drops both.
 */
package convert.model;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * 图片实体类
 */
public class PicBean implements Serializable {

    /**
     * Transient because a Bitmap is not Serializable; it is rebuilt from filePath on demand.
     */
    private transient Bitmap bitmap;
    /**
     * 文件路径
     */
    private String filePath;
    /**
     * 是否是相册数据
     */
    private boolean isAlbum;
    /**
     * 原始矩形
     */
    private transient RectF originalRectF;
    /**
     * 框架矩形
     */
    private transient RectF frameRectF;

    /**
     * Decodes only on first use. If the path is empty or the file is missing, the field stays
     * null, null is returned, and the check runs again on the next call.
     */
    public Bitmap getBitmap() {
        if(bitmap == null){
            logState();
            if(!StringUtils.isEmpty(filePath) && FileUtils.isFileExists(filePath)){
                //根据路径创建位图
                bitmap = ImageUtils.getBitmap(filePath);
            }
        }
        return bitmap;
    }

    public String getFilePath() {
        return filePath;
    }

    public RectF getFrameRectF() {
        return frameRectF;
    }

    public RectF getOriginalRectF() {
        return originalRectF;
    }

    public boolean isAlbum() {
        return isAlbum;
    }

    /**
     * Nulls both rectangles; the next setter call allocates fresh RectF objects.
     */
    public void resetRectF(){
        originalRectF = null;
        logState();
        frameRectF = null;
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * A null argument is ignored, so null cannot clear the frame; use resetRectF for that.
     * Coordinates are copied instead of keeping the caller's object. For example, storing (10, 20,
     * 110, 220) and then setting the argument's left to 0 still leaves the stored left at 10.
     */
    public void setFrameRectF(RectF frameRectF) {
        if(frameRectF == null)
            return;
        logState();
        if(this.frameRectF == null)
            this.frameRectF = new RectF();
        this.frameRectF.left = frameRectF.left;
        this.frameRectF.top = frameRectF.top;
        this.frameRectF.right = frameRectF.right;
        logState();
        this.frameRectF.bottom = frameRectF.bottom;
    }

    /**
     * Same copy rules as setFrameRectF: null is ignored and the RectF object is reused once
     * created.
     */
    public void setOriginalRectF(RectF originalRectF) {
        if(originalRectF == null)
            return;
        logState();
        if(this.originalRectF == null)
            this.originalRectF = new RectF();
        this.originalRectF.left = originalRectF.left;
        this.originalRectF.top = originalRectF.top;
        this.originalRectF.right = originalRectF.right;
        logState();
        this.originalRectF.bottom = originalRectF.bottom;
    }

    @Override
    public String toString() {
        // Leaves out the bitmap and both rectangles, so two beans can print alike yet differ in
        // those.
        return "PicBean{" +
                "filePath='" + filePath + '\'' +
                ", isAlbum=" + isAlbum +
                '}';
    }

    public PicBean(){

    }

    /**
     * Sets path and album flag; the bitmap is decoded later by getBitmap.
     */
    public PicBean(String filePath, boolean album) {
        logState();
        this.filePath = filePath;
        isAlbum = album;
    }


    public static String logState() {
        return "dfr";
    }
}
