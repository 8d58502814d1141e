/*
 * Lets the user pick a QR code logo, either from a fixed set of drawable icons in a horizontal
 * list or from an album image, and hands the chosen bitmap to CreateQrCodeActivity.refreshQrCode.
 * Clearing hands it null instead. selectedIndex holds the single preset selection and is shared by
 * the adapter callback, clearSelection and the album result. The album flow runs in two steps:
 * onAlbumClicked asks PhotoPicker for permission, and onActivityResult opens the picker on request
 * code 3000 once permission is granted, then decodes the returned image on code 4000.
 */
package app.identify.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.fragment.BaseFragment;
import app.tools.identify.R;
import app.bean.IconBean;
import app.measure.decor.LinearSpacingDecoration;
import app.qrcode.ui.CreateQrCodeActivity;
import app.recognition.ui.QrCodeLogoAdapter;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.identify2.PhotoPicker;


import vch.qqf.common.utils.QfqFunctionUtil;

// logo 选择页
public class LogoSelectFragment extends BaseFragment {


    private ImageView clearButton;
    private ImageView albumButton;
    private RecyclerView logoList;
    private List<IconBean> logoItems;
    private QrCodeLogoAdapter logoAdapter;

    /**
     * The order of these ids sets the list order, and the position given to onLogoSelected indexes
     * into logoItems built from this array.
     */
    private int[] logoIconResIds = new int[]{R.drawable.pub_identify_4_alipay_icon, R.drawable.pub_identify_4_wechat_icon, R.drawable.pub_identify_4_qq_icon,
                                             R.drawable.pub_identify_4_wetchat_pay_icon, R.drawable.pub_identify_4_jd_icon, R.drawable.pub_identify_4_weibo_icon};
    /**
     * -1 means no preset logo is selected; choosing an album image also resets it to -1.
     */
    private int selectedIndex = -1;

    public LogoSelectFragment() {
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {

        initViews();
        setupClickListeners();
        setupRecyclerView();
    }

    /**
     * Rebuilds the items from logoIconResIds. Clearing a reused list first keeps its size equal to
     * the array length.
     */
    private void setupRecyclerView() {
        if (logoItems == null) {
            logoItems = new ArrayList<>();
        }
        logoItems.clear();
        for (int i = 0; i < logoIconResIds.length; i++) {
            IconBean item = new IconBean(logoIconResIds[i]);
            logoItems.add(item);
        }
        logoList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        logoAdapter = new QrCodeLogoAdapter(logoItems, getContext(), new QrCodeLogoAdapter.OnQrLogoSelectListener() {
            @Override
            public void onLogoSelected(int position) {
                // 实现单选
                if (selectedIndex != -1) {
                    // Deselects the previous item before marking the new one, so at most one item
                    // is flagged. For example, with 2 selected, tapping 4 unflags and rebinds 2,
                    // flags and rebinds 4, and sets selectedIndex to 4.
                    logoItems.get(selectedIndex).setSelect(false);
                    logoAdapter.notifyItemChanged(selectedIndex, "更新背景");
                }
                logoItems.get(position).setSelect(true);
                logoAdapter.notifyItemChanged(position, "更新背景");
                selectedIndex = position;
                int logoResId = logoItems.get(selectedIndex).getIconResId();
                // The drawable is decoded on each tap, and the QR code is refreshed only if
                // decoding gives a bitmap and the host is CreateQrCodeActivity.
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), logoResId);
                if (logoBitmap != null && getActivity() != null && (getActivity() instanceof CreateQrCodeActivity)) {
                    ((CreateQrCodeActivity) getActivity()).refreshQrCode(logoBitmap);
                }
            }
        });
        logoList.setAdapter(logoAdapter);
        logoList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), LinearSpacingDecoration.HORIZONTAL, false));
    }


    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(clearButton, this::onClearClicked);
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClicked);
    }

    private void initViews() {
        logoList = findViewById(R.id.rv_content);
        clearButton = findViewById(R.id.iv_clear);
        albumButton = findViewById(R.id.iv_album);
    }

    /**
     * Removes the preset highlight, then passes null so the activity drops the current logo.
     */
    private void onClearClicked() {
        clearSelection();
        ((CreateQrCodeActivity) getActivity()).refreshQrCode(null);
    }

    /**
     * Does nothing when no preset is selected.
     */
    private void clearSelection() {
        if (selectedIndex != -1) {
            logoItems.get(selectedIndex).setSelect(false);
            logoAdapter.notifyItemChanged(selectedIndex, "更新背景");
            selectedIndex = -1;
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    /**
     * The permission outcome comes back through onActivityResult with request code 3000.
     */
    private void onAlbumClicked() {
        PhotoPicker.getInstance().requestImagePermission(null, this);
    }


    public interface LogoCallback {
        void onLogoSelected(Bitmap logo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 申请权限情况
        if (requestCode == 3000) {
            // 适配android 13权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 权限申请通过了: READ_MEDIA_IMAGES
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    // 成功进入相册
                    PhotoPicker.getInstance().pickImageFromFragment(this);
                }
            } else {
                // 权限申请通过了: STORAGE
                if (PermissionUtils.isGranted("STORAGE")) {
                    // 成功进入相册
                    PhotoPicker.getInstance().pickImageFromFragment(this);
                }
            }
        } else if (requestCode == 4000) {// 相册选图返回
            // A cancelled pick returns no data, so the current logo stays unchanged.
            if (data == null || data.getData() == null) {
                return;
            }
            // 读取所选图片
            InputStream inputStream = null;
            Bitmap headBitmap = null;
            try {
                // A FileNotFoundException leaves headBitmap null, so nothing is refreshed; the
                // finally block closes the stream whenever it was opened.
                inputStream = getContext().getContentResolver().openInputStream(data.getData());
                headBitmap = BitmapFactory.decodeStream(inputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // 作为 logo 刷新二维码
            if (headBitmap != null) {
                // An album image replaces any preset, so the list highlight is cleared before
                // refreshing.
                clearSelection();
                ((CreateQrCodeActivity) getActivity()).refreshQrCode(headBitmap);
            }
        }
    }
}
