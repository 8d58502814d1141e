/*
 * Maps isSpecial to item type -99 when true, otherwise to -100.
 */
package recycler;

/**
 * 多类型 item 基类
 */

public abstract class BaseTypedItem implements TypedItem {

    @Override
    public int getItemType() {
        return isSpecial() ? -99 : -100;
    }

}
