/*
 * Picks the centre logo for the QR code in CreateQrCodeActivity from one of three sources: a
 * horizontal list of built-in icons, an image from the album, or no logo via the clear button.
 * selectedPosition tracks the one highlighted list item. Choosing an item decodes its drawable and
 * passes the bitmap to updateQrCode; clearing passes null. The album path goes through ImagePicker
 * and comes back in onActivityResult. Request code 3000 re-checks the media permission and
 * launches the picker; request code 4000 decodes the chosen image. Picking an album image clears
 * the list highlight, so the list never shows a built-in logo while an album image is in use.
 */
package app.identify.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.base.ui.fragment.BaseFragment;
import app.weather.data.LogoItem;
import app.measure.decor.LinearSpacingDecoration;
import app.pub.identify.ui.identify.activity.qrcode.CreateQrCodeActivity;
import app.adapter.QrCodeLogoAdapter;
import com.module.scan.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import app.history.ImagePicker;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 添加Logo Tab页
 * 功能：提供默认Logo选择和相册选择功能
 */
public class LogoSelectFragment extends BaseFragment {

    private RecyclerView logoList;
    private ImageView albumButton;
    private ImageView clearButton;

    private QrCodeLogoAdapter logoAdapter;
    private List<LogoItem> logoItems;
    private boolean hasLogoSelection;

    public interface LogoBitmapCallback {
        void onBitmapPicked(Bitmap bitmap);
    }

    // 默认图标
    private int[] logoIcons = {
            R.drawable.pub_identify_4_alipay_icon,
            R.drawable.pub_identify_4_wechat_icon,
            R.drawable.pub_identify_4_qq_icon,
            R.drawable.pub_identify_4_wetchat_pay_icon,
            R.drawable.pub_identify_4_jd_icon,
            R.drawable.pub_identify_4_weibo_icon
    };

    /**
     * -1 means no item is highlighted; otherwise it is the index of the single item whose select
     * flag is true.
     */
    private int selectedPosition = -1;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initClickListeners();
        loadLogos();
    }

    private void initViews() {
        logoList = findViewById(R.id.rv_content);
        clearButton = findViewById(R.id.iv_clear);
        albumButton = findViewById(R.id.iv_album);
    }

    private void initClickListeners() {
        // 清空按钮点击
        QfqFunctionUtil.setClickEvent(clearButton, this::onClearClicked);
        // 相册按钮点击
        QfqFunctionUtil.setClickEvent(albumButton, this::onAlbumClicked);
    }

    /**
     * Calls updateQrCode with null as well, so a logo taken from the album is also removed, not
     * only a list selection.
     */
    private void onClearClicked() {
        // 清空选中状态
        clearSelection();

        // 更新二维码，移除中心图标
        ((CreateQrCodeActivity) getActivity()).updateQrCode(null);
    }

    private void onAlbumClicked() {
        // 使用 ImagePicker 检查权限并选择图片
        ImagePicker.getInstance().checkStoragePermissionAndPick(null, this);
    }

    private void clearSelection() {
        // 清空Logo列表中的选中状态
        if (selectedPosition != -1) {
            logoItems.get(selectedPosition).setSelect(false);
            // The payload string goes to the adapter's payload-aware bind so only that row is
            // refreshed.
            logoAdapter.notifyItemChanged(selectedPosition, "更新背景");
            selectedPosition = -1;
        }
    }

    /**
     * 加载Logo列表
     */
    private void loadLogos() {
        // 初始化数据
        if (logoItems == null) {
            logoItems = new ArrayList<>();
        }
        // Clearing keeps a recreated view, which reuses the same fragment and list, from appending
        // the six icons a second time.
        logoItems.clear();

        // 添加默认Logo
        for (int i = 0; i < logoIcons.length; i++) {
            LogoItem item = new LogoItem(logoIcons[i]);
            logoItems.add(item);
        }

        // 设置RecyclerView
        logoList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        logoAdapter = new QrCodeLogoAdapter(logoItems, getContext(), new QrCodeLogoAdapter.OnLogoSelectedListener() {
            @Override
            public void onLogoSelected(int position) {
                // The old row is unhighlighted first: with 2 selected, tapping 4 sets item 2 false
                // and item 4 true, and selectedPosition becomes 4; tapping 2 again turns it off
                // then on, so it stays selected.
                if (selectedPosition != -1) {
                    logoItems.get(selectedPosition).setSelect(false);
                    logoAdapter.notifyItemChanged(selectedPosition, "更新背景");
                }

                logoItems.get(position).setSelect(true);
                logoAdapter.notifyItemChanged(position, "更新背景");
                selectedPosition = position;

                // 更新二维码Logo
                int logoResId = logoItems.get(selectedPosition).getIconResId();
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), logoResId);
                // BitmapFactory returns null for a resource it cannot decode; the QR code is then
                // left unchanged, though the highlight has already moved.
                if (logoBitmap != null && getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                    ((CreateQrCodeActivity) getActivity()).updateQrCode(logoBitmap);
                }
            }
        });
        logoList.setAdapter(logoAdapter);


        // 添加等间距装饰
        logoList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), 0, false));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000) {
            // TIRAMISU is API 33, which uses the READ_MEDIA_IMAGES permission; older versions
            // check the STORAGE permission group.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().launchPickerFromFragment(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().launchPickerFromFragment(this);
                }
            }
        } else if (requestCode == 4000) {
            // 处理选择结果
            if (data != null && data.getData() != null) {
                Uri imageUri = data.getData();
                // 使用BitmapFactory.decodeStream加载图片
                InputStream inputStream = null;
                Bitmap bitmap = null;
                try {
                    // Reads through the ContentResolver because the picker returns a content Uri,
                    // not a file path.
                    inputStream = getContext().getContentResolver().openInputStream(imageUri);
                    // decodeStream returns null for data it cannot decode, and then nothing below
                    // changes.
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // The stream is closed in finally whether or not decoding succeeded.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // The highlight is dropped first so the list does not look selected while the
                // album image is the logo.
                if (bitmap != null) {
                    // 清空选中状态
                    clearSelection();
                    // 更新二维码Logo
                    ((CreateQrCodeActivity) getActivity()).updateQrCode(bitmap);
                }
            }
        }
    }

}
