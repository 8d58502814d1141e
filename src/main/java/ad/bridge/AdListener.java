/*
 * A one-method listener that receives a single string result.
 */
package ad.bridge;

public interface AdListener {
    void onResult(String value);
}
