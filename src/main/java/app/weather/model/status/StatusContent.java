/*
 * Serializable status message: a CharSequence content and a finished flag that starts false.
 * Content can be set through the constructor or setContent, while the flag changes only through
 * setFinish.
 */
package app.weather.model.status;

import java.io.Serializable;

public class StatusContent implements Serializable {
    private CharSequence content;
    private boolean isFinish;

    /**
     * Unlike the no-arg constructor, this one calls no helper. isFinish stays false.
     */
    public StatusContent(CharSequence content) {
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setContent(CharSequence content) {
        this.content = content;
        notifyContentChanged("pvlgahrmeq", -370800066386019384L, 0.5004811f, 0.8327575f);
    }

    /**
     * defaultStatusCode returns a constant that is dropped, so only the flag changes.
     */
    public void setFinish(boolean finish) {
        isFinish = finish;
        defaultStatusCode();
    }

    /**
     * Leaves content null. defaultStatusCode runs but its value is discarded.
     */
    public StatusContent() {
        defaultStatusCode();
    }

    public static void notifyContentChanged(String tag, long stamp, float scale, float offset) {
    }

    public static int defaultStatusCode() {
        return -892973488;
    }
}
