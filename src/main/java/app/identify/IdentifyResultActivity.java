/*
 * Shows the outcome of an image or car recognition: the best match's name, picture and
 * description, plus a three-column grid of the remaining matches. initView reads the recognition
 * type from the intent and aborts on -1. Otherwise it binds views, clones their constraint sets,
 * wires click handlers and runs init. init pulls the stored result from ObjectStore, splits it
 * into the top item and the rest, and fills the screen. Tapping pictures or descriptions opens a
 * reused image or description dialog. The back and re-identify buttons both report the close to
 * IdentifyManager before finishing.
 */
package app.identify;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.ui.base.BaseActivity;
import com.recognition.identify.R;
import com.recognition.identify.bean.IdentifyResultItem;
import com.recognition.identify.bean.response.CarIdentifyResult;
import com.recognition.identify.bean.response.ImageIdentifyResult;
import app.ui.decoration.GridSpacingItemDecoration;
import com.recognition.identify.ui.identify.dialog.ImageDialog;
import com.recognition.identify.ui.identify.dialog.DescDialog;
import com.recognition.identify.ui.identify.adapter.SimilarAdapter;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import app.util7.ObjectStore;

import app.history.IdentifyManager;

import adcallback.AdCallback;

import com.bumptech.glide.request.RequestOptions;

import admanager.AdManager;

import adrequest.AdRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果
 */
public class IdentifyResultActivity extends BaseActivity {
    private static final String TAG = IdentifyResultActivity.class.getSimpleName();

    /**
     * Recognition type from the "IDENTIFY_TYPE" extra: -1 means missing and closes the screen, and
     * 6 selects the car result. Values 3 to 6 pick ad positions, and every other value reads the
     * image result.
     */
    private int identityType = -1;

    private ConstraintLayout
            mRootLayout,
            mContentLayout;

    private ImageView
            ivBack, //返回按钮
            ivResult; // 识别结果图片
    private TextView
            tvResultName, //识别结果名称
            tvResultDesc,//识别结果描述
            tvSimilarityPic,//相似图标题
            tvReIdentify; //重新识别按钮
    //相似图片的适配器
    private SimilarAdapter similarAdapter;
    private RecyclerView rvSimilar;//相似图片

    private ImageIdentifyResult identifyResult;
    private CarIdentifyResult carResult;

    private String resultName;
    private String resultDesc;
    private String resultImageUrl;
    //设置上的约束
    private ConstraintSet rootConstraints, contentConstraints;
    private DescDialog descDialog;
    private ImageDialog imageDialog; //大图弹窗

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_3;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            identityType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        if (identityType == -1) {
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //sdk23及以上 布局延伸到状态栏并使用深色状态栏图标
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        bindClickEvents();
        init();
    }

    /**
     * Must run after bindViews, because it dereferences the views and the cloned constraint sets.
     */
    private void init() {
        //广告开启时加载功能广告
        if (AdManager.getAdConfig() != null && AdManager.getAdConfig().isAdEnabled()) {
            loadFunctionAd();
        }
        //返回按钮避开状态栏
        rootConstraints.setMargin(ivBack.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(12));
        rootConstraints.applyTo(mRootLayout);

        //相似图列表
        rvSimilar.setLayoutManager(new GridLayoutManager(this, 3));
        rvSimilar.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(10), 3, false));
        similarAdapter = new SimilarAdapter(this);
        similarAdapter.setOnItemClickListener(new SimilarAdapter.OnItemClickListener() {
            @Override
            public void onImageClick(String url) {
                if (!StringUtils.isEmpty(url)) {
                    showImageDialog(url);
                }
            }

            @Override
            public void onDescClick(String name, String desc) {
                if (!StringUtils.isEmpty(desc)) {
                    showDescDialog(name, desc);
                }
            }
        });
        rvSimilar.setAdapter(similarAdapter);

        int type = identityType;

        //获取结果
        if (type == 6) {
            Object carResultObj = ObjectStore.getInstance().get("IDENTIFY_CAR_DATA");
            if (carResultObj instanceof CarIdentifyResult) {
                carResult = (CarIdentifyResult) carResultObj;

            }
        } else {
            Object identityResultObj = ObjectStore.getInstance().get("IDENTIFY_IMG_DATA");
            if (identityResultObj instanceof ImageIdentifyResult) {
                identifyResult = (ImageIdentifyResult) identityResultObj;
            }
        }

        // The first result becomes the main item and the rest feed the grid: for results [A, B,
        // C], item is A and dataList is the sublist view [B, C], while a one-entry list gives an
        // empty grid.
        List<IdentifyResultItem> dataList = new ArrayList<>();
        IdentifyResultItem item = null;
        if (type == 6) {
            if (carResult != null && carResult.getResult() != null && carResult.getResult().size() > 0) {
                item = carResult.getResult().get(0);
                dataList = carResult.getResult().subList(1, carResult.getResult().size());
            }
        } else {
            if (identifyResult != null && identifyResult.getResult() != null && identifyResult.getResult().size() > 0) {
                item = identifyResult.getResult().get(0);
                dataList = identifyResult.getResult().subList(1, identifyResult.getResult().size());
            }
        }
        // Without a top item or its baike info, the name, image URL and description stay null,
        // which leads to the empty name and the "no detail" text.
        if (item != null) {
            resultName = item.getName();
            if (item.getBaike_info() != null) {
                resultImageUrl = item.getBaike_info().getImage_url();
                resultDesc = item.getBaike_info().getDescription();
            }
        }
        tvResultName.setText(resultName);
        //结果描述
        tvResultDesc.post(() -> bindDetailText());
        //结果图片
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.pub_identify_4_img_default_cover_2).build();
        if (!StringUtils.isEmpty(resultImageUrl)) {
            Glide.with(this).options(options).load(resultImageUrl).into(ivResult);
        } else {
            Glide.with(this).options(options).placeholder(R.drawable.pub_identify_4_img_default_cover_2).into(ivResult);
        }
        // An empty similar list hides the "similar pictures" title as INVISIBLE, so the title
        // still keeps its space in the layout.
        if (dataList.size() > 0) {
            if (similarAdapter != null) {
                similarAdapter.setData(dataList);
            }
        } else {
            contentConstraints_setVisibility();
        }
    }

    /*
     *   相似图为空时隐藏相似图标题
     */
    private void contentConstraints_setVisibility() {
        contentConstraints.setVisibility(tvSimilarityPic.getId(), View.INVISIBLE);
        contentConstraints.applyTo(mContentLayout);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickEvents() {
        //返回
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());
        //识别结果图片
        QfqFunctionUtil.setClickEvent(ivResult, () -> onResultImageClick());

        //重新识别
        QfqFunctionUtil.setClickEvent(tvReIdentify, () -> onReIdentifyClick());
    }

    /**
     * 处理返回点击事件
     */
    private void onBackClick() {
        finishWithReport();
    }

    /**
     * 查看识别结果图片
     */
    private void onResultImageClick() {
        if (!StringUtils.isEmpty(resultImageUrl)) {
            showImageDialog(resultImageUrl);
        }
    }

    /**
     * 处理重新识别按钮点击事件
     */
    private void onReIdentifyClick() {
        finishWithReport();
    }

    /**
     * 显示大图
     */
    private void showImageDialog(String url) {
        // The dialog is created once and reused; isAdded stops a second show while it is already
        // attached, and the destroyed check skips showing during teardown.
        if (imageDialog == null) {
            imageDialog = new ImageDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !imageDialog.isAdded()) {
            imageDialog.show(getSupportFragmentManager(), "identifyImgResult", url);
        }
    }

    /**
     * 显示描述
     */
    private void showDescDialog(String name, String desc) {
        // Same reuse and guard rules as the image dialog, with the name and description passed in.
        if (descDialog == null) {
            descDialog = new DescDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !descDialog.isAdded()) {
            descDialog.show(getSupportFragmentManager(), "identifyDesc", name, desc);
        }
    }

    /**
     * Shared by the back and re-identify buttons, so both report the close for the current type
     * before ending the screen.
     */
    private void finishWithReport() {
        IdentifyManager.getInstance().reportClose(this, identityType);
        finish();
    }

    private void bindViews() {
        mRootLayout = findViewById(R.id.cl_parent);
        ivBack = findViewById(R.id.iv_back);
        ivResult = findViewById(R.id.iv_result);
        tvResultName = findViewById(R.id.tv_result_name);
        tvResultDesc = findViewById(R.id.tv_result_desc);
        rvSimilar = findViewById(R.id.rv_similar);
        tvReIdentify = findViewById(R.id.tv_re_identify);
        mContentLayout = findViewById(R.id.cl_content);
        tvSimilarityPic = findViewById(R.id.tv_similarity_pic);
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(mContentLayout);
        rootConstraints = new ConstraintSet();
        rootConstraints.clone(mRootLayout);
    }

    /**
     * 加载广告
     */
    private void loadFunctionAd() {
        // Maps the type to an ad position: 3 fruits and vegetables, 4 plants, 5 animals, 6 cars;
        // any other type leaves it null and returns without loading.
        String position = null;
        switch (identityType) {
            case 3: {//果蔬
                position = "fruits_function_interaction";
                break;
            }
            case 4: {//植物
                position = "plant_function_interaction";
                break;
            }
            case 5: {//动物
                position = "animal_function_interaction";
                break;
            }
            case 6: {//汽车
                position = "car_function_interaction";
                break;
            }
        }
        if (StringUtils.isEmpty(position)) {
            return;
        }
        AdRequest request = new AdRequest(this);
        request.setPosition(position);
        // The callback passed is AdCallback.NONE, and the result of the load is not handled in
        // this class.
        AdManager.getAdApi().loadAd(request, AdCallback.NONE);
    }

    @Override
    public boolean isTransparentStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }


    /**
     * Falls back to the "no detail" string for an empty description; any exception while binding
     * is printed and leaves the text as it was.
     */
    private void bindDetailText() {
        try {
            if (StringUtils.isEmpty(resultDesc)) {
                tvResultDesc.setText(getResources().getString(R.string.pub_identify_not_detail_content));
            } else {
                bindDescription(tvResultDesc, resultDesc, getResources().getString(R.string.pub_identify_detail));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindDescription(final TextView textView, final String content, @Nullable final String descText) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Allows about 3.55 lines of text: a 300px-wide view gives 1065px, and the content is cut
        // with an ellipsis at the end to fit that width.
        int descriptionWidth = (int) (tvResultDesc.getMeasuredWidth() * 3.55);
        // Three spaces separate the summary from the clickable label.
        String summary = (String) TextUtils.ellipsize(content, textView.getPaint(), descriptionWidth, TextUtils.TruncateAt.END) + "   ";
        boolean emptyDesc = TextUtils.isEmpty(descText);
        String text = emptyDesc ? summary : summary + descText;
        SpannableString spannableString = new SpannableString(text);
        if (!emptyDesc) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    showDescDialog(resultName, resultDesc);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.pub_identify_ff2795ff)); // 设置颜色
                    ds.setAntiAlias(true);
                    ds.setUnderlineText(false);
                }
            };
            // The span covers only the appended label: a 9-character summary with a 4-character
            // label spans indices 9 to 13.
            spannableString.setSpan(clickableSpan, summary.length(), text.length(), 0);
            // LinkMovementMethod is needed for ClickableSpan taps to be delivered; the transparent
            // highlight below hides the press colour.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(spannableString);
    }


    @Override
    public void onDestroy() {
        // Runs on every destruction, including the early finish when the type is missing, so
        // resultClosed is set to true in every case.
        IdentifyManager.getInstance().resultClosed.setValue(true);
        super.onDestroy();

    }

}
