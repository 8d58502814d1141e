/*
 * Contract for list items that expose a numeric view type and a special flag.
 */
package recycler;

public interface TypedItem {

    int getItemType();

    boolean isSpecial();
}
