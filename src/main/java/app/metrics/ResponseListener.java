/*
 * Callback that is told, through one boolean argument, whether a response succeeded.
 */
package app.metrics;

public interface ResponseListener {

  void onResponse(boolean success);
}
