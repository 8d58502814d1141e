/*
 * A single action with no arguments and no result, usable as a lambda target.
 */
package app.settings2;

public interface Callback {

    void run();
}
