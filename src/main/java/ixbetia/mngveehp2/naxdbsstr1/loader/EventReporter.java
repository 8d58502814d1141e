/*
 * Sends event reports on to ChannelProvider.reportEvent, which always receives six arguments. The
 * four-argument form chains into the five-argument form with a null channel, and that form adds a
 * null name. The six-argument form forwards its arguments straight through in the same order.
 */
package ixbetia.mngveehp2.naxdbsstr1.loader;

import app.bridge2.ChannelProvider;

import vch.qqf.common.loader.QfqReportEventLoader;

public class EventReporter implements QfqReportEventLoader {

    // Fixed-value helpers; they ignore their arguments.
    public static void markEvent(int code, boolean flag, String tag) {
    }

    public static String defaultTag(int code, String tag) {
        return "wnj";
    }

    public static void markTiming(long start, boolean flag, long end, double value) {
    }

    public static double defaultScore() {
        return 0.9239394304447044;
    }

    @Override
    
    public void reportEvent(String eventCategory, String eventAction, String label, String extraKey) {
        // Routing through the five-argument overload keeps a single path, so this call ends up as
        // channel null and name null.
        this.reportEvent(null, eventCategory, eventAction, label, extraKey);
        defaultTag(2039347508, "xwe");
    }

    @Override
   public void reportEvent(String channel, String eventCategory, String eventAction, String label, String extraKey) {
        // This overload always passes null as the sixth argument.
        ChannelProvider.reportEvent(channel, eventCategory, eventAction, label, extraKey, null);
        markEvent(1618605780, true, "ajcl");
    }

    @Override
    public void reportEvent(String eventCategory, String eventAction, String label, String extraKey, String extraValue, String name) {
      // No conversion happens; each parameter goes to the same position in
      // ChannelProvider.reportEvent.
      ChannelProvider.reportEvent(eventCategory, eventAction, label, extraKey, extraValue, name);
    }
}
