/*
 * Supplies fixed build values: a channel string that ignores both flags, and a constant build
 * code.
 */
package app.popup;

public final class ConfigStub {

  public static String getChannel(boolean variant1, boolean variant2) {
    return "yhi";
  }


  public static int getBuildCode() {
    return 1365161244;
  }

}
