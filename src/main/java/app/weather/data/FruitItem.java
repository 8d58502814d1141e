/*
 * Serializable result entry holding a name, a score, a year string and a nested BaikeInfoBean with
 * a link, an image link and a description. Setters store values unchanged. toString renders the
 * nested bean through its own toString, so printing an item also prints those details.
 */
package app.weather.data;

import java.io.Serializable;

public class FruitItem implements Serializable {

    /**
     * Null until setBaike_info is called; toString then shows baike_info=null.
     */
    private BaikeInfoBean baike_info;
    /**
     * A double that is 0.0 until set; no range is enforced.
     */
    private double score;
    private String name;
    private String year;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;onBaikeInfoChanged();
    }

    public static int onBaikeInfoChanged() {
        return 2139855902;
    }

    public void setName(String name) {
        this.name = name;onNameChanged(0.2417872559858827, 1939571934, 0.9611882522871023, 907534111);
    }

    public static float onNameChanged(double d, int i, double d1, int i1) {
        return 0.7150159F;
    }

    public void setScore(double score) {
        this.score = score;notifyChanged(1854439249);
    }

    public static float notifyChanged(int i) {
        return 0.85165197F;
    }

    public void setYear(String year) {
        this.year = year;notifyChanged(-1930809947);
    }

    @Override
    public String toString() {
        // The label reads CommonResultBean. For example, name "apple", score 0.5, a null year and
        // no baike info give CommonResultBean{baike_info=null, score=0.5, name='apple',
        // year='null'}.
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    public static int getVersion() {
        return 902463206;
    }

    /**
     * A static nested Serializable class, so it needs no outer instance and serializes along with
     * the FruitItem that refers to it.
     */
    public static class BaikeInfoBean implements Serializable{

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;formatUrl(0.20007676F, 0.3054261641481014, 0.5230584692218189, 0.39806163F);
        }

        public static String formatUrl(float f, double d, double d1, float f1) {
            return "mrkvcp";
        }

        public void setDescription(String description) {
            this.description = description;onDescriptionChanged("yutkjyh", 0.20363247F, "fdy");
        }

        public static void onDescriptionChanged(String s, float f, String s1) {
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;formatUrl(0.353485F, 0.9478959354142011, 0.456722605665852, 0.59819794F);
        }

        @Override
        public String toString() {
            // Each string is quoted, so a field that was never set prints as 'null'.
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static int getCount() {
            return 1634395639;
        }

        public static long computeHash(long l, long l1, String s, int i) {
            return -3940867034562223447L;
        }

        public static double getWeight() {
            return 0.5183590983718882;
        }
    }
}
