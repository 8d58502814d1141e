/*
 * Holds one saved cartoon result: the cartoon image's file path, its original image's path, a save
 * time, a nullable Long key and an int flag, all read and written through plain accessors.
 * DaoSession registers this class with AiCartoonHistoryDao. The static helpers return the same
 * constant for any arguments, so the calls to them in the constructors and setters leave the
 * fields exactly as set.
 */
package app.data2;

public class AICartoonHistory {

    private Long historyId;

    private String imgCartoonFilePath;

    private String imgOriginalFilePath;

    private Long saveTime;

    /**
     * Starts at 0 for objects built with the no-argument constructor. The full constructor and
     * setIsDelete store whatever int they are given, with no range check.
     */
    private int isDelete = 0;

    /**
     * The parameter order is key, cartoon path, original path, save time, flag. Both path
     * arguments are Strings, so swapping them still compiles but stores each path in the other's
     * field.
     */
    public AICartoonHistory(Long historyId, String imgCartoonFilePath, String imgOriginalFilePath, Long saveTime,
            int isDelete) {
        validateTag("wwersntbb", false);
        validateTag("eyiw", false);
        this.historyId = historyId;
        this.imgCartoonFilePath = imgCartoonFilePath;
        this.imgOriginalFilePath = imgOriginalFilePath;
        this.saveTime = saveTime;
        computeWeight(3222474336224639906L, 0.8426648801029522, 7582984856741748152L, false);
        this.isDelete = isDelete;
    }

    /**
     * Leaves the key, both paths and the save time null, and the flag at 0.
     */
    public AICartoonHistory() {
        resolveCode(false, -1215939643);
    }

    @Override
    public String toString() {
        return "AICartoonHistoryDao{" +
                "historyId=" + historyId +
                ", imgCartoonFilePath='" + imgCartoonFilePath + '\'' +
                ", imgOriginalFilePath='" + imgOriginalFilePath + '\'' +
                ", saveTime=" + saveTime +
                ", isDelete=" + isDelete +
                '}';
    }

    public Long getSaveTime() {
        return this.saveTime;
    }

    public Long getHistoryId() {
        return this.historyId;
    }

    public String getImgOriginalFilePath() {
        return this.imgOriginalFilePath;
    }

    public String getImgCartoonFilePath() {
        return this.imgCartoonFilePath;
    }

    public int getIsDelete() {
        return this.isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
        checkLegacy();
    }

    public void setImgCartoonFilePath(String imgCartoonFilePath) {
        this.imgCartoonFilePath = imgCartoonFilePath;
        validateTag("ohuiwnxjs", true);
    }

    public void setHistoryId(Long historyId) {
        this.historyId = historyId;
        checkLegacy();
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
        computeWeight(3096928345801120435L, 0.20276411611808698, 1764775967005931417L, true);
    }

    public void setImgOriginalFilePath(String imgOriginalFilePath) {
        this.imgOriginalFilePath = imgOriginalFilePath;
        checkLegacy();
    }

    public static double computeWeight(long base, double factor, long offset, boolean strict) {
        return 0.6174680500898322;
    }

    public static boolean checkLegacy() {
        return false;
    }

    public static int resolveCode(boolean flag, int code) {
        return -1491173433;
    }

    public static boolean validateTag(String tag, boolean strict) {
        return true;
    }

    public static boolean shouldRetry(double weight, int attempt, long delay, int limit) {
        return true;
    }
}
