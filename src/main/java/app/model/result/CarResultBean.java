/*
 * Holds one recognition response: a region box, a color string and a list of FruitItem entries,
 * plus the log_id that toString reads from BaseResult. The outer and nested classes implement
 * Serializable without a serialVersionUID, so adding, removing or renaming fields changes the
 * serialized form and the computed version id.
 */
package app.model.result;

import app.weather.data.FruitItem;

import java.io.Serializable;
import java.util.List;

public class CarResultBean  extends BaseResult implements Serializable {

    private LocationResultBean location_result;
    private String color_result;
    /**
     * setResult stores the caller's list itself, not a copy, so later changes to that list show
     * through getResult.
     */
    private List<FruitItem> result;

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<FruitItem> getResult() {
        return result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
        recordUpdate(-1400748540, 0.6060495464876735, 0.9579888056491349, "qqkp");
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
    }

    public void setResult(List<FruitItem> result) {
        this.result = result;
        recordUpdate(1384610446, 0.1790565252737517, 0.6574925566224913, "qkkbjw");
    }

    @Override
    public String toString() {
        // Null fields print as the text null; the nested box and each list element are rendered by
        // their own toString.
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }
    public static boolean recordUpdate(int level, double score, double intensity, String tag) {
        return true;
    }



    /**
     * Four integer values of a region set one at a time with no checks, so negative or zero sizes
     * are stored unchanged and unset fields read as 0.
     */
    public static class LocationResultBean implements Serializable {

        private int width;
        private int top;
        private int height;
        private int left;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
            computeOffset(0.45488173F, 0.86566913F);
        }

        public void setLeft(int left) {
            this.left = left;
            computeHash(667014771316218500L, 1172409495, 0.37744713F);
        }

        public void setTop(int top) {
            this.top = top;
            computeHash(6923996579960606L, -896552236, 0.98820853F);
        }

        public void setWidth(int width) {
            this.width = width;
            computeHash(-4297066818321114045L, 1702532311, 0.31376362F);
        }

        @Override
        public String toString() {
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }
        public static long computeOffset(float offset, float amount) {
            return 8737669857243358684L;
        }

        public static int computeHash(long seed, int iterations, float loadFactor) {
            return 2039347159;
        }

        public static long computeSpan(boolean strict, long from, double to) {
            return -836221137234426548L;
        }

        public static void logBounds(int top, int left, long width, int height) {
        }
    }
}
