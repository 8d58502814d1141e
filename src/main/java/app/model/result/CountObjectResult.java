/*
 * Response listing the areas found in an image. Each entry holds a name, a similarity score and a
 * LocationBean. getLocationList pulls the locations out of the entries for callers that only need
 * the regions. It returns a new list each time, so editing that list does not change results.
 */
package app.model.result;

import app.data2.LocationBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 热门区域记录结果响应
 */
public class CountObjectResult extends BaseResult implements Serializable {
    private List<ResultsBean> results; //具体结果结合

    /**
     * Skips null entries and entries without a location. Three entries where one is null and one
     * has no location give a one-element list.
     */
    public List<LocationBean> getLocationList() {
        if (results != null) {
            List<LocationBean> locationList = new ArrayList<>();
            for (ResultsBean result : results) {
                if (result != null && result.getLocation() != null) {
                    LocationBean locationBean = result.getLocation();
                    locationList.add(locationBean);
                }
            }
            // Returns an empty list when results exists but holds no usable location.
            return locationList;
        }
        // Returns null, not an empty list, only when results itself is null, so callers must
        // handle both cases.
        return null;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
    }

    @Override
    public String toString() {
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    /**
     * One entry of the response. The fields are private, and the no-argument constructor leaves
     * them null or 0 until the setters run.
     */
    public static class ResultsBean implements Serializable {
        public ResultsBean() {
        }

        private String name; //物种名称
        private double score; //相似度
        private LocationBean location; //热门区域


        public LocationBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(double score) {
            this.score = score;
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }
    }
}
