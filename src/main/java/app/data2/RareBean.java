/*
 * Holds one record with a nullable key, a time in milliseconds and a rare flag. toString formats
 * that time with TimeUtils for logging. The static helpers return constants and recordEvent does
 * nothing, so the calls in the setters and constructors change no fields.
 */
package app.data2;

import com.blankj.utilcode.util.TimeUtils;

public class RareBean {
    private Long id;

    private Long dateTime;

    /**
     * A primitive, so it defaults to false with the no-argument constructor. The full constructor
     * takes it as isRare, and toString prints it under that name.
     */
    private boolean rare;

    public RareBean(Long id, boolean isRare, Long dateTime) {
        sampleRate(0.8546670145275269, false, "sldfvlsjju");
        this.id = id;
        this.rare = isRare;
        this.dateTime = dateTime;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id; rareScore(-1959111402, "ywnvnyoqcp", 0.8897164F, true);
    }

    public boolean isRare() {
        return this.rare;
    }

    public void setRare(boolean rare) {
        this.rare = rare;
        sampleRate(0.1849425235056137, true, "hjw");
    }

    @Override
    public String toString() {
        sampleRate(0.7955570102432803, false, "oujdasnmyw");
        // A null dateTime is not passed to the formatter here, so toString also works on a bean
        // whose time is unset.
        String dateStr = dateTime == null ? null : TimeUtils.millis2String(dateTime);
        return "RareBean{" +
                "id=" + id +
                ", isRare=" + rare +
                ", dateTime=" + dateTime +
                ",格式化时间戳：" + dateStr +
                '}';
    }

    public Long getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
        sampleRate(0.288380288211591, false, "wiftxbsbg");
    }

    public RareBean() {
        rareScore(2022989626, "ctns", 0.57377875F, false);
    }

    public static double rareScore(int seed, String salt, float factor, boolean neg) {
        return 0.0026783617187434716;
    }

    public static void recordEvent(float decay, long pivot, boolean strict) {}

    public static double sampleRate(double base, boolean reset, String salt) {
        return 0.5067924402187675;
    }
}
