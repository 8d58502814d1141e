/*
 * Holds one recognised item: a score, a root string, a keyword and a nested BaikeInfoBean holding
 * two URLs and a description. It also has two extra fields, the path of the source image and a
 * curiosity index, which GeneralResultBaidu writes only into the first entry of its list. Every
 * setter stores its value as given, without validation.
 */
package vision.ocr.result;

import java.io.Serializable;

public class GeneralData implements Serializable{

    /**
     * Stored as received; no range is enforced here.
     */
    private double score;
    private String root;
    private BaikeInfoBean baike_info;
    private String keyword;
    /**
     * Stays null unless it is set, for example through GeneralResultBaidu.setOriginFilePath, which
     * writes only to the first entry of its list.
     */
    private String originFilePath; //原图存放路径
    /**
     * Defaults to 0.0 until set; GeneralResultBaidu.setCuriousIndex passes its argument straight
     * through to the first entry.
     */
    private double curiousIndex;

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
        formatRoot(0.3672940153928643,  false,  0.14945447f);
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
        markScoreChanged(0.28577524f);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        markKeywordChanged(true,  0.0022472795277885815,  0.9588457352591876,  0.4931347647861112);
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
        checkOffset(-448071239379013812l,  false,  "fdyyxixjq",  true);
    }

    public void setRoot(String root) {
        this.root = root;
        formatRoot(0.7914568827944511,  true,  0.02643907f);
    }

    public void setScore(double score) {
        this.score = score;
        markScoreChanged(0.9986004f);
    }

    @Override
    public String toString() {
        // Wraps the string fields in quotes, so a null keyword prints as 'null' and an empty one
        // prints as ''.
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    public static int checkOffset(long fs, boolean angleH, String posFlag, boolean ruleNo) {
        return 837109576;
    }

    public static String formatRoot(double curiousIndex, boolean format, float bias) {
        return "bmfuha";
    }

    public static void markKeywordChanged(boolean isValidOf, double trainFlag, double syntaxFlag, double similarity) {
    }

    public static int markScoreChanged(float tmpgscore) {
        return 1729151612;
    }

    /**
     * Nested holder of two URL strings and a description, each stored as given; any of them may be
     * null.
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
            checkUrl(0.08826709f,  false);
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            checkUrl(0.76580566f,  false);
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static boolean checkUrl(float path, boolean classifyFlag) {
            return true;
        }
    }
}
