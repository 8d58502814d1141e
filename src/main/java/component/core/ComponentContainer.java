package component.core;

import com.volcengine.onekit.component.Dependency;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import core.Component;
import core.ComponentRegistrar;
import core.ServiceCallback;
import core.ServiceContainer;

/**
 * A service container that creates components and wires them together by interface. The
 * constructor gathers components from the array, then from each registrar, then adds fallback
 * defaults. initializeAll records which component provides each interface and fails on duplicate
 * providers, missing required dependencies or dependency cycles. It then runs initComponent on
 * each component in list order. A component whose required dependencies are not yet registered is
 * skipped for now. When register later stores an instance, it fires and clears the callbacks
 * waiting on that interface and retries each component that depends on it. While lazy is true,
 * components marked lazy are never created here.
 */
public class ComponentContainer implements ServiceContainer
{
    /**
     * Maps each interface to the index of its single provider in components. It is filled by
     * initializeAll and read by hasCycle.
     */
    public Map<Class<?>, Integer> providerIndex;
    /**
     * A concurrent map of created instances by interface. get returns null for anything not yet
     * registered.
     */
    public Map<Class<?>, Object> instances;
    /**
     * The list index is the identity that providerIndex and dependents refer to, so the order must
     * not change after initializeAll.
     */
    public List<Component> components;
    public CallbackRegistry callbackRegistry;
    /**
     * Maps a dependency class to the indices of the components that declare it, optional ones
     * included. register walks this list to retry those components.
     */
    public Map<Class<?>, List<Integer>> dependents;
    public boolean lazy;
    
    /**
     * Only collects components; nothing is created until initializeAll is called.
     */
    public ComponentContainer(final List<ComponentRegistrar> list, final Component... array) {
        this.providerIndex = new HashMap<Class<?>, Integer>();
        this.instances = new ConcurrentHashMap<Class<?>, Object>();
        this.components = new ArrayList<Component>();
        this.callbackRegistry = new CallbackRegistry();
        this.dependents = new HashMap<Class<?>, List<Integer>>();
        this.lazy = true;
        this.components.addAll(Arrays.asList(array));
        final Iterator<ComponentRegistrar> iterator = list.iterator();
        while (iterator.hasNext()) {
            this.components.addAll(iterator.next().getComponents());
        }
        // The defaults go last and only cover interfaces that no earlier component provides.
        ComponentRegistry.addDefaultComponents(this.components);
    }
    
    @Override
    public <T> T get(final Class<T> clazz) {
        // This is an unchecked cast that returns null when the class has no instance.
        return (T)this.instances.get(clazz);
    }
    
    @Override
    public <T> void addCallback(final Class<T> clazz, final ServiceCallback<T> callback) {
        synchronized (this.callbackRegistry) {
            List<ServiceCallback> list;
            if ((list = this.callbackRegistry.callbacksByClass.get(clazz)) == null) {
                list = new ArrayList<ServiceCallback>();
                this.callbackRegistry.callbacksByClass.put(clazz, list);
            }
            list.add(callback);
        }
    }
    
    @Override
    public <T> void removeCallback(final Class<T> clazz, final ServiceCallback<T> callback) {
        synchronized (this.callbackRegistry) {
            final List<ServiceCallback> list = this.callbackRegistry.callbacksByClass.get(clazz);
            if (list != null) {
                list.remove(callback);
            }
        }
    }
    
    /**
     * Meant to be called once. A second call finds every interface already in providerIndex and
     * throws the multiple-components error.
     */
    public void initializeAll() {
        for (int i = 0; i < this.components.size(); ++i) {
            final Iterator iterator = this.components.get(i).getInterfaces().iterator();
            while (iterator.hasNext()) {
                final Class clazz = (Class) iterator.next();
                // Two components declaring the same interface abort initialization.
                if (this.providerIndex.containsKey(clazz)) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Failed to initialize component, interface");
                    sb.append(clazz.getName());
                    sb.append("implemented by multiple components");
                    throw new RuntimeException(sb.toString());
                }
                this.providerIndex.put(clazz, i);
            }
        }
        for (int j = 0; j < this.components.size(); ++j) {
            final Iterator iterator2 = this.components.get(j).getDependencies().iterator();
            while (iterator2.hasNext()) {
                final Dependency dependency = (Dependency) iterator2.next();
                final Class clazz2 = dependency.Ṙ();
                // A missing optional dependency is tolerated, while a missing required one throws.
                if (!this.providerIndex.containsKey(clazz2) && dependency.getType() == Dependency.a_2.REQUIRED) {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append(this.components.get(j).toString());
                    sb2.append(" depends on ");
                    sb2.append(clazz2.getName());
                    sb2.append(", but ");
                    sb2.append(clazz2.getName());
                    sb2.append(" does not exist, please add related component dependencies");
                    throw new RuntimeException(sb2.toString());
                }
                List<Integer> list;
                // Edges are recorded even for dependencies that have no provider, so register can
                // later retry components that depend on instances registered directly.
                if (this.dependents.containsKey(clazz2)) {
                    list = this.dependents.get(clazz2);
                }
                else {
                    list = new ArrayList<Integer>();
                    this.dependents.put(clazz2, list);
                }
                list.add(j);
            }
        }
        final int size = this.components.size();
        // 0 = unvisited, 1 = visiting, 2 = done
        final int[] array = new int[size];
        final boolean noCycle = true;
        int n = 0;
        boolean acyclic;
        // A depth-first search starts from each unvisited component and stops at the first cycle
        // found. For A→B, B→A: hasCycle(0) marks B as 1, recurses into B, marks A as 1, recurses
        // into A, and finds B already at 1, so it returns true and the method throws.
        while (true) {
            acyclic = noCycle;
            if (n >= size) {
                break;
            }
            if (array[n] == 0 && this.hasCycle(n, array)) {
                acyclic = false;
                break;
            }
            ++n;
        }
        if (acyclic) {
            // Components run in list order. One whose required dependency is still missing is
            // skipped here and created later from register.
            for (int k = 0; k < this.components.size(); ++k) {
                this.initComponent(k);
            }
            return;
        }
        throw new RuntimeException("Failed to initialize component, exists circular dependency");
    }
    
    public final void initComponent(final int n) {
        final Component component = this.components.get(n);
        // Lazy components are skipped while the container itself is lazy.
        if (this.lazy && component.isLazy()) {
            return;
        }
        final Iterator iterator = component.getInterfaces().iterator();
        // This stays true for a component with no interfaces, so such a component is never
        // created.
        boolean allRegistered = true;
        while (iterator.hasNext()) {
            final Class clazz = (Class) iterator.next();
            if (!this.instances.containsKey(clazz)) {
                allRegistered = false;
                break;
            }
        }
        // The component already has an instance for every interface, so creating it again is not
        // needed.
        if (allRegistered) {
            return;
        }
        final Iterator iterator2 = component.getDependencies().iterator();
        boolean satisfied = true;
        while (iterator2.hasNext()) {
            final Dependency dependency = (Dependency) iterator2.next();
            final Class clazz = dependency.Ṙ();
            // Only required dependencies block creation. An optional one that is absent is left
            // for the factory to handle.
            if (!this.instances.containsKey(clazz) && dependency.getType() == Dependency.a_2.REQUIRED) {
                satisfied = false;
                break;
            }
        }
        if (!satisfied) {
            return;
        }
        Object o = null;
        // Factory exceptions are printed and swallowed. A null result registers nothing, and
        // dependents are not retried.
        try {
            o = component.getFactory().create(this);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        if (o == null) {
            return;
        }
        // The one instance is stored under every interface the component declares.
        this.register(o, (Class[]) component.getInterfaces().toArray(new Class[0]));
    }
    
    @Override
    public synchronized void register(final Object o, final Class... array) {
        for (int length = array.length, i = 0; i < length; ++i) {
            final Class<?> clazz = array[i];
            // An interface that already has an instance keeps it, and the new object is not stored
            // for that interface.
            if (this.instances.containsKey(clazz)) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Repeated Interface Implementation, current impl:");
                sb.append(this.instances.get(clazz).getClass().getName());
                sb.append(",");
                sb.append("new impl:");
                sb.append(o.getClass().getName());
            }
            else {
                this.instances.put(clazz, o);
                synchronized (this.callbackRegistry) {
                    // Waiting callbacks get onAvailable and their list is removed, so each
                    // callback fires at most once.
                    if (this.callbackRegistry.callbacksByClass.containsKey(clazz)) {
                        final Iterator<ServiceCallback> iterator = this.callbackRegistry.callbacksByClass.get(clazz).iterator();
                        while (iterator.hasNext()) {
                            iterator.next().onAvailable(o);
                        }
                        this.callbackRegistry.callbacksByClass.remove(clazz);
                    }
                }
                final StringBuilder sb2 = new StringBuilder();
                sb2.append("init success ");
                sb2.append(clazz.toString());
                // Retrying dependents here lets components that were skipped for want of this
                // class be created now.
                if (this.dependents.containsKey(clazz)) {
                    final Iterator<Integer> iterator2 = this.dependents.get(clazz).iterator();
                    while (iterator2.hasNext()) {
                        this.initComponent(iterator2.next());
                    }
                }
            }
        }
    }
    
    /**
     * Affects only later initComponent calls, so it must be set before initializeAll for the
     * change to apply there.
     */
    public void setLazy(final boolean lazy) {
        this.lazy = lazy;
    }
    
    /**
     * Depth-first walk over the dependency edges, resolved through providerIndex. Dependencies
     * with no provider are skipped. Reaching a component still in state 1 means a cycle, and state
     * 2 is set once its subtree has been explored.
     */
    public final boolean hasCycle(final int n, final int[] array) {
        final Iterator iterator = this.components.get(n).getDependencies().iterator();
        while (iterator.hasNext()) {
            final Dependency dependency = (Dependency) iterator.next();
            final Class clazz = dependency.Ṙ();
            if (!this.providerIndex.containsKey(clazz)) {
                continue;
            }
            final int intValue = this.providerIndex.get(clazz);
            if (array[intValue] == 1) {
                return true;
            }
            array[intValue] = 1;
            if (this.hasCycle(intValue, array)) {
                array[intValue] = 2;
                return true;
            }
            array[intValue] = 2;
        }
        return false;
    }
}
