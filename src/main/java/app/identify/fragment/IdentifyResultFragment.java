/*
 * Shows one recognition result: name, similarity score, year, colour and optional encyclopedia
 * ("baike") image, description and link. newInstance packs type, result item and colour into
 * arguments. onCreateView looks up views and clones the layout constraints, binds clicks, then
 * reads the arguments and fills the views. Visibility is changed on a shared ConstraintSet and
 * applied to the content layout, so initViews must run before readArguments and updateViews. Type
 * 6 keeps the car group, and type 3 keeps the baike views hidden. The similarity icon opens a tip
 * dialog, and both baike views open the stored link in a browser.
 */
package app.identify.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import com.app.base.ui.fragment.BaseFragment;
import com.app.recognition.R;
import app.weather.data.FruitItem;
import app.tip.dialog.SimilarityTipDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果详情页面
 */
public class IdentifyResultFragment extends BaseFragment {

    // 顶部布局
    private ImageView smallIcon;
    private TextView nameView;
    private TextView similarityValue;
    private ImageView similarityIcon;
    private TextView colorValue;
    private TextView yearView;
    private Group carGroup;

    // 百科布局
    private ConstraintLayout contentLayout;
    private ImageView baikeIcon;
    private TextView contentView;
    private TextView baikeContentView;
    private ConstraintSet constraints;

    // 当前识别的类型（6 为车辆识别）
    private int identifyType;
    // 结果 bean 文字信息
    private FruitItem resultBean;
    // 车辆 颜色
    private String color;
    // 百科跳转地址
    private String baikeUrl;

    private SimilarityTipDialog similarityTipDialog;

    /**
     * The keys written here must match the ones readArguments reads back, or the fields keep their
     * defaults.
     */
    public static IdentifyResultFragment newInstance(int identifyType, FruitItem resultBean, String color) {
        Bundle args = new Bundle();
        IdentifyResultFragment fragment = new IdentifyResultFragment();
        args.putInt("IDENTIFY_TYPE", identifyType);
        args.putString("color", color);
        args.putSerializable("resultBean", resultBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindClickEvents();
        readArguments();
    }

    // 绑定点击事件
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(similarityIcon, () -> showSimilarityTip());
        QfqFunctionUtil.setClickEvent(baikeIcon, () -> onBaikeIconClicked());
        QfqFunctionUtil.setClickEvent(baikeContentView, () -> onBaikeContentClicked());
    }

    // 显示相似度提示
    private void showSimilarityTip() {
        // One dialog instance is reused; the isAdded check stops a second show while it is already
        // up, and the isDestroyed check skips showing after the child manager is torn down.
        if (similarityTipDialog == null) {
            similarityTipDialog = new SimilarityTipDialog();
        }
        if (!getChildFragmentManager().isDestroyed() && !similarityTipDialog.isAdded()) {
            similarityTipDialog.show(getChildFragmentManager(), "similarityTip");
        }
    }

    private void readArguments() {
        if (getArguments() != null) {
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            resultBean = (FruitItem) getArguments().getSerializable("resultBean");
            color = getArguments().getString("color");
        }
        // Without arguments identifyType stays 0, so the car group is hidden as well.
        if (identifyType != 6) {
            constraints.setVisibility(carGroup.getId(), View.GONE);
        }
        // Type 3 hides the baike views here, and updateViews keeps them hidden.
        if (identifyType == 3) {
            constraints.setVisibility(baikeIcon.getId(), View.GONE);
            constraints.setVisibility(smallIcon.getId(), View.GONE);
            constraints.setVisibility(baikeContentView.getId(), View.GONE);
        }
        // Applies the type-based visibility even when resultBean is null and updateViews returns
        // early.
        constraints.applyTo(contentLayout);
        updateViews();
    }

    // 更新界面
    private void updateViews() {
        // With no result the views keep their layout defaults and no baike visibility is changed.
        if (resultBean == null) {
            return;
        }
        // 名称
        if (!StringUtils.isEmpty(resultBean.getName())) {
            nameView.setText(resultBean.getName());
        }
        // 相似度
        String pt = formatScore(resultBean.getScore());
        if (!StringUtils.isEmpty(pt)) {
            similarityValue.setText(pt);
        }
        // 年份
        if (!StringUtils.isEmpty(resultBean.getYear())) {
            yearView.setText(resultBean.getYear());
        } else {
            yearView.setText(getResources().getString(R.string.pub_identify_no_year_info));
        }
        // 颜色
        if (!StringUtils.isEmpty(color)) {
            colorValue.setText(color);
        } else {
            colorValue.setText(getResources().getString(R.string.pub_identify_no_color_info));
        }
        // 百科信息显示或隐藏
        if (resultBean.getBaike_info() != null) {
            if (!StringUtils.isEmpty(resultBean.getBaike_info().getBaike_url())) {
                // baikeUrl is set only from a non-empty URL, so openBaikeUrl does nothing when the
                // result has none.
                baikeUrl = resultBean.getBaike_info().getBaike_url();
                constraints.setVisibility(baikeIcon.getId(), identifyType == 3 ? View.GONE : View.VISIBLE);
                constraints.setVisibility(baikeContentView.getId(), identifyType == 3 ? View.GONE : View.VISIBLE);
            } else {
                constraints.setVisibility(baikeIcon.getId(), View.GONE);
                constraints.setVisibility(baikeContentView.getId(), View.GONE);
            }
            if (!StringUtils.isEmpty(resultBean.getBaike_info().getImage_url())) {
                Glide.with(getContext())
                        .load(resultBean.getBaike_info().getImage_url())
                        .into(smallIcon);
                constraints.setVisibility(smallIcon.getId(), identifyType == 3 ? View.GONE : View.VISIBLE);
            } else {
                constraints.setVisibility(smallIcon.getId(), View.GONE);
            }
            if (!StringUtils.isEmpty(resultBean.getBaike_info().getDescription())) {
                contentView.setText(resultBean.getBaike_info().getDescription());
            }
        } else {
            constraints.setVisibility(smallIcon.getId(), View.GONE);
            constraints.setVisibility(baikeIcon.getId(), View.GONE);
            constraints.setVisibility(baikeContentView.getId(), View.GONE);
        }
        // Commits every visibility change made above in one pass.
        constraints.applyTo(contentLayout);
    }

    // 初始化 View
    private void initViews() {
        smallIcon = findViewById(R.id.iv_small_icon);
        nameView = findViewById(R.id.tv_name);
        similarityValue = findViewById(R.id.tv_similarity_value);
        similarityIcon = findViewById(R.id.iv_similarity_icon);
        colorValue = findViewById(R.id.tv_color_value);
        yearView = findViewById(R.id.tv_year_value);
        carGroup = findViewById(R.id.car_group);
        baikeIcon = findViewById(R.id.iv_baike_icon);
        contentView = findViewById(R.id.tv_content);
        baikeContentView = findViewById(R.id.tv_baike_content);
        contentLayout = findViewById(R.id.cl_content);
        // The clone takes the layout's current constraints as the base, so each applyTo changes
        // only the visibilities set on this copy.
        constraints = new ConstraintSet();
        constraints.clone(contentLayout);
    }

    //相似度格式化
    private String formatScore(double score) {
        // The score is multiplied by 100 as a double, then rounded half-up to two decimals;
        // toPlainString keeps the two decimals, for example "7.00%".
        BigDecimal bd = new BigDecimal(score * 100);
        bd = bd.setScale(2, RoundingMode.HALF_UP);
        return bd.toPlainString() + "%";
    }

    // 点击百科跳转图片
    private void onBaikeIconClicked() {
        openBaikeUrl();
    }

    // 百科跳转
    private void openBaikeUrl() {
        if (!StringUtils.isEmpty(baikeUrl)) {
            Uri uri = Uri.parse(baikeUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    // 点击百科文字标题
    private void onBaikeContentClicked() {
        openBaikeUrl();
    }

}
