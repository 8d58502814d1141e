/*
 * Serializable value object that pairs an age number with a content string and a logo string, with
 * nothing but getters and setters.
 */
package app.weather.data;

import java.io.Serializable;

public class AgeItem implements Serializable {

    /**
     * A long, so getAge returns 0 until setAge is called; content and logo stay null until they
     * are set.
     */
    private long age;
    private String content;
    private String logo;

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
        onAgeChanged(2112720641, -1180249524, 6795906178426061569L, -2033862283);
    }

    public static float onAgeChanged(int i, int i1, long l, int i2) {
        return 0.61897385F;
    }

    public void setContent(String content) {
        this.content = content;
        onContentChanged(0.6251052F);
    }

    public static long onContentChanged(float f) {
        return -4429987532645294023L;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public static double scoreContent(boolean z, int i, float f, long l) {
        return 0.1772678158583625;
    }

    public static float measureText(String s, double d, int i) {
        return 0.8820052F;
    }
}
