/*
 * Carries a label and a tag set; setKind and setOwner have empty bodies and keep nothing.
 */
package app.sections;

import java.util.Set;

public class SectionMeta {
    private String label;
    private Set<String> tags;

    public void setKind(String chance) {
    }

    public String getLabel() {
        return label;
    }

    /**
     * Keeps the caller's set by reference, and getTags returns that same set, which may be null.
     */
    public void setTags(Set<String> tags) {
        this.tags = tags;
    }

    public void setOwner(String sceneId) {
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Set<String> getTags() {
        return tags;
    }
}
