/*
 * Holds the newest-version answer that Gson fills by field name. Each getter and setter reads or
 * writes one field with no checks, so renaming a field changes which JSON key it reads.
 */
package app.update.bean;

/**
 * The newest version of the app as the app's server answers {@code Home/GetAppVersion}; read with
 * Gson, so each field name is its JSON key. Shown by UpdateDialog.
 */
public class VersionModel {

    /** Version code of the newest version; newer than the installed one when higher. */
    private int versionCode;
    /** Version name of the newest version, for example "1.2.0". */
    private String versionName;
    /** 1 when the update is forced; any other value lets the user skip it. */
    private int must;
    /** What the new version brings, shown as the dialog's message. */
    private String content;
    /** Address of the new version's apk, handed to the download service. */
    private String apk;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Returns the raw number; only 1 marks a forced update, so a missing key, which Gson leaves at
     * 0, counts as optional.
     */
    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * May be null when the answer has no apk key.
     */
    public String getApk() {
        return apk;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }
}
