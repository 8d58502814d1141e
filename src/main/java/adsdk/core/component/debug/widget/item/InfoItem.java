/*
 * An immutable pair of strings for one row. InfoView's adapter shows leftText in the name column
 * and rightText in the value column.
 */
package adsdk.core.component.debug.widget.item;

/**
 * One row of an {@link adsdk.core.component.debug.widget.InfoView}: a name on the left and its
 * value on the right.
 */
public class InfoItem {

    private final String leftText;
    private final String rightText;

    public InfoItem(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getRightText() {
        return rightText;
    }
}
