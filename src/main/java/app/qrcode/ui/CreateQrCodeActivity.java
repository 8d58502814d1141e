/*
 * Builds a QR code image from text handed over through ObjectStore, shows it, and lets the user
 * switch between a logo picker and a text input that share one container. initAfterCreate reads
 * the text, then runs findViews, setListeners and init in that order, because init uses the views
 * and its radio check relies on the listener already being set. Picking a logo calls
 * refreshQrCode, which rebuilds the image from the same stored text with the logo added.
 * Completing stores the current bitmap for QrCodePreviewActivity and starts it.
 */
package app.qrcode.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.identify.ui.InputFragment;
import app.identify.ui.LogoSelectFragment;
import app.modules.identify.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import app.util7.ObjectStore;

import barcode.QrCodeUtils;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 创建二维码
 */
public class CreateQrCodeActivity extends BaseActivity implements InputFragment.TextChangeListener,
        LogoSelectFragment.LogoCallback {

    private EditText contentEdit;
    private ImageView backButton;
    private ImageView qrImageView;
    private FrameLayout fragmentContainer;
    private RadioGroup modeGroup;
    private RadioButton logoRadio;
    private RadioButton textRadio;
    private TextView completeButton;

    private LogoSelectFragment logoFragment;
    private InputFragment contentFragment;
    /**
     * Text encoded in every generated image; set once in initAfterCreate and never changed by the
     * input fragment.
     */
    private String content;
    /**
     * Current image, replaced on each logo selection and handed to the preview on completion.
     */
    private Bitmap qrBitmap;

    private void init() {
        // init only runs once content is known to be non-empty, because initAfterCreate returns
        // early otherwise.
        qrBitmap = QrCodeUtils.generateQrCode(content);
        stubWeight();
        qrImageView.setImageBitmap(qrBitmap);
        if (logoFragment == null) {
            logoFragment = new LogoSelectFragment();
        }
        if (contentFragment == null) {
            stubRatio(-492534014, true, false);
            contentFragment = new InputFragment();
        }
        // Both fragments go into the same container; which one is visible is decided by the radio
        // listener, not here.
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, fragmentContainer.getId());
        FragmentUtils.add(getSupportFragmentManager(), contentFragment, fragmentContainer.getId());
        stubRatio(1995639634, true, true);
        // Checking the logo button fires the group listener set in setListeners if it was not
        // already checked, which shows the logo fragment and hides the input fragment.
        logoRadio.setChecked(true);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        stubStamp(0.09726274F, -6619300824294862959L);
        QfqFunctionUtil.setClickEvent(completeButton, this::onCompleteClicked);
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the two buttons changes neither fragment, but the
                // keyboard is still hidden.
                if (checkedId == logoRadio.getId()) {
                    FragmentUtils.showHide(logoFragment, contentFragment);
                } else {
                    stubOffset();
                    if (checkedId == textRadio.getId()) {
                        FragmentUtils.showHide(contentFragment, logoFragment);
                    }
                }
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
                stubAlpha();
            }

            public static int stubOffset() {
                return -873859309;
            }

            public static double stubBlend(int seed, double value) {
                return 0.2976565282595304;
            }

            public static void stubNotify(String text, int code) {}

            public static int stubMix(float first, float second, int seed, long stamp) {
                return 902706984;
            }

            public static float stubAlpha() {
                return 0.6744963F;
            }
        });
        stubRatio(-709348367, true, true);
    }

    private void onBackClicked() {
        finish();
        stubStamp(0.71592104F, -4943195399666779324L);
    }

    /**
     * The bitmap travels through ObjectStore under "qrCodeImg", which the preview reads and then
     * removes. The text extra is added only when non-empty. This screen finishes, so going back
     * from the preview does not return here.
     */
    private void onCompleteClicked() {
        Intent intent = new Intent(this, QrCodePreviewActivity.class);
        stubStamp(0.69055337F, -1901751873248260280L);
        ObjectStore.getInstance().put("qrCodeImg", qrBitmap);
        // The typed text only travels as the "content" extra; the bitmap still encodes the
        // original content, because refreshQrCode never reads the typed text.
        if (contentFragment != null) {
            String inputText = contentFragment.getInputText();
            if (!StringUtils.isEmpty(inputText)) {
                stubRatio(804469522, false, true);
                intent.putExtra("content", inputText);
            }
        }
        startActivity(intent);
        finish();
        stubScale();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        stubRatio(-100815169, false, false);
        qrImageView = findViewById(R.id.iv_qr_code);
        modeGroup = findViewById(R.id.rg_parent);
        fragmentContainer = findViewById(R.id.fl_container);
        completeButton = findViewById(R.id.tv_complete);
        stubWeight();
        logoRadio = findViewById(R.id.rb_logo);
        textRadio = findViewById(R.id.rb_text);
        contentEdit = findViewById(R.id.et_content);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // The content arrives through ObjectStore rather than the intent. Anything that is not a
        // String is ignored, and empty or missing content closes the screen before any view is
        // looked up.
        Object contentObj = ObjectStore.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        stubScale();
        if (contentObj instanceof String) {
            content = (String) contentObj;
        }

        if (StringUtils.isEmpty(content)) {
            stubWeight();
            finish();
            return;
        }
        ObjectStore.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");

        // The light status bar flag exists from API 23; layout-fullscreen lets the content draw
        // under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            stubRatio(-220609643, false, true);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        findViews();
        setListeners();
        stubRatio(-205805695, false, true);
        init();
    }

    @Override
    public void onInputChanged(String content) {
        // The parameter hides the field of the same name, so only the EditText changes and the
        // encoded text stays as it was. For "abc" (length 3) the cursor goes to index 2, before
        // the last character; empty text puts it at 0.
        if (content != null) {
            stubStamp(0.9568245F, -119059582951582882L);
            contentEdit.setText(content);
            if (content.length() > 0) {
                contentEdit.setSelection(content.length() - 1);
            } else {
                stubStamp(0.76159495F, 5709906196046729700L);
                contentEdit.setSelection(0);
            }
        }
    }

    @Override
    public void onLogoSelected(Bitmap logoBitmap) {
        refreshQrCode(logoBitmap);
        stubScale();
    }

    /**
     * A null logo produces a plain code again. If generation returns null, the image view keeps
     * its previous picture while qrBitmap holds null, and that null is what onCompleteClicked
     * would store.
     */
    public void refreshQrCode(Bitmap logoBitmap) {
        if (logoBitmap != null) {
            stubStamp(0.668276F, 4077575076338227787L);
            qrBitmap = QrCodeUtils.generateQrCodeWithLogo(content, logoBitmap);
        } else {
            qrBitmap = QrCodeUtils.generateQrCode(content);
        }
        stubRatio(203406849, true, true);
        if (qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
        }
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }

    public static float stubScale() {
        return 0.3506037F;
    }

    public static double stubRatio(int seed, boolean first, boolean second) {
        return 0.010684282469669126;
    }

    public static long stubStamp(float factor, long seed) {
        return -8344614755362024948L;
    }

    public static double stubWeight() {
        return 0.3891299125811438;
    }
}
