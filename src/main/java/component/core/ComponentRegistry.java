package component.core;

import android.content.Context;

import com.volcengine.onekit.component.Dependency;
import com.volcengine.onekit.service.AppInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import adimpl.DefaultAdCallback;
import adimpl.DefaultAdLoader;
import core.Component;
import core.ComponentFactory;
import core.ServiceContainer;
import imaging.DefaultImageCompressor;
import optional.OptionalExtensionFactory;
import optional.OptionalFeatureFactory;
import optional.OptionalSupport;
import service.AdCallback;
import service.AdLoader;
import service.BaseAppInfo;
import service.ImageCompressor;
import service.OptionalExtension;
import service.OptionalFeature;

/**
 * Appends fallback components for service interfaces that no component in the list provides yet.
 * It first collects every declared interface, then adds defaults for AppInfo, ImageCompressor,
 * AdCallback and AdLoader. OptionalFeature and OptionalExtension are added only when
 * OptionalSupport.isAvailable() returns true. The list is changed in place, and ComponentContainer
 * calls this from its constructor.
 */
public class ComponentRegistry {
    public static void addDefaultComponents(final List<Component> components) {
        // This is a snapshot of interfaces taken before any defaults are appended. Every check
        // below reads only this set.
        final HashSet hashSet = new HashSet();
        final Iterator<Component> iterator = components.iterator();
        while (iterator.hasNext()) {
            hashSet.addAll(iterator.next().getInterfaces());
        }
        if (!hashSet.contains(AppInfo.class)) {
            // The AppInfo default declares a Context dependency, and its factory reads Context
            // from the container and stores it on the new object.
            components.add(Component.builder(AppInfo.class).add(Dependency.ຈ(Context.class)).factory(new ComponentFactory() {
                @Override
                public final Object create(final ServiceContainer container) {
                    // AppInfoImpl receives this factory but does not keep it.
                    final BaseAppInfo appInfo = new AppInfoImpl(this);
                    appInfo.setContext(container.get(Context.class));
                    return appInfo;
                }
            }).build());
        }
        if (!hashSet.contains(ImageCompressor.class)) {
            // Wrapped as a ready-made instance instead of a factory.
            components.add(Component.of(new DefaultImageCompressor(), ImageCompressor.class));
        }
        if (!hashSet.contains(AdCallback.class)) {
            components.add(Component.builder(AdCallback.class).factory(new ComponentFactory() {
                @Override
                public final Object create(final ServiceContainer container) {
                    return new DefaultAdCallback();
                }
            }).build());
        }
        if (!hashSet.contains(AdLoader.class)) {
            components.add(Component.builder(AdLoader.class).factory(new ComponentFactory() {
                @Override
                public final Object create(final ServiceContainer container) {
                    return new DefaultAdLoader();
                }
            }).build());
        }
        final Component defaultComponent = null;
        if (!hashSet.contains(OptionalFeature.class)) {
            Component featureComponent;
            // When optional support is unavailable, featureComponent stays null and no component
            // is added.
            if (OptionalSupport.isAvailable()) {
                featureComponent = Component.builder(OptionalFeature.class).factory(new OptionalFeatureFactory()).build();
            }
            else {
                featureComponent = null;
            }
            if (featureComponent != null) {
                components.add(featureComponent);
            }
        }
        if (!hashSet.contains(OptionalExtension.class)) {
            // Starts as null, so nothing is added unless optional support is available.
            Component extensionComponent = defaultComponent;
            if (OptionalSupport.isAvailable()) {
                extensionComponent = Component.builder(OptionalExtension.class).factory(new OptionalExtensionFactory()).build();
            }
            if (extensionComponent != null) {
                components.add(extensionComponent);
            }
        }
    }
}
