/*
 * One recognition entry. It holds a confidence score, the parent category, encyclopedia details
 * and the result name. It also has two app-added fields, originFilePath and curiousIndex.
 * GeneralResult sets those two only on the first entry of its list, so every other entry keeps
 * them null and 0. The snake-case names such as baike_info match keys of the same spelling when
 * the object is mapped by field name.
 */
package app.model.result;

import java.io.Serializable;

public class GeneralData implements Serializable {
    private double score; //置信度
    private String root; //分类结果的上层
    /**
     * Null when the response has no encyclopedia block, so callers must check it before reading
     * url, image or description.
     */
    private BaikeInfoBean baike_info; //百科结果
    private String keyword; //结果名称
    //自定义新增（保存的文件地址）
    private String originFilePath; //图片原文件地址
    /**
     * Stays 0.0 unless GeneralResult.setCuriousIndex writes it, and it does so only on the first
     * entry.
     */
    private double curiousIndex; //好奇指数

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public void setScore(double score) {
        this.score = score;
    }

    @Override
    public String toString() {
        // Prints the nested BaikeInfoBean through its own toString, and prints "null" when it is
        // absent.
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    /**
     * Encyclopedia details for one entry: a page URL, an image URL and a text description. Each
     * stays null when missing from the source.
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
