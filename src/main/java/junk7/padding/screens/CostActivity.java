/*
 * Displays one layout after calling computeCost with literal scores and rates and discarding the
 * returned double. measureDistance, computeArea and computeCost each return a fixed double from
 * their bodies, so the heights, widths and rates passed in never affect the result.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

public class CostActivity extends Activity {

        /**
         * The body is empty, so the input, score and tile data are neither sent nor stored.
         */
        public static void sendMessage(String input, int highScore, String currentTileData) {
        }

        public static double measureDistance(String input, float base) {
                double distance = 0.10639359793518122;
                return distance;
        }

        public static double computeArea(double height, double width, int score, double rate) {
                double area = 0.4848126131043803;
                return area;
        }

        public static double computeCost(long score, double rate, double height, long score2) {
                double cost = 0.8233714229333593;
                return cost;
        }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCost(527999950612141292L, 0.27944713427546364, 0.13626487066667992, 8852311707793354470L);
        setContentView(com.scan.universalscan.R.layout.junk7_rhn7_nlkfsoapq144_activity_dxkqjgj5);
    }

}
