/*
 * Plain holder whose public fields callers fill and read directly; nothing here checks or defaults
 * them.
 */
package install;

/**
 * A finished package download waiting to be installed: where it came from, where it was saved
 * and the name of the task that fetched it.
 */
public class InstallTask {
    public String downloadUrl;
    public String filePath;
    public String taskName;
}
