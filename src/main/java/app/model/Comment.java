/*
 * Carries one user comment for display: the author's name, an avatar reference, the text, a
 * publish time as a long and a star count. Each field has a plain getter and setter, and no value
 * is checked.
 */
package app.model;

import java.io.Serializable;

public class Comment implements Serializable {
    private String name;
    private String userIcon;
    private String content;
    /**
     * Stored as a raw long, with no unit or conversion applied in this class.
     */
    private long publishTime;
    private int starCount;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
