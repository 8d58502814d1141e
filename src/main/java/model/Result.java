/*
 * Carries one ad request from a web page: the page's JSON fills it through Gson. After the ad view
 * is laid out, setSize writes the measured size back, and toString turns the whole object, the
 * measured size included, into the JSON reply for the page.
 */
package model;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * An ad the web page asks to show at a place on the page ({@code loadAdvertViewInPos}) or to take
 * away ({@code closeAdvertViewInPos}). Read from the page's JSON with Gson, so each field name is
 * its JSON key; sent back to the page as JSON by {@link #toString()}, with the size the ad view
 * took.
 */
public class Result {

    /** The page's slot for the ad. */
    public String slotId;
    /** The ad code to load. */
    public String content;
    /** "feed" or "banner". */
    public String adType;
    /** The ad view is to be taken away instead of shown. */
    public boolean hidden;
    /** Left edge of the slot on the page, in pixels. */
    public int x;
    /** Top edge of the slot on the page, in pixels. */
    public int y;
    /** Width of the slot; after the ad is shown, the width the ad view took. */
    public int width;
    /** Height the ad view took once shown. */
    public int height;

    /**
     * Overwrites the width the page asked for, so the JSON reply carries the ad view's real size
     * and not the slot width.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        // Serialises every public field, so any field added here also goes back to the page.
        return QfqStringUtil.toJson(this);
    }
}
