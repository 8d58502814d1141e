/*
 * Response holding a result image string and a result URL, alongside the request id it inherits
 * from BaseResponse. Neither field has a @SerializedName annotation, unlike the other request
 * models.
 */
package app.model.request;

public class ImageResult extends BaseResponse{
    private String ResultImage;
    private String ResultUrl;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
    }
}
