/*
 * Callback that receives each changed battery snapshot from BatteryMonitor.
 */
package app.battery;

public interface BatteryListener {
    public void onBatteryChanged(BatteryStatus batteryStatus);
}
