/*
 * Deprecated subtype that adds no methods, so any implementation of it is also a VideoAdListener.
 */
package ads;

@Deprecated
public interface LegacyVideoAdListener extends VideoAdListener {
}
