/*
 * A completion hook with no arguments that implementers run once some work is done.
 */
package app.math;

public interface Callback {
	void onDone();
}
