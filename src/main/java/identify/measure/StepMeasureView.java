/*
 * Shows a row of measurement steps in a RecyclerView with one grid column per step, plus an arrow
 * and a caption under the current step. loadSteps picks the chest or ground string set, builds
 * each caption with a coloured highlight span, hands the list to the adapter and points at step 0;
 * setFinishStep marks a step done and moves currentStep forward. The steps list and currentStep
 * are shared by these methods. Positioning runs in posted runnables: after the RecyclerView lays
 * out, the arrow is centred under the current child, then the caption's left margin is set once it
 * is measured.
 */
package identify.measure;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.common.R;
import app.model.dialog.DialogContent;
import app.measure.adapter.MeasureStepAdapter;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class StepMeasureView extends RelativeLayout {

    private static final String TAG = StepMeasureView.class.getSimpleName();

    private Context context;
    private RecyclerView recyclerView;
    private MeasureStepAdapter adapter;
    /**
     * One entry per caption, rebuilt by loadSteps; the adapter receives this same list through
     * setData.
     */
    private List<DialogContent> steps;
    /**
     * Each text array is parallel to its highlight array: loadSteps reads both at the same index,
     * so each pair must have equal length.
     */
    private int[] chestTextIds;
    private int[] groundTextIds;
    private int[] groundHighlightIds;
    private int[] chestHighlightIds;
    private TextView contentText;
    /**
     * Index of the step the arrow points to; a value equal to steps.size() means every step is
     * finished.
     */
    private int currentStep;
    private LinearLayout parentLayout;
    private ImageView arrowView;

    public StepMeasureView(Context context) {
        this(context, null);
    }

    private void setData(List<DialogContent> steps) {
        if (recyclerView != null && context != null) {
            // The span count equals the number of steps, placing every step in a single row of
            // equal-width columns.
            recyclerView.setLayoutManager(new GridLayoutManager(context, steps.size()));
            if (adapter != null) {
                adapter.setItems(steps);
            }
        }
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.pub_identify_4_layout_measure_step_view, this, true);
        recyclerView = findViewById(R.id.rv_step);

        parentLayout = findViewById(R.id.cl_parent);
        arrowView = findViewById(R.id.iv_arrow);
        contentText = findViewById(R.id.tv_step_content);
        adapter = new MeasureStepAdapter(this.context);
        recyclerView.setAdapter(adapter);
    }

    // Centers the content text on the arrow position, kept inside the parent's bounds.
    private void positionContent(int leftSpace) {
        int tvContentWidth = contentText.getMeasuredWidth();
        int parentMeasureWidth = this.getMeasuredWidth();
        int halfTvWidth = tvContentWidth / 2;
        int rightSpace = parentMeasureWidth - leftSpace;
        int tvContentLeftMargin = 0;
        // Example with parent 1000px and caption 400px: leftSpace 500 gives margin 300, centred;
        // leftSpace 150 falls to margin 0; leftSpace 900 takes the else path below.
        if (leftSpace > halfTvWidth && rightSpace > halfTvWidth) {
            tvContentLeftMargin = leftSpace - halfTvWidth;
        } else {
            if (leftSpace <= halfTvWidth) {
                tvContentLeftMargin = 0;
            } else {
                // leftCais is caption width minus right space; for leftSpace 900 it is 400 - 100 =
                // 300, and 900 - 300 = 600 puts the caption's right edge on the parent's right
                // edge.
                int leftCais = tvContentWidth - rightSpace;
                // This case holds only when the parent is no wider than the caption, and the
                // margin becomes parent width minus caption width, floored at zero.
                if (leftSpace <= leftCais) {
                    int rightCais = parentMeasureWidth - tvContentWidth;
                    tvContentLeftMargin = Math.max(rightCais, 0);
                } else {
                    tvContentLeftMargin = leftSpace - leftCais;
                }
            }
        }

        LinearLayout.LayoutParams contentLp = (LinearLayout.LayoutParams) contentText.getLayoutParams();
        contentLp.leftMargin = tvContentLeftMargin;
        contentText.setLayoutParams(contentLp);
    }

    private void alignArrowToStep() {
        try {
            // The step index is used as a child index, which relies on every step being a laid-out
            // child in the single row from setData; a missing child leaves the arrow where it was.
            View childAt = recyclerView.getChildAt(currentStep);
            if (childAt == null) return;
            int childLeft = childAt.getLeft();
            int childRight = childAt.getRight();

            int arrowWidth = arrowView.getMeasuredWidth();

            // The arrow's target is the child's horizontal centre: a child spanning 200 to 400
            // gives 300, and a 40px arrow gets left margin 280.
            int contentLeft = (int) (childLeft + (childRight - childLeft) / 2F);

            LinearLayout.LayoutParams arrowLp = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
            arrowLp.leftMargin = (int) (contentLeft - arrowWidth / 2F);
            arrowView.setLayoutParams(arrowLp);

            // The caption is positioned in a later post so its measured width reflects the text
            // just set by setCurrentStep.
            contentText.post(() -> positionContent(contentLeft));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private CharSequence buildHighlightedText(@StringRes int sourceTxt, @StringRes int highlightText) {
        String source = null;
        String highlight = null;
        if (getContext() != null) {
            source = getContext().getResources().getString(sourceTxt);
            highlight = getContext().getResources().getString(highlightText);
        }
        // Returns null when either string is empty or the highlight does not occur in the source;
        // only the first occurrence is coloured.
        if (StringUtils.isEmpty(source) || StringUtils.isEmpty(highlight)) {
            return null;
        }

        int ssi = source.indexOf(highlight);
        if (ssi == -1) {
            return null;
        }
        SpannableString spannableString = new SpannableString(source);
        spannableString.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ff4387ff)),
                ssi, ssi + highlight.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void setCurrentStep() {
        if (steps == null) return;
        // An index past the last step means all steps are done, so the arrow and caption are
        // hidden and no alignment is scheduled.
        if (currentStep >= steps.size()) {
            arrowView.setVisibility(View.INVISIBLE);
            contentText.setVisibility(View.INVISIBLE);
            return;
        }
        arrowView.setVisibility(View.VISIBLE);
        contentText.setVisibility(View.VISIBLE);
        CharSequence content = steps.get(currentStep).getContent();
        contentText.setText(content);

        // Alignment is posted so it runs after the RecyclerView has laid out its children for the
        // current data.
        recyclerView.post(() -> alignArrowToStep());
    }

    public void setFinishStep(int stepIndex) {
        if (steps != null && stepIndex < steps.size()) {
            DialogContent item = steps.get(stepIndex);
            item.setFinish(true);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // currentStep advances even when stepIndex is out of range; finishing index 2 of three
        // steps sets it to 3, which hides the arrow and caption.
        currentStep = stepIndex + 1;
        setCurrentStep();
    }

    public void loadSteps(boolean isChest) {

        if (steps == null) {
            steps = new ArrayList<>();
        }
        // The old steps are cleared and the adapter notified before the new list is built in the
        // same object.
        steps.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        int[] textStrArray = null;
        if (isChest) {
            textStrArray = chestTextIds;
        } else {
            textStrArray = groundTextIds;
        }
        if (textStrArray == null) {
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
            // The loop length comes from the text array while the matching highlight array is read
            // at the same index.
            for (int i = 0; i < textStrArray.length; i++) {
                CharSequence content = null;
                if (isChest) {
                    content = buildHighlightedText(chestTextIds[i], chestHighlightIds[i]);
                } else {
                    content = buildHighlightedText(groundTextIds[i], groundHighlightIds[i]);
                }
                steps.add(new DialogContent(content));
            }
            setData(steps);
        }
        // Each load restarts at the first step, whether or not any steps were built.
        currentStep = 0;
        setCurrentStep();
    }

    public StepMeasureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepMeasureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int chest = R.string.pub_identify_measure_step_chest;
        int bottom = R.string.pub_identify_measure_step_bottom;
        int top = R.string.pub_identify_measure_step_top;
        chestTextIds = new int[]{chest, bottom, top};

        int chestHighlight = R.string.pub_identify_measure_step_chest_highlight_key;
        int bottomHighlight = R.string.pub_identify_measure_step_bottom_highlight_key;
        int topHighlight = R.string.pub_identify_measure_step_top_highlight_key;
        chestHighlightIds = new int[]{chestHighlight, bottomHighlight, topHighlight};

        // The ground set inserts its extra step at index 1, giving four steps against the chest
        // set's three, and reuses the chest ids for the rest.
        groundTextIds = new int[]{chest,
                R.string.pub_identify_measure_step_the_ground,
                bottom, top};

        groundHighlightIds = new int[]{chestHighlight,
                R.string.pub_identify_measure_step_the_ground_highlight_key,
                bottomHighlight, topHighlight};

        currentStep = 0;
        init(context);
    }


}
