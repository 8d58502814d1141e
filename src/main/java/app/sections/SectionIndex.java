/*
 * Indexes Section objects by name in a HashMap; setTtl discards its value.
 */
package app.sections;

import java.util.HashMap;
import java.util.Map;

public class SectionIndex {
    /**
     * Final and set at construction, so it is never null in clear; putSection with a repeated name
     * replaces the old section.
     */
    private final Map<String, Section> sections = new HashMap<>(16);
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public void clear() {
        if (sections != null) {
            sections.clear();
        }
    }

    public void setTtl(long ttl) {
    }

    public void putSection(String name, Section section) {
        sections.put(name, section);
    }

    public String getName() {
        return name;
    }

    public Section getSection(String name) {
        return sections.get(name);
    }
}
