/*
 * Handles a named page request: it gets the decoded params map and a callback for its reply.
 */
package web.bridge;

import java.util.Map;

public interface RequestHandler {
    void handle(Map<String, Object> paramsMap, MapCallback responseCallback);
}
