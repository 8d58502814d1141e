// Stand-in for the Tencent GDT ad SDK (com.qq.e): what an express ad shows (pattern type, title, text).
package com.qq.e.comm.pi;

public class AdData {
    private final int adPatternType;
    private final String title;
    private final String desc;

    public AdData(int adPatternType, String title, String desc) {
        this.adPatternType = adPatternType;
        this.title = title;
        this.desc = desc;
    }

    public int getAdPatternType() {
        return adPatternType;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
