/*
 * Single-method callback that receives a map; it carries replies in JsBridge and
 * JsMethodDispatcher.
 */
package web.bridge;

import java.util.Map;

public interface MapCallback {
    void call(Map<String, Object> map);
}
