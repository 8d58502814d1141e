/*
 * Detects a shake by combining the accelerometer and magnetometer readings delivered to
 * onSensorChanged. Accelerometer samples, throttled to accelInterval, give currentSpeed.
 * Magnetometer samples, combined with the latest accelerometer values, give a compass heading
 * whose swings on each side of the starting heading are kept in limitValue1 and limitValue2 and
 * cleared every shakeInterval. After each event, computeAngleDelta turns those limits into an
 * angle. When that angle exceeds shakeThreshold while currentSpeed is at least minAngle, the
 * listener is told and the detector unregisters, so register must be called to start detecting.
 */
package app.shake;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.util.FloatUtils;
import app.util.Logger;

public class ShakeDetector implements SensorEventListener {

    /**
     * Receives the angle from computeAngleDelta and the currentSpeed value at the moment both
     * thresholds were met.
     */
    public interface OnShakeListener {
        void onShake(double angle, double speed);
    }

    private OnShakeListener listener;
    private Context context;

    /**
     * Stays null until register runs; unregister does nothing while it is null.
     */
    private SensorManager sensorManager;

    // 抖动速度的阈值
    private double minAngle = 10;
    // 抖动的角度阈值
    private double shakeThreshold = 15.0;
    // 抖动的时间间隔
    private long shakeInterval = 500;
    // 检测加速度的时间间隔
    private long accelInterval = 100;

    // 传感器数据
    private final float[] gravity = new float[3];
    /**
     * Latest magnetometer values; together with gravity they feed SensorManager.getRotationMatrix.
     */
    private final float[] geomagnetic = new float[3];
    /**
     * Buffers reused on every magnetic event: a 3x3 rotation matrix and the azimuth, pitch and
     * roll in radians.
     */
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];

    // 记录上一次的加速度，或者是抖动的方向
    private long lastUpdateTime;
    /**
     * Time of the last accelerometer sample used for speed. It starts at 0, so the first sample
     * always passes the interval check.
     */
    private long lastAccelTime;
    /**
     * Previous sampled accelerometer reading, used to measure the change between throttled
     * samples.
     */
    private float lastX;
    private float lastY;
    private float lastZ;

    /**
     * Cleared by the first sampled reading, which becomes the baseline; nothing in this class sets
     * it again.
     */
    private boolean firstAccel = true;
    /**
     * Velocity from the latest sampled accelerometer reading. It keeps its value between samples
     * and is compared against minAngle in onSensorChanged.
     */
    private double currentSpeed = 0.0f;
    /**
     * Largest velocity seen since construction; resetState does not clear it.
     */
    private double maxSpeed = 0.0f;


    /**
     * Set again by resetState, so the next magnetic event records a new starting heading.
     */
    private boolean firstAngle = true;
    /**
     * Becomes true on the first accelerometer event. Magnetic events are ignored before that,
     * because the rotation matrix needs gravity values.
     */
    private boolean hasGravity =false;
    /**
     * Starting heading in degrees, within [0, 360); Double.MAX_VALUE means no heading has been
     * recorded.
     */
    private double initAngle = Double.MAX_VALUE;
    /**
     * Last heading that passed the 2-degree filter in handleMagneticEvent.
     */
    public double lastAngle = Double.MAX_VALUE;
    /**
     * Largest angle seen by computeAngleDelta, readable through getMaxAngle; resetState does not
     * clear it.
     */
    public double maxAngle = 0.0f;


    /**
     * Headings recorded on either side of initAngle: limitValue2 mainly for the half-turn above it
     * and limitValue1 for the half-turn below. Both stay Double.MAX_VALUE until set, and
     * computeAngleDelta returns 0 until both are set.
     */
    public double limitValue1 = Double.MAX_VALUE;
    public double limitValue2 = Double.MAX_VALUE;

    /**
     * Set by register and cleared by unregister and resetState; volatile so that a write on one
     * thread is seen by other threads.
     */
    private volatile boolean registered;

    /**
     * Only stores the context; no sensor is attached until register is called.
     */
    public ShakeDetector(Context context) {
        this.context = context;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events without a sensor or values are dropped before the handlers read them.
        if (event == null || event.sensor == null || event.values == null) {
            return;
        }

        // 处理加速度或者地磁场监听到的信息
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            handleAccelEvent(event);
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            handleMagneticEvent(event);
        }

        // Recomputed after every event of either type, so a shake can also fire on an
        // accelerometer event, using the last recorded heading limits.
        double angle = computeAngleDelta();
        boolean isShacked = angle > shakeThreshold;
        if (isShacked) {
            Logger.log("ShakeListener", String.format("limitValue1 = %s, initAngle = %s, limitValue2 = %s" , limitValue1, initAngle, limitValue2));
        }



        // 速度和角度都超过了阈值，通知监听者并停止监听
        if (currentSpeed >= minAngle && isShacked) {
            if (listener != null) {
                listener.onShake(angle, currentSpeed);
            }
            // Unregistering right after notifying stops further events, so the listener is called
            // once per register call.
            unregister();
        }
    }

    /**
     * Stores the raw reading as gravity for the heading math. At most once per accelInterval, it
     * turns the change since the previous sampled reading into a velocity in currentSpeed.
     */
    private void handleAccelEvent(SensorEvent event) {
        // Copied before the throttle check, so the magnetic handler always sees the newest reading
        // even when this sample is skipped for speed.
        System.arraycopy(event.values, 0, gravity, 0, gravity.length);
        hasGravity = true;
        long curTime = System.currentTimeMillis();
        long diffTime = curTime - lastAccelTime;

        // 按照设定的时间间隔更新速度和记录点的坐标
        if (diffTime < accelInterval || diffTime <= 0) {
            // diffTime <= 0 also skips samples when the clock has not advanced or has moved
            // backwards.
            return;
        }
        // Updated before the baseline check, so the first sample sets both the time and the
        // reference reading.
        lastAccelTime = curTime;

        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        float dz = Math.abs(z - lastZ);
        lastX = x;
        lastY = y;
        lastZ = z;

        // 第一次加速度计的回调作为原始状态
        if (firstAccel) {
            firstAccel = false;
            return;

        }

        // Length of the change vector; a change of 3, 4 and 0 gives 5.
        double speed = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Scaled per 100 ms: a change of 5 over 100 ms gives 5 / 100 * 100 = 5, which is below the
        // default threshold of 10.
        double velocity = speed / diffTime * 100;
        maxSpeed = Math.max(velocity, maxSpeed);
        currentSpeed = velocity;
    }

    /**
     * Turns the magnetometer reading plus the latest accelerometer reading into a heading, and
     * records how far it swings on each side of the starting heading.
     */
    private void handleMagneticEvent(SensorEvent event) {
        if (!hasGravity) {
            return;
        }

        long curTime = System.currentTimeMillis();
        long diffTime = curTime - lastUpdateTime;
        if (diffTime > shakeInterval) {
            // Once more than shakeInterval has passed since the last reset, the limits are dropped
            // and the next heading becomes the new start. Because lastUpdateTime starts at 0, the
            // first magnetic event always resets.
            resetState();
            lastUpdateTime = curTime;
        }


        System.arraycopy(event.values, 0, geomagnetic, 0, geomagnetic.length);
        // Passing null for the inclination matrix skips computing it.
        SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);
        // orientation[0] is the azimuth in radians, the only component used below.
        SensorManager.getOrientation(rotationMatrix, orientation);
        if (firstAngle) {
            firstAngle = false;
            // The first heading after a reset is stored as both the start and the last accepted
            // heading.
            initAngle = normalizeDegrees(Math.toDegrees(orientation[0]));
            lastAngle = normalizeDegrees(Math.toDegrees(orientation[0]));
            return;
        }
        double angle =  normalizeDegrees(Math.toDegrees(orientation[0]));
        double diff = Math.abs(angle - lastAngle);
        // Changes under 2 degrees leave lastAngle untouched, so slow drift is picked up only once
        // it adds up to 2 degrees. The difference is not wrapped, so a move from 359 to 1 counts
        // as 358.
        if (diff < 2) {
            return;
        }
        lastAngle = angle;

        // 记录初始角度两侧抖动到的角度
        if ( 0 <= initAngle && initAngle < 180) {
            // Start in the lower half-circle: limitValue2 keeps the largest heading in the
            // half-turn above. For example, init 100 followed by headings 150 and 120 gives
            // limitValue2 150, and then limitValue1 120, because 120 is not larger.
            if (angle >= initAngle && angle < initAngle + 180) {
                if (FloatUtils.isEqual(limitValue2, Double.MAX_VALUE) || angle > limitValue2) {
                    limitValue2 = angle;
                } else if (FloatUtils.isEqual(limitValue1, Double.MAX_VALUE)) {
                    limitValue1 = angle;
                }
            } else {
                // 取离initAngle更远的那个角度
                if (FloatUtils.isEqual(limitValue1, Double.MAX_VALUE)) {
                    // On the other side, the first heading is taken as is. Later headings replace
                    // limitValue1 only if they are farther from initAngle, except that a nearer
                    // heading fills limitValue2 while it is still unset.
                    limitValue1 = angle;
                } else {
                    // Example: with init 100 and limitValue1 60 (40 degrees away), a heading of
                    // 330 is 360 - 230 = 130 away, so it becomes limitValue1.
                    double tmp = pickCloserAngle(angle, initAngle, limitValue1);
                    if (tmp == limitValue1 && FloatUtils.isEqual(limitValue2, Double.MAX_VALUE)) {
                        limitValue2 = angle;
                    } else {
                        limitValue1 = tmp;

                    }
                }
            }
        } else if (180 <= initAngle && initAngle < 360) {
            // Start in the upper half-circle: the mirror image, with limitValue1 keeping the
            // smallest heading in the half-turn below and limitValue2 keeping the farthest heading
            // on the other side.
            if (angle >= initAngle - 180 && angle < initAngle) {
                if (FloatUtils.isEqual(limitValue1, Double.MAX_VALUE) || angle < limitValue1) {
                    limitValue1 = angle;
                } else if (FloatUtils.isEqual(limitValue2, Double.MAX_VALUE)) {
                    limitValue2 = angle;
                }
            } else {
                if (FloatUtils.isEqual(limitValue2, Double.MAX_VALUE)) {
                    limitValue2 = angle;
                } else {
                    double tmp = pickCloserAngle(angle, initAngle, limitValue2);
                    if (tmp == limitValue2 && FloatUtils.isEqual(limitValue1, Double.MAX_VALUE)) {
                        limitValue1 = angle;
                    } else {
                        limitValue2 = tmp;
                    }
                }
            }
        }

    }

    /**
     * 停用监听器
     */
    public void unregister() {
        // Does nothing until register has obtained the SensorManager. Removes this listener from
        // both sensors in one call and ignores any exception.
        if (sensorManager != null) {
            try {
                registered = false;
                sensorManager.unregisterListener(this);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 重置状态，开启下次抖动
     */
    private void resetState() {
        // Clears the heading baseline and both limits; the speed values, maxAngle and the
        // accelerometer baseline are kept.
        firstAngle = true;
        registered = false;
        initAngle = Double.MAX_VALUE;
        limitValue1 = Double.MAX_VALUE;
        limitValue2 = Double.MAX_VALUE;
    }

    /**
     * 注册监听器
     */
    public void register() {
        if (context == null && !registered) {
            return;
        }
        registered = true;
        //获得传感器管理器
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);

        //注册监听器
        if (sensorManager != null) {
            // On a device without an accelerometer, hasGravity never becomes true, so magnetic
            // events are ignored and no shake is reported.
            Sensor accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            //监听加速度
            if (accelSensor != null) {
                try {
                    //参数依次为：监听器、传感器、检测延时的级别、最大上报延迟（微秒）
                    sensorManager.registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_NORMAL, 2);
                } catch (Exception e) {
                    Logger.log("ShakeListener", "" + e.getMessage());
                }

            }

            // Without a magnetometer the limits are never recorded, so computeAngleDelta returns 0
            // and no shake is reported.
            Sensor geomagneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            //监听地磁场
            if (geomagneticSensor != null) {
                try {
                    //参数依次为：监听器、传感器、检测延时的级别、最大上报延迟（微秒）
                    sensorManager.registerListener(this, geomagneticSensor, SensorManager.SENSOR_DELAY_NORMAL, 2);
                } catch (Exception e) {
                    Logger.log("ShakeListener", "" + e.getMessage());
                }

            }


        }
    }

    // 将角度归一化到[0, 360)
    private double normalizeDegrees(double rads) {
        // Adding 720 keeps the value positive before the modulo for inputs down to -720; an
        // azimuth of -90 degrees becomes 630 % 360 = 270.
        return (rads + 720) % 360;
    }

    public void setListener(OnShakeListener listener) {
        this.listener = listener;
    }

    /**
     * 设置抖动速度的阈值
     */
    public void setAngleThreshold(double minValue) {
        // onSensorChanged compares this value against currentSpeed, not against an angle.
        this.minAngle = minValue;
    }

    /**
     * 设置抖动角度变化量的阈值
     */
    public void setShakeThreshold(double shakeThreshold) {
        // Compared in degrees against the angle from computeAngleDelta, both in onSensorChanged
        // and inside computeAngleDelta.
        this.shakeThreshold = shakeThreshold;
    }

    /**
     * 设置抖动状态重置的时间间隔
     */
    public void setShakeInterval(long shakeInterval) {
        // Milliseconds between resets of the heading baseline and limits in handleMagneticEvent.
        this.shakeInterval = shakeInterval;
    }

    /**
     * 设置检测加速度的时间间隔
     */
    public void setAccelInterval(long interval) {
        // Minimum milliseconds between accelerometer samples used for speed; readings in between
        // only refresh gravity.
        this.accelInterval = interval;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 获取抖动的最大速度
     */
    public double getMaxSpeed() {
        return maxSpeed;
    }

    /**
     * 计算当前抖动的角度
     */
    public double computeAngleDelta() {
        // Returns 0 while either limit is unset. Otherwise it checks three wrapped distances in
        // order (limitValue1 to initAngle, limitValue2 to limitValue1, limitValue2 to initAngle),
        // returns the first one above shakeThreshold, and if none is above it returns the largest.
        // maxAngle is raised to each distance examined.
        double angle = 0;
        // With only one limit set, maxAngle is set to that limit's wrapped distance from
        // initAngle, and 0 is returned, so no shake can be reported yet.
        if (FloatUtils.isEqual(limitValue1, Double.MAX_VALUE) || FloatUtils.isEqual(limitValue2, Double.MAX_VALUE)) {
            if (!FloatUtils.isEqual(limitValue1, Double.MAX_VALUE)) {
                if (Math.abs(limitValue1 - initAngle) > 180) {
                    maxAngle = 360 - Math.abs(limitValue1 - initAngle);
                } else {
                    maxAngle = Math.abs(limitValue1 - initAngle);
                }
            }
            if (!FloatUtils.isEqual(limitValue2, Double.MAX_VALUE)) {
                if (Math.abs(limitValue2 - initAngle) > 180) {
                    maxAngle = 360 - Math.abs(limitValue2 - initAngle);
                } else {
                    maxAngle = Math.abs(limitValue2 - initAngle);
                }
            }
            return angle;
        }
        // Wrapped distance: a raw gap above 180 is measured the other way round, so initAngle 350
        // and a limit of 5 are 360 - 345 = 15 degrees apart.
        if (Math.abs(limitValue1 - initAngle) > 180) {
            if (360 - Math.abs(limitValue1 - initAngle) > shakeThreshold) {
                angle = 360 - Math.abs(limitValue1 - initAngle);
                if (angle > maxAngle) {
                    maxAngle = angle;
                }
                return angle;
            }
            angle = 360 - Math.abs(limitValue1 - initAngle);

            if (angle > maxAngle) {
                maxAngle = angle;
            }

        } else {
            if (Math.abs(limitValue1 - initAngle) > shakeThreshold) {
                angle = Math.abs(limitValue1 - initAngle);
                if (angle > maxAngle) {
                    maxAngle = angle;
                }
                return angle;
            }

            if (Math.abs(limitValue1 - initAngle) > 0) {
                angle = Math.abs(limitValue1 - initAngle);
            }

            if (angle > maxAngle) {
                maxAngle = angle;
            }
        }
        // Worked case with shakeThreshold 15: initAngle 100, limitValue1 90 and limitValue2 110
        // give 10 in the first check, then 20 here, which is returned.
        if (Math.abs(limitValue2 - limitValue1) > 180) {
            if (360 - Math.abs(limitValue2 - limitValue1) > shakeThreshold) {
                angle = 360 - Math.abs(limitValue2 - limitValue1);
                if (angle > maxAngle) {
                    maxAngle = angle;
                }
                return angle;
            } else {
                if (360 - Math.abs(limitValue2 - limitValue1) > angle) {
                    angle = 360 - Math.abs(limitValue2 - limitValue1);
                }

                if (angle > maxAngle) {
                    maxAngle = angle;
                }
            }
        } else {
            if (Math.abs(limitValue2 - limitValue1) > shakeThreshold) {
                angle = Math.abs(limitValue2 - limitValue1);
                if (angle > maxAngle) {
                    maxAngle = angle;
                }
                return angle;
            }

            if (Math.abs(limitValue2 - limitValue1) > angle) {
                angle = Math.abs(limitValue2 - limitValue1);
            }
            if (angle > maxAngle) {
                maxAngle = angle;
            }
        }
        // Reached only when neither earlier distance exceeded shakeThreshold; angle already holds
        // the larger of the two.
        if (Math.abs(limitValue2 - initAngle) > 180) {
            if (360 - Math.abs(limitValue2 - initAngle) > shakeThreshold) {
                angle = 360 - Math.abs(limitValue2 - initAngle);
                if (angle > maxAngle) {
                    maxAngle = angle;
                }
                return angle;
            }
            if (360 - Math.abs(limitValue2 - initAngle) > angle) {
                angle = 360 - Math.abs(limitValue2 - initAngle);
            }
            if (angle > maxAngle) {
                maxAngle = angle;
            }
        } else {
            if (Math.abs(limitValue2 - initAngle) > shakeThreshold) {
                angle = Math.abs(limitValue2 - initAngle);
                if (angle > maxAngle) {
                    maxAngle = angle;
                }
                return angle;
            }

            if (Math.abs(limitValue2 - initAngle) > angle) {
                angle = Math.abs(limitValue2 - initAngle);
            }
            if (angle > maxAngle) {
                maxAngle = angle;
            }
        }

        // No distance exceeded the threshold, so the caller sees no shake.
        return angle;
    }


    /**
     * 获取旋转的最大角度
     */
    public double getMaxAngle() {
        return maxAngle;
    }

    /**
     * 从两个角度中选择离mid更远的角度
     */
    private double pickCloserAngle(double angle, double mid, double secondAngle) {
        // On a tie secondAngle is returned. Example: with mid 100, angle 330 and secondAngle 60,
        // the distances are 130 and 40, so 330 is returned.
        if (Math.abs(angle - mid) > 180) {
            if (Math.abs(secondAngle - mid) > 180) {
                if (360 - Math.abs(angle - mid) > 360 - Math.abs(secondAngle - mid)) {
                    return angle;
                }
            } else {
                if ( 360 - Math.abs(angle - mid) > Math.abs(secondAngle - mid)) {
                    return angle;
                }
            }
        } else {
            if (Math.abs(secondAngle - mid) > 180) {
                if (Math.abs(angle - mid) > 360 - Math.abs(secondAngle - mid)) {
                    return angle;
                }
            } else {
                if (Math.abs(angle - mid) > Math.abs(secondAngle - mid)) {
                    return angle;
                }
            }
        }
        return secondAngle;
    }
}
