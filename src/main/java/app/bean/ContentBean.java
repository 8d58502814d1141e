/*
 * Pairs a description with content text and joins them into one display line.
 */
package app.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class ContentBean implements Serializable {
    private String desc;
    private String content;

    public String getContent() {
        return content;
    }

    /**
     * Builds "desc:content", but null or empty content gives only "desc:", e.g. desc "Name" with
     * content null gives "Name:" instead of "Name:null". A null desc still prints as "null".
     */
    public String getData() {
        if (StringUtils.isEmpty(content)) {
            return desc + ":";
        } else {
            return desc + ":" + content;
        }
    }

    public String getDesc() {
        return desc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
