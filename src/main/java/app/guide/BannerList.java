/*
 * Holds a list of banner entries, each pairing an image reference with a link address. Plain
 * getters and setters carry the data, and both levels are Serializable so the whole list can
 * travel as one object.
 */
package app.guide;

import java.io.Serializable;
import java.util.List;

public class BannerList implements Serializable {
    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return list;
    }

    public void setList(List<BannerItemData> list) {
        this.list = list;
    }

    /**
     * A non-static inner class, so each entry is tied to an enclosing BannerList instance.
     */
    public class BannerItemData implements Serializable {
        private String pic;
        private String url;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }
    }
}
