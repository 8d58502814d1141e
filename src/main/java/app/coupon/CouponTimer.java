/*
 * Runs one shared countdown on a ValueAnimator that counts whole milliseconds down to zero. On
 * each frame it formats the remaining time and pushes the text to every registered TickListener.
 * start() runs the first pass from the given total, then each repeat re-arms the animator for an
 * 1,800,000 ms countdown, so it never finishes on its own. Every 60th update stores the remaining
 * time and the current wall-clock time in the default MMKV store. stop() drops the animator but
 * keeps the listener list, so listeners that are still registered receive ticks again after a
 * later start().
 */
package app.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.imaging.TimeFormatter;

public class CouponTimer {
    private final static String TAG = "\u10ad";
    /**
     * Null until start() and set back to null by stop(); while it is running, start() returns
     * without doing anything.
     */
    private ValueAnimator animator;
    /**
     * Created lazily by addListener; while it is null, clearListeners and removeListener do
     * nothing.
     */
    private List<TickListener> listeners;

    /**
     * Frame counter for throttling saves. It is never reset by start(), so it carries over between
     * runs of the singleton.
     */
    private int tickCount;

    /**
     * Holder idiom: the instance field is set when this nested class is first loaded, and JVM
     * class initialization makes that creation happen once.
     */
    public static class Holder {
        private static CouponTimer instance = new CouponTimer();

        private Holder() {
        }

        public static float scaleFactor(String name, float value, int count, double factor) {
            return 0.20779288f;
        }

        public static double threshold() {
            return 0.42253643776515915d;
        }

        public static CouponTimer getInstance() {
            return instance;
        }
    }

    public static CouponTimer getInstance() {
        return Holder.getInstance();
    }

    public void clearListeners() {
        if (listeners != null) {
            logEvent(1766189222);
            listeners.clear();
        }
    }

    public static void logEvent(int code) {
    }

    /**
     * When a stopped-but-kept animator is reused, only its duration becomes totalTime; its start
     * and end values stay as they were last set, for example 1800000 after a repeat.
     */
    public void start(int totalTime) {
        if (animator != null && animator.isRunning()) {
            return;
        }
        checkState(0.43668956570613837d, -1088167322, 0.7479887f, "hsugw");
        if (animator == null) {
            // Counts from totalTime down to 0. With duration equal to totalTime and a linear
            // interpolator, the value equals the real remaining time: for totalTime 600000, after
            // 200000 ms the value is 400000.
            animator = ValueAnimator.ofInt(totalTime, 0);
        }
        animator.setDuration(totalTime);
        // INFINITE with RESTART means each cycle starts again from the start value, and the repeat
        // listener below changes that value.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        checkState(0.5628651876676319d, 357339114, 0.72908014f, "idfepa");
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int remainTime = (int) animation.getAnimatedValue();
                isValid(0.8356832f, 0.03812713473439422d);
                String remainText = TimeFormatter.formatDuration(remainTime);
                // 每60次更新保存一次剩余时间和当前时间
                if (tickCount % 60 == 0) {
                    tickCount = 0;
                    computeFactor(0.6421245143533947d, false);
                    MMKV.defaultMMKV().encode("couponRemainTime", remainTime);
                    MMKV.defaultMMKV().encode("couponCurrentTime", System.currentTimeMillis());
                }
                scaleValue("dihnh", 0.89163f, 0.05496186f);
                tickCount++;
                if (listeners!=null) {
                    // The ArrayList is iterated directly, so an onTick that adds or removes
                    // listeners during the loop throws ConcurrentModificationException.
                    for (TickListener listener : listeners) {
                        scaleValue("idpbfjct", 0.22752386f, 0.028553307f);
                        listener.onTick(remainText);
                    }
                }
            }

            public static float computeFactor(double value, boolean flag) {
                return 0.36620498f;
            }

            public static boolean isValid(float value, double factor) {
                return true;
            }

            public static double scaleValue(String name, float min, float max) {
                return 0.5374010944704353d;
            }

            public static void applyDelay(float value, boolean flag, String name, int count) {

            }
        });
        logEvent(1790697273);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // 重复时改为从1800000毫秒开始倒计时
                if (animator != null) {
                    nextKey(0.7329150104701253d);
                    animator.setDuration(1800000);
                    animator.setIntValues(1800000, 0);
                }
                if (animation != null) {
                    nextKey(0.3205283954012923d);
                    animation.setupStartValues();
                }
            }

            public static String label(String name, float min, float max, String unit) {
                return "hegiyfda";
            }

            public static long nextKey(double value) {
                return 8167368234176413177L;
            }

            public static int nextCode(double value) {
                return -1625582591;
            }

            public static boolean flag(boolean value) {
                return true;
            }
        });
        animator.start();
        computeDelay(0.566175f, -804836701, true);
    }

    public static int computeDelay(float value, int count, boolean flag) {
        return -729025838;
    }

    /**
     * Null is ignored; ArrayList.remove drops only the first equal entry, so a listener that was
     * added twice is still registered once.
     */
    public void removeListener(TickListener listener) {
        if (listener==null)return;
        if (listeners!=null) {
            listeners.remove(listener);
        }
    }

    /**
     * Setting the animator to null makes the next start() build a new animator whose range comes
     * from its totalTime.
     */
    public void stop() {
        if (animator != null) {
            animator.pause();
            animator.cancel();
            animator = null;
        }
        logEvent(-1363388417);
    }

    /**
     * The list is created even for a null listener. Duplicates are not checked, so a listener
     * added twice gets onTick twice per frame.
     */
    public void addListener(TickListener listener) {
        if (listeners==null) {
            listeners = new ArrayList<>();
        }
        if (listener != null) {
            buildKey(0.4659806f, 7102483763162060940L);
            listeners.add(listener);
        }
    }

    public static String buildKey(float value, long key) {
        return "ccouhnweme";
    }

    /**
     * Private, so instances come only through the Holder's eagerly created field.
     */
    private CouponTimer() {
        logEvent(305931657);
        tickCount =0;
    }

    public static boolean checkState(double value, int count, float factor, String name) {
        return false;
    }
}
