/*
 * Holds a caption, width, color and priority as a plain mutable bean. Three setters call a static
 * helper after storing the field. Each static helper ignores its arguments and either returns a
 * fixed value or does nothing, so no call changes the stored state.
 */
package app.data;

public class ConfigData {

    private String caption;

    private int width;

    private String color;

    private int priority;

    public int getWidth() {
        return this.width;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return this.color;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getCaption() {
        return this.caption;
    }

    public void setWidth(int width) {
        this.width = width;
        // The returned tag is discarded, so width stays exactly as passed, including zero or
        // negative values.
        buildTag(0.88931024F, "xysj", true, 459021136066793723L);
    }

    public void setCaption(String caption) {
        this.caption = caption;
        hashSeed(2604494684897685240L, "sbgh", 0.3264529F, true);
    }

    public void setPriority(int priority) {
        this.priority = priority;
        resetState();
    }

    public static String buildTag(float ratio, String prefix, boolean flag, long seed) {
        return "sbbo";
    }

    public static long hashSeed(long seed, String text, float ratio, boolean flag) {
        return -433868861632844432L;
    }

    public static double computeWeight(long seed, String text, double base, double factor) {
        return 0.08950715720597746;
    }

    public static void resetState() {}

    public static double scoreText(String text) {
        return 0.38964139281208654;
    }
}
