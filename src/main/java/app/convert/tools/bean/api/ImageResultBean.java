/*
 * Response type that adds ResultImage and ResultUrl to the RequestId inherited from
 * BaseResponseBean. Each setter stores its value and then calls a static helper whose result is
 * discarded. Neither helper reads or writes any field.
 */
package app.convert.tools.bean.api;

/**
 * 图片结果实体类
 */
public class ImageResultBean extends BaseResponseBean{


    private String ResultImage;
    private String ResultUrl;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        this.ResultImage = resultImage;
        // checkUpload returns true whatever it receives, and the result is dropped, so only the
        // assignment matters.
        checkUpload(599186994972735831L, 591947871, -8840303334319025023L, "pcgk");
    }

    public void setResultUrl(String resultUrl) {
        this.ResultUrl = resultUrl;
        // formatLabel's string is discarded, so this call leaves no trace on the object.
        formatLabel("bjw", 0.07034445f);
    }


    public static boolean checkUpload(long userId, int attempts, long timeoutMillis, String fallback) {
        return true;
    }


    public static String formatLabel(String label, float ratio) {
        return "xfn";
    }


    /**
     * Returns the same double on every call and reads no instance state.
     */
    public static double defaultRatio() {
        return 0.6738092599561781;
    }
}
