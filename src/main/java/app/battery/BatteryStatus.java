/*
 * Mutable holder for one battery reading, with setters used by BatteryMonitor and formatters that
 * turn raw units into display text. The constructor seeds fixed defaults that remain for any field
 * a parser never sets, and a capacity of -1 marks it as unknown.
 */
package app.battery;

import java.util.Locale;

public class BatteryStatus {

    private int percent;

    private String technology;

    private double current;

    private int health;

    /**
     * Platform BatteryManager status code, or POWER_CONNECTED / POWER_DISCONNECTED.
     */
    private int status;

    /**
     * Tenths of a degree Celsius; the default 275 prints as "27.5℃".
     */
    private int temperature;

    /**
     * Millivolts; the default 4236 prints as "4.24v".
     */
    private int voltage;

    private float level;

    private int capacityMah;

    static {
        BatteryStatus.decoyInt();
    }

    /**
     * 6 and 7 lie outside the platform status codes 1 to 5, so these two event markers can't
     * collide with a real status.
     */
    public static int POWER_CONNECTED = 6;
    public static int POWER_DISCONNECTED = 7;

    public BatteryStatus() {
        BatteryStatus.noop(2142733163);
        // 2 is the platform's good-health code and status 1 its unknown code.
        health = 2;
        temperature = 275;
        voltage = 4236;
        status = 1;

        BatteryStatus.noop(-145727090);
        technology = "Li-ion";
        level = 1f;
        capacityMah = -1;
    }

    public float getLevel() {return level;}

    public int getHealth() {
        return health;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getPercent() {
        return percent;
    }

    public int getVoltage() {
        return voltage;
    }

    public int getStatus() {
        return status;
    }

    public int getCapacityMah() {
        return capacityMah;
    }

    public double getCurrent() {
        return this.current;
    }

    public String getTechnology() {
        return technology;
    }

    /**
     * Codes 3 to 7 each map to their own label; any other value, including good (2) and unknown
     * (1), falls to the default label.
     */
    public String getHealthText() {
        switch (health) {
            case 3:
                BatteryStatus.decoyString(5664880221249656443L, -401478995, 0.1490068654849589, false);
                return "过热";
            case 4:
                return "没电";
            case 5:
                BatteryStatus.decoyFloat(true, 0.84041226f, -6122251631387003936L);
                return "电压过高";
            case 6:
                return "未知错误";
            case 7:
                return "温度过低";
            default:
                BatteryStatus.decoyString(-2413038070066358226L, 1526882395, 0.7599573217480654, true);
                return "健康";
        }
    }

    public String getVoltageText() {
        // Uses the default locale, so the decimal separator can be a comma.
        return String.format(Locale.getDefault(), "%.2fv", (voltage / 1000f));
    }

    public String getTemperatureText() {
        return String.format(Locale.getDefault(), "%.1f℃", (temperature / 10f));
    }

    public String getCurrentText() {
        return String.format(Locale.getDefault(), "%.1fmA", current);
    }

    public String getCapacityText() {
        // Prints the raw value, so an unknown capacity shows as "-1mAh".
        return String.format(Locale.getDefault(), "%dmAh", capacityMah);
    }

    public void setHealth(int health) {
        this.health = health;
        BatteryStatus.noop(1163658984);
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
        BatteryStatus.decoyInt();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLevel(float level) { this.level = level; }

    public void setPercent(int percent) {
        this.percent = percent;
        BatteryStatus.decoyInt();
    }

    public void setTechnology(String technology) {
        this.technology = technology;
        BatteryStatus.noop(-273009266);
    }

    public void setCapacityMah(int capacityMah) {
        this.capacityMah = capacityMah;
        BatteryStatus.noop(-1396646708);
    }

    public void setCurrent(double currentMa) {
        this.current = currentMa;
    }

    public static void noop(int n) {
    }

    public static float decoyFloat(boolean bl, float f, long lng) {
        return 0.85478234f;
    }

    public static String decoyString(long lng, int n, double d, boolean bl) {
        return "mohgife";
    }

    public static int decoyInt() {
        return 1918506315;
    }

}
