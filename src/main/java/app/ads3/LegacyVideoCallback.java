/*
 * Deprecated alias of VideoShowCallback that adds no members of its own.
 */
package app.ads3;

@Deprecated
public interface LegacyVideoCallback extends VideoShowCallback {
}
