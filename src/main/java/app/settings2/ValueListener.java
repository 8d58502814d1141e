package app.settings2;

/**
 * Callback pair for one value source: a text value and a boolean readiness flag.
 */
public interface ValueListener {

    /**
     * Default handling: the text goes to ListenerDispatcher.
     */
    default void onText(String value) {
        ListenerDispatcher.dispatch(this, value);
    }

    void onFlag(boolean ready);
}
