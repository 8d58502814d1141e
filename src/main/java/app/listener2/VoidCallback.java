/*
 * A no-argument action with no result, invoked through execute().
 */
package app.listener2;

public interface VoidCallback {
    void execute();
}
