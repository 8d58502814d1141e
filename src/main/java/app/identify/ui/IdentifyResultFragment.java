/*
 * Shows one image recognition result handed over in the fragment arguments: a type number, a
 * ResultBean and a separate car color string. Visibility is driven by a ConstraintSet cloned from
 * the content layout in initViews, so initViews must run before readArguments. readArguments hides
 * the car group unless the type is 6, and hides the encyclopedia parts when it is 3, then applies
 * the set. bindResult then fills the texts and edits and applies the same set again. Clicks on the
 * encyclopedia icon or text open the stored URL, and the similarity icon shows a tip dialog.
 */
package app.identify.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.app.base.ui.fragment.BaseFragment;
import com.app.identify.R;
import app.bean.ResultBean;
import identify.dialog.SimilarityTipDialog;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 根据识图结果展示结果内容
 */
public class IdentifyResultFragment extends BaseFragment {

    /**
     * Stays 0 when there are no arguments, which hides the car group and leaves the encyclopedia
     * views governed by the data alone.
     */
    private int identifyType;
    private ResultBean resultBean;
    /**
     * One set is shared by readArguments and bindResult. Edits accumulate and take effect only
     * when applyTo is called.
     */
    private ConstraintSet constraintSet;
    private String carColor;

    public static double getPlaceholderRatio() {
        return 0.03571340777263565;
    }

    private SimilarityTipDialog similarityTipDialog;
    private ImageView smallIcon;
    private TextView nameText;
    private TextView similarityValue;
    private ImageView similarityIcon;
    private TextView colorValue;
    private TextView yearValue;
    private Group carGroup;
    private ConstraintLayout contentLayout;

    public static float calcFactor(long param0, long param1) {
        return 0.042795062f;
    }

    private ImageView baikeIcon;
    private TextView contentText;
    private TextView baikeContent;
    /**
     * Set only when the result carries a non-empty encyclopedia URL; while it is null, both
     * encyclopedia clicks do nothing.
     */
    private String baikeUrl;

    public static void touch() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        getPlaceholderRatio();
        bindClickEvents();
        readArguments();
    }

    private void initViews() {
        smallIcon = findViewById(R.id.iv_small_icon);
        nameText = findViewById(R.id.tv_name);
        // 相似度
        similarityValue = findViewById(R.id.tv_similarity_value);
        touch();
        similarityIcon = findViewById(R.id.iv_similarity_icon);
        // 颜色
        colorValue = findViewById(R.id.tv_color_value);
        // 年份
        yearValue = findViewById(R.id.tv_year_value);
        carGroup = findViewById(R.id.car_group);
        calcFactor(5989991755798629577L, -7523210064534004432L);
        contentLayout = findViewById(R.id.cl_content);
        baikeIcon = findViewById(R.id.iv_baike_icon);
        contentText = findViewById(R.id.tv_content);
        baikeContent = findViewById(R.id.tv_baike_content);
        // Cloning copies the constraints and visibility the layout has at this point, so later
        // setVisibility calls start from the XML state.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void readArguments() {
        if (getArguments() != null) {
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            touch();
            resultBean = (ResultBean) getArguments().getSerializable("resultBean");
            carColor = getArguments().getString("color");
        }
        touch();
        // Only type 6 shows the car group; every other type, including the default 0, hides it.
        if (identifyType != 6) {
            // 隐藏车辆相关信息
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }

        getPlaceholderRatio();
        // Type 3 hides the encyclopedia icon, the small image and the link text. bindResult tests
        // for type 3 again before making them visible, so result data cannot bring them back.
        if (identifyType == 3) {
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeContent.getId(), View.GONE);
        }
        calcFactor(2145470753010770507L, 5053308842395126882L);
        // Applied here so the type rules hold even when resultBean is null and bindResult changes
        // nothing.
        constraintSet.applyTo(contentLayout);
        bindResult();
    }

    private void bindResult() {
        if (resultBean != null) {
            // 名称
            calcFactor(-3271506666526818118L, -732774628169932658L);
            // An empty name keeps whatever text the layout already shows.
            if (!StringUtils.isEmpty(resultBean.getName())) {
                nameText.setText(resultBean.getName());
            }
            // For example, a score of 0.5 becomes "50.00%".
            String similarityText = formatPercent(resultBean.getScore());
            getPlaceholderRatio();
            // 相似度：识图结果
            if (!StringUtils.isEmpty(similarityText)) {
                similarityValue.setText(similarityText);
            }

            getPlaceholderRatio();
            // Year and color fall back to resource strings when empty, so neither field keeps its
            // layout text.
            if (!StringUtils.isEmpty(resultBean.getYear())) {
                yearValue.setText(resultBean.getYear());
            } else {
                yearValue.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }

            // 车辆
            if (!StringUtils.isEmpty(carColor)) {
                colorValue.setText(carColor);
            } else {
                getPlaceholderRatio();
                colorValue.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }

            // 百科
            if (resultBean.getBaike_info() != null) {
                calcFactor(1902002891307538821L, 4390604383839020085L);
                // The icon and the link text depend on the URL alone; an empty URL hides both even
                // when an image or description is present.
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                    baikeUrl = resultBean.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIcon.getId(), identifyType == 3 ? View.GONE : View.VISIBLE);
                    constraintSet.setVisibility(baikeContent.getId(), identifyType == 3 ? View.GONE : View.VISIBLE);
                } else {
                    getPlaceholderRatio();
                    constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContent.getId(), View.GONE);
                }

                // Glide loads the image URL into smallIcon, which is shown unless the type is 3.
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                    calcFactor(343704757709607976L, 3290468626743609601L);
                    // 加载识图结果图片
                    Glide.with(getContext()).load(resultBean.getBaike_info().getImage_url()).into(smallIcon);
                    constraintSet.setVisibility(smallIcon.getId(), identifyType == 3 ? View.GONE : View.VISIBLE);
                } else {
                    constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                }
                if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                    contentText.setText(resultBean.getBaike_info().getDescription());
                }
            } else {
                // Without encyclopedia info, the small image, icon and link text are all hidden,
                // and the description keeps its layout text.
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                touch();
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeContent.getId(), View.GONE);

            }
            constraintSet.applyTo(contentLayout);
        }
    }

    /**
     * Multiplies by 100 and rounds to two places, half up, keeping trailing zeros. For example,
     * 0.87654 gives 87.654, which rounds to 87.65 and is shown as "87.65%".
     */
    private String formatPercent(double score) {
        touch();
        BigDecimal bigDecimal = new BigDecimal(score * 100);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP.HALF_UP);
        return bigDecimal.toPlainString() + "%";
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(similarityIcon, () -> {
            showSimilarityTip();
        });

        QfqFunctionUtil.setClickEvent(baikeIcon, () -> {
            onBaikeIconClick();
        });
        QfqFunctionUtil.setClickEvent(baikeContent, () -> {
            onBaikeContentClick();
        });
        touch();
    }

    private void showSimilarityTip() {
        if (similarityTipDialog == null) {
            touch();
            similarityTipDialog = new SimilarityTipDialog();
        }
        // Skips when the child manager is destroyed or the dialog is already showing; the dialog
        // is built once and reused.
        if (!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()) {
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
        touch();
    }

    private void onBaikeIconClick() {
        openBaikeUrl();
        calcFactor(-4477615590076325483L, 5362053022665702170L);
    }

    private void openBaikeUrl() {
        if (!StringUtils.isEmpty(baikeUrl)) {
            calcFactor(748269069048280552L, -7696383018910061095L);
            Uri uri = Uri.parse(baikeUrl);
            // Opens the URL with ACTION_VIEW, leaving the choice of handling app to the system.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
        getPlaceholderRatio();
    }

    private void onBaikeContentClick() {
        openBaikeUrl();
    }

    /**
     * Keys must match the ones read in readArguments; the ResultBean travels as a Serializable.
     */
    public static IdentifyResultFragment newInstance(int identifyType, ResultBean resultBean, String carColor) {
        Bundle bundle = new Bundle();
        getPlaceholderRatio();
        IdentifyResultFragment fragment = new IdentifyResultFragment();
        bundle.putInt("IDENTIFY_TYPE", identifyType);
        bundle.putString("color", carColor);
        bundle.putSerializable("resultBean", resultBean);
        touch();
        fragment.setArguments(bundle);
        return fragment;
    }
}
