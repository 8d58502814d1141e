/*
 * Plain Serializable holder for a card's numeric age, logo string and content text, each read and
 * written only through its own getter and setter.
 */
package app.bean;

import java.io.Serializable;

public class CardInfoBean implements Serializable {

    /**
     * A long that stays 0 until setAge is called.
     */
    private long age;
    private String logo;
    private String content;


    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
