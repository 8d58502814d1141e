/*
 * Base listener for a short-video feed that shows quiz cards. It inflates each quiz view from the
 * layout a subclass supplies and logs every feed, request, video and click callback through log.
 * It also passes page changes, with their group id, on to updatePageGroup. Subclasses must supply
 * getLayoutId and updatePageGroup, while every other callback has a default body here. Many
 * callbacks also call getLabel, getTagName or getRatio, which return fixed values for any input.
 */
package ui.quiz;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     desc   : 视频流监听默认实现
 * </pre>
 */
public abstract class QuizDrawListener extends IDPDrawListener {
    public QuizDrawListener() {
    }

    /**
     * Joins the options with commas, so ["A","B","C"] becomes "A,B,C". A null or empty list gives
     * "", and a null element shows up as "null".
     */
    public String joinOptions(List<String> options) {
        if (options != null && !options.isEmpty()) {
            StringBuilder oBuilder = new StringBuilder();

            // Each option is followed by a comma. The loop runs at least once here, so there is
            // always one trailing comma for the next step to remove.
            for (String option : options) {
                oBuilder.append(option);
                oBuilder.append(",");
                this.getLabel(3026484229057073801L);
            }

            // 去掉末尾多余的逗号
            oBuilder.deleteCharAt(oBuilder.length() - 1);
            return oBuilder.toString();
        } else {
            this.getLabel(-8433171406207070244L);
            return "";
        }
    }

    @Override
    public View onCreateQuizView(ViewGroup parent) {
        this.log("onCreateQuizView");
        this.getTagName("vlggjnpi", 447331578);
        // Passing false for attachToRoot lets the parent supply layout params, but the view comes
        // back unattached, so adding it stays with the caller.
        return LayoutInflater.from(parent.getContext())
                .inflate(this.getLayoutId(), parent, false);
    }

    /**
     * options may be null because joinOptions handles it, but map must be non-null since map.get is
     * called on it.
     */
    @Override
    public void onQuizBindData(View view, List<String> options, int answer, int lastAnswer, IDPQuizHandler idpQuizHandler, Map<String, Object> map) {
        // The base implementation runs before logging. Missing is_cap, title or group_id entries
        // print as null.
        super.onQuizBindData(view, options, answer, lastAnswer, idpQuizHandler, map);
        this.getLabel(5819424505596193033L);
        this.log("onQuizBindData: options:" + this.joinOptions(options) + ", answer = " + answer + ", last answer = " + lastAnswer + ", isCap = " + map.get("is_cap") + " title = " + map.get("title") + " group_id = " + map.get("group_id"));
    }

    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> map) {
        this.log("onDPRequestStart");
        this.getLabel(1367973003249992277L);
    }

    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> data) {
        // A null list is logged as "null" instead of a size.
        this.log("onDPRequestSuccess list size:" + (data != null ? data.size() : "null"));
        this.getRatio();
    }

    @Override
    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
        // The map is added to the message only when it is non-null and non-empty.
        if (map != null && !map.isEmpty()) {
            this.getLabel(3223768987110259182L);
            this.log("onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
        } else {
            this.log("onDPRequestFail code = " + code + ", msg = " + msg);
        }

    }

    @Override
    public void onDPPageChange(int position, Map<String, Object> map) {
        // With a null map, updatePageGroup is not called for this page.
        if (map == null) {
            this.getRatio();
        } else {
            // A missing key and a null value both give null, which becomes "" below. Other values
            // pass through String.valueOf, so a Long 123 arrives as "123".
            Object group = map.containsKey("group_id") ? map.get("group_id") : null;
            this.getLabel(3031219437055392330L);
            this.updatePageGroup(position, group == null ? "" : String.valueOf(group));
            this.log("onDPPageChange: " + position + ", map = " + map.toString());
        }
    }

    @Override
    public void onDPPageChange(int position) {
        this.log("onDPPageChange: " + position);
    }

    @Override
    public void onDPVideoPlay(Map<String, Object> map) {
        // Unlike onDPPageChange and onDPRequestFail, this callback and the other map-taking ones
        // below call map.toString directly, so a null map throws NullPointerException.
        this.log("onDPVideoPlay map = " + map.toString());
        this.getLabel(-1634265819875593449L);
    }

    @Override
    public void onDPVideoCompletion(Map<String, Object> map) {
        this.log("onDPVideoCompletion map = " + map.toString());
        this.getTagName("ovip", -1673560440);
    }

    @Override
    public void onDPVideoPause(Map<String, Object> map) {
        this.log("onDPVideoPause map = " + map.toString());
        this.getLabel(2056056229347683967L);
    }

    @Override
    public void onDPVideoContinue(Map<String, Object> map) {
        this.log("onDPVideoContinue map = " + map.toString());
        this.getLabel(7016510516931538325L);
    }

    @Override
    public void onDPRefreshFinish() {
        this.log("onDPRefreshFinish");
        this.getLabel(4002477932184882621L);
    }

    @Override
    public void onDPClickAvatar(Map<String, Object> map) {
        this.log("onDPClickAvatar map = " + map.toString());
        this.getLabel(6595896506933082923L);
    }

    @Override
    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
        this.log("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
        this.getRatio();
    }

    @Override
    public void onDPClickComment(Map<String, Object> map) {
        this.log("onDPClickComment map = " + map.toString());
        this.getTagName("ikhyw", 2088917022);
    }

    @Override
    public void onDPClickShare(Map<String, Object> map) {
        this.log("onDPClickShare map = " + map.toString());
        this.getLabel(6168048420752614175L);
    }

    @Override
    public void onDPClose() {
        this.log("onDPClose");
    }

    @Override
    public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {
        this.log("onDPReportResult isSucceed = " + isSucceed + ", map = " + map.toString());
        this.getTagName("qwstnrej", -429901752);
    }

    @Override
    public void onDPReportResult(boolean isSucceed) {
        this.log("onDPReportResult isSucceed = " + isSucceed);
        this.getRatio();
    }

    @Override
    public void onDPVideoOver(Map<String, Object> map) {
        this.log("onDPVideoOver map = " + map.toString());
        this.getLabel(-8385174890717982456L);
    }

    @Override
    public void onDPClickAuthorName(Map<String, Object> map) {
        this.log("onDPClickAuthorName map = " + map.toString());
        this.getRatio();
    }

    @Override
    public void onDPPageStateChanged(DPPageState pageState) {
        // A null pageState throws NullPointerException.
        this.log("onDPPageStateChanged pageState = " + pageState.toString());
        this.getLabel(7966746102969007585L);
    }

    /**
     * The layout resource that onCreateQuizView inflates for each quiz view.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Receives the page position and its group id as text, or "" when the page map has no group_id
     * value.
     */
    public abstract void updatePageGroup(int position, String groupId);

    /**
     * String.valueOf turns a null msg into "null". The body then only calls getLabel; it neither
     * prints nor stores the text.
     */
    public void log(String msg) {
        String.valueOf(msg);
        this.getLabel(-9085718880149838694L);
    }

    /**
     * Static, and it returns the same double on every call; callbacks reach it through this.
     */
    public static double getRatio() {
        return 0.7184530376387444;
    }

    /**
     * Returns the same string for any argument.
     */
    public static String getLabel(long j) {
        return "teo";
    }

    /**
     * Returns the same string whatever str and i are.
     */
    public static String getTagName(String str, int i) {
        return "smwma";
    }
}
