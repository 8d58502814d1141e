/*
 * Holds the text of a general-purpose dialog and a finished flag. Build it with the text-only
 * constructor, or with the no-argument constructor and setters, and change either field later
 * through its setter.
 */
package app.model.dialog;

import java.io.Serializable;

/**
 * 窗口通用内容实体
 */
public class DialogContent implements Serializable {
    private CharSequence content;
    /**
     * Starts false in both constructors, and only setFinish changes it.
     */
    private boolean isFinish;


    public DialogContent(CharSequence content) {
        this.content = content;
    }

    public DialogContent() {
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setContent(CharSequence content) {
        this.content = content;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }
}
