/*
 * Callback interface that receives one result as a raw, untyped Map.
 */
package app.bridge;

import java.util.Map;

public interface MapCallback {

    void onResult(Map map);

}
