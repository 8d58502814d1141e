/*
 * Static event helpers: logEvent does nothing with its arguments, and isEnabled always returns
 * false for any names and session id.
 */
package playback.events;

public final class EventUtil {
  public static void logEvent(
          boolean multiple,
          float maxClientValuesPerWindow,
          long maxParcelableAccessOrUnparcelableObjects,
          String str) {

  }
  public static boolean isEnabled(
      String name, String name1, long sessionId) {
    boolean isEnabled = false;
    return isEnabled;
  }


}
