/*
 * Serializable value object for a banner entry: a URL plus two integer codes, a page type and a
 * view type.
 */
package app.weather.data;

import java.io.Serializable;

public class BannerItem implements Serializable {
    /**
     * Both int codes are 0 until set, and url stays null until set.
     */
    private int pageType;
    private String url;
    private int viewType;

    public int getPageType() {
        return pageType;
    }

    public String getUrl() {
        return url;
    }

    public int getViewType() {
        return viewType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;onPageTypeChanged();
    }

    public static void onPageTypeChanged() {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewType(int viewType) {
       this.viewType = viewType;onViewTypeChanged();
    }

    public static int onViewTypeChanged() {
        return -152482536;
    }
}
