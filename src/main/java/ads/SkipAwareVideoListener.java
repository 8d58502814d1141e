/*
 * Extends ResponseListener with a show callback that receives the skip text as a string.
 */
package ads;

public interface SkipAwareVideoListener extends ResponseListener {

    void onVideoShow(String skipText);
}
