/*
 * Scan list entry for a file, or for a group header or an empty-state row, chosen by itemType. The
 * chainable groupTitle and noData set the title and switch the type to 1 or 12. Any non-zero type
 * counts as ignore-type.
 */
package app.module.audit.scan.item;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

public class FileItem extends BaseItem implements Serializable {

    public String id;
    public String title;
    public String createTime;
    public String desc;
    public String imagePath;
    public String filePath;
    public Bitmap imageBitmap;

    public int tmpIndex;
    public boolean tmpImageLoading;

    public int itemType;

    @Override
    public boolean isIgnoreType() {
        return itemType != 0;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public FileItem() {

    }

    /**
     * Fields are read in this fixed order, so whatever writes the parcel must use the same order;
     * fileSize, selected and tmpIndex are not read and keep their defaults.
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
        tmpImageLoading = in.readByte() != 0;
    }

    public FileItem groupTitle(String title) {
        this.title = title;
        this.itemType = 1;
        return this;
    }

    public FileItem noData(String title) {
        this.title = title;
        this.itemType = 12;
        return this;
    }
}
