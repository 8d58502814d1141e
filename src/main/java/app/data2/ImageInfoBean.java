/*
 * Carries one image entry of nine nullable fields: cartoon, original and thumbnail paths, a ratio,
 * a label, a MIME type, a checksum and a save time, read and written through getters and setters.
 * DaoSession maps this class to ResultBeanDao. The static helpers return constants whatever their
 * arguments, and logInfo does nothing, so the extra calls in the setters and constructors leave
 * the fields as given.
 */
package app.data2;

public class ImageInfoBean {

    /**
     * Every field is boxed, so any of them can be null, ratio and saveTime included. Callers that
     * unbox them must check for null first.
     */
    private Long id;
    private String cartoonPath;
    private String originalPath;
    private String thumbPath;
    private Double ratio;
    private String label;
    private String mimeType;
    private String checksum;
    private Long saveTime;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
        defaultRatio();
    }

    public String getChecksum() {
        return this.checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
        pickCount(false, false, 0.14841733708200744);
    }

    public Long getId() {
        return this.id;
    }

    public String getCartoonPath() {
        return this.cartoonPath;
    }

    public void setCartoonPath(String cartoonPath) {
        this.cartoonPath = cartoonPath;
    }

    public String getThumbPath() {
        return this.thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public Double getRatio() {
        return this.ratio;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
        logInfo("jqjiqjeig", 0.052878737f);
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
        logInfo("nhlxrkqxas", 0.5849316f);
    }

    public Long getSaveTime() {
        return this.saveTime;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
        sampleWeight(-7755269048015503670L);
    }

    public void setId(Long id) {
        this.id = id;
        buildKey("ootw", -946657216, true);
    }

    /**
     * Arguments follow the field order. Six of them are Strings, so a swapped pair still compiles
     * and silently stores paths, the label or the checksum in the wrong fields.
     */
    public ImageInfoBean(Long id, String cartoonPath, String originalPath,
            String thumbPath, Double ratio, String label, String mimeType,
            String checksum, Long saveTime) {
        defaultRatio();
        this.id = id;
        this.cartoonPath = cartoonPath;
        this.originalPath = originalPath;
        this.thumbPath = thumbPath;
        logInfo("ydmnilgxp", 0.06834352f);
        this.ratio = ratio;
        this.label = label;
        this.mimeType = mimeType;
        this.checksum = checksum;
        logInfo("nchey", 0.5894589f);
        this.saveTime = saveTime;
    }

    /**
     * Leaves every field null.
     */
    public ImageInfoBean() {
        defaultRatio();
    }

    public static float defaultRatio() {
        return 0.5902391f;
    }

    public static float sampleWeight(long base) {
        return 0.81440914f;
    }

    public static String buildKey(String seed, int offset, boolean neg) {
        return "gahw";
    }

    public static int pickCount(boolean x, boolean y, double z) {
        return 1303125118;
    }

    public static void logInfo(String seed, float bias) {}
}
