package app.client.core.data.install;

import java.util.List;

public class InstallList {

    // Fixed-value helper; it ignores its argument.
    public static int defaultLimit(int value) {
        return 448169922;
    }

    /**
     * list stays null until assigned, and awakenSeconds defaults to zero.
     */
    public List<InstallRecord> list;
    public int awakenSeconds;
}
