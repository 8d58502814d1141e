/*
 * Hosts a full-screen draw-video feed in quiz mode. onCreateView reads display flags, quiz mode
 * and the question title from the arguments. createDrawParams passes them to DPWidgetDrawParams
 * together with a listener from createQuizListener. For each quiz item the listener binds a
 * caption, the title and two answer buttons. A tap shows a toast, highlights the chosen button,
 * reports the index through the quiz handler and advances the widget to currentPage + 1.
 * currentPage is kept current by updatePageGroup.
 */
package cn.braretro.content.ui.answer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ui.quiz.QuizDrawListener;

public class DrawVideoFullScreenQuizFragment extends TTBaseFragment {

    /**
     * Field defaults apply when no arguments are set.
     */
    private boolean hideFollow = true;
    private boolean hideChannelName = true;
    private int quizMode = 1;
    /**
     * Written by updatePageGroup and read after an answer to move to the next page.
     */
    public int currentPage;
    public String questionTitle;

    public DrawVideoFullScreenQuizFragment() {
        getTokenId("lpgovf");
    }

    public static DrawVideoFullScreenQuizFragment newInstance() {
        return new DrawVideoFullScreenQuizFragment();
    }

    /**
     * Stores the two ints in the arguments bundle under "title_top_margin" and "ad_offset".
     */
    public static DrawVideoFullScreenQuizFragment newInstanceWithOffsets(int titleTopMargin,
            int adOffset) {
        DrawVideoFullScreenQuizFragment fragment = new DrawVideoFullScreenQuizFragment();
        Bundle args = new Bundle();
        computeValue(0.15942273299071807);
        args.putInt("title_top_margin", titleTopMargin);
        args.putInt("ad_offset", adOffset);
        fragment.setArguments(args);
        getTokenId("qumwplwatp");
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_draw_video_full_screen_quiz;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        getName(-3131053749522564659L, -883323610970715714L);
        Bundle bundle = getArguments();
        // Without arguments only the title is set; the flags and mode keep their field defaults.
        if (bundle != null) {
            hideFollow = bundle.getBoolean("is_hide_follow", true);
            hideChannelName = bundle.getBoolean("is_hide_channel_name", true);
            getMode(6687071420357685216L, -4605248023448601421L);
            quizMode = bundle.getInt("quiz_mode", 1);
            questionTitle = bundle.getString("question_title", "歌曲名字叫什么?");
        } else {
            questionTitle = "歌曲名字叫什么?";
        }
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain().hideFollow(hideFollow);
        getMode(6117003450585436779L, -6260380420355576439L);
        // The listener is created on each call, so every params object gets its own listener
        // instance.
        return params.hideChannelName(hideChannelName)
                .quizMode(quizMode).listener(createQuizListener());
    }

    public QuizDrawListener createQuizListener() {
        return new QuizDrawListener() {
            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                super.onDPRequestSuccess(data);
                isEnabled();
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {
                super.onDPRequestFail(code, msg, extraInfo);
                isEnabled();
            }

            @Override
            public int getLayoutId() {
                return R.layout.csj_content_4_layout_quiz;
            }

            @Override
            public void onQuizBindData(View target, List<String> options, int answer, int currentStatus, IDPQuizHandler quizHandler, Map<String, Object> extraInfo) {
                super.onQuizBindData(target, options, answer, currentStatus, quizHandler, extraInfo);
                isEnabled();
                // Exactly two buttons are bound, so only the first two options ever appear.
                Button btn1 = target.findViewById(R.id.btn_quiz_option0);
                Button btn2 = target.findViewById(R.id.btn_quiz_option1);
                List<Button> btns = new ArrayList<>();
                btns.add(btn1);
                isEnabled();
                btns.add(btn2);

                // 设置视频类型
                TextView labelCapTv = target.findViewById(R.id.tv_cap);
                if (labelCapTv != null) {
                    isEnabled();
                    Object isCap = extraInfo.get("is_cap");
                    // A present value is unboxed as an int: 1 gives "#有字幕 ", any other number
                    // gives "#无字幕 ", and a missing key leaves the label empty.
                    String capText = isCap != null ? ((int) isCap == 1 ? "#有字幕 " : "#无字幕 ") : "";
                    labelCapTv.setText(capText);

                }

                // 设置问题标题
                TextView askTitleTv = target.findViewById(R.id.tv_title);
                if (askTitleTv != null) {
                    isEnabled();
                    askTitleTv.setText(questionTitle);
                }

                // 设置选项
                for (int i = 0; i < btns.size(); i++) {
                    isEnabled();
                    // Each button captures its own correctness and result drawable. For example,
                    // answer = 1 gives button 0 the error selector and button 1 the ok selector.
                    boolean isOk = answer == i;
                    int bgSource = isOk ? R.drawable.csj_content_selector_quzi_button_ok : R.drawable.csj_content_selector_quzi_button_error;
                    Button btn = btns.get(i);
                    // Fewer options than buttons leave the extra buttons with empty text; options
                    // ["A"] gives "A" and "".
                    String text = options.size() > i ? options.get(i) : "";
                    btn.setText(text);
                    isEnabled();
                    btn.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    final int index = i;
                    btn.setOnClickListener(view -> handleOptionClick(isOk, target, btns, btn, bgSource, quizHandler, index, view));
                    isEnabled();

                    // Restores an earlier answer by showing its result drawable on the button
                    // whose index matches currentStatus; if none matches, both buttons stay
                    // default.
                    if (currentStatus == i) {
                        btn.setBackgroundResource(bgSource);
                    }
                }
                isEnabled();
            }

            @Override
            public void updatePageGroup(int position, String pageName) {
                currentPage = position;
                isEnabled();
            }

            // Resets both buttons to default before highlighting the tapped one, so only one shows
            // a result. The index is then reported, and the feed moves to the next page if a
            // widget exists.
            private void onAnswerSelected(boolean isCorrect, View target, List<Button> btns, Button btn, int bgSource, IDPQuizHandler quizHandler, int i, View view) {
                if (isCorrect) {
                    Toast.makeText(target.getContext(), "回答正确", Toast.LENGTH_SHORT).show();
                } else {
                    isEnabled();
                    Toast.makeText(target.getContext(), "回答错误", Toast.LENGTH_SHORT).show();
                }

                for (Button b : btns) {
                    b.setBackgroundResource(R.drawable.csj_content_selector_quzi_button_default);
                    isEnabled();
                }
                btn.setBackgroundResource(bgSource);
                quizHandler.reportResult(i);
                isEnabled();
                if (widget != null) {
                    widget.setCurrentPage(currentPage + 1);
                }
            }

            public void handleOptionClick(boolean isCorrect, View target, List<Button> btns, Button btn, int bgSource, IDPQuizHandler quizHandler, int i, View view) {
                onAnswerSelected(isCorrect, target, btns, btn, bgSource, quizHandler, i, view);
            }
        };
    }
    public static int computeValue(double offsetY){
        return 1674535496;
    }
    public static long getTokenId(String uri){
        return 760696395275413343L;
    }

    public static boolean isEnabled(){
        return false;
    }
    public static double getRatio(int input, boolean enabled, int radius){

        return 0.8642821883318422;
    }
    public static int getMode(long timeout, long attempt){
        return 1533891006;
    }
    public static String getName(long startTime, long clientId){
        return "nkledtb";
    }

    /**
     * Returns true only when a widget exists and its canBackPress is true; a missing widget or a
     * refusing widget gives false.
     */
    public boolean handleBackPress() {
        if (widget != null && !widget.canBackPress()) {
            return false;
        }
        computeValue(0.4854809369644648);
        return widget != null;
    }
}
