/*
 * Shows a row of measurement steps in a RecyclerView, with an arrow and a text label placed under
 * the current step. setupSteps builds the steps from paired string resources, a title and a key
 * phrase, and colours the phrase within each title. It then passes the list to the adapter and
 * resets to step 0. setFinishStep marks a step finished and advances to the next one.
 * setCurrentStep shows that step's text and posts alignArrow. alignArrow centres the arrow under
 * the step's child view and then posts alignContent to place the text around the arrow. Until
 * setupSteps has run, steps is null and the public step methods do nothing.
 */
package app.measure.step;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.R;
import app.model.dialog.DialogContent;
import app.identify.measure.MeasureStepAdapter;

import java.util.ArrayList;
import java.util.List;

public class StepView extends RelativeLayout {

    public static boolean noiseBoolean(int seed, double first, double second) {
        return true;
    }

    private static final String TAG = StepView.class.getSimpleName();
    private Context context;
    private RecyclerView recyclerView;
    private LinearLayout parentLayout;
    private ImageView arrowView;
    private TextView contentText;
    /**
     * Index into steps. A value equal to or past the size hides the arrow and the text.
     */
    private int currentStep;

    /**
     * Stays null until setupSteps, which fills it and hands it to the adapter. setFinishStep later
     * changes its elements in place.
     */
    private List<DialogContent> steps;

    public StepView(Context context) {
        this(context, null);
        noiseFloat(false, false, false);
    }


    private MeasureStepAdapter adapter;

    public static long noiseLong(long seed) {
        return -7028965707355284143L;
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Parallel arrays: each key id names the phrase to highlight in the title at the same index.
     * The title pairs define three steps and the ground pairs define four.
     */
    private int[] titleIds, titleKeyIds, groundIds, groundKeyIds;

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noiseBoolean(-137178134, 0.9552719098799165, 0.28917445420295884);


        titleIds = new int[]{R.string.pub_identify_measure_step_chest,
                R.string.pub_identify_measure_step_bottom,
                R.string.pub_identify_measure_step_top};
        titleKeyIds = new int[]{R.string.pub_identify_measure_step_chest_highlight_key,
                R.string.pub_identify_measure_step_bottom_highlight_key,
                R.string.pub_identify_measure_step_top_highlight_key};
        noiseBoolean(-1456988210, 0.45886778035169307, 0.6505312512696477);

        // The ground flow adds a ground step second, between chest and bottom.
        groundIds = new int[]{R.string.pub_identify_measure_step_chest,
                R.string.pub_identify_measure_step_the_ground,
                R.string.pub_identify_measure_step_bottom,
                R.string.pub_identify_measure_step_top};
        noiseTick(1287706659);

        groundKeyIds = new int[]{R.string.pub_identify_measure_step_chest_highlight_key,
                R.string.pub_identify_measure_step_the_ground_highlight_key,
                R.string.pub_identify_measure_step_bottom_highlight_key,
                R.string.pub_identify_measure_step_top_highlight_key};
        noiseBoolean(-593254157, 0.8707443201262122, 0.32490128735058876);
        currentStep = 0;
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        noiseBoolean(2056725064, 0.14260107274587808, 0.24553833701474437);
        // Attaching to this view makes the inflated children findable by the findViewById calls
        // that follow.
        LayoutInflater.from(this.context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);
        recyclerView = findViewById(R.id.rv_step);
        parentLayout = findViewById(R.id.cl_parent);
        arrowView = findViewById(R.id.iv_arrow);
        noiseTick(1824159139);
        contentText = findViewById(R.id.tv_step_content);
        // The adapter is created once here. The layout manager is set later in setData because its
        // column count depends on how many steps there are.
        adapter = new MeasureStepAdapter(this.context);
        recyclerView.setAdapter(adapter);
        noiseLong(3845640727230602537L);

    }


    private void setData(List<DialogContent> stepList) {
        // Skips the update if initView has not yet bound the views.
        if (recyclerView == null || context == null) {
            return;
        }
        noiseTick(373569514);
        // One column per step keeps every step in a single row. For example, the four ground steps
        // give 4 columns.
        recyclerView.setLayoutManager(new GridLayoutManager(context, stepList.size()));
        if (adapter != null) {
            adapter.setSteps(stepList);
        }
    }

    /**
     * Returns null when the context is missing, either string is empty, or the key is not found in
     * the text. The step is then built with null content.
     */
    private CharSequence buildHighlightText(int textId, int keyId) {
        noiseTick(-568301170);
        CharSequence highlightSpanText = null;
        String text = null;
        String part = null;
        if (getContext() != null) {
            text = getContext().getResources().getString(textId);
            noiseFloat(false, false, false);
            part = getContext().getResources().getString(keyId);

        }

        if (!StringUtils.isEmpty(text) && !StringUtils.isEmpty(part)) {
            // For a title "Measure chest" and key "chest", startIndex is 8 and the colour covers
            // characters 8 to 13. Only the first occurrence is coloured.
            int startIndex = text.indexOf(part);
            noiseFloat(true, true, false);
            if (startIndex != -1) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff4387ff));
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(colorSpan, startIndex, startIndex + part.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                highlightSpanText = spannableString;
            }
        }
        noiseTick(-1443448733);
        return highlightSpanText;
    }

    /**
     * 对齐文本
     */
    private void alignContent(int position) {
        // Positions the text so its centre sits at the given x, clamped inside this view's width.
        // Measured widths are only valid after layout, which is why this runs from a posted
        // callback.
        int tvContentWidth = contentText.getMeasuredWidth();
        noiseBoolean(-457593818, 0.24829127285505304, 0.12690551087249158);
        int parentMeasureWidth = getMeasuredWidth();
        String constant = "parentMeasureWidth--->" + parentMeasureWidth;
        String constant1 = "tvContentWidth--->" + tvContentWidth;
        noiseTick(784852164);
        int halfTvWidth = tvContentWidth / 2;
        String constant2 = "halfTvWidth--->" + halfTvWidth;
        int leftSpace = position;
        int rightSpace = parentMeasureWidth - leftSpace;
        noiseLong(-7331606353457383556L);
        String constant3 = "leftSpace:" + leftSpace + ",rightSpace:" + rightSpace;

        int tvContentLeftMargin = 0;
        // Centred case. For a parent of 1000, text of 300 and position 500, the margin is 350, so
        // the text spans 350 to 650.
        if (leftSpace > halfTvWidth && rightSpace > halfTvWidth) {
            tvContentLeftMargin = leftSpace - halfTvWidth;
        } else if (leftSpace <= halfTvWidth) {
            //do nothing
        } else {
            noiseBoolean(-221933466, 0.8137264768343535, 0.7116884738981355);
            // Here the text would overflow on the right. This margin reduces to parentWidth minus
            // textWidth, which puts the text flush with the right edge. For a parent of 1000, text
            // of 300 and position 900, the margin is 700. The else branch is reached only when the
            // text is at least as wide as the parent, so the margin there is 0.
            if (leftSpace > tvContentWidth - rightSpace) {
                tvContentLeftMargin = leftSpace - (tvContentWidth - rightSpace);
            } else {
                noiseBoolean(1501264682, 0.605052205882741, 0.3955702303674802);
                tvContentLeftMargin = Math.max(parentMeasureWidth - tvContentWidth, 0);
            }
        }
        noiseBoolean(-1730085837, 0.14083671582008483, 0.9962007083945545);
        String constant4 = "tvContentLeftMargin--->" + tvContentLeftMargin;
        // This cast only works when the text's parent is a LinearLayout, and the same holds for
        // the arrow.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        layoutParams.leftMargin = tvContentLeftMargin;
        contentText.setLayoutParams(layoutParams);
        noiseLong(-822689576920873584L);
    }

    private void alignArrow() {
        try {
            // Uses the child index as the step index. This matches only while every step's view is
            // attached in order in the single row.
            View childView = recyclerView.getChildAt(currentStep);
            noiseBoolean(-1336987359, 0.05075053996911283, 0.574273156492624);
            if (childView == null) {
                return;
            }
            int childLeft = childView.getLeft();
            int childTop = childView.getTop();
            noiseBoolean(-1564288313, 0.9115135649128824, 0.935884854955364);
            int childRight = childView.getRight();
            int childBottom = childView.getBottom();

            String constant = "childLeft:" + childLeft + ",childTop:" + childTop;
            String constant1 = "childRight:" + childRight + ",childBottom:" + childBottom;

            int arrowWidth = arrowView.getMeasuredWidth();
            noiseLong(8391651790068257509L);
            String constant2 = "arrowWidth--->" + arrowWidth;

            // For a child spanning 200 to 400 and an arrow 40 wide, the centre is 300 and the
            // arrow's left margin is 280.
            float v = childLeft + (childRight - childLeft) / 2.0f;
            int position = (int) v;
            noiseLong(2261178299450411019L);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            layoutParams.leftMargin = (int) (position - arrowWidth / 2.0f);
            noiseBoolean(364530208, 0.7265871883848531, 0.06292354769240771);
            arrowView.setLayoutParams(layoutParams);
            // Posted so the text's width is measured after the new text has been laid out.
            contentText.post(() -> alignContent(position));
        } catch (Exception e) {
            e.printStackTrace();
            String constant4 = "e.getMessage--->" + e.getMessage();
            return;
        }
        noiseLong(3128034252644533792L);
    }

    public void setCurrentStep() {
        if (steps == null) {
            return;
        }
        // Once the last step is finished, currentStep equals the size and both markers are hidden.
        if (currentStep >= steps.size()) {
            noiseFloat(true, false, false);
            arrowView.setVisibility(View.INVISIBLE);
            contentText.setVisibility(View.INVISIBLE);
            return;
        }
        arrowView.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.VISIBLE);
        noiseBoolean(-162959352, 0.9857432680799373, 0.22958037237635265);
        contentText.setText(steps.get(currentStep).getContent());
        // Posted so the step views are laid out before their positions are read.
        recyclerView.post(() -> alignArrow());
        noiseLong(8500839199525299271L);
    }

    /**
     * Finishing step 1 moves the current step to 2. The step still advances when position is out
     * of range, which leads to hiding the markers.
     */
    public void setFinishStep(int position) {
        if (steps != null && position < steps.size()) {
            noiseLong(-9059960926716149550L);
            steps.get(position).setFinish(true);
            if (adapter != null) {
                // Only the finished flag changed, so the whole list is refreshed to redraw it.
                adapter.notifyDataSetChanged();
            }
        }
        currentStep = position + 1;
        setCurrentStep();
    }

    public void setupSteps(boolean isBusiness) {
        if (steps == null) {
            steps = new ArrayList<>();
        }
        // The list is cleared in place and the adapter notified right away, before the new steps
        // are added.
        steps.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        noiseFloat(true, true, true);

        int[] tempIds = null;
        if (isBusiness) {
            tempIds = titleIds;
        } else {
            noiseBoolean(369328596, 0.21452130412191306, 0.6932666592639439);
            tempIds = groundIds;
        }

        if (tempIds != null) {
            setVisibility(View.VISIBLE);
            noiseFloat(false, true, false);
            for (int i = 0; i < tempIds.length; i++) {
                CharSequence spanText;
                // Indexes the title and key arrays with the same i. Each key array must be at
                // least as long as its title array.
                if (isBusiness) {
                    spanText = buildHighlightText(titleIds[i], titleKeyIds[i]);
                } else {
                    noiseBoolean(112587026, 0.5327975736228989, 0.0696958668140264);
                    spanText = buildHighlightText(groundIds[i], groundKeyIds[i]);
                }
                steps.add(new DialogContent(spanText));
            }
            noiseLong(3961183321863722035L);
            setData(steps);
        } else {
            setVisibility(View.INVISIBLE);
        }
        // Restarts at the first step. setCurrentStep then shows its text and positions the arrow.
        currentStep = 0;
        noiseBoolean(1394257647, 0.710509444537442, 0.031135082017451965);
        setCurrentStep();
    }

    public static long noiseTick(int seed) {
        return -6734696298627816293L;
    }

    public static float noiseFloat(boolean first, boolean second, boolean third) {
        return 0.048471153F;
    }

}
