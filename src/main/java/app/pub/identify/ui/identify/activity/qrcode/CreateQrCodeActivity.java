/*
 * Builds a QR code from text handed over in ObjectStore under "CREATE_QR_CODE_CONTENT_KEY", shows
 * it, and hosts a logo picker and a content editor in one container, switched by a radio group.
 * Startup reads the stored text and closes the screen if it is empty, then wires views, listeners
 * and fragments in that order, because the later steps use the fields found in initViews. Picking
 * a logo regenerates qrBitmap with the logo embedded, and the content fragment pushes its text
 * into contentEdit. On complete, qrBitmap is parked in ObjectStore under "qrCodeImg" and
 * QrPreviewActivity is started while this screen finishes.
 */
package app.pub.identify.ui.identify.activity.qrcode;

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

import app.identify.fragment.LogoSelectFragment;
import app.identify.fragment.QrContentFragment;
import app.util7.ObjectStore;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.main.ui.base.BaseActivity;
import app.pub.identify.R;

import barcode.QrCodeUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateQrCodeActivity extends BaseActivity implements LogoSelectFragment.LogoBitmapCallback, QrContentFragment.Listener {

    private FrameLayout container;
    private ImageView backView;
    private ImageView qrView;
    private TextView completeView;
    private RadioButton logoRadio;
    private RadioButton textRadio;
    private RadioGroup typeGroup;
    private EditText contentEdit;

    private LogoSelectFragment logoFragment;
    private QrContentFragment textFragment;
    /**
     * Text encoded into every generated bitmap; set once in initAfterCreate and not reassigned
     * elsewhere in this class.
     */
    private String content;

    /**
     * Latest generated code and the bitmap openPreview hands on; updateQrCode assigns it even when
     * generation returns null, while the image view keeps its previous picture in that case.
     */
    private Bitmap qrBitmap;

    /**
     * Draws the plain code first so the screen shows a code before any logo is picked. The null
     * checks reuse fragment instances already held, and both fragments are added to the same
     * container. Checking the logo button goes through the group listener from initListeners,
     * which shows the logo fragment and hides the text one.
     */
    private void initFragments() {
        qrBitmap = QrCodeUtils.generateQrCode(content);
        qrView.setImageBitmap(qrBitmap);
        if (logoFragment == null) {
            logoFragment = new LogoSelectFragment();
        }

        if (textFragment == null) {
            textFragment = new QrContentFragment();
        }

        FragmentUtils.add(getSupportFragmentManager(), logoFragment, container.getId());
        FragmentUtils.add(getSupportFragmentManager(),textFragment,container.getId());
        logoRadio.setChecked(true);
    }

    private void initViews() {
        backView = findViewById(R.id.iv_back);
        qrView = findViewById(R.id.iv_qr_code);
        typeGroup = findViewById(R.id.rg_parent);
        container = findViewById(R.id.fl_container);
        completeView = findViewById(R.id.tv_complete);
        logoRadio = findViewById(R.id.rb_logo);
        textRadio = findViewById(R.id.rb_text);
        contentEdit = findViewById(R.id.et_content);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::exitPage);
        QfqFunctionUtil.setClickEvent(completeView, this::openPreview);
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Only the two known button ids switch fragments; the keyboard is hidden after any
                // change.
                if (checkedId == logoRadio.getId()) {
                    FragmentUtils.showHide(logoFragment, textFragment);
                } else if (checkedId == textRadio.getId()) {
                    FragmentUtils.showHide(textFragment, logoFragment);
                }
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
            }
        });
    }

    /**
     * The bitmap travels through ObjectStore, where QrPreviewActivity reads and removes it under
     * the same key. The "content" extra is attached only for non-empty text, so the preview
     * otherwise reads null. finish takes this screen off the back stack, so back from the preview
     * does not return here.
     */
    private void openPreview() {
    Intent intent = new Intent(this,QrPreviewActivity.class);
   ObjectStore.getInstance().put("qrCodeImg",qrBitmap);
   if (textFragment != null){
        String text = textFragment.getContent();
       if (!StringUtils.isEmpty(text)){
           intent.putExtra("content",text);
       }
   }

     startActivity(intent);
     finish();
    }

    private void exitPage() {
        finish();
    }

    @Override
    public void onBitmapPicked(Bitmap logo) {
        updateQrCode(logo);
    }

    /**
     * A null logo yields the plain code, so passing null drops a previously embedded logo.
     */
    public void updateQrCode(Bitmap logo) {
        if (logo != null) {
            qrBitmap = QrCodeUtils.generateQrCodeWithLogo(content, logo);
        } else {
            qrBitmap = QrCodeUtils.generateQrCode(content);
        }
        if (qrBitmap != null) {
            qrView.setImageBitmap(qrBitmap);
        }
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // The key is removed only after the emptiness check passes, so on the early finish the
        // entry stays in the store.
        Object stored =  ObjectStore.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        if (stored instanceof String){
            content = (String)stored;
        }
        if (StringUtils.isEmpty(content)){
            finish();
            return;
        }
        ObjectStore.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
        // From API 23 on, the layout extends under the status bar and the status bar icons are
        // drawn dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        initViews();
        initListeners();
        initFragments();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_create_qr_code;
    }

    /**
     * Mirrors the content fragment's text into contentEdit and ignores null. The cursor goes to
     * length minus one: for "abc" it lands at index 2, before the last character; empty text puts
     * it at 0.
     */
    @Override
    public void onTextChanged(String content) {
        if (content != null){
            contentEdit.setText(content);
            if (content.length() > 0){
                contentEdit.setSelection(content.length()-1);
            }else{
                contentEdit.setSelection(0);
            }
        }

    }

}
