/*
 * Shows the fields read from a scanned ID card or bank card as a labelled list, and lets the user
 * copy them all or start another scan. initAfterCreate reads the type code from the launching
 * intent, wires views and clicks, then calls loadResultData. loadResultData takes the matching
 * scan result out of the shared ObjectStore, turns it into CertificateItem rows and hands them to
 * the adapter. The items field built there is the shared state that copyContent later reads. The
 * same type code is passed on when a new scan is started, provided quota remains.
 */
package app.scanner.identify.ui.identify.scan.certificate;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.client.main.ui.base.BaseActivity;
import app.core.identify.ui.identify.scan.certificate.CertificateScanActivity;
import app.model.result.BankCardResult;
import app.model.result.IdCardResult;
import app.weather.data.CertificateItem;
import app.measure.decor.LinearSpacingDecoration;
import app.adapter.CertificateResultAdapter;
import app.tip.dialog.ReachedLimitDialog;
import app.scanner.identify.R;

import java.util.ArrayList;
import java.util.List;

import app.util7.ObjectStore;

import app.history.IdentifyManager;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateResultActivity extends BaseActivity {
    private ImageView backButton;
    private RecyclerView recyclerView;
    private TextView copyButton, continueButton;
    private CertificateResultAdapter resultAdapter;
    /**
     * Type code from the intent: 100 means ID card and 101 bank card. It is -1 when the extra is
     * absent, which makes loadResultData close the screen.
     */
    private int certificateType;

    private String[] titles, bankLabels;
    private IdCardResult idCard;
    private BankCardResult bankCard;
    /**
     * Rows shown in the list and copied to the clipboard; null until a result of the expected
     * class is loaded.
     */
    private List<CertificateItem> items;
    /**
     * Created on first need and then reused, so repeated taps work with one dialog instance.
     */
    private ReachedLimitDialog limitDialog;

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
        copyButton = findViewById(R.id.tv_copy);
        continueButton = findViewById(R.id.tv_continue);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Vertical gap of 10dp between rows, converted to pixels for the decoration.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), LinearLayoutManager.VERTICAL, false));

        resultAdapter = new CertificateResultAdapter();
        recyclerView.setAdapter(resultAdapter);
    }

    /**
     * 使用QFQ的方式 一行解决注册点击事件
     */
    private void initListeners() {
        // Each button maps to one private handler; the continue handler may finish the screen or
        // show the limit dialog.
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(copyButton, () -> copyContent());
        QfqFunctionUtil.setClickEvent(continueButton, () -> onContinueClick());
    }


    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            //证件类型
            certificateType = getIntent().getIntExtra("certificateType", -1);

            // Views must be found and the adapter set before loadResultData runs, because it ends
            // with resultAdapter.setItems.
            initViews();
            initListeners();

            loadResultData();
        } else {
            finish();
        }
    }

    private void onBackClick() {
        finish();
    }

    /**
     * 获取证件扫描结果数据
     */
    private void loadResultData() {

        if (certificateType == 100) {//身份证

            // Labels come from string resources in this fixed order, which is also the row order
            // on screen.
            titles = new String[]{
                    getResources().getString(R.string.pub_identify_name),
                    getResources().getString(R.string.pub_identify_sex),
                    getResources().getString(R.string.pub_identify_national),
                    getResources().getString(R.string.pub_identify_birth),
                    getResources().getString(R.string.pub_identify_address),
                    getResources().getString(R.string.pub_identify_id_card_number),
            };

            Object response = ObjectStore.getInstance().get("IDENTIFY_ID_CARD_DATA");

            // The entry is removed right after the read, so the result is handed over once to this
            // screen and not left in the shared store.
            ObjectStore.getInstance().remove("IDENTIFY_ID_CARD_DATA");

            // If nothing of the expected class was stored, no rows are built and items stays null,
            // so the adapter receives null and the copy button does nothing.
            if (response instanceof IdCardResult) {
                idCard = (IdCardResult) response;

                items = new ArrayList<>();
                String content;
                for (String title : titles) {
                    CertificateItem item = new CertificateItem();
                    item.setDesc(title);

                    // The label text picks the field by matching these literal strings. A label
                    // matching no case gets null content but still gets a row.
                    switch (title) {
                        case "姓名":
                            content = idCard.getName();
                            break;
                        case "性别":
                            content = idCard.getGender();
                            break;
                        case "民族":
                            content = idCard.getEthnic();
                            break;
                        case "出生":
                            content = idCard.getBirthday();
                            break;
                        case "住址":
                            content = idCard.getAddress();
                            break;
                        case "公民身份证号码":
                            content = idCard.getIdNumber();
                            break;
                        default:
                            content = null;
                    }

                    item.setContent(content);

                    items.add(item);
                }
            }
        } else if (certificateType == 101) {//银行
            bankLabels = new String[]{
                    getResources().getString(R.string.pub_identify_bank_card_number),
                    getResources().getString(R.string.pub_identify_expiry_date),
                    getResources().getString(R.string.pub_identify_bank_name),
                    getResources().getString(R.string.pub_identify_bank_card_type),
                    getResources().getString(R.string.pub_identify_holder_name)
            };

            Object response = ObjectStore.getInstance().get("IDENTIFY_BANK_CARD_DATA");

            ObjectStore.getInstance().remove("IDENTIFY_BANK_CARD_DATA");

            if (response instanceof BankCardResult) {
                bankCard = (BankCardResult) response;

                items = new ArrayList<>();

                String content;
                for (String title : bankLabels) {
                    CertificateItem item = new CertificateItem();
                    item.setDesc(title);

                    switch (title) {
                        case "银行卡卡号":
                            content = bankCard.getBankCardNumber();
                            break;
                        case "有效期":
                            content = bankCard.getValidDate();
                            break;
                        case "银行名称":
                            content = bankCard.getBankName();
                            break;
                        case "银行卡类型":
                            // The enum is turned into display text; a null or any other type value
                            // shows the unknown text.
                            BankCardResult.BankCardType cardType = bankCard.getBankCardType();
                            if (cardType == BankCardResult.BankCardType.Credit) {
                                content = "信用卡";
                            } else if (cardType == BankCardResult.BankCardType.Debit) {
                                content = "借记卡";
                            } else {
                                content = "未知";
                            }
                            break;
                        case "持卡人":
                            content = bankCard.getHolderHame();
                            break;
                        default:
                            content = null;
                    }

                    item.setContent(content);

                    items.add(item);
                }
            }
        } else {
            // Any other type code, including the missing-extra default of -1, closes the screen
            // before the adapter is touched.
            finish();
            return;
        }


        resultAdapter.setItems(items);
    }

    @Override
    public int getMainThemeColor(){
        return getResources().getColor(R.color.pub_identify_ffeeeff3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan_result;
    }

    /**
     * 全部复制到剪贴板
     */
    private void copyContent() {
        // When no result was loaded, nothing is copied and no toast is shown.
        if (items != null) {
            StringBuilder sb = new StringBuilder();
            for (CertificateItem item : items) {
                // Each row adds its getData() text plus a newline, so three rows yield three lines
                // with a trailing newline.
                sb.append(item.getData() + "\n");
            }
            ClipboardUtils.copyText(sb);

            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }


    private void onContinueClick() {
        // 检查次数 判断能否继续扫描
        if (IdentifyManager.getInstance().hasScanQuota(certificateType)) {
            Intent intent = new Intent(this, CertificateScanActivity.class);
            // The scan screen receives the type under the key certificate_type, not the
            // certificateType key this screen reads.
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);

            finish();
        } else {
            //限制使用
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }
            // Showing is skipped when the fragment manager is destroyed or the dialog is already
            // added, which keeps a second tap from adding it twice.
            if (!getSupportFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
                limitDialog.show(getSupportFragmentManager(), "reachedLimit");
            }
        }
    }
}
