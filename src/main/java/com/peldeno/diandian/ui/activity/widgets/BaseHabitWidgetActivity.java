/*
 * Drives the screen that adds or edits a habit home-screen widget. handleIntent reads the
 * launching Intent: refreshType 0 applies a preview template, and any other value edits an
 * existing widget. It then builds three horizontal pickers (templates, text colors, background
 * colors with an image header) and renders a live preview by inflating the layout chosen by
 * iconStyle into flContainer. Picks of template, color, habit or cropped photo update shared
 * public fields such as templateId, boundHabitId, textColor, bgColor, imagePath and bgType. On
 * save, bgType decides between saving with no image, saving with the template image, or first
 * uploading the local photo and then saving with its URL.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import annotation.SingleClick;

import app.util.DateUtils2;
import app.util.ImageLoader;
import app.util.PictureHelper;
import app.util.WidgetManager;

import model.BackgroundType;

import callback.HttpCallback;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityHabitWidgetAddBinding;
import com.peldeno.diandian.http.api.common.AuthEntity;
import com.peldeno.diandian.http.api.common.GetOssApi;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.habit.bean.TargetSnapshot;
import com.peldeno.diandian.http.api.widget.WidgetMineApi;
import com.peldeno.diandian.http.api.widget.WidgetPreviewApi;
import com.peldeno.diandian.http.api.widget.WidgetTextColorApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.widget.ChooseColorAdapter;
import com.peldeno.diandian.ui.adapter.widget.TempSmallPreviewAdapter;
import com.peldeno.diandian.ui.dialog.unlock.UnlockWidgetTempDialog;
import com.peldeno.diandian.ui.dialog.widget.ChooseHabitForWidgetDialog;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import log.Logger;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

import com.alibaba.sdk.android.oss.common.OSSLog;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import request.HttpRequest;

import com.hjq.toast.ToastUtils;

/**
 * 编辑|添加模板页
 */
public abstract class BaseHabitWidgetActivity extends AppActivityVB<ActivityHabitWidgetAddBinding> {

    /**
     * Template passed in when refreshType is 0; applyTemplate writes the chosen style, colors and
     * background image back into it.
     */
    public WidgetPreviewApi.Bean previewTemp;

    /**
     * Template list from the Intent; when it is null or empty, initTempList fetches page 1 from
     * the server instead.
     */
    public ArrayList<WidgetPreviewApi.Bean> allTemps;

    /**
     * Existing widget passed in when refreshType is not 0; bindMineWidget reads from it and
     * applyTemplate updates it.
     */
    public WidgetMineApi.Bean mineWidget;

    /**
     * Created once in handleIntent and reused across later onNewIntent calls.
     */
    public ChooseHabitForWidgetDialog habitDialog;

    public int templateId;//模板id

    /**
     * 0 means no habit is bound: checkAndSave refuses to save with 0, and bindTarget(null) resets
     * it to 0.
     */
    public int boundHabitId = 0;//习惯ID

    /**
     * Expected as "#RRGGBB"; applyTextColor renders any other value, including the empty default,
     * as black.
     */
    public String textColor = "";

    /**
     * Empty while a template image is the background; it is matched against the fetched background
     * colors to preselect one.
     */
    public String bgColor = "";

    /**
     * Background image URL handed to doSave when bgType is TEMP_IMAGE.
     */
    public String imagePath;

    /**
     * The template tag; WidgetManager maps it to the preview layout and to the set of sign status
     * icons.
     */
    public int iconStyle;//模板形状

    public int refreshType;//打开模板编辑页的入口  0=预览进入  1=编辑进入  2=我的小组件

    public ChooseColorAdapter textColorAdapter;

    public ChooseColorAdapter bgColorAdapter;

    public TempSmallPreviewAdapter tempPreviewAdapter;

    /**
     * Data index of the selected text color, or -1 when none; the click listener uses it to clear
     * the previous selection.
     */
    public int textColorIndex = -1;

    /**
     * Index into bgColorAdapter's data rather than its adapter position, which is one higher
     * because of the header; -1 when none.
     */
    public int bgColorIndex = -1;

    /**
     * Read by onRightClick to choose the save path; set by color clicks, the template image
     * header, showTempImage and showLocalImage.
     */
    public BackgroundType bgType = BackgroundType.TEMP_IMAGE;

    //模板预览视图
    public TextView titleView;
    public TextView daysView;
    public TextView firstTextView;
    public TextView secondTextView;
    public ImageView habitIconView;
    /**
     * Preview background that shows either a solid color, a template image or the cropped local
     * photo.
     */
    public ImageView backgroundView;
    public ImageView signStatusView;
    //头布局
    public ImageView bgImageView;//背景图片
    public ImageView tempBgChooseView;//用于当背景图时在上面显示背景选中框，在纯色+自定义的情况下会有别的选中框
    public ImageView photoChooseView;//点击选择本地照片，并显示所选照片
    public ImageView localPhotoChooseView;//在使用图片做背景时有本地图片时，选的是图片选中框

    /**
     * Path of the cropped photo, set by showLocalImage and uploaded on save while bgType is
     * LOCAL_IMAGE.
     */
    public String localImagePath;//本地图片路径

    /**
     * Habit picked in the dialog, kept so applyTemplate can bind it again to freshly inflated
     * preview views.
     */
    public TargetBean target;

    public UnlockWidgetTempDialog unlockDialog;//解锁弹窗

    /**
     * Reached only through checkAndSave, after a habit and a template are set; imgUrl is null for
     * solid color backgrounds.
     */
    public abstract void doSave(String imgUrl);

    /**
     * Formatted once per instance as yyyyMMdd and used as the key for today's snapshot in
     * bindTarget.
     */
    public final String today = DateUtils2.formatNow(DateUtils2.getDateFormat("yyyyMMdd"));

    /**
     * Types 1 and 2 select the crop size in choosePhoto; the value is also passed to the template
     * adapter and the template request.
     */
    public abstract int getWidgetType();//获取widgetType

    /**
     * May return null, in which case loadBgColors does not load the header image.
     */
    public abstract String getDefaultImage();//获取默认图url

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ActivityHabitWidgetAddBinding inflateBinding() {
        return ActivityHabitWidgetAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // All setup runs through handleIntent, with the Intent that launched the activity.
        handleIntent(getIntent());
    }

    @Override
    public void initListeners() {
        // Only the habit title row is registered here; onClick opens the habit dialog for it.
        setOnClickListener(binding.clTitleLayout);
    }


    /**
     * The mode comes from refreshType, and the "temp" extra is read either as a preview bean or as
     * a saved widget bean. Fields set from an earlier Intent are not cleared, so after onNewIntent
     * the bean for the other mode may still be set.
     */
    public final void handleIntent(Intent intent) {
        // A missing extra defaults to 0, which is preview mode.
        refreshType = intent.getIntExtra("refreshType", 0);
        if (refreshType == 0) {
            previewTemp = intent.getParcelableExtra("temp");
        } else {
            mineWidget = intent.getParcelableExtra("temp");
        }
        allTemps = intent.getParcelableArrayListExtra("allTemp");
        if (null == habitDialog) {
            habitDialog = new ChooseHabitForWidgetDialog(this);
        }
        // The pickers are set up before the preview is built because showTempImage, reached from
        // applyTemplate and bindMineWidget, uses header views that initBgColorList inflates.
        initTempList(allTemps);
        initTextColorList();
        initBgColorList();

        if (refreshType == 0) {
            applyTemplate(previewTemp, false);
        } else {
            bindMineWidget();
        }
    }

    /**
     * Runs once: later calls return at once, so a list carried by a later Intent is not shown.
     */
    public final void initTempList(ArrayList<WidgetPreviewApi.Bean> allTemp) {
        if (tempPreviewAdapter != null) {
            return;
        }
        tempPreviewAdapter = new TempSmallPreviewAdapter(allTemp, getWidgetType());
        binding.habitTempRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.habitTempRecyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(12.0F), 0));
        binding.habitTempRecyclerView.setAdapter(tempPreviewAdapter);
        // The server is asked only when no list was passed in, and only for page 1.
        if (allTemp == null || allTemp.isEmpty()) {
            new HttpRequest(this).api(new WidgetPreviewApi().setPage(1).setType(getWidgetType()))
                    .request(new HttpCallback<HttpData<WidgetPreviewApi.WidgetPreviewBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<WidgetPreviewApi.WidgetPreviewBean> data) {
                            super.onSucceed(data);
                            // A response without data leaves the adapter with the list it was
                            // built with.
                            if (null == data.getData()) return;
                            tempPreviewAdapter.setList(data.getData().getList());
                        }

                        @Override
                        public void onFail(Exception exception) {
                            super.onFail(exception);
                        }
                    });
        }
        tempPreviewAdapter.setOnItemClickListener(new TempItemClickListener(this));
    }


    /**
     * On the first call it builds the color grid and its image header; later calls only reload the
     * default image and the color list.
     */
    public final void initBgColorList() {
        if (null != bgColorAdapter) {
            loadBgColors();
            return;
        }
        bgColorAdapter = new ChooseColorAdapter();
        // Span count 2 with horizontal orientation gives two rows that scroll sideways.
        binding.bgColorRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.HORIZONTAL, false));
        binding.bgColorRecyclerView.setAdapter(bgColorAdapter);
        binding.bgColorRecyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(12.0F), 0));
        View headView = LayoutInflater.from(this).inflate(R.layout.widget_bg_edit_header, null, false);
        // The header sits at adapter position 0, so data index i is shown at position i + 1; every
        // notifyItemChanged on this adapter adds 1 for that reason.
        bgColorAdapter.addHeaderView(headView, 0, 0);
        bgImageView = headView.findViewById(R.id.imgBg);
        tempBgChooseView = headView.findViewById(R.id.imgChooseTempBg);
        // This view opens the photo crop flow and later shows the chosen photo as a thumbnail.
        photoChooseView = headView.findViewById(R.id.imgChoosePhoto);
        localPhotoChooseView = headView.findViewById(R.id.imgChooseLocalPhoto);
        bgImageView.setOnClickListener(new BgImageClickListener(this));
        photoChooseView.setOnClickListener(new PhotoClickListener(this));
        loadBgColors();
        bgColorAdapter.setOnItemClickListener(new BgColorItemClickListener(this));
    }

    /**
     * 加载默认背景图及背景颜色列表
     */
    public final void loadBgColors() {
        // No default image leaves the header image view as it is.
        if (getDefaultImage() != null) {
            ImageLoader.loadPlain(this, getDefaultImage(), bgImageView);
        }
        // withType(2) asks for background colors, while initTextColorList uses withType(1) for
        // text colors.
        new HttpRequest(this).api(new WidgetTextColorApi().withType(2))
                .request(new HttpCallback<HttpData<WidgetTextColorApi.ColorBean>>(this) {
            @Override
            public void onSucceed(HttpData<WidgetTextColorApi.ColorBean> data) {
                super.onSucceed(data);
                if (null == data.getData()) return;
                bgColorAdapter.setList(data.getData().getList());
                // Preselects using bgColor as it stands when the response arrives, so a color set
                // meanwhile by bindMineWidget or applyTemplate is the one matched.
                selectBgColor(data.getData().getList(), bgColor);
            }

            @Override
            public void onFail(Exception exception) {
                super.onFail(exception);
            }
        });
    }

    /**
     * Builds the text color row only once; the colors are fetched from the server and the saved or
     * template color is preselected.
     */
    public final void initTextColorList() {
        if (textColorAdapter != null) {
            return;
        }
        textColorAdapter = new ChooseColorAdapter();
        binding.textColorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.textColorRecyclerView.setAdapter(textColorAdapter);
        binding.textColorRecyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(22.0F), 0));
        new HttpRequest(this).api(new WidgetTextColorApi().withType(1))
                .request(new HttpCallback<HttpData<WidgetTextColorApi.ColorBean>>(this) {
            @Override
            public void onSucceed(HttpData<WidgetTextColorApi.ColorBean> data) {
                super.onSucceed(data);
                if (null == data.getData()) return;
                textColorAdapter.setList(data.getData().getList());
                selectTextColor(data.getData().getList(), textColor);
            }

            @Override
            public void onFail(Exception exception) {
                super.onFail(exception);
            }
        });
        textColorAdapter.setOnItemClickListener(new TextColorItemClickListener(this));
    }


    @SingleClick
    @Override
    public void onClick(View view) {
        // The dialog is shown, then its listener is set; each pick is passed to bindTarget.
        if (view == binding.clTitleLayout) {
            habitDialog.showPopupWindow();
            habitDialog.setListener(this::bindTarget);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initListeners();
        handleIntent(intent);
    }

    @Override
    public void onRightClick(View view) {
        // A solid color saves with no image URL; a local photo is uploaded first and saved from
        // the upload callback; otherwise the template image path is saved.
        if (bgType == BackgroundType.COLOR) checkAndSave(null);
        else if (bgType == BackgroundType.LOCAL_IMAGE) {
            uploadImage(localImagePath);
        } else {
            checkAndSave(imagePath);
        }
    }

    @Override
    public void onLeftClick(View view) {
        // When opened from the user's own widget list, that screen is started again before this
        // one finishes.
        if (refreshType == 2) startActivity(MyWidgetActivity.class);
        finish();
    }


    /**
     * The habit is checked before the template, so with neither set only the habit message is
     * shown.
     */
    public final void checkAndSave(String imgUrl) {
        if (boundHabitId == 0) {
            ToastUtils.show("请绑定习惯哦");
            return;
        }
        if (templateId == 0) {
            ToastUtils.show("请选择模板");
            return;
        }
        doSave(imgUrl);
    }


    /**
     * 如果是纯色背景的话，改变背景视图
     */
    public final void showBgColor(String color) {
        // Only exact "#RRGGBB" strings are parsed: "#FF8800" gives orange, while "#F80", "FF8800"
        // or a 9-character "#AARRGGBB" fall back to black.
        int colorInt = Color.BLACK;
        if (!StringUtils.isEmpty(color) && color.startsWith("#") && color.length() == 7) {
            colorInt = Color.parseColor(color);
        }
        ImageLoader.loadColor(this, colorInt, backgroundView, 20);
    }

    /**
     * 当用户选择了习惯后，将用户数据绑定在视图上
     */
    public final void bindTarget(TargetBean targetBean) {
        // Stored even when null, so a later applyTemplate does not bind a habit that was cleared.
        target = targetBean;
        if (targetBean != null) {
            boundHabitId = targetBean.getId();
            binding.chooseHabitText.setVisibility(View.GONE);
            binding.selectedHabitText.setVisibility(View.VISIBLE);
            binding.imgHabitIconView.setVisibility(View.VISIBLE);
            ImageLoader.loadPlain(this, targetBean.getIcon(), binding.imgHabitIconView);
            binding.selectedHabitText.setText(targetBean.getTitle());
            titleView.setText(StringUtils.isEmpty(targetBean.getTitle()) ? "" : targetBean.getTitle());
            ImageLoader.loadPlain(this, targetBean.getIcon(), habitIconView);
            daysView.setText(String.valueOf(targetBean.targetStat.getSignNum()));
            // Looks up today's record by the yyyyMMdd key; with none, the status icon keeps its
            // layout default.
            TargetSnapshot snapshot = targetBean.getSnapshotById(today);
            if (snapshot != null) {
                signStatusView.setImageResource(WidgetManager.getInstance()
                        .getStatusIcon(iconStyle, snapshot.getClockStatus()));
            }
        } else {
            // Clearing the habit only restores the "choose habit" prompt; the preview views keep
            // the last habit's content.
            boundHabitId = 0;
            binding.chooseHabitText.setVisibility(View.VISIBLE);
            binding.selectedHabitText.setVisibility(View.GONE);
            binding.imgHabitIconView.setVisibility(View.GONE);
        }
    }

    /**
     * 选中与当前背景色相同的颜色项
     */
    public final void selectBgColor(List<WidgetTextColorApi.Bean> colorList, String color) {
        // Finds the first item whose color string equals the given one exactly, so "#ffffff" does
        // not match "#FFFFFF". For example, with the list ["#000000", "#FF0000"] and color
        // "#FF0000", the index is 1 and adapter position 2 is refreshed.
        bgColorIndex = IntStream.range(0, colorList.size()).filter(i -> colorList.get(i).getColor().equals(color)).findFirst().orElse(-1);
        if (bgColorIndex != -1) {
            bgColorAdapter.getData().get(bgColorIndex).setSelected(true);
            //由于加入了一个图片视图，所以选中的index 就是加1
            bgColorAdapter.notifyItemChanged(bgColorIndex + 1);
        }
    }


    /**
     * The text color list has no header, so the data index and the adapter position are the same.
     */
    public final void selectTextColor(List<WidgetTextColorApi.Bean> colorList, String color) {
        textColorIndex = IntStream.range(0, colorList.size()).filter(i -> colorList.get(i).getColor().equals(color)).findFirst().orElse(-1);
        if (textColorIndex != -1) {
            textColorAdapter.getData().get(textColorIndex).setSelected(true);
            textColorAdapter.notifyItemChanged(textColorIndex);
        }
    }

    /**
     * Sets the crop output size by widget type: 1 gives dp_150 by dp_150, 2 gives dp_320 by
     * dp_150, and any other type leaves the Point at (0, 0). The cropped path is delivered to
     * showLocalImage.
     */
    public final void choosePhoto() {
        Point outPoint = new Point();
        if (getWidgetType() == 1) {
            outPoint.set(getResources().getDimensionPixelOffset(R.dimen.dp_150),
                    getResources().getDimensionPixelOffset(R.dimen.dp_150));
        } else if (getWidgetType() == 2) {
            outPoint.set(getResources().getDimensionPixelOffset(R.dimen.dp_320),
                    getResources().getDimensionPixelOffset(R.dimen.dp_150));
        }
        PictureHelper.getInstance().cropImageWithPermission(this, outPoint, this::showLocalImage);
    }

    /**
     * Picks a solid background color. position is used as a data index, with 1 added when
     * notifying because of the header.
     */
    public static class BgColorItemClickListener implements OnItemClickListener {

        private final BaseHabitWidgetActivity baseActivity;

        public BgColorItemClickListener(BaseHabitWidgetActivity baseActivity) {
            this.baseActivity = baseActivity;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Switches the save path to color before anything else, so the next save sends no
            // image URL.
            baseActivity.bgType = BackgroundType.COLOR;
            // Clears the mark on the previously selected color before marking the new one.
            if (baseActivity.bgColorIndex != -1) {
                baseActivity.bgColorAdapter.getData().get(baseActivity.bgColorIndex).setSelected(false);
                baseActivity.bgColorAdapter.notifyItemChanged(baseActivity.bgColorIndex + 1);
            }
            baseActivity.bgColor = baseActivity.bgColorAdapter.getData().get(position).getColor();
            baseActivity.showBgColor(baseActivity.bgColor);
            baseActivity.bgColorAdapter.getData().get(position).setSelected(true);
            baseActivity.bgColorAdapter.notifyItemChanged(position + 1);
            baseActivity.bgColorIndex = position;
            // A color background hides both the template image mark and the local photo mark.
            baseActivity.tempBgChooseView.setVisibility(View.INVISIBLE);
            baseActivity.localPhotoChooseView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Starts the crop flow from the header's photo view.
     */
    public static class PhotoClickListener implements View.OnClickListener {

        private final BaseHabitWidgetActivity baseActivity;

        public PhotoClickListener(BaseHabitWidgetActivity baseActivity) {
            this.baseActivity = baseActivity;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            baseActivity.choosePhoto();
        }
    }

    /**
     * Reverts to the subclass default image as the background. This discards any chosen color and
     * replaces imagePath with that default image, not with the current template's own image.
     */
    public static class BgImageClickListener implements View.OnClickListener {
        private final BaseHabitWidgetActivity baseActivity;

        public BgImageClickListener(BaseHabitWidgetActivity baseActivity) {
            this.baseActivity = baseActivity;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            baseActivity.bgType = BackgroundType.TEMP_IMAGE;
            baseActivity.bgColor = "";
            // showTempImage also sets bgType and clears the color selection; the fields are set
            // here so a later save uses the default image.
            baseActivity.imagePath = baseActivity.getDefaultImage();
            baseActivity.showTempImage(baseActivity.imagePath);
            baseActivity.tempBgChooseView.setVisibility(View.VISIBLE);
            baseActivity.localPhotoChooseView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Picks a text color: clears the old mark, applies the color to the preview, marks the new
     * item and records its index.
     */
    public static class TextColorItemClickListener implements OnItemClickListener {

        private final BaseHabitWidgetActivity baseActivity;

        public TextColorItemClickListener(BaseHabitWidgetActivity baseActivity) {
            this.baseActivity = baseActivity;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            if (baseActivity.textColorIndex != -1) {
                baseActivity.textColorAdapter.getData().get(baseActivity.textColorIndex).setSelected(false);
                baseActivity.textColorAdapter.notifyItemChanged(baseActivity.textColorIndex);
            }
            // The color is read through getItem(position), while the selection flags are set
            // through getData(); both refer to the same data index here.
            baseActivity.textColor = baseActivity.textColorAdapter.getItem(position).getColor();
            baseActivity.applyTextColor(baseActivity.textColor);
            baseActivity.textColorAdapter.getData().get(position).setSelected(true);
            baseActivity.textColorAdapter.notifyItemChanged(position);
            baseActivity.textColorIndex = position;
        }
    }

    /**
     * 编辑已有小组件时，将其内容绑定到模板视图上
     */
    public final void bindMineWidget() {
        // Copies the saved widget's fields into the editing state, rebuilds the preview with its
        // layout, then shows either its color or its image. It reads mineWidget without a null
        // check, so it depends on the non-zero refreshType path that sets it.
        binding.chooseHabitText.setVisibility(View.GONE);
        binding.selectedHabitText.setVisibility(View.VISIBLE);
        binding.imgHabitIconView.setVisibility(View.VISIBLE);
        textColor = mineWidget.getFontColor();
        imagePath = mineWidget.getBgImage();
        bgColor = mineWidget.getBgColor();
        templateId = mineWidget.getTplId();
        boundHabitId = mineWidget.getObjId();
        iconStyle = mineWidget.getTag();
        int layoutRes = WidgetManager.getInstance().getLayoutId(iconStyle);
        // Removes the old preview before the new layout is inflated.
        if (binding.flContainer.getChildCount() > 0) {
            binding.flContainer.removeAllViews();
        }
        // The view is inflated without attaching, filled with content, and only then added to the
        // container.
        View view = LayoutInflater.from(getActivity()).inflate(layoutRes, binding.flContainer, false);
        // Must run before bindMineWidgetContent, which writes into the views this assigns.
        bindViews(view);

        bindMineWidgetContent();

        binding.flContainer.addView(view);
        //如果模版原生的背景图为纯色先清掉改图url背景，显示纯色的
        if (mineWidget.getBgType() == BackgroundType.COLOR.getType()) {
            bgType = BackgroundType.COLOR;
            // An empty saved color still sets bgType to COLOR but leaves the preview background
            // unchanged.
            if (!StringUtils.isEmpty(bgColor)) {
                showBgColor(bgColor);
            }
        } else {
            // showTempImage is what sets bgType to TEMP_IMAGE here; with an empty image path
            // bgType keeps its previous value.
            if (!StringUtils.isEmpty(imagePath)) {
                showTempImage(imagePath);
            }
        }
    }

    /**
     * 在应用模版及用户进入界面时，绑定widget实体内容显示在布局视图上，
     * 尽量多从widget实体里获取信息
     */
    public final void bindMineWidgetContent() {
        // Fills the preview from the habit title, icon, sign count and today's status stored on
        // the saved widget itself, without needing a TargetBean, then applies the current text
        // color.
        ImageLoader.loadPlain(this, mineWidget.getTargetIcon(), binding.imgHabitIconView);
        binding.selectedHabitText.setText(mineWidget.getTargetTitle());
        titleView.setText(StringUtils.isEmpty(mineWidget.getTargetTitle()) ? "" : mineWidget.getTargetTitle());
        ImageLoader.loadPlain(this, mineWidget.getTargetIcon(), habitIconView);
        daysView.setText(String.valueOf(mineWidget.getTargetSignNum()));
        signStatusView.setImageResource(
                WidgetManager.getInstance().getStatusIcon(iconStyle, mineWidget.getTargetTodaySignStatus()));
        applyTextColor(textColor);
    }

    /**
     * Parses the color like showBgColor does. The null checks cover preview layouts that lack one
     * of these ids, because findViewById returns null for an id the layout does not contain.
     */
    public final void applyTextColor(String textColor) {
        int colorInt = Color.BLACK;
        if (!StringUtils.isEmpty(textColor) && textColor.startsWith("#") && textColor.length() == 7) {
            colorInt = Color.parseColor(textColor);
        }
        if (null != titleView) titleView.setTextColor(colorInt);
        if (null != daysView) daysView.setTextColor(colorInt);
        if (null != firstTextView) firstTextView.setTextColor(colorInt);
        if (null != secondTextView) secondTextView.setTextColor(colorInt);
    }

    /**
     * 应用进模版进行替换使用
     */
    public final void applyTemplate(WidgetPreviewApi.Bean widgetPreview, boolean isFromEvent) {
        // isFromEvent is true when a template is tapped in the list, which keeps the user's
        // current colors; the first entry (false) takes the template's own colors.
        if (!isFromEvent) {
            textColor = widgetPreview.getFontColor();
            bgColor = widgetPreview.getBgColor();
        }
        // Image, id and style always come from the template, whatever isFromEvent is.
        imagePath = widgetPreview.getBgImage();
        templateId = widgetPreview.getId();
        iconStyle = widgetPreview.getTag();
        // Keeps both source beans in step, so a later bindMineWidgetContent or Intent round trip
        // uses the new style and colors.
        if (mineWidget != null) {
            mineWidget.setTag(iconStyle);
            mineWidget.setBgColor(bgColor);
            mineWidget.setFontColor(textColor);
            mineWidget.setBgImage(widgetPreview.getBgImage());
        }
        if (previewTemp != null) {
            previewTemp.setTag(iconStyle);
            previewTemp.setBgColor(bgColor);
            previewTemp.setFontColor(textColor);
            previewTemp.setBgImage(widgetPreview.getBgImage());
        }
        int layoutRes = WidgetManager.getInstance().getLayoutId(iconStyle);
        if (binding.flContainer.getChildCount() > 0) {
            binding.flContainer.removeAllViews();
        }
        View view = LayoutInflater.from(getActivity()).inflate(layoutRes, binding.flContainer, false);
        // Points the view fields at the new layout before any content is bound to it.
        bindViews(view);
        // Also sets bgType to TEMP_IMAGE and clears any selected background color.
        showTempImage(widgetPreview.getBgImage());
        // A habit picked in the dialog takes priority over the habit stored on a saved widget; in
        // preview mode with no pick, the habit views keep their layout defaults.
        if (target != null) {
            bindTarget(target);
        } else if (refreshType != 0) {
            bindMineWidgetContent();
        }

        // Added only after the content is bound, like in bindMineWidget.
        binding.flContainer.addView(view);
        applyTextColor(textColor);
        //如果模版原生的背景图为纯色的情况，别用户选择了纯色背景之后需要把纯色背景值显示在背景布局上
        if (bgType == BackgroundType.COLOR) {
            showBgColor(bgColor);
        }
    }


    /**
     * Receives the cropped photo path. It clears any color selection, shows only the local photo
     * mark, switches bgType to LOCAL_IMAGE, and loads the photo into both the preview and the
     * header thumbnail.
     */
    private void showLocalImage(String imagePath) {
        localImagePath = imagePath;
        if (null != bgColorAdapter && bgColorIndex != -1) {
            bgColorAdapter.getData().get(bgColorIndex).setSelected(false);
            bgColorAdapter.notifyItemChanged(bgColorIndex + 1);
        }
        tempBgChooseView.setVisibility(View.INVISIBLE);
        localPhotoChooseView.setVisibility(View.VISIBLE);
        bgType = BackgroundType.LOCAL_IMAGE;
        ImageLoader.loadWithTransform(getActivity(), localImagePath, backgroundView, 12);
        ImageLoader.loadWithTransform(getActivity(), localImagePath, photoChooseView, 12);
    }

    /**
     * 如果是背景图作为背景的话，改变背景视图
     */
    public final void showTempImage(String imagePath) {
        // Also shows the template mark and hides the local photo mark, so the header reflects an
        // image background.
        bgType = BackgroundType.TEMP_IMAGE;
        backgroundView.setColorFilter(0);//先清除颜色滤镜
        tempBgChooseView.setVisibility(View.VISIBLE);
        bgImageView.setVisibility(View.VISIBLE);
        localPhotoChooseView.setVisibility(View.INVISIBLE);
        ImageLoader.loadKeepingDrawable(this, imagePath, backgroundView, 20);
        // The color item is unmarked but bgColorIndex is kept; the next color click unmarks it
        // again before marking the new one.
        if (null != bgColorAdapter && bgColorIndex != -1) {
            bgColorAdapter.getData().get(bgColorIndex).setSelected(false);
            bgColorAdapter.notifyItemChanged(bgColorIndex + 1);
        }
    }


    /**
     * Must run after every inflate so that the view fields point at the current preview; ids
     * missing from a layout leave the matching field null.
     */
    public final void bindViews(View headView) {
        titleView = headView.findViewById(R.id.tv_title);
        habitIconView = headView.findViewById(R.id.habitIcon);
        daysView = headView.findViewById(R.id.tv_days);
        backgroundView = headView.findViewById(R.id.backgroundImg);
        signStatusView = headView.findViewById(R.id.signStatusImg);
        firstTextView = headView.findViewById(R.id.tv1);
        secondTextView = headView.findViewById(R.id.tv2);
    }

    /**
     * Opens the add screen in preview mode without a template list, so initTempList fetches page 1
     * itself.
     */
    public static void startAddActivity(Context context, WidgetPreviewApi.Bean previewBean) {
        Intent intent = new Intent(context, HabitWidgetAddActivity.class);
        intent.putExtra("temp", previewBean);
        intent.putExtra("refreshType", 0);
        context.startActivity(intent);
    }

    /**
     * Same as startAddActivity but passes the template list, which avoids the fetch in
     * initTempList.
     */
    public static void startAddActivityWithList(Context context, WidgetPreviewApi.Bean previewBean, ArrayList<WidgetPreviewApi.Bean> allTemp) {
        Intent intent = new Intent(context, HabitWidgetAddActivity.class);
        intent.putExtra("temp", previewBean);
        intent.putExtra("refreshType", 0);
        intent.putParcelableArrayListExtra("allTemp", allTemp);
        context.startActivity(intent);
    }

    /**
     * Opens the edit screen with refreshType 1, so handleIntent reads "temp" as a saved widget and
     * calls bindMineWidget.
     */
    public static void startSetActivity(Context context, WidgetMineApi.Bean mineBean) {
        Intent intent = new Intent(context, HabitWidgetSetActivity.class);
        intent.putExtra("temp", mineBean);
        intent.putExtra("refreshType", 1);
        context.startActivity(intent);
    }

    /**
     * Applies a tapped template, or goes through the unlock dialog first when the template reports
     * canUnlock.
     */
    public static class TempItemClickListener implements OnItemClickListener {

        private final BaseHabitWidgetActivity baseActivity;

        public TempItemClickListener(BaseHabitWidgetActivity baseActivity) {
            this.baseActivity = baseActivity;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            WidgetPreviewApi.Bean tempItem = baseActivity.tempPreviewAdapter.getItem(position);
            if (tempItem.canUnlock()) {
                // A single dialog is kept on the activity and refreshed with each tapped item;
                // setListener replaces the callback, so it always refers to the latest item and
                // position.
                if (null == baseActivity.unlockDialog) {
                    baseActivity.unlockDialog = new UnlockWidgetTempDialog(baseActivity, tempItem);
                } else {
                    baseActivity.unlockDialog.refreshData(tempItem);
                }
                baseActivity.unlockDialog.showPopupWindow();
                baseActivity.unlockDialog.setListener(isUnFreedom -> applyTemplateChoice(tempItem, position, isUnFreedom));
            } else {
                // Keeps the user's colors (isFromEvent true) and shows the template's image in the
                // header.
                baseActivity.applyTemplate(tempItem, true);
                if (null != baseActivity.bgImageView)
                    ImageLoader.loadPlain(baseActivity, tempItem.getBgImage(), baseActivity.bgImageView);
            }
        }

        /**
         * A result of "1" marks the template unlocked and redraws its list item; the template is
         * applied whatever the result.
         */
        private void applyTemplateChoice(WidgetPreviewApi.Bean baseEntity, int position, String isUnFreedom) {
            if (isUnFreedom.equals("1")) {
                baseEntity.setIsUnlock(1);
                baseActivity.tempPreviewAdapter.notifyItemChanged(position);
            }
            baseActivity.applyTemplate(baseEntity, true);
            if (null != baseActivity.bgImageView)
                ImageLoader.loadPlain(baseActivity, baseEntity.getBgImage(), baseActivity.bgImageView);
        }

    }

    /**
     * 上传本地图片，成功后用图片地址保存
     */
    public final void uploadImage(String filePath) {
        // Works in two steps: it asks the server for temporary storage credentials with path type
        // 3, then uploads the file asynchronously. The progress dialog shown here is hidden when
        // the upload succeeds or fails.
        showDialog(false);
        new HttpRequest(this).api(new GetOssApi().setPathType(3))
                .request(new HttpCallback<HttpData<AuthEntity>>(this) {
                    @Override
                    public void onSucceed(HttpData<AuthEntity> data) {
                        super.onSucceed(data);
                        // Builds a token credential provider from the key id, secret and security
                        // token returned by the server.
                        AuthEntity.Credentials credentials = data.getData().getCredentials();
                        OSSStsTokenCredentialProvider stsCredentials = new OSSStsTokenCredentialProvider(
                                credentials.getAccessKeyId(),
                                credentials.getAccessKeySecret(),
                                credentials.getSecurityToken());
                        ClientConfiguration config = new ClientConfiguration();
                        // 60-second connect and socket timeouts, up to 5 concurrent requests and 2
                        // retries after an error.
                        config.setConnectionTimeout(60 * 1000);
                        config.setSocketTimeout(60 * 1000);
                        config.setMaxConcurrentRequest(5);
                        config.setMaxErrorRetry(2);
                        OSSLog.enableLog();
                        // 创建OSSClient实例。
                        String objectName = System.currentTimeMillis() + ".JPEG";
                        String objectKey = data.getData().getFilePath() + objectName;
                        OSSClient clientNew = new OSSClient(
                                BaseHabitWidgetActivity.this.getBaseContext(),
                                data.getData().getEndpoint(),
                                stsCredentials,
                                config);
                        // The last argument, the object metadata, is null, so no metadata is sent
                        // with the upload.
                        PutObjectRequest put = new PutObjectRequest(data.getData().getBucketName(), objectKey, filePath, null);
                        put.setProgressCallback((request, currentSize, totalSize) -> Logger.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize));
                        clientNew.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                // 请求异常
                                if (clientException != null) {
                                    // 本地异常
                                    clientException.printStackTrace();
                                }
                                if (serviceException != null) {
                                    // 服务异常
                                    Logger.d("ErrorCode", serviceException.toString());
                                }
                                // Both kinds of failure are only logged, then the dialog is
                                // hidden; nothing is saved.
                                BaseHabitWidgetActivity.this.hideDialog();
                            }

                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                Logger.d("PutObject", "UploadSuccess");
                                // The public URL is the fixed host followed by the object key;
                                // checkAndSave can still refuse to save at this point when no
                                // habit or template is set, even though the upload has already
                                // finished.
                                String url = "http://oss.habit-widgets.example/" + objectKey;
                                BaseHabitWidgetActivity.this.hideDialog();
                                checkAndSave(url);
                            }
                        });
                    }

                    @Override
                    public void onFail(Exception exception) {
                        super.onFail(exception);
                    }
                });
    }


}
