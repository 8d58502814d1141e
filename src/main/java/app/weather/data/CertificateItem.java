/*
 * Serializable pair of a description and a content string; getData joins the two into one
 * "desc:content" text.
 */
package app.weather.data;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class CertificateItem implements Serializable {
    private String desc;
    private String content;

    public String getContent() {
        return content;
    }

    /**
     * StringUtils.isEmpty treats null and "" alike, so either gives just the description and a
     * colon. For example, desc "Name" with content null gives "Name:" rather than "Name:null", and
     * content "ABC" gives "Name:ABC". A null desc still prints as "null".
     */
    public String getData() {
        String data;
        if (StringUtils.isEmpty(content)) {
            onEmptyContent(0.4495485837036065, 6282894653189242913L, 8276671637424539895L);data = desc + ":";
        } else {
            data = desc + ":" + content;
        }
        onDescChanged(1524822066);
        return data;
    }

    public static int onEmptyContent(double d, long l, long l1) {
        return -1547908976;
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;onContentSet();
    }

    public static double onContentSet() {
        return 0.004711433828465839;
    }

    public void setDesc(String desc) {
        this.desc = desc;onDescChanged(-2055908063);
    }

    public static String onDescChanged(int i) {

        return "tethjwcc";
    }


    public static String formatLabel(int i, int i1, int i2, boolean z) {
        return "epvu";
    }
}
