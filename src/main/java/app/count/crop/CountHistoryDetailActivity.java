/*
 * Shows one saved counting record. It reads a ProjectBean that was placed in ObjectStore under a
 * fixed key, draws its image with the recorded boxes, and shows the box count with a unit chosen
 * from the record's status. It also lets the user delete the record. initAfterCreate runs
 * findViews, bindListeners and then init, in that order, because init writes into views that
 * findViews must look up first. Deleting does not remove the row: it sets version to 1, updates
 * the record through the DAO on an IO thread, posts a RecordData event with type 2 and closes the
 * page.
 */
package app.count.crop;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.bean.RectBean;
import app.photo.marker.LocationPhotoView;
import app.main.identify.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;


import app.util7.ObjectStore;

import app.history.HistoryRepository;

import app.data.RecordData;

import app.data2.ProjectBean;
import app.data2.LocationBean;

import org.greenrobot.eventbus.EventBus;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description 计数历史记录详情页面
 */
public class CountHistoryDetailActivity extends BaseActivity {

    /**
     * 返回按钮
     */
    private ImageView iv_back;

    /**
     * 删除按钮
     */
    private LinearLayout ll_delete;

    /**
     * 历史记录信息
     */
    private ProjectBean history;

    /**
     * 识别结果
     */
    private LocationPhotoView iv_result;
    /**
     * 总计数量
     */
    private TextView tv_total_count;
    /**
     * 单位
     */
    private TextView tv_unit;
    /**
     * Holds one RectBean copy of each LocationBean box for the photo view. It stays null if the
     * bitmap fails to load or locations is null.
     */
    private List<RectBean> rectBeanList;

    /**
     * 初始化方法
     */
    private void init() {
        Object object = ObjectStore.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        if (object instanceof ProjectBean) {
            history = (ProjectBean) object;
        }
        if (history == null) {
            // When the store holds no ProjectBean, the page closes at once. The return is needed because
            // finish() does not stop this method.
            finish();
            return;
        }

        if (iv_result != null) {
            // A flag of exactly 1 is passed as true for the second argument; any other flag gives
            // false.
            iv_result.setCountTypeAndSample(history.getStatus(), history.getFlag() == 1);
        }

        if (!StringUtils.isEmpty(history.getName())) {
            // The name is used as the image file path. If no bitmap can be decoded, no image or
            // boxes are drawn, but the count below is still filled in.
            Bitmap bitmap = ImageUtils.getBitmap(history.getName());
            if (bitmap != null && iv_result != null) {
                iv_result.setImageBitmap(bitmap);
                if (history != null && history.getLocations() != null) {
                    rectBeanList = new ArrayList<>();
                    // Left, top, width and height are copied one to one, so the list gets exactly
                    // one entry per recorded location.
                    for (LocationBean bean : history.getLocations()) {
                        RectBean rectBean = new RectBean();
                        rectBean.setLeft(bean.getLeft());
                        rectBean.setTop(bean.getTop());
                        rectBean.setHeight(bean.getHeight());
                        rectBean.setWidth(bean.getWidth());
                        rectBeanList.add(rectBean);
                    }
                }
                // This can receive null when the record has no locations list.
                iv_result.setLocationBeanList(rectBeanList);
            }
        }
        // The count comes from the number of locations, not from a stored total. For example,
        // three locations show "3", and a null list shows "0".
        int size = 0;
        String unit = null;
        if (history != null) {
            if (history.getLocations() != null) {
                size = history.getLocations().size();
            }
            // Statuses 1201 and 1202 pick the root unit string, and 1203 and 1204 pick the other
            // unit. Any other status leaves unit null, so tv_unit keeps whatever text the layout
            // gives it.
            switch (history.getStatus()) {
                case 1201:
                case 1202:
                    unit = getString(R.string.pub_identify_unit_root);
                    break;
                case 1203:
                case 1204:
                    unit = getString(R.string.pub_identify_a_unit);
                    break;
                default:
                    break;
            }
            if (!StringUtils.isEmpty(unit)) {
                tv_unit.setText(unit);
            }
        }
        tv_total_count.setText(size + "");
    }

    /**
     * 控制删除历史记录
     */
    private void deleteHistory() {
        if (history != null) {
            // Version 1 acts as the deleted mark. It is set on the in-memory bean before the
            // background update, so it stays set even if the update fails.
            history.setVersion(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() {
                    // This returns false when there is no DAO or when update throws, and then no
                    // toast or event follows.
                    if (HistoryRepository.getInstance().getCountObjectDao() != null) {
                        try {
                            HistoryRepository.getInstance().getCountObjectDao().update(history);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    // Only a successful update posts the event, with the description as label, the
                    // id as token and type 2.
                    if (result != null && result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        RecordData event = new RecordData();
                        event.setLabel(history.getDescription());
                        event.setToken(history.getId());
                        event.setType(2);
                        EventBus.getDefault().post(event);
                    }
                    // finish runs whatever the result, so a failed delete also closes the page
                    // without a message.
                    finish();
                }
            });
        }
    }

    /**
     * 查找渲染视图
     */
    private void findViews() {
        iv_back = findViewById(R.id.iv_back);
        ll_delete = findViewById(R.id.ll_delete);
        iv_result = findViewById(R.id.iv_result);
        tv_total_count = findViewById(R.id.tv_total_count);
        tv_unit = findViewById(R.id.tv_unit);
    }

    /**
     * 点击返回事件
     */
    private void goBack() {
        // 返回事件
        finish();
    }

    /**
     * 绑定点击事件
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(iv_back, () -> goBack());
        QfqFunctionUtil.setClickEvent(ll_delete, () -> deleteHistory());
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // 沉浸式状态栏要用到
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // Dark status bar icons and a layout drawn under the status bar. This is applied only
            // on API 23 and above, where the light status bar flag exists.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Listeners must be bound to views that are already found, and init relies on tv_unit and
        // tv_total_count being non-null.
        findViews();
        bindListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history_detail_crop;
    }

    /**
     * 设置状态栏的颜色
     */
    @Override
    public int getMainThemeColor() {
        // A white status bar suits the light status bar flag set in initAfterCreate, which keeps
        // the icons dark.
        return Color.WHITE;
    }
}
