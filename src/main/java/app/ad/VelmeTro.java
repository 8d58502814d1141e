/*
 * Wraps a DrawContext built from the context and engine config and forwards most calls to it,
 * reading several of its fields directly. The text and bitmap setters bypass the DrawContext and
 * act only on views of the matching view type, ignoring anything else, null included. Config reads
 * and writes go through the DrawContext's configStore and do nothing, or return null, when no
 * store is present.
 */
package app.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.zk.adengine.lk_view.g;
import com.zk.adengine.lk_view.m;

import engine.EngineConfig;
import engine.Layer;
import engine.ViewContainer;
import store.AdConfigStore;

public class VelmeTro {

    /**
     * Public, so callers can also reach the DrawContext directly.
     */
    public DrawContext manager;

    public VelmeTro(Context context, EngineConfig config) {
        this.manager = new DrawContext(context, config);
    }

    public float getFloatValue(String id) {
        return manager.getFloat(id);
    }

    public View createView(String key, ViewContainer container) {
        return this.manager.createView(key, container);
    }

    public View findView(String key) {
        return manager.findView(key);
    }


    public void setViewText(View view, String value) {
        if (view != null && view instanceof m) {
            ((m)view).c(value);
        }
    }

    public void setViewBitmap(View view, String key, Bitmap image) {
        if (view != null && view instanceof g) {
            ((g)view).Ҕ(key, image);
        }
    }

    public void addListener(Layer listener) {
        manager.addLayer(listener);
    }

    public String getTag() {
        return manager.tag;
    }

    public float getScale() {
        return manager.scale;
    }

    public void setMode(int mode) {
        manager.setMode(mode);
    }

    public void setEnabled(boolean enabled) {
        manager.setEnabled(enabled);
    }

    public int getAdIndex() {
        return manager.adIndex;
    }

    public void setAdIndex(int index) {
        manager.setAdIndex(index);
    }

    public int getCount() {
        return manager.count;
    }

    public int getAdCount() {
        return manager.adCount;
    }

    public void reset() {
        manager.reset();
    }

    public void refresh() {
        manager.refresh();
    }

    public void pause() {
        manager.pause();
    }

    public void setConfigValue(String key, String value){
        // The store is read fresh on each call rather than kept here.
        AdConfigStore configStore = manager.configStore;
        if(configStore!=null){
            configStore.put(key,value);
        }
    }

    public String getConfigValue(String key){
        AdConfigStore configStore = manager.configStore;
        if(configStore!=null){
            return configStore.get(key);
        }
        // Null means there is no store; a null from the store itself cannot be told apart from
        // this case.
        return null;
    }
}
