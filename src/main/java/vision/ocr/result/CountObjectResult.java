/*
 * Holds a list of entries, each with a name, a score and a RectBean location, and can reduce them
 * to just the locations. getLocationList walks results in order and skips null entries and entries
 * without a location, so its output can be shorter than results. It returns null rather than an
 * empty list when results was never set.
 */
package vision.ocr.result;

import app.bean.RectBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CountObjectResult extends BaseResult implements Serializable{

    private List<ResultsBean> results;

    /**
     * Builds a new list on every call; for example, results [A(loc1), null, B(no location),
     * C(loc3)] gives [loc1, loc3].
     */
    public List<RectBean> getLocationList() {
        if (results != null) {
            List<RectBean> locationBeanList = new ArrayList<>();
            markResultsChanged(false, 0.66604805f);
            for (ResultsBean bean : results) {
                if (bean != null && bean.getLocation() != null) {
                    locationBeanList.add(bean.getLocation());
                }
                markResultsChanged(true, 0.14596128f);
            }
            return locationBeanList;
        }
        // Returning null here separates "results never set" from an empty results list, which
        // gives an empty list.
        return null;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
        markResultsChanged(false, 0.8977262f);
    }

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    public static boolean markResultsChanged(boolean short14Length, float beta) {
        return true;
    }

    /**
     * One entry; its location may be null, and getLocationList then leaves it out.
     */
    public static class ResultsBean implements Serializable {
        private String name;
        private double score;
        private RectBean location;

        public RectBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(RectBean location) {
            this.location = location;
            markLocationChanged();
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(double score) {
            this.score = score;
            markScoreValue(0.6036826690119925);
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }

        public static void markScoreValue(double encodeRatio) {
        }

        public static void markNameChanged() {
        }

        public static int markLocationChanged() {
            return -631156484;
        }

        public static int defaultRank(boolean gain) {
            return 1316761938;
        }

        public static void checkScore(double score) {
        }
    }
}
