/*
 * Holds a named section with a list of SectionMeta items and a map from scene id to AdLoader;
 * setKey discards its argument.
 */
package app.sections;

import ads.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Section {
    /**
     * Keyed by scene id: putEntry with an existing id replaces the earlier loader, and getEntry
     * returns null for an unknown id.
     */
    private final Map<String, AdLoader> entries = new HashMap<>(16);
    private String name;
    private List<SectionMeta> items = new ArrayList<>(16);

    public void setKey(String key) {
    }

    public List<SectionMeta> getItems() {
        return items;
    }

    /**
     * Stores the given list itself, so later changes by the caller show through getItems.
     */
    public void setItems(List<SectionMeta> items) {
        this.items = items;
    }

    public void putEntry(String sceneId, AdLoader adLoader) {
        entries.put(sceneId, adLoader);
    }

    public String getName() {
        return name;
    }

    public AdLoader getEntry(String sceneId) {
        return entries.get(sceneId);
    }

    public void setName(String kind) {
        this.name = kind;
    }
}
