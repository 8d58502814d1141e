/*
 * Shows the results of one image recognition and lets the user save them to history. The identify
 * type comes from the intent, and the matching result object is read from ObjectStore. That object
 * feeds a ViewPager2 with one fragment per result item, under a collapsible app bar that shows the
 * captured picture. Saving runs trySave, then checkStoragePermission or the permission dialog,
 * then copyImageToTmp on an IO thread, then saveHistory and saveResultAsync, which write a
 * HistoryItem plus one ImageInfoBean per result and then open the record list. The isSaving and
 * isSaved flags, shared across these async steps, stop overlapping or repeated saves.
 */
package app.identify.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.mmkv.MMKV;

import app.client.main.ui.base.BaseActivity;
import app.weather.data.FruitItem;
import app.model.result.FruitResult;
import app.model.result.CarResultBean;
import app.model.result.PlantAndFruitResultBean;
import app.indicator.preview.AppBarStateListener;
import app.indicator.preview.IndicatorView;
import app.identify.fragment.IdentifyResultFragment;
import com.obmeren.identify.ui.identify.activity.RecordListActivity;
import identify.dialog.IdentifySaveDialog;
import app.adapter.MeasureHelpPagerAdapter;
import app.tip.dialog.KnowTipDialog;
import app.permission.dialog.StoragePermissionDialog;
import app.pub.identify.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import app.sdk.ServiceLocator;

import app.data2.HistoryItem;
import app.data2.ImageInfoBean;

import app.util7.FileUtil;

import app.probe.BooleanCallback;

import app.history.IdentifyManager;
import app.history.HistoryRepository;
import app.history.AppConfig;

import reward.IdentifyRewardCallback;

import app.util7.ObjectStore;


import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyResultActivity extends BaseActivity {

    /**
     * Stays -1 when the intent carries no IDENTIFY_TYPE extra, and initAfterCreate then closes the
     * screen at once.
     */
    private int identifyType = -1;
    private IndicatorView indicatorView;
    private MeasureHelpPagerAdapter pagerAdapter;
    private ViewPager2 viewPager;
    private ImageView contentImage;
    private TextView copySaveText;
    private TextView continuePhotoText;
    private TextView screenStatusText;
    private ImageView scanStatusImage;
    private CollapsingToolbarLayout collapsingToolbar;
    private AppBarLayout appBarLayout;
    /**
     * Set by trySave and cleared only when a save attempt ends, whether through success, a failed
     * copy, a failed insert or a denied permission, so a second tap during the async chain is
     * ignored.
     */
    private boolean isSaving=false;
    /**
     * Written on the IO thread in copyImageToTmp and read on the main thread in saveHistory after
     * onSuccess; it becomes the history item's name.
     */
    private String imagePath;
    /**
     * Becomes true only after a successful history insert; later save taps just show the
     * already-saved toast.
     */
    private boolean isSaved=false;
    private ImageView backImage;
    private StoragePermissionDialog albumPermissionDialog;
    /**
     * At most one of these four result fields is filled, chosen by identifyType in restoreData,
     * and saveHistory reads that same field back.
     */
    private PlantAndFruitResultBean plantResult;
    private PlantAndFruitResultBean animalResult;
    private CarResultBean carResult;
    private FruitResult fruitResult;
    /**
     * Only fully expanded or fully collapsed states are stored here, so changeStatusBarView always
     * toggles from the last settled state.
     */
    private AppBarStateListener.State appBarState =AppBarStateListener.State.EXPANDED;
    private boolean showSaveFunction=true;
    private KnowTipDialog slideTipsDialog;
    /**
     * When true, checkAndIdentify skips the reward ad and restarts identification directly.
     */
    private boolean fromWidget;
    public boolean isLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_common_result_2;
    }

    public int getContentMode() {
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    /**
     * The order matters: views must be bound before listeners are attached and data restored, and
     * showSlideTip must come after restoreData because it checks the pagerAdapter that setupPager
     * creates.
     */
    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState){
        if(getIntent()!=null){
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE",-1);
            showSaveFunction = getIntent().getBooleanExtra("isShowSaveFunction",true);
        }

        // Returning here skips all view setup, so no other method runs on unbound views for a
        // screen with no type.
        if(identifyType == -1){
            finish();
            return;
        }
        if(getIntent()!=null){
            fromWidget = getIntent().getBooleanExtra("isFromWidget",false);
        }
        // Content is laid out under the status bar and given dark status icons; the light status
        // bar flag only exists from API 23, hence the version guard.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        setListeners();
        restoreData();
        showSlideTip();

    }


    private void bindViews(){
        backImage= findViewById(R.id.iv_back);
        contentImage= findViewById(R.id.iv_content);
        copySaveText= findViewById(R.id.tv_copy_save);
        continuePhotoText= findViewById(R.id.tv_continue_photo);
        screenStatusText= findViewById(R.id.tv_screen_status);
        scanStatusImage= findViewById(R.id.iv_scan_status);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        appBarLayout = findViewById(R.id.app_bar_layout);

        viewPager = findViewById(R.id.vp2);
        indicatorView = findViewById(R.id.indicator_view);

        //contentImage的高度按屏幕宽度的132/376计算
        RelativeLayout.LayoutParams paramsImg = (RelativeLayout.LayoutParams) contentImage.getLayoutParams();
        // Height is screenWidth × 132 / 376; for example, a 1080 px wide screen gives 1080 × 132 /
        // 376 ≈ 379.1, truncated to 379 px.
        paramsImg.height = (int)(ScreenUtils.getScreenWidth()*(264/2f)/376f);
        contentImage.setLayoutParams(paramsImg);

        RelativeLayout.LayoutParams paramsBack= (RelativeLayout.LayoutParams) backImage.getLayoutParams();
        // Because the layout is drawn under the status bar, the back button is pushed down by the
        // status bar height plus 14dp so it stays tappable.
        paramsBack.topMargin = BarUtils.getStatusBarHeight()+ SizeUtils.dp2px(14);
        backImage.setLayoutParams(paramsBack);

        //折叠后的最小高度为状态栏高度
        collapsingToolbar.setMinimumHeight(BarUtils.getStatusBarHeight());

        copySaveText.setVisibility(showSaveFunction?View.VISIBLE:View.GONE);
    }

    private void restoreData(){
        copySaveText.setText(getResources().getString(R.string.pub_identify_save));
        // Each branch reads one fixed ObjectStore key and builds pages only if the stored object
        // has the expected class. If the object is missing or of another class, setupPager is
        // never called and pagerAdapter stays null, which also keeps showSlideTip silent.
        if(identifyType == 3){

            //  从ObjectStore中恢复水果类数据
            Object fruitObj = ObjectStore.getInstance().get("IDENTIFY_FRUIT_DATA");
            if (fruitObj instanceof FruitResult) {
                fruitResult = (FruitResult)fruitObj;
                setupPager(null,fruitResult.getResult());
            }
        }else if(identifyType == 4){

            //  从ObjectStore中恢复植物类数据
            Object plantObj = ObjectStore.getInstance().get("IDENTIFY_PLANT_DATA");
            if (plantObj instanceof PlantAndFruitResultBean) {
                plantResult = (PlantAndFruitResultBean) plantObj;
                setupPager(null,plantResult.getResult());
            }
        }else if(identifyType == 5){

            //  从ObjectStore中恢复动物类数据
            Object animalObj = ObjectStore.getInstance().get("IDENTIFY_ANIMAL_DATA");
            if (animalObj instanceof PlantAndFruitResultBean) {
                animalResult  = (PlantAndFruitResultBean) animalObj;
                setupPager(null,animalResult.getResult());
            }
        }else if(identifyType == 6){

            //  从ObjectStore中恢复车型数据
            Object carObj = ObjectStore.getInstance().get("IDENTIFY_CAR_DATA");

            if (carObj instanceof CarResultBean) {
                carResult  = (CarResultBean) carObj;
                //  设置数据到ViewPager
                setupPager(carResult.getColor_result(),carResult.getResult());

            }

        }


        //  contentImage恢复
        File file = FileUtil.getPicFile(getApplicationContext());
        // The picture is decoded on the main thread; if the file is absent the image view keeps
        // its layout default, and a FileNotFoundException is only printed.
        if (file.exists()) {
            Bitmap bitmap;
            try {
                BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                bitmap = BitmapFactory.decodeStream(bufferedInputStream);
                contentImage.setImageBitmap(bitmap);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    private void setListeners(){

        QfqFunctionUtil.setClickEvent(backImage,()->onBackClick());
        //保存
        QfqFunctionUtil.setClickEvent(copySaveText,()->onSaveClick());
        //继续拍照
        QfqFunctionUtil.setClickEvent(continuePhotoText,()->onIdentifyClick());
        //全屏/半屏
        QfqFunctionUtil.setClickEvent(scanStatusImage,()->changeStatusBarView());
        //滚动监听折叠
        appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Intermediate scrolling states are ignored. When expanded, the control offers
                // full screen; when collapsed, it offers half screen with the close icon.
                if (state==State.EXPANDED||state==State.COLLAPSED){
                    appBarState =state;
                    if (appBarState ==State.EXPANDED){
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_full_screen));
                        scanStatusImage.setImageResource(R.drawable.pub_identify_4_full_screen_icon);
                    }else {
                        screenStatusText.setText(getResources().getString(R.string.pub_identify_half_screen));
                        scanStatusImage.setImageResource(R.drawable.pub_identify_4_close_icon_2);
                    }
                }

            }

            @Override
            public void onOffsetUpdated(AppBarLayout appBarLayout, int verticalOffset) {

            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // IndicatorView draws from currentIndex, so it must be invalidated to repaint
                // after the page changes.
                indicatorView.currentIndex = position;
                indicatorView.invalidate();
            }
        });
        //点击查看大图
        QfqFunctionUtil.setClickEvent(contentImage,()->openPhotoView());

    }
    /**
     * A null list still installs an empty adapter, giving the indicator a count of 0. For example,
     * a list of three items adds three fragments, sets the indicator count to 3 and selects page
     * 0. The count is read only after all fragments are added, so it matches the pages.
     */
    private void setupPager( final String color,  final List<FruitItem> list) {
        pagerAdapter =new MeasureHelpPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        if(list!=null){
            for (int i = 0; i < list.size(); i++) {
                pagerAdapter.addFragment(IdentifyResultFragment.newInstance(identifyType, list.get(i), color));
            }
        }

        indicatorView.count = pagerAdapter.getItemCount();
        indicatorView.refreshVisibility();
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.setCurrentItem(0);

    }

    private void openPhotoView() {
        Intent intent = new Intent(this,PhotoViewActivity.class);
        // Opens the same file that restoreData decoded into contentImage, passed by absolute path.
        intent.putExtra("filePath", FileUtil.getPicFile(this).getAbsolutePath());
        startActivity(intent);
    }

    /**
     * Public entry used from outside this class; it leads to finishWithResult, which restarts
     * identification for the current type and closes this screen.
     */
    public void onFinishRequested(boolean isResult,String result) {
        finishWithResult(isResult,result);
    }

    private void finishWithResult(boolean isResult,String result) {
        IdentifyManager.getInstance().startIdentifyActivity(IdentifyResultActivity.this,identifyType);
        finish();
    }

    private void onBackClick() {
        // Back does not just finish: it goes through the same login and reward-ad check as the
        // continue-photo button.
        checkAndIdentify();
    }


    private void openDetailPage() {
        Intent intent = new Intent(this,RecordListActivity.class);
        startActivity(intent);
    }

    private void changeStatusBarView() {
        // Only starts the animation; the offset listener updates appBarState and the label once
        // the bar settles.
        if (appBarState ==AppBarStateListener.State.EXPANDED){
            appBarLayout.setExpanded(false);
        }else {
            appBarLayout.setExpanded(true);
        }
    }

    private void onSaveClick() {
        //保存or复制
        trySave();
    }

    /**
     * Launches the save dialog with request code 100; if the dialog returns result code 101,
     * onActivityResult calls trySave.
     */
    private void openSaveDialog(int type) {
        Intent intent = new Intent(this,IdentifySaveDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY",type);
        intent.putExtra("IDENTIFY_TYPE",identifyType);
        startActivityForResult(intent,100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==100) {
            if(resultCode==101){
                trySave();
            }

        }else if(requestCode==3000){
            // Uses the same version split as checkStoragePermission: API 33 and up checks
            // READ_MEDIA_IMAGES, older versions check the storage permission group.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU) {
                if(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)){
                    copyImageToTmp();
                }else{
                    isSaving=false;
                }
            }else {
                if(PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))){
                    copyImageToTmp();
                }else{
                    isSaving=false;
                }
            }
        }

    }

    private void trySave() {
        // An already-saved screen only reports so, and a save in progress drops the tap silently.
        // isSaving is set before any permission work so taps during the dialog or IO steps are
        // ignored.
        if(isSaved){
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        if(isSaving){
            return;
        }
        isSaving=true;
        checkStoragePermission();
    }

    private void checkStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 及以上版本：请求 READ_MEDIA_IMAGES
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            // Android 12 及以下版本：请求存储权限组
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }

        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                // 存储权限已被授予
                copyImageToTmp();
            } else {
                // 存储权限尚未授予
                showAlbumPermissionDialog();
            }
        }
    }

    //相册权限的提示
    private void showAlbumPermissionDialog() {
        // The dialog and its callback are built once and reused. A true result proceeds to the
        // copy; a false one clears isSaving and shows the failure toast.
        if(albumPermissionDialog==null){
            albumPermissionDialog = new StoragePermissionDialog();
            albumPermissionDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean result) {
                    if(result){
                        copyImageToTmp();
                    }else{
                        isSaving=false;
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    }
                }
            });
        }
        // 检查Activity是否仍然活跃，避免在Activity已销毁时更新UI
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        // 检查对话框是否已被添加，避免重复操作
        if (albumPermissionDialog.isAdded()) {
            return;
        }

        // 安全地显示对话框
        albumPermissionDialog.show(getSupportFragmentManager(), "albumPermissionTips");
    }

    /**
     * Copies the captured picture into tmpImg under the app's external files directory, named by
     * the current time in milliseconds. Any exception, including a null external directory,
     * returns null, which onSuccess treats as failure and clears isSaving; a non-empty path
     * continues to saveHistory.
     */
    private void copyImageToTmp() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                try {
                    // imagePath is assigned before the copy runs, so the field holds the new path
                    // even if the copy then throws.
                    imagePath = getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg";
                    FileUtils.copy(FileUtil.getPicFile(getApplicationContext()), new File(imagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
                return imagePath;
            }

            @Override
            public void onSuccess(String result) {

                if (StringUtils.isEmpty(result)) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                    isSaving = false;
                } else {
                    saveHistory();
                }


            }
        });
    }

    /**
     * Builds the history row with today's date as the title (yyyy-MM-dd) and the copied image path
     * as the name. The result list is taken only from the field matching identifyType and only
     * when non-empty; otherwise it stays null and just the history row is written. For example,
     * type 6 with two car results passes both items and the car colour, while the other types pass
     * a null colour.
     */
    private void saveHistory() {
        HistoryItem historyItem = new HistoryItem();
        historyItem.setType(identifyType);
        historyItem.setTitle(TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM-dd"));
        historyItem.setName(imagePath);
        List<FruitItem> tempList = null ;
        String resultColor=null;

        if(identifyType == 3){
            if(fruitResult!=null){
                if(fruitResult.getResult()!=null && fruitResult.getResult().size()>0){
                    tempList = fruitResult.getResult();
                }
            }

        }else if(identifyType == 4){
            if(plantResult!=null){
                if(plantResult.getResult()!=null && plantResult.getResult().size()>0){
                    tempList  =  plantResult.getResult();
                }
            }

        }else if(identifyType == 5){
            if(animalResult!=null){
                if(animalResult.getResult()!=null && animalResult.getResult().size()>0){
                    tempList  =  animalResult.getResult();
                }
            }


        }else if(identifyType == 6){
            if(carResult!=null){
                if(carResult.getResult()!=null && carResult.getResult().size()>0){
                    tempList  =  carResult.getResult();
                    resultColor = carResult.getColor_result();
                }
            }

        }
        saveResultAsync(historyItem, tempList,resultColor);
    }

    /**
     * Inserts the history row first and stores its returned ID in each ImageInfoBean's saveTime,
     * linking each result row to it. Field mapping: colour goes to mimeType, name to label, year
     * to checksum, score to ratio, and the baike URL, image URL and description go to
     * originalPath, cartoonPath and thumbPath. Empty strings leave the bean's defaults. If the
     * history DAO is null, -1 is returned.
     */
    private void saveResultAsync(HistoryItem historyItem,List<FruitItem> list,String resultColor) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() {

                long result = -1;
                try {
                    if (historyItem != null && HistoryRepository.getInstance().getHistoryDao() != null) {
                        // 插入图片路径, 并获取ID
                        result = HistoryRepository.getInstance().getHistoryDao().insertOrReplace(historyItem);

                        if (list != null && list.size() > 0) {
                            for (FruitItem fruitItem : list) {
                                // 每个识别结果绑定该记录ID后插入
                                ImageInfoBean imageInfoBean = new ImageInfoBean();
                                imageInfoBean.setSaveTime(result);
                                if (!StringUtils.isEmpty(resultColor)) {
                                    imageInfoBean.setMimeType(resultColor);
                                }
                                if (!StringUtils.isEmpty(fruitItem.getName())) {
                                    imageInfoBean.setLabel(fruitItem.getName());
                                }
                                if (!StringUtils.isEmpty(fruitItem.getYear())) {
                                    imageInfoBean.setChecksum(fruitItem.getYear());
                                }
                                imageInfoBean.setRatio(fruitItem.getScore());
                                if (fruitItem.getBaike_info() != null) {
                                    if (!StringUtils.isEmpty(fruitItem.getBaike_info().getBaike_url())) {
                                        imageInfoBean.setOriginalPath(fruitItem.getBaike_info().getBaike_url());
                                    }
                                    if (!StringUtils.isEmpty(fruitItem.getBaike_info().getImage_url())) {
                                        imageInfoBean.setCartoonPath(fruitItem.getBaike_info().getImage_url());
                                    }
                                    if (!StringUtils.isEmpty(fruitItem.getBaike_info().getDescription())) {
                                        imageInfoBean.setThumbPath(fruitItem.getBaike_info().getDescription());
                                    }
                                }

                                HistoryRepository.getInstance().getRecordDao().insertOrReplace(imageInfoBean);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The value returned is whatever ID the history insert produced before the
                    // exception, or -1 if it did not complete.
                    return result;
                }
                return result;
            }

            @Override
            public void onSuccess(Long result) {
                // Only an ID above 0 counts as success: it marks the screen saved, clears isSaving
                // and opens RecordListActivity. Null, 0 or -1 clears isSaving and shows the
                // failure toast, so the user may retry.
                if (result != null && result > 0) {

                    isSaving = false;
                    isSaved = true;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                    openDetailPage();
                } else {
                    isSaving = false;
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }


    private void onIdentifyClick() {



        //直接跳转到相机的首页



        checkAndIdentify();
    }

    /**
     * A logged-in user, with AppConfig enabled and not arriving from the widget, is shown a reward
     * ad with an IdentifyRewardCallback, and this screen is not finished here. Every other case
     * restarts identification for the same type and closes this activity.
     */
    private void checkAndIdentify() {
        if(ServiceLocator.getAccountService()!=null&&ServiceLocator.getAccountService().isLoggedIn()){
            if (AppConfig.getInstance().isEnabled()&& !fromWidget){
                IdentifyManager.getInstance().showRewardAd(identifyType,this,new IdentifyRewardCallback(this));
                return;
            }
        }

        IdentifyManager.getInstance().startIdentifyActivity(IdentifyResultActivity.this,identifyType);
        finish();
    }

    private void showSlideTip() {
        // The swipe tip only makes sense with more than one result page, and it appears only while
        // the MMKV flag showSlideTip is unset. The flag is written right after show, so later
        // result screens skip the tip.
        if(pagerAdapter!=null&&pagerAdapter.getItemCount()>1){
            //判断是否有显示过,如果没显示过默认显示
            boolean shown = MMKV.defaultMMKV().decodeBool("showSlideTip",false);
            if(!shown){
                if(slideTipsDialog==null){
                    slideTipsDialog = new KnowTipDialog();
                }
                if(getSupportFragmentManager().isDestroyed()){
                    return;
                }
                if(slideTipsDialog.isAdded()){
                    return;
                }
                slideTipsDialog.show(getSupportFragmentManager(), "slideTips");
                MMKV.defaultMMKV().encode("showSlideTip",true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells IdentifyManager through readyLiveData that this screen is gone; setValue needs the
        // main thread, which onDestroy runs on.
        IdentifyManager.getInstance().readyLiveData.setValue(true);
    }


}
