/*
 * Static entry points that return null for a null context and otherwise delegate: getReporter to
 * the shared DataReporterImpl, whose gateway URL only takes effect on the first call, and
 * getLegacyReporter to LegacyReporterFactory.
 */
package app.report;

import android.content.Context;

import app.legacy.LegacyReporter;
import app.legacy.LegacyReporterFactory;

public class ReporterFactory {
    public static String nullString() {
        return null;
    }

    public static LegacyReporter getLegacyReporter(Context context, String gatewayUrl) {
        if (context == null) {
            return null;
        }

        return LegacyReporterFactory.getInstance(context, gatewayUrl);
    }

    public static DataReporter getReporter(Context context, String gatewayUrl) {
        if (context == null) {
            return null;
        }
        return DataReporterImpl.getInstance(context, gatewayUrl);
    }
}
