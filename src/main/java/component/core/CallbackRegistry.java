/*
 * Holds pending service callbacks keyed by class. ComponentContainer locks on this object whenever
 * it reads or edits these lists.
 */
package component.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import core.ServiceCallback;

public class CallbackRegistry {
    public Map<Class, List<ServiceCallback>> callbacksByClass;
    
    public CallbackRegistry() {
        this.callbacksByClass = new ConcurrentHashMap<>();
    }
}
