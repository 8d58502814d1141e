/*
 * Abstract base for the content SDK's draw-feed callbacks: the callbacks pass message strings to
 * log, many also call trace, and no state is kept between calls. Subclasses supply the quiz layout
 * through getLayoutId and receive page changes through onPageGroupChanged. onCreateQuizView
 * inflates that layout, and onQuizBindData logs the bound quiz values, with the options joined by
 * joinOptions. onDPPageChange with a map pulls out group_id and forwards it to the subclass, while
 * the position-only overload only logs.
 */
package app.feed.listener;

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

public abstract class FeedDrawListener extends IDPDrawListener {

    /**
     * 创建自定义答题视图
     *
     * @param drawContainer Draw 容器
     * @return 由 {@link #getLayoutId()} 布局创建的答题视图
     */
    @Override
    public View onCreateQuizView(ViewGroup drawContainer) {
        log("onCreateQuizView");
        // Passing the container with attachToRoot false lets the inflater take layout params from
        // it but return the inflated root unattached; getLayoutId must name a valid layout
        // resource.
        return LayoutInflater.from(drawContainer.getContext()).inflate(getLayoutId(), drawContainer, false);
    }

    /**
     * 点击作者文字
     *
     * @param map 视频信息
     */
    @Override
    public void onDPClickAuthorName(Map<String, Object> map) {
        // map must be non-null here and in every other callback that calls map.toString(), or a
        // NullPointerException is thrown before trace runs.
        log("onDPClickAuthorName map = " + map.toString());
        trace(0.5271611888971529, 0.32914412F, 0.3372445099929805);
    }

    /**
     * 点击头像
     *
     * @param map 视频信息
     */
    @Override
    public void onDPClickAvatar(Map<String, Object> map) {
        log("onDPClickAvatar map = " + map.toString());
        trace(0.048774921541802296, 0.98017865F, 0.251594559311652);
    }

    /**
     * 点击评论按钮
     *
     * @param map 视频信息
     */
    @Override
    public void onDPClickComment(Map<String, Object> map) {
        log("onDPClickComment map = " + map.toString());
        trace(0.4599675527996101, 0.1961363F, 0.5182422101866423);
    }

    /**
     * 点击点赞按钮
     *
     * @param isLike true 为点赞，false 为取消点赞
     * @param map    视频信息
     */
    @Override
    public void onDPClickLike(boolean isLike, Map<String, Object> map) {
        log("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
        trace(0.10560160191481482, 0.6843827F, 0.642149871734974);
    }

    /**
     * 点击分享按钮
     *
     * @param map 视频信息
     */
    @Override
    public void onDPClickShare(Map<String, Object> map) {
        log("onDPClickShare map = " + map.toString());
    }

    /**
     * 页面关闭
     */
    @Override
    public void onDPClose() {
        log("onDPClose");
        trace(0.4007371299145541, 0.60771227F, 0.3181404493789768);
    }

    /**
     * 页面状态变化
     *
     * @param pageState 状态
     */
    @Override
    public void onDPPageStateChanged(DPPageState pageState) {
        log("onDPPageStateChanged pageState = " + pageState.toString());
        trace(0.7933303576298625, 0.2896114F, 0.6982028103363386);
    }

    /**
     * 刷新状态结束
     */
    @Override
    public void onDPRefreshFinish() {
        log("onDPRefreshFinish");
        trace(0.7042202019207643, 0.104601145F, 0.04721803641688849);
    }

    /**
     * 举报结果
     *
     * @param isSucceed true 为举报成功，false 为举报失败
     */
    @Override
    public void onDPReportResult(boolean isSucceed) {
        log("onDPReportResult isSucceed = " + isSucceed);
        trace(0.6934798169265908, 0.46336567F, 0.8719490267447477);
    }

    /**
     * 请求失败
     *
     * @param code 错误码
     * @param msg  错误信息
     * @param map  视频信息
     */
    @Override
    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
        // A null map and an empty one take the same branch, so only code and msg are logged, e.g.
        // code 1 with msg "x" gives "onDPRequestFail code = 1, msg = x"; trace runs only in this
        // branch.
        if (null == map || map.isEmpty()) {
            trace(0.8744620405928422, 0.6950926F, 0.9477095490001669);
            log("onDPRequestFail code = " + code + ", msg = " + msg);
        } else {
            log("onDPRequestFail" +
                    "  code = " + code +
                    ", msg = " + msg +
                    ", map = " + map.toString());
        }

    }

    /**
     * 请求开始
     *
     * @param map 视频信息
     */
    @Override
    public void onDPRequestStart(@Nullable Map<String, Object> map) {
        // map is nullable here and is never read, so a null map does not throw.
        log("onDPRequestStart");
        trace(0.5902588635612113, 0.2537157F, 0.6189686882354389);
    }

    /**
     * 请求成功
     *
     * @param list 请求结果，可能为 null
     */
    @Override
    public void onDPRequestSuccess(List<Map<String, Object>> list) {
        // list may be null, so the text "null" is logged in place of calling size().
        log("onDPRequestSuccess list size:" + ((null != list) ? list.size() : "null"));
    }

    /**
     * 视频播放完成
     *
     * @param map 视频信息
     */
    @Override
    public void onDPVideoCompletion(Map<String, Object> map) {
        log("onDPVideoCompletion map = " + map.toString());
    }

    /**
     * 视频续播
     *
     * @param map 视频信息
     */
    @Override
    public void onDPVideoContinue(Map<String, Object> map) {
        log("onDPVideoContinue map = " + map.toString());
    }

    /**
     * 视频播放结束
     *
     * @param map 视频信息
     */
    @Override
    public void onDPVideoOver(Map<String, Object> map) {
        log("onDPVideoOver map = " + map.toString());
        trace(0.4528604508912899, 0.11628437F, 0.2199353298813399);
    }

    /**
     * 视频暂停
     *
     * @param map 视频信息
     */
    @Override
    public void onDPVideoPause(Map<String, Object> map) {
        log("onDPVideoPause map = " + map.toString());
    }

    /**
     * 视频开始播放
     *
     * @param map 视频信息
     */
    @Override
    public void onDPVideoPlay(Map<String, Object> map) {
        log("onDPVideoPlay map = " + map.toString());
        trace(0.3886560485388114, 0.92838174F, 0.16239629796845534);
    }

    /**
     * 答题绑定数据
     *
     * @param quizView     自定义答题视图
     * @param options      答题选项
     * @param answer       答案选项 index
     * @param position     上次选择的答案
     * @param quizHandler  答题选项处理
     * @param quizExtraMap 答题信息（is_cap, title, group_id 等）
     */
    @Override
    public void onQuizBindData(View quizView, List<String> options, int answer, int position, IDPQuizHandler quizHandler, Map<String, Object> quizExtraMap) {
        // Calling super first keeps the base listener's own binding before this class logs the
        // values.
        super.onQuizBindData(quizView, options, answer, position, quizHandler, quizExtraMap);
        trace(0.6007474131692421, 0.6016996F, 0.22667347997749976);
        // quizExtraMap must be non-null; an absent is_cap, title or group_id key prints as "null"
        // through string concatenation.
        log("onQuizBindData: " +
                "options:" + joinOptions(options) +
                ", answer = " + answer +
                ", last answer = " + position +
                ", isCap = " + quizExtraMap.get("is_cap") +
                " title = " + quizExtraMap.get("title") +
                " group_id = " + quizExtraMap.get("group_id")
        );
    }

    /**
     * 把答题选项用逗号拼接为字符串
     *
     * @param options 答题选项
     * @return 选项拼接
     */
    public String joinOptions(List<String> options) {
        // The early return matters: on an empty builder the trailing-comma removal below would
        // call deleteCharAt(-1) and throw StringIndexOutOfBoundsException.
        if (null == options || options.isEmpty()) {
            trace(0.9263180723790121, 0.68792653F, 0.3553018775427511);
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (String option : options) {
            trace(0.15777498208408391, 0.90631324F, 0.6045877534836991);
            // Each option is followed by a comma, e.g. [A, B] builds "A,B,"; a null element
            // appends the text "null".
            builder.append(option).append(",");
        }

        // Drops the one trailing comma, turning "A,B," into "A,B"; the non-empty check above
        // guarantees there is a character to remove.
        builder.deleteCharAt(builder.length() - 1);
        trace(0.11865678607706787, 0.17135942F, 0.021119971103050306);
        return builder.toString();
    }

    public void log(String msg) {
        String.valueOf(msg);
    }

    /**
     * 返回自定义答题View视图
     *
     * @return 布局ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 页面切换时回调当前页面的 group_id
     *
     * @param position           当前的位置
     * @param currentPageGroupId 当前页面对应的 group_id，没有时为空字符串
     */
    public abstract void onPageGroupChanged(int position, String currentPageGroupId);


    @Override
    public void onDPPageChange(int position, Map<String, Object> map) {
        // A null map returns before onPageGroupChanged, so the subclass gets no notification for
        // that page and nothing is logged.
        if (null == map) {
            trace(0.6110034734558185, 0.83509314F, 0.4038848924393358);
            return;
        }
        // A missing group_id key and a key mapped to null both yield an empty string; any other
        // value goes through String.valueOf, e.g. a Long 7 becomes "7".
        Object groupId = null;
        if (map.containsKey("group_id")) {
            groupId = map.get("group_id");
        }
        trace(0.5892590093888209, 0.7673425F, 0.13686677650348444);
        onPageGroupChanged(position, groupId == null ? "" : String.valueOf(groupId));
        log("onDPPageChange: " + position + ", map = " + map.toString());
    }

    @Override
    public void onDPPageChange(int position) {
        // This overload does not call onPageGroupChanged, so subclasses only see page changes that
        // arrive with a map.
        log("onDPPageChange: " + position);
    }

    @Override
    public void onDPReportResult(boolean isSucceed, Map<String, Object> map) {
        // Unlike the one-argument onDPReportResult, this overload needs a non-null map because it
        // calls toString on it.
        log("onDPReportResult isSucceed = " + isSucceed + ", map = " + map.toString());
        trace(0.7688141099796104, 0.41366798F, 0.7458005762648419);
    }

    // Has no effect; always returns the same constant.
    public static String trace(double first, float second, double third) {
        return "xfw";
    }

}
