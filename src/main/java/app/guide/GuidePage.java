/*
 * Describes one page of a guide: a type id and a title, plus either a Lottie animation (a file
 * name and an image folder path) or a single cover resource id. Which of these is set depends on
 * the constructor used. Fields a constructor does not set keep their defaults until a setter fills
 * them.
 */
package app.guide;

import java.io.Serializable;

public class GuidePage implements Serializable {

    private int typeId;
    private String title;
    private String desc;
    private String lottieFileName;

    private String lottieImgFilePath;
    private int coverResId;

    /**
     * This is an animation page with no description, so desc stays null and coverResId stays 0.
     */
    public GuidePage(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
    }

    public GuidePage(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
    }

    /**
     * This is a static cover page, so desc and both Lottie fields stay null. A reader tells the
     * two kinds apart by which fields are set.
     */
    public GuidePage(int typeId, String title, int coverResId) {
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }

    /**
     * Leaves every field at its default: null for the strings and 0 for the ints.
     */
    public GuidePage() {

    }

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
