/*
 * Wraps a list of ReportInfo entries, each carrying five string identifiers (adId, taskId,
 * actionId, className, code) through plain getters and setters. The whole structure is
 * Serializable, so a report and its entries can be stored or passed as one object.
 */
package ad.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportData implements Serializable{

    public List<ReportInfo> adList;

    /**
     * Creates and stores an empty ArrayList the first time it is read while null, so callers can
     * add to the result directly and later calls return that same list.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the given reference as is, so later changes made through the caller's list show here.
     * Passing null is allowed; the next getAdList call then replaces it with a new empty list.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        measure(0.7999832116922605d, -6130899650419945087L, 0.09398222f);
    }

    public static void track(float amount, double first, double second, int index) {
    }

    /**
     * Returns a fixed value and reads none of its arguments.
     */
    public static double measure(double value, long seed, float amount) {
        return 0.3298740238543332d;
    }

    /**
     * Static nested, so entries serialize without a ReportData. Each setter stores its value
     * without checks, and the helper it then calls returns a constant or does nothing.
     */
    public static class ReportInfo implements Serializable{
        private String adId;
        private String taskId;
        private String actionId;
        private String className;
        private String code;

        public String getAdId() {
            return adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
            notifyChange("", true, false);
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            score(-5840551143596826386L, 0.96920747f, false, "");
        }

        public String getActionId() {
            return actionId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            notifyChange("", false, false);
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
            notifyChange("", false, true);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            notifyChange("", false, false);
        }

        public static String tagFor(int index, String value) {
            return "";
        }

        public static void notifyChange(String value, boolean first, boolean second) {
        }

        public static float score(long seed, float amount, boolean flag, String value) {
            return 0.35444152f;
        }
    }

}
