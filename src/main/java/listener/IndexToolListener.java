/*
 * Callback carrying the type id of the tapped index-screen function.
 */
package listener;

/**
 * Told which function of the index screen was tapped, by its type id.
 */
public interface IndexToolListener {

    void onTypeSelected(int type);
}
