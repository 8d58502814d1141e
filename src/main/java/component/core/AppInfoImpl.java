/*
 * A BaseAppInfo subclass whose constructor ignores the ComponentFactory it is given.
 */
package component.core;

import core.ComponentFactory;
import service.BaseAppInfo;

public class AppInfoImpl extends BaseAppInfo {
    public AppInfoImpl (ComponentFactory creator) {
        super();
    }
}
