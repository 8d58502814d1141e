/*
 * Shows the fields of a scanned ID card or bank card as a list that can be copied to the clipboard
 * or followed by another scan. The kind comes from the "certificateType" Intent extra: 100 selects
 * ID card, 101 bank card, and any other value, including the -1 default, closes the screen. The
 * scan result itself travels through the ObjectStore singleton, which loadItems reads once and
 * then clears. Each card field becomes a ContentBean pairing a label with its value, and the
 * resulting list goes to CertificateResultAdapter. Continuing asks AdScanManager whether another
 * scan of that kind is allowed, then either reopens the scanner or shows a limit dialog.
 */
package app.identify.certificate;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.ui.base.BaseActivity;
import app.module.identify.bean.result.BankCardInfo;
import app.module.identify.bean.result.IdCardInfo;
import app.bean.ContentBean;
import app.measure.decor.LinearSpacingDecoration;
import identify.dialog.ReachedLimitDialog;
import app.recognition.ui.CertificateResultAdapter;
import app.module.identify.R;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.util7.ObjectStore;

import app.identify2.AdScanManager;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanResultActivity extends BaseActivity {

    private ImageView backView;
    private TextView copyButton;
    private TextView continueButton;
    private RecyclerView recyclerView;
    /**
     * Created in bindViews. loadItems needs it to exist before it runs.
     */
    private CertificateResultAdapter resultAdapter;
    private ReachedLimitDialog limitDialog;

    /**
     * 100 for ID card and 101 for bank card, as loadItems checks. It is -1 when the extra is
     * missing.
     */
    private int certificateType;
    private String[] idCardLabels;
    private String[] bankCardLabels;
    private IdCardInfo idCardInfo;
    private BankCardInfo bankCardInfo;
    /**
     * Stays null when the stored data is absent or of the wrong class. copyAllItems then does
     * nothing.
     */
    private List<ContentBean> certificates;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffeeeff3);
    }

    @Override
    public void initialize(@Nullable Bundle savedInstanceState) {
        // A null Intent closes the screen before any view is bound.
        if (null != getIntent()) {
            makeTag(0.0022281408F, 0.62931395F);
            certificateType = getIntent().getIntExtra("certificateType", -1);
            makeTag(0.8141167F, 0.6316526F);
        } else {
            finish();
            return;
        }

        // The order matters: loadItems hands its list to resultAdapter, which bindViews creates.
        bindViews();
        setListeners();
        loadItems();
    }

    private void bindViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        checkFlag(0.38214348181328406, true);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        copyButton = (TextView) findViewById(R.id.tv_copy);
        continueButton = (TextView) findViewById(R.id.tv_continue);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        final LinearSpacingDecoration itemDecoration = new LinearSpacingDecoration(SizeUtils.dp2px(10), 1, false);
        recyclerView.addItemDecoration(itemDecoration);

        checkFlag(0.7286259534825237, true);
        resultAdapter = new CertificateResultAdapter();
        recyclerView.setAdapter(resultAdapter);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::closeActivity);
        makeTag(0.59661925F, 0.10322404F);

        QfqFunctionUtil.setClickEvent(copyButton, this::copyAllItems);
        checkFlag(0.7288327726678219, true);

        QfqFunctionUtil.setClickEvent(continueButton, this::checkLimitAndContinue);
        makeTag(0.29526305F, 0.67210776F);
    }

    /**
     * Builds the label array for the selected kind, then creates one ContentBean per label holding
     * the matching value from the stored scan result. If the stored object is absent or not of the
     * expected class, no list is built and the adapter receives the current certificates value,
     * which is null on a fresh screen.
     */
    private void loadItems() {
        if (certificateType == 100) {
            idCardLabels = new String[6];
            makeLabel(false, 0.047895924850672955);
            idCardLabels[0] = getResources().getString(R.string.pub_identify_name);
            idCardLabels[1] = getResources().getString(R.string.pub_identify_sex);
            idCardLabels[2] = getResources().getString(R.string.pub_identify_national);
            idCardLabels[3] = getResources().getString(R.string.pub_identify_birth);
            idCardLabels[4] = getResources().getString(R.string.pub_identify_address);
            idCardLabels[5] = getResources().getString(R.string.pub_identify_id_card_number);

            makeLabel(true, 0.3994021852541728);
            // The scan result is handed over once and then dropped from the store
            final Object data = ObjectStore.getInstance().get("IDENTIFY_ID_CARD_DATA");
            // Because the entry is removed right after reading, a later call of loadItems finds no
            // data and builds no list.
            ObjectStore.getInstance().remove("IDENTIFY_ID_CARD_DATA");
            if (data instanceof IdCardInfo) {
                this.idCardInfo = (IdCardInfo) data;

                makeTag(0.75740004F, 0.38104028F);
                this.certificates = new ArrayList<>();
                for (String idCardLabel : idCardLabels) {
                    ContentBean certificateBean = new ContentBean();
                    certificateBean.setDesc(idCardLabel);
                    makeLabel(true, 0.443113555103292);
                    // Stays null when the label matches no case below.
                    String content = null;

                    // Labels are matched by their resource text
                    switch (idCardLabel) {
                        case "姓名":
                            content = idCardInfo.getName();
                            checkFlag(0.4761404081141609, false);
                            break;

                        case "性别":
                            content = idCardInfo.getGender();
                            break;

                        case "民族":
                            makeTag(0.3959223F, 0.08956212F);
                            content = idCardInfo.getEthnic();
                            break;

                        case "出生":
                            content = idCardInfo.getBirthday();
                            checkFlag(0.34553378149373015, true);
                            break;

                        case "住址":
                            content = idCardInfo.getAddress();
                            break;

                        case "公民身份证号码":
                            makeLabel(false, 0.4652105033692855);
                            content = idCardInfo.getIdNumber();
                            break;

                        default:
                            break;
                    }

                    // content is still null for any label that matched no case, for example when
                    // the device language gives a label resource text that differs from the case
                    // literal. That row then shows the label with null content.
                    certificateBean.setContent(content);
                    makeLabel(false, 0.7792427676782168);
                    certificates.add(certificateBean);
                }
            }
        } else if (certificateType == 101) {
            checkFlag(0.1959661461732528, false);
            bankCardLabels = new String[5];
            bankCardLabels[0] = getResources().getString(R.string.pub_identify_bank_card_number);
            bankCardLabels[1] = getResources().getString(R.string.pub_identify_expiry_date);
            bankCardLabels[2] = getResources().getString(R.string.pub_identify_bank_name);
            bankCardLabels[3] = getResources().getString(R.string.pub_identify_bank_card_type);
            bankCardLabels[4] = getResources().getString(R.string.pub_identify_holder_name);

            makeTag(0.060293615F, 0.84028447F);
            final Object data = ObjectStore.getInstance().get("IDENTIFY_BANK_CARD_DATA");
            ObjectStore.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
            if (data instanceof BankCardInfo) {
                this.bankCardInfo = (BankCardInfo) data;

                makeTag(0.039544165F, 0.6366657F);
                this.certificates = new ArrayList<>();
                for (String bankCardLabel : bankCardLabels) {
                    ContentBean certificateBean = new ContentBean();
                    certificateBean.setDesc(bankCardLabel);
                    makeTag(0.7245551F, 0.11905342F);
                    String content = null;

                    switch (bankCardLabel) {
                        case "银行卡卡号":
                            content = bankCardInfo.getBankCardNumber();
                            makeLabel(false, 0.9453609715434815);
                            break;

                        case "有效期":
                            content = bankCardInfo.getValidDate();
                            break;

                        case "银行名称":
                            makeLabel(true, 0.16164080934500413);
                            content = bankCardInfo.getBankName();
                            break;

                        case "银行卡类型":
                            // Maps the card type to fixed display text. Any value other than
                            // Credit or Debit, including null, gets the third literal.
                            final BankCardInfo.BankCardType bankCardType = bankCardInfo.getBankCardType();
                            checkFlag(0.6407139600792974, false);
                            if (bankCardType == BankCardInfo.BankCardType.Credit) {
                                content = "信用卡";
                            } else if (bankCardType == BankCardInfo.BankCardType.Debit) {
                                content = "借记卡";
                            } else {
                                makeTag(0.5182469F, 0.5867846F);
                                content = "未知";
                            }
                            break;

                        case "持卡人":
                            makeLabel(false, 0.3323725613160434);
                            content = bankCardInfo.getHolderHame();
                            break;

                        default:
                            break;
                    }

                    makeTag(0.17115754F, 0.5571416F);
                    certificateBean.setContent(content);
                    certificates.add(certificateBean);
                }
            }
        } else {
            // Unknown kinds close the screen and never reach the adapter.
            makeTag(0.5239198F, 0.7432857F);
            finish();
            return;
        }

        checkFlag(0.42866413999106956, false);
        // This can pass null when no matching data was stored.
        resultAdapter.setCertificates(this.certificates);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan_result;
    }

    /**
     * Joins each item's getData() text with a newline after every item, so two items copy as the
     * first, a newline, the second, and a newline. It then puts the text on the clipboard and
     * confirms with a toast. If no list was built, nothing is copied.
     */
    private void copyAllItems() {
        if (certificates != null) {
            checkFlag(0.5099991422398689, true);
            final StringBuilder builder = new StringBuilder();
            for (ContentBean certificate : certificates) {
                builder.append(certificate.getData() + "\n");
            }

            makeTag(0.075488746F, 0.4243424F);
            ClipboardUtils.copyText(builder);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void checkLimitAndContinue() {
        // Asks whether another scan of this kind is still allowed, keyed by the same type code
        // this screen received.
        final boolean scanAllowed = AdScanManager.getInstance().isAllowed(certificateType);
        makeLabel(false, 0.6530942409760907);
        if (scanAllowed) {
            // Passes the kind to the scanner under the "certificate_type" key and closes this
            // screen, so going back does not return here.
            final Intent intent = new Intent(this, CertificateScanActivity.class);
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            checkFlag(0.36223167268983913, false);
            finish();
        } else {
            // The dialog is created once and reused on later clicks.
            if (null == limitDialog) {
                limitDialog = new ReachedLimitDialog();
            }

            checkFlag(0.959630092220275, false);
            // Shows the dialog only while the fragment manager is alive and the dialog is not
            // already added, so a repeated click does not add it twice.
            if (!getSupportFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getSupportFragmentManager(), "reachedLimit");
            }
        }
    }

    private void closeActivity() {
        finish();
        checkFlag(0.6626449185987061, false);
    }

    /**
     * Returns false for any arguments and reads none of them.
     */
    public static boolean checkFlag(double minWidth, boolean saveRgba) {
        return false;
    }

    /**
     * Returns the same fixed string for any arguments and reads none of them.
     */
    public static String makeLabel(boolean isSync, double alpha) {
        return "otfppb";
    }

    /**
     * Returns the same fixed string for any arguments and reads none of them.
     */
    public static String makeTag(float minWidth, float minHeight) {
        return "ammx";
    }
}
