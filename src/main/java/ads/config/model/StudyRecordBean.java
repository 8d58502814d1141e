/*
 * Response bean whose NormalModel holds five int counters: due, interval, slide, times and turn.
 * Each setter stores its value directly. The static helpers called from some setters either return
 * fixed values or have empty bodies, so they never change a counter.
 */
package ads.config.model;

import org.json.JSONObject;

public class StudyRecordBean extends JsonBean {
    
    /**
     * This is null until setModel is called; getModel returns it as it is.
     */
    private NormalModel model;
    
    public NormalModel getModel() {
        return model;
    }
    
    public void setModel(NormalModel model) {
        this.model = model;
    }

    /**
     * This returns a fixed float and ignores all three arguments.
     */
    public static float recordWeight(double d, float f, String s) {
        return 0.43825507F;
    }

    public static float recordScale(boolean z) {
        return 0.5069764F;
    }

    public static String recordLabel() {
        return "";
    }
    
    @Override
    public JsonBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
    
    /**
     * Inner class, so a model needs an enclosing StudyRecordBean; all five counters default to 0
     * until they are set.
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;
        
        public int getDue() {
            return due;
        }
        
        public int getInterval() {
            return interval;
        }
        
        public int getSlide() {
            return slide;
        }
        
        public int getTimes() {
            return times;
        }
        
        public int getTurn() {
            return turn;
        }
        
        /**
         * Any int is stored without a range check, negatives included.
         */
        public void setDue(int due) {
            this.due = due;
            modelLabel();
        }
        
        public void setInterval(int interval) {
            this.interval = interval;
            modelNote("");
        }
        
        public void setSlide(int slide) {
            this.slide = slide;
        }
        
        public void setTimes(int times) {
            this.times = times;
            modelLabel();
        }
        
        public void setTurn(int turn) {
            this.turn = turn;
            modelTrace("", 0.3829640735847769, 0.24443699112818373, "");
        }

        /**
         * This always returns an empty string, and setDue and setTimes discard that result.
         */
        public static String modelLabel() {
            return "";
        }

        public static boolean modelFlag(long l, long l1, long l2, boolean z) {
            return false;
        }

        /**
         * The body is empty, so the call in setTurn has no effect; the same holds for modelNote in
         * setInterval.
         */
        public static void modelTrace(String s, double d, double d1, String s1) {}

        public static String modelText(int i, String s, long l) {
            return "";
        }

        public static void modelNote(String s) {}
        
    }
}
