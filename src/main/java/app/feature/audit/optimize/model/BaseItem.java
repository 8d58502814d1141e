/*
 * Shared base for adapter list entries: holds size and selection, and subclasses report
 * isIgnoreType.
 */
package app.feature.audit.optimize.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseItem implements MultiItemEntity, Serializable {
    public long fileSize;
    public boolean selected;

    public abstract boolean isIgnoreType();
}
