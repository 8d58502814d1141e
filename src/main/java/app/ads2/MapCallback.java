/*
 * Callback that receives a raw, untyped Map of data through its single onData method.
 */
package app.ads2;

import java.util.Map;

public interface MapCallback {

    void onData(Map data);
}
