/*
 * Callback interface whose one method delivers a single boolean result.
 */
package app.probe;

public interface BooleanCallback {
  void onResult(boolean value);
}
