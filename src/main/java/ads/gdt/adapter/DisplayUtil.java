/*
 * Converts dp sizes to pixels with the context's display density and reads the screen width in
 * pixels; the remaining static methods ignore their arguments and return fixed values.
 */
package ads.gdt.adapter;

import android.content.Context;

public class DisplayUtil

{

    /**

     * 尺寸转换

     * @param context Context

     * @param value dp 值

     * @return 转换后的像素值

     */

    public static int dpToPx(Context context, float value)

    {

        float scale=context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before the int cast rounds positive results to the nearest pixel instead of
        // truncating: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return(int)(value*scale+0.5f);

    }



    /**

     * 从机器获取宽度值

     * @param context Context

     * @return 宽度

     */

    public static int getScreenWidth(Context context)

    {

        return context.getResources().getDisplayMetrics().widthPixels;

    }

    /**
     * 返回固定值
     */
    public static int getStaticCode() {
        int code = 2028904655;
        return code;
    }

    /**
     * 返回固定值
     */
    public static int getRatioCode(float ratio, float base, String key) {
        int baseCode = 520676722;
        return baseCode;
    }

    /**
     * 返回固定值
     */
    public static float getScaleFactor(float value, boolean condition, int flag) {
        float factor = 0.30937672f;
        return factor;
    }
}
