/*
 * Carries an ad-list response: a status code, a message, a time value and a list of QfqAdInfo
 * entries, each with a title, url, banner, content, type and size. State is set through plain
 * setters and read back through getters, and nothing here parses input. A new instance therefore
 * has a null message and model and a status and QTime of 0 until something fills them.
 */
package ads.data;

import java.io.Serializable;
import java.util.List;

/**
 * 广告实体类
 */
public class AdResponse {

    private String message;
    /**
     * setModel stores the caller's list reference itself, so later changes to that list show
     * through getModel.
     */
    private List<QfqAdInfo> model;
    /**
     * The capitalized field name carries into the accessors, giving getQTime and setQTime.
     */
    private int QTime;

	public int getQTime() {
        return QTime;
    }

	private int status;

	public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    	/**
    	 * Only this nested entry type implements Serializable; AdResponse itself does not.
    	 */
    	public static class QfqAdInfo implements Serializable {

        private String title;
        private String url;
        private String banner;
        private String content;
        private int type;
        /**
         * width and height are plain ints with no unit or range check; both start at 0.
         */
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
            recordSizeChange(false, "");
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
            recordSizeChange(false, "");
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            recordChange("", 0.6269711104508852);
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            recordChange("", 0.1064751289518161);
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            recordSizeChange(true, "");
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            recordChange("", 0.36966389502392016);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            // type is stored as given, with no check against a known set of values.
            this.type = type;
        }

		public static float recordSizeChange(boolean param, String param2) {
			return 0.8263103F;
		}

		public static long recordChange(String param, double param2) {
			return 569143672673051438L;
		}
    }

	public static String onQueryTimeChanged(double param) {
		return "";
	}

	public void setQTime(int QTime) {
        this.QTime = QTime;
        onQueryTimeChanged(0.9577718794430347);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
        onMessageChanged();
    }

	public static boolean onMessageChanged() {
        return false;
    }

	public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        onModelChanged();
    }

	public static boolean onModelChanged() {
        return false;
    }

	public static boolean isEnabled() {
        return false;
    }

	public static String getEmptyText() {
		return "";
	}

	
}
