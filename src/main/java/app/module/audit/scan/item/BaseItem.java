/*
 * Shared base for scan list entries: file size and selection state, plus an ignore-type flag each
 * subclass defines.
 */
package app.module.audit.scan.item;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseItem implements MultiItemEntity, Serializable {


    public long fileSize;

    public boolean selected;

    public abstract boolean isIgnoreType();

}
