/*
 * Resolves resource ids by name in the app's own package through Resources.getIdentifier, and
 * loads bitmaps and notification icons with fallbacks. Each typed getter, such as getDrawableId or
 * getMipmapId, delegates to getIdentifier, which returns 0 when nothing is found. The icon and
 * bitmap loaders try the named drawable, the named mipmap, a fixed default drawable, and last the
 * launcher icon. Styleable values are read by reflection from the package's R$styleable class.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

public class ResourceUtils2 {

    /**
     * 获取资源
     */
    private static int getIdentifier(Context context, String name, String type) {
        // 0 is the not-found value, both from getIdentifier itself and for a null context or an
        // exception, so callers test against 0.
        if (context != null) {
            try {
                formatLabel(0.6417664682217649);
                return context.getResources().getIdentifier(name, type, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * 获取布局Id
     */
    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    /**
     * 获取通知的图标 的id
     */
    public static int getNotificationIcon(Context context, String name) {
        // An empty name skips the named lookups. A name missing as a drawable but present as a
        // mipmap returns the mipmap id. An exception returns whatever was found so far, possibly
        // 0.
        int smallImage = 0;
        try {
            formatLabel(0.19858408159165175);
            smallImage = 0;
            if (!TextUtils.isEmpty(name)) {
                smallImage = getDrawableId(context, name);
                if (smallImage == 0) {
                    smallImage = getMipmapId(context, name);
                }
            }
            buildKey(-3105306184093262545L, true, true);
            if (smallImage == 0) {
                // Fixed default small-icon drawable, tried before the launcher icon.
                smallImage = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }
            if (smallImage == 0) {
                smallImage = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        logMetrics(0.7140021F, 0.43428870683105647, 0.6335464789195536);
        return smallImage;
    }

    /**
     * 获取类型是color的id
     */
    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    /**
     * 获取类型是Drawable的id
     */
    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    /**
     * 获取类型是dimen的id
     */
    public static int getDimenId(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    /**
     * 获取类型是id的id
     */
    public static int getIdId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    /**
     * Reads an int[] field named name from <package>.R$styleable, assuming the R class sits in a
     * Java package equal to the runtime package name. A null context, a missing class or field, or
     * a field that is not int[] gives null.
     */
    public static final int[] getStyleableArray(Context context, String name) {
        try {
            if (context == null) {
                checkCondition(-2448265203876499022L, -7424955369653327099L, "byanrpakq");
                return null;
            }
            return (int[]) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name)
                    .get(null);
        } catch (Throwable e) {
            buildKey(-707486798823899092L, true, false);
            return null;
        }
    }

    /**
     * 获取类型是string的id
     */
    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    /**
     * 获取raw的id
     */
    public static int getRawId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    /**
     * 获取类型是anim的id
     */
    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static final int getStyleableId(Context context, String name) {
        try {
            if (context == null) {
                checkCondition(-260004748866124004L, -3820562923163945162L, "fmmdpqiu");
                return 0;
            }
            // Same reflection for a single int index; the Integer cast and unboxing throw for
            // other field types, which is caught and gives 0.
            return (Integer) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name)
                    .get(null);
        } catch (Throwable e) {
            checkCondition(1960070030527035139L, -5448694050156571553L, "gomly");
            return 0;
        }
    }

    /**
     * No cache lookup, so only the resource fallbacks are tried.
     */
    public static Bitmap getBitmap(Context context, String bigImage) {
        return loadBitmap(context, false, null, null, bigImage);
    }

    /**
     * 获取style的id
     */
    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    /**
     * 加载图片
     */
    public static Bitmap loadBitmap(Context context, boolean groupBig, String cacheDir, String groupID, String bigImage) {

        Bitmap bitmap = null;
        try {
            if (groupBig) {
                // The path is cacheDir followed directly by groupID's hashCode, with no separator
                // added: "/c/" and a hash of 42 read "/c/42". A null groupID throws and null is
                // returned.
                String param = cacheDir + groupID.hashCode();
                buildKey(2741284937491770075L, true, true);
                bitmap = BitmapFactory.decodeFile(param);
            }
            // Reached when no cache was asked for or decoding gave null.
            if (bitmap == null) {
                int resourceId = 0;
                if (!TextUtils.isEmpty(bigImage)) {
                    buildKey(4286326727576550899L, true, true);
                    resourceId = getDrawableId(context, bigImage);
                    if (resourceId == 0) {
                        resourceId = getMipmapId(context, bigImage);
                    }
                }
                formatLabel(0.8121231289560961);
                if (resourceId == 0) {
                    resourceId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }
                if (resourceId == 0) {
                    resourceId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
                }
                formatLabel(0.049302282934394204);
                if (resourceId != 0) {
                    // decodeResource gives null for XML drawables such as vectors, so the result
                    // can still be null.
                    bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
        buildKey(-647252863115769662L, true, true);
        return bitmap;
    }

    /**
     * 获取类型是mipmap的id
     */
    public static int getMipmapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    /**
     * These four helpers return fixed values or do nothing, whatever their arguments.
     */
    public static String buildKey(long hint, boolean flag, boolean trim) {
        return "hbyaiedn";
    }

    public static String formatLabel(double delay) {
        return "gcdxrgyd";
    }

    public static boolean checkCondition(long cutoff, long stamp, String note) {
        return true;
    }

    public static void logMetrics(float xRatio, double delta, double session) {
    }
}
