/*
 * Loading contract whose single method reports its result through a ModelCallback instead of
 * returning it.
 */
package app.bridge2;

public interface ModelLoader {
    void load(ModelCallback callback);
}
