/*
 * Declares the two ways a page view accepts a URL to open.
 */
package web;

/**
 * A page view that opens URLs, either at once or on its next turn of the UI thread.
 */
public interface UrlLoader {
    void load(String url);

    void loadLater(String url);
}
