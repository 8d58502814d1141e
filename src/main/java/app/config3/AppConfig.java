/*
 * Holds app-wide constants: a version string and a five-minute timeout in milliseconds.
 */
package app.config3;

public class AppConfig {

    public static final String VERSION = "1";

    /**
     * 5 分钟（毫秒）
     */
    public static final int TIMEOUT_MS = 300000;


}
