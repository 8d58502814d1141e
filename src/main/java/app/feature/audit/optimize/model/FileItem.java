/*
 * Data entry for a file in a list, or for a group heading or an empty placeholder, told apart by
 * itemType; it can also be rebuilt from a Parcel.
 */
package app.feature.audit.optimize.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class FileItem extends BaseItem implements Serializable {
    /**
     * 条目类型（文件组名，空扫时的view类型需要忽略）
     */
    public int itemType;
    /**
     * 文件 ID
     */
    public String id;
    /**
     * 文件路径
     */
    public String filePath;

    /**
     * 图片路径
     */
    public String imagePath;

    /**
     * 标题
     */
    public String title;

    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 文件描述
     */
    public String desc;

    /**
     * 图片 bitmap
     */
    public Bitmap imageBitmap;

    public boolean tmpImageLoading;
    public int tmpIndex;

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public boolean isIgnoreType() {
        // Any non-zero type counts as ignored, such as 1 from groupTitle or 12 from noData; only 0
        // marks a real file entry.
        return itemType != 0;
    }

    /**
     * Returns this, so a heading can be made in one expression, e.g. new
     * FileItem().groupTitle(name).
     */
    public FileItem groupTitle(String title) {
        this.title = title;
        itemType = 1;
        return this;
    }

    public FileItem noData(String title) {
        this.title = title;
        itemType = 12;
        return this;
    }

    public FileItem() {
    }

    /**
     * Reads the fields in this fixed order, so whatever writes the parcel must use the same
     * sequence.
     */
    public FileItem(Parcel in) {
        itemType = in.readInt();
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        title = in.readString();
        createTime = in.readString();
        desc = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        // A stored byte of 0 gives false; any other value gives true.
        tmpImageLoading = in.readByte() != 0;
    }

}
