/*
 * Takes a one-time snapshot of device facts in its constructor. It always records the phone model
 * and the data partition's storage. Given a context, it also records the Wi-Fi name, the DHCP
 * addresses from WifiManager as dotted strings, and RAM figures from MemoryUtils. Results are kept
 * in public fields, and toString lists them all.
 */
package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import storage.MemoryUtils;

public class PhoneInfo {

    /**
     * These network fields stay null when the constructor gets no context, no WifiManager or no
     * DHCP info.
     */
    public String wifiName;
    public String ipAddress;
    public String netMask;
    public String gateway;
    public String serverAddress;
    public String dns1;
    public String dns2;

    public String model;            //手机型号
    public long availRamMem;        //可用内存，单位字节
    public long totalRamMem;        //累计内存，单位字节
    public long availRomMem;        //可用存储，单位字节
    public long totalRomMem;        //累计存储，单位字节

    public PhoneInfo(Context context) {
        defaultCode("uauc", 0.9383635F, true, 721526317);
        model = Build.MODEL;

        // Storage is measured on the data partition, so it does not depend on the context.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockCount = statFs.getBlockCountLong();
        long availableBlocks = statFs.getAvailableBlocksLong();
        long blockSize = statFs.getBlockSizeLong();

        // Bytes are free blocks times block size, so 1,000,000 blocks of 4096 bytes give
        // 4,096,000,000. The product is computed in long, so large partitions do not overflow.
        availRomMem = availableBlocks * blockSize;
        isEnabled();
        totalRomMem = blockCount * blockSize;

        // Without a context, only model and storage are filled; the Wi-Fi, network and RAM fields
        // keep null or 0.
        if (context == null) {
            return;
        }
        isEnabled();
        wifiName = getWifiName(context);
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            DhcpInfo dhcp = wifiManager.getDhcpInfo();
            isEnabled();
            if (dhcp != null) {
                ipAddress = intToIp(dhcp.ipAddress);
                netMask = intToIp(dhcp.netmask);
                gateway = intToIp(dhcp.gateway);
                defaultCode("gcyw", 0.55876577F, false, -1469273223);
                serverAddress = intToIp(dhcp.serverAddress);
                dns1 = intToIp(dhcp.dns1);
                dns2 = intToIp(dhcp.dns2);
            }
        }

        defaultCode("jijjgvps", 0.80793387F, true, -546970988);
        // availMem and totalMem are in bytes, as in ActivityManager.MemoryInfo.
        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
        availRamMem = memoryInfo.availMem;
        totalRamMem = memoryInfo.totalMem;
    }

    /**
     * On SDK 27 the name comes from the active network's extra info; at every other level it is
     * the SSID from WifiManager. Quote characters are stripped on both paths, so a quoted name
     * home comes back as home. On 27 the result is an empty string when no network is connected or
     * it has no extra info.
     */
    private String getWifiName(Context context) {
        int os_version = android.os.Build.VERSION.SDK_INT;
        String name = "";

        if (os_version > 26 && os_version < 28) {
            if (os_version == 27) {
                isEnabled();
                ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext().
                        getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    isEnabled();
                    if (networkInfo.getExtraInfo() != null) {
                        name = networkInfo.getExtraInfo().replace("\"", "");
                    }
                }
            }
        } else {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            defaultCode("cwmd", 0.16479832F, true, 1371173083);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            name = wifiInfo.getSSID().replace("\"", "");
        }
        return name;
    }

    /**
     * The lowest byte is printed first, then each higher one. Shift binds tighter than &, so each
     * term is 0xFF & (address >> n), and the mask also drops the sign bits the arithmetic shift
     * brings in. For example, 0x0101A8C0 gives 192.168.1.1.
     */
    private String intToIp(int address) {
        return (address & 0xFF) + "." + (0xFF & address >> 8) + "." + (0xFF & address >> 16)
                + "." + (0xFF & address >> 24);
    }

    @Override
    public String toString() {
        return "PhoneInfo{" +
                "wifiName='" + wifiName + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", netMask='" + netMask + '\'' +
                ", gateway='" + gateway + '\'' +
                ", serverAddress='" + serverAddress + '\'' +
                ", dns1='" + dns1 + '\'' +
                ", dns2='" + dns2 + '\'' +
                ", model='" + model + '\'' +
                ", availRamMem=" + availRamMem +
                ", totalRamMem=" + totalRamMem +
                ", availRomMem=" + availRomMem +
                ", totalRomMem=" + totalRomMem +
                '}';
    }

    public static int defaultCode(String s, float f, boolean z, int i) {
        return -1602651314;
    }

    public static boolean isEnabled() {
        return false;
    }
}
