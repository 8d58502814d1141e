/*
 * A singleton holding one global check-in flag. It starts as false, and any thread may set or read
 * it.
 */
package status;

/**
 * 全局签到状态：启动流程中的签到弹窗处理完成后置位
 */
public class CheckInFlagHolder {

    private static final CheckInFlagHolder INSTANCE = new CheckInFlagHolder();

    /**
     * Volatile, so a value written on one thread is seen by reads on other threads.
     */
    private volatile boolean checkInFlag;

    private CheckInFlagHolder() {
    }

    public static CheckInFlagHolder getInstance() {
        return INSTANCE;
    }

    public boolean isCheckInFlag() {
        return checkInFlag;
    }

    public void setCheckInFlag(boolean checkInFlag) {
        this.checkInFlag = checkInFlag;
    }
}
