/*
 * Models one recognition result: a name, a double score, a year string and a nested info object
 * with a link, an image link and a description. Both types are Serializable, so a result and its
 * nested info can be serialized together as one object graph.
 */
package app.bean;

import java.io.Serializable;

public class ResultBean implements Serializable{

    /**
     * Null until setBaike_info is called, so getBaike_info may return null.
     */
    private BaikeInfoBean baike_info;
    /**
     * A double that defaults to 0.0; nothing here limits its range.
     */
    private double score;
    private String name;
    /**
     * Kept as a string, not a number, so it is returned exactly as it was set.
     */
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
        this.baike_info = baike_info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Labels the output CommonResultBean; baike_info prints through the nested toString, so
        // its three fields appear inline, or null when it is unset.
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    /**
     * A static nested type, so it can be created without a ResultBean; it holds the link, image
     * link and description text for one result.
     */
    public static class BaikeInfoBean implements Serializable {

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
            this.baike_url = baike_url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }
}
