/*
 * Data object filled from the server's tab JSON; only supportPreloading and the bar position can
 * be changed in code afterwards. Fields the parsed entry does not set keep their defaults: null
 * strings and ext, action 0, false flags, and -1 for supportPreloading.
 */
package vch.qqf.common.dto;

import java.util.Map;

/**
 * One tab of the server's bottom-bar list. Field names are the JSON keys.
 */
public class QfqModuleConfig {

    /**
     * The module name, e.g. "QFQ_WEB" or "QFQ_AI".
     */
    private String name;
    private String title;
    private String url;
    /**
     * Module-specific settings, e.g. "style" for the identify tabs.
     */
    private Map<String, Object> ext;
    /**
     * 1 for a tab that only reacts to taps (e.g. opens a page) and never becomes the shown page.
     */
    private int action;
    /**
     * 1 to make the page ahead of its first selection, 0 not to, -1 unset.
     */
    private int supportPreloading = -1;
    /**
     * A tab that sticks out above the bar.
     */
    private boolean protruding;
    private boolean showTabDot;
    private boolean darkTheme;
    /**
     * Tints the icon with the title colors when there is no selected image.
     */
    private boolean useIconTint;
    private String normalImg;
    private String selectedImg;
    /**
     * Colors are kept as the server's strings; turning them into color values is left to the
     * readers.
     */
    private String normalColor;
    private String selectedColor;
    /**
     * The tab's index in the bar, set when the bar is built; not part of the JSON.
     */
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getExt() {
        // Null unless the parsed entry supplied an ext object.
        return ext;
    }

    public int getAction() {
        return action;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        // Only 1 counts; 0 and the unset -1 both give false.
        return supportPreloading == 1;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    public void setTmpPos(int tmpPos) {
        // Holds 0 until set, which is also the first position, so 0 cannot tell an unplaced tab
        // from the first one.
        this.tmpPos = tmpPos;
    }
}
