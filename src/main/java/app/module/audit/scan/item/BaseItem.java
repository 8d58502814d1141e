package app.module.audit.scan.item;

import java.io.Serializable;

import entity.ListItem;

/**
 * Shared size and selection state for scan list rows.
 */
public abstract class BaseItem implements ListItem, Serializable {


    public long fileSize;

    public boolean selected;

    public abstract boolean isIgnoreType();

}
