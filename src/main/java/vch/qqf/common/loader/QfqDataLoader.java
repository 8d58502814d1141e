/*
 * Contract through which the SDK reads the stored config and two app flags.
 */
package vch.qqf.common.loader;

/**
 * App data the SDK asks for.
 */
public interface QfqDataLoader {

    /**
     * The stored config text, or null.
     */
    String getConfig();

    boolean isManualAdOpen();

    boolean isInstallExpired();
}
