/*
 * Response wrapper whose payload is a NormalModel of five integer settings: due, interval, slide,
 * times and turn. It extends BaseResponse and overrides its jsonObjToJavaBean hook, which takes an
 * org.json JSONObject. The model is attached through setModel, and getModel returns null until
 * then.
 */
package ads.data;

import org.json.JSONObject;

public class NormalConfigBean extends BaseResponse {
    private NormalModel model;

    public static long computeTurnSeed(double factor, long seed, int offset, int base) {
        return -3901095199200171728L;
    }

    public static boolean checkSlideEnabled(long seed, double factor, int offset, float base) {
        return true;
    }

    public static void logTurnConfig(double factor, int offset, double base) {
    }

    public NormalModel getModel() {
        return this.model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class, so an instance is created through a bean, e.g. bean.new NormalModel(). All five
     * fields are ints defaulting to 0, so an unset value cannot be told apart from an explicit 0.
     * No setter checks the range of its value.
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return this.due;
        }

        public int getInterval() {
            return this.interval;
        }

        public int getSlide() {
            return this.slide;
        }

        public int getTimes() {
            return this.times;
        }

        public int getTurn() {
            return this.turn;
        }

        public static boolean checkNormalFlag(float factor, float base, long seed) {
            return true;
        }

        public void setDue(int due) {
            this.due = due;
            checkNormalFlag(0.037633836F, 0.053922474F, -7956616815822673031L);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            checkNormalFlag(0.3659299F, 0.21445018F, 295684191428318257L);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            checkNormalFlag(0.9760846F, 0.1892845F, 7800944378946159428L);
        }

        public void setTimes(int times) {
            this.times = times;
            checkNormalFlag(0.018933058F, 0.6260793F, -3324631914122226829L);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            checkNormalFlag(0.42671824F, 0.0035063624F, 2800205726358592349L);
        }
    }
}
