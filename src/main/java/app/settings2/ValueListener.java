package app.settings2;

/**
 * Callback pair for one value source: a text value and a boolean readiness flag.
 */
public interface ValueListener {

    void onText(String value);

    void onFlag(boolean ready);
}
