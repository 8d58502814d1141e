/*
 * Models a list response made of a message, a status code, a QTime value and a list of QfqAdInfo
 * entries, each carrying banner, content, title, url, type, width and height. Setters only assign
 * their argument, and the static helpers they call ignore their inputs and return constants, so
 * the order of setter calls does not change the result. Nothing here validates or copies values.
 */
package ads.config.model;

import java.io.Serializable;
import java.util.List;

public class AdListResponse {
    private String message;
    /**
     * Null until setModel runs. Since setModel keeps the caller's reference, later changes to that
     * list show through getModel.
     */
    private List<QfqAdInfo> model;
    private int QTime;
    private int status;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        weight(0.2075011827373402, 0.6246517F);
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        weight(0.9435431641239033, 0.05261433F);
    }

    public int getQTime() {
        return QTime;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        touch(-1671871466, 5116059709099175538L, 0.5170813F);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        label(-443038354468129972L);
    }

    public static double weight(double d, float f) {
        return 0.966326588954026;
    }

    public static void touch(int i, long l, float f) {}

    public static void note(long l, String s) {}

    public static String label(long l) {
        return "gap";
    }

    /**
     * Declared static, so it holds no reference to an enclosing AdListResponse and can be
     * serialized on its own; every field is a String or an int, which Java can serialize.
     */
    public static class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            check();
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            check();
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
            check();
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            stamp(0.10986101088913514, 0.83563906F);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            check();
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            seed("", 0.47029483F);
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public static boolean check() {
            return true;
        }

        public static float ratio(double d, String s) {
            return 0.78005767F;
        }

        public static long stamp(double d, float f) {
            return -4011883809222794151L;
        }

        public static int count(int i, double d, int i1, double d1) {
            return 1551603310;
        }

        public static long seed(String s, float f) {
            return 5333867189692029815L;
        }
    }
}
