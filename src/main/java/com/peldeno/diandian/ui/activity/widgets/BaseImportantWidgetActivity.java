/*
 * Runs the shared screen for creating or editing a date widget. It reads the chosen template from
 * the launching Intent, inflates that template's layout into a preview container, and keeps the
 * preview in step with the title field, the picked date, a text color and a background. The
 * background is a template image, a solid color or a cropped local photo. handleIntent fixes the
 * setup order, because later steps use the date dialog and background header views that earlier
 * steps create. Clicks pass a shared single-click filter before handleClick acts on them, and the
 * listener classes in this package read and write the same public fields. Saving checks the
 * inputs, uploads a local photo to OSS first when one is chosen, and hands the image URL to the
 * subclass's saveWidget.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import annotation.SingleClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.aop.SingleClickAspect;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityImportantWidgetAddBinding;
import com.peldeno.diandian.http.api.common.AuthEntity;
import com.peldeno.diandian.http.api.common.GetOssApi;
import com.peldeno.diandian.http.api.widget.WidgetMineApi;
import com.peldeno.diandian.http.api.widget.WidgetPreviewApi;
import com.peldeno.diandian.http.api.widget.WidgetTextColorApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.widget.ChooseColorAdapter;
import com.peldeno.diandian.ui.adapter.widget.TempSmallPreviewAdapter;
import com.peldeno.diandian.ui.dialog.DateTimeDialog;
import com.peldeno.diandian.ui.dialog.unlock.UnlockWidgetTempDialog;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import app.util.ClickSoundPlayer;
import app.util.DateUtils2;
import app.util.ImageLoader;
import app.util.PictureHelper;
import app.util.WidgetManager;

import callback.HttpCallback;

import io.reactivex.rxjava3.disposables.Disposable;

import log.Logger;


import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import model.BackgroundType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;

import com.alibaba.sdk.android.oss.common.OSSLog;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.rxjava3.core.Observable;

import request.HttpRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.hjq.toast.ToastUtils;

import org.aspectj.runtime.reflect.Factory;

/**
 * Subclasses supply the widget size, style, default date type, target timestamp, default image and
 * the save step; the rest of the editor lives here.
 */
public abstract class BaseImportantWidgetActivity extends AppActivityVB<ActivityImportantWidgetAddBinding>{

    //temp模板预览适配器
    public TempSmallPreviewAdapter tempPreviewAdapter;
    //字体颜色适配器
    public ChooseColorAdapter textColorAdapter;
    //背景图适配器
    public ChooseColorAdapter bgColorAdapter;

    /**
     * Color strings as the color APIs return them; applyTextColor and applyBgColor accept only the
     * seven-character #RRGGBB form and fall back to black for anything else.
     */
    public String textColor = "", bgColor = "";//字体颜色 背景颜色
    /**
     * Stays 0 until a template is applied, and validateAndSave refuses to save while it is 0.
     */
    public int templateId;//模板id
    /**
     * Decides what the save button does: COLOR saves with a null URL, LOCAL_IMAGE uploads
     * localImagePath first, and any other value saves imageUrl.
     */
    public BackgroundType bgType = BackgroundType.TEMP_IMAGE;//背景类型 默认模板背景
    /**
     * Root of the template layout now in flContainer; it is replaced each time a template is
     * applied, so views looked up from an older one no longer show.
     */
    public View templateView;//模板View
    /**
     * titleView, daysView and backgroundImage are re-pointed by bindTemplateViews after each
     * inflation, and are null when the template layout lacks the id.
     */
    public TextView titleView;//标题
    public TextView daysView;//数字
    public ImageView backgroundImage;//背景图
    public String imageUrl;//背景图

    /**
     * The tv1 and tv2 views of the current template, looked up like titleView; applyTextColor
     * recolors them when present.
     */
    public TextView firstTextView;//默认View
    public TextView secondTextView;//默认View

    /**
     * Created on the first tap on a locked thumbnail and reused after that.
     */
    public UnlockWidgetTempDialog unlockDialog;
    /**
     * Views of the background list header; they exist only after setupBgColorList has run once.
     */
    public ImageView headerBgImage, tempBgChooseView, choosePhotoView;
    public ImageView chooseLocalPhotoView;//选中上传的图片
    public ArrayList<WidgetPreviewApi.Bean> previewList;//预览模板小图

    /**
     * 0 means create from previewBean and any other value means edit from mineBean; the back
     * button also opens MyWidgetActivity when it is 2.
     */
    public int refreshType; //0创建 1修改
    public WidgetMineApi.Bean mineBean;    //已经选过的模板及参数
    public WidgetPreviewApi.Bean previewBean;    //点击小图的模板item

    public String localImagePath;//本地图片

    /**
     * Set by setupDateOptions and later by DateTypeListener; passed to
     * WidgetManager.formatInterval and to the dialog's year mode.
     */
    public int dateType = 0; //1 纪念日 2 倒数日
    /**
     * Target time in milliseconds; 0 means no date is chosen, which blocks saving and skips the
     * day text.
     */
    public long targetMillis;//目标时间戳
    public final String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    public final String dateFormat = "yyyy-MM-dd";
    /**
     * Handle of the one-second ticker; cancelCountdown disposes it before a new one starts, so
     * only one ticker writes to the views at a time.
     */
    public Disposable countdownDisposable;
    public DateTimeDialog dateDialog;

    //1 1*1小组件 2 2*1 小组件
    public static final Map<Integer, int[]> sizeByType = new HashMap<>();

    static {
        // Maps the getWidgetSize value to width and height dimension resources for the crop box:
        // size 1 crops to the dp_150 square, size 2 to dp_320 by dp_150.
        sizeByType.put(1, new int[]{R.dimen.dp_150, R.dimen.dp_150});
        sizeByType.put(2, new int[]{R.dimen.dp_320, R.dimen.dp_150});
    }

    public BaseImportantWidgetActivity() {
    }

    /**
     * Guards bindTitleWatcher. handleIntent runs again on every onNewIntent, and without this flag
     * each run would add another TextWatcher.
     */
    private boolean titleWatcherBound;

    /**
     * 控制标题文字同步
     */
    public final void bindTitleWatcher() {
        if (titleWatcherBound) return;
        titleWatcherBound = true;
        ((ActivityImportantWidgetAddBinding) binding).etCopywriter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                // Writes into whatever titleView points at now, so after a template is re-inflated
                // the new title follows the field without adding the watcher again.
                titleView.setText(s.toString());
            }
        });
    }

    /**
     * 跳转本地相册
     */
    public final void pickLocalImage() {
        // The Point starts at 0,0 and keeps that value when getWidgetSize returns a key that
        // sizeByType lacks.
        Point size = new Point();
        //获取剪切图尺寸
        int[] spec = sizeByType.get(getWidgetSize());
        // getDimensionPixelOffset turns the dp resources into whole pixels for the screen's
        // density.
        if (spec != null) size.set(getResources().getDimensionPixelOffset(spec[0]), getResources().getDimensionPixelOffset(spec[1]));
        // The cropped file's path comes back through this callback into onLocalImageChosen.
        PictureHelper.getInstance().cropImageWithPermission(BaseImportantWidgetActivity.this, size, path -> onLocalImageChosen(path));
    }

    /**
     * 本地图片选择完成
     *
     * @param path 图片路径
     */
    private void onLocalImageChosen(String path) {
        // Kept until save, where handleClick passes it to uploadLocalImage.
        localImagePath = path;
        //取消其他背景选中
        if (bgColorAdapter != null && selectedBgIndex != -1) {
            bgColorAdapter.getData().get(selectedBgIndex).setSelected(false);
            // Uses the same header offset of one row as selectBgColor; selectedBgIndex itself
            // keeps its value here.
            bgColorAdapter.notifyItemChanged(selectedBgIndex + 1);
        }
        //显示本地上传的图片
        tempBgChooseView.setVisibility(View.INVISIBLE);
        chooseLocalPhotoView.setVisibility(View.VISIBLE);
        // LOCAL_IMAGE makes the save button upload this file before saving.
        bgType = BackgroundType.LOCAL_IMAGE;
        // The photo is shown both in the template preview and in the header's photo slot.
        ImageLoader.loadWithTransform(getActivity(), localImagePath, backgroundImage, 12);
        ImageLoader.loadWithTransform(getActivity(), localImagePath, choosePhotoView, 12);
    }

    @Override
    public ActivityImportantWidgetAddBinding inflateBinding() {
        return ActivityImportantWidgetAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        // Registers the back and save buttons and both date labels; handleClick matches the
        // clicked view against these same binding views.
        setOnClickListener(((ActivityImportantWidgetAddBinding) binding).titleBar.getLeftView(), ((ActivityImportantWidgetAddBinding) binding).titleBar.getRightView(), ((ActivityImportantWidgetAddBinding) binding).tvChooseDate, ((ActivityImportantWidgetAddBinding) binding).tvSelectedDate);
    }

    //设置日期选择类型
    public final void setupDateOptions() {
        ((ActivityImportantWidgetAddBinding) binding).rgTimeType.setOnCheckedChangeListener(new DateTypeListener(this));
        // The listener is attached before check() below, so the programmatic check also runs
        // DateTypeListener, which sets dateType from the checked button.
        dateType = getDefaultDateType();
        // The dialog must exist before check(), because DateTypeListener calls setYearMode on it.
        setupDateDialog();
        //1 纪念日 2 倒数日
        if (dateType == 1) {
            ((ActivityImportantWidgetAddBinding) binding).rgTimeType.check(R.id.rb_commemorate_day);
        } else {
            ((ActivityImportantWidgetAddBinding) binding).rgTimeType.check(R.id.rb_countdown_day);
        }
        dateDialog.setYearMode(dateType);
        // getTargetTimestamp is in seconds and is scaled to milliseconds, so 86400 becomes
        // 86,400,000. A value of 0 stays 0 and leaves the prompt label showing.
        targetMillis = getTargetTimestamp() * 1000L;
        if (targetMillis != 0) {
            ((ActivityImportantWidgetAddBinding) binding).tvChooseDate.setVisibility(View.INVISIBLE);
            ((ActivityImportantWidgetAddBinding) binding).tvSelectedDate.setVisibility(View.VISIBLE);
        }
    }

    //设置日期弹框
    public final void setupDateDialog() {
        // A new dialog is built on each call, including each onNewIntent, and every pick from it
        // goes to onDatePicked.
        dateDialog = new DateTimeDialog(getContext());
        dateDialog.setListener((dialog, time) -> onDatePicked(dialog, time));
        // Style 13 is the style whose template runs the day, hour, minute and second ticker, and
        // it gets dialog type 0 instead of 1.
        if (getWidgetStyle() == 13) {
            dateDialog.setType(0);
        } else {
            dateDialog.setType(1);
        }
    }

    /**
     * 日期选择完成
     *
     * @param date 时间
     */
    private void onDatePicked(BasePopupWindow dialog, String date) {
        // date arrives in the yyyy-MM-dd HH:mm:ss pattern and is parsed with that same pattern.
        targetMillis = DateUtils2.parseMillis(date, dateTimeFormat);
        ((ActivityImportantWidgetAddBinding) binding).tvSelectedDate.setVisibility(View.VISIBLE);
        ((ActivityImportantWidgetAddBinding) binding).tvChooseDate.setVisibility(View.INVISIBLE);
        updateDaysText(targetMillis); //更新倒数日期模板数据
        // Type 1 is set here and switched back to 0 only for style 13 below, which matches
        // setupDateDialog.
        dateDialog.setType(1);
        // Keeps only the text before the first space, the yyyy-MM-dd part.
        String dateText = date.split(" ")[0];
        ((ActivityImportantWidgetAddBinding) binding).tvSelectedDate.setText(dateText);
        cancelCountdown(); //停掉上一个的倒计时
        // Styles 9, 12 and 14 print the date on the widget with dots, so yyyy-MM-dd becomes
        // yyyy.MM.dd.
        if (getWidgetStyle() == 9 || getWidgetStyle() == 12 || getWidgetStyle() == 14) {
            //更新日期显示
            setDateText(dateText.replace("-", "."));
        } else if (getWidgetStyle() == 13) {
            dateDialog.setType(0);
            ((ActivityImportantWidgetAddBinding) binding).tvSelectedDate.setText(date); //选中的日期
            // Style 13 shows the full date and time and restarts the ticker toward the new
            // targetMillis.
            startCountdown();
        }
    }

    //启动倒数日计时
    public final void startCountdown() {
        // These ids come from the style-13 layout. The ticker captures the views once, so a
        // re-inflated template needs a new startCountdown call.
        TextView dayView = templateView.findViewById(R.id.tv_days_day);
        TextView hourView = templateView.findViewById(R.id.tv_days_hour);
        TextView minView = templateView.findViewById(R.id.tv_days_min);
        TextView secondView = templateView.findViewById(R.id.tv_days_second);
        // Stops any earlier ticker so that two never write to the views at once.
        cancelCountdown();
        // Emits at once and then every 1000 ms on the main thread, so the first update does not
        // wait a second and all view writes stay on the UI thread.
        countdownDisposable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(tick -> updateCountdownViews(dayView, hourView, minView, secondView, tick));

    }

    /**
     * 更新天数文本
     *
     * @param time 时间戳
     */
    public final void updateDaysText(long time) {
        // 0 means no date yet, so daysView keeps its layout text.
        if (0 == time) return;
        // Mode 1 of formatInterval gives the text for daysView, computed from dateType and the
        // target; an empty result is shown as 0.
        String interval = WidgetManager.formatInterval(dateType, 1, time);
        daysView.setText(StringUtils.isEmpty(interval) ? "0" : interval + "");
    }

    /**
     * 更新倒计时视图
     */
    private void updateCountdownViews(TextView dayView, TextView hourView, TextView minView, TextView secondView, Long tick) throws Throwable {
        // Recomputed from targetMillis on every tick, and the tick count is not used. Mode 4 gives
        // parts joined by '-', so "3-4-5-6" fills the day, hour, minute and second views with 3,
        // 4, 5 and 6.
        String intervalString = WidgetManager.formatInterval(dateType, 4, targetMillis);
        // An empty result or a plain "0" sets all four views to 0 without splitting.
        if (StringUtils.isEmpty(intervalString) || "0".equals(intervalString)) {
            dayView.setText("0");
            hourView.setText("0");
            minView.setText("0");
            secondView.setText("0");
        } else {
            // The result must have at least four parts separated by '-' for the lookups below.
            String[] value = intervalString.split("-");
            dayView.setText(value[0]);
            hourView.setText(value[1]);
            minView.setText(value[2]);
            secondView.setText(value[3]);
        }
    }

    /**
     * 更新日期显示
     *
     * @param date 日期文本
     */
    public final void setDateText(String date) {
        ((TextView) templateView.findViewById(R.id.tv_date)).setText(date);
    }

    /**
     * 初始化模板预览列表
     *
     * @param list 模板列表
     */
    public final void setupTempPreviews(ArrayList<WidgetPreviewApi.Bean> list) {
        // Runs once per activity; later handleIntent calls keep the first adapter and its data.
        if (tempPreviewAdapter != null) {
            return;
        }
        tempPreviewAdapter = new TempSmallPreviewAdapter(list, getWidgetSize());
        ((ActivityImportantWidgetAddBinding) binding).rvHabitTemp.setLayoutManager(new LinearLayoutManager(BaseImportantWidgetActivity.this, LinearLayoutManager.HORIZONTAL, false));
        ((ActivityImportantWidgetAddBinding) binding).rvHabitTemp.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(12.0F), 0));
        ((ActivityImportantWidgetAddBinding) binding).rvHabitTemp.setAdapter(tempPreviewAdapter);

        // Without a list from the Intent, the thumbnails are fetched with type 2 and the current
        // widget size and set into the adapter when they arrive. A null payload leaves the list
        // empty.
        if (list == null || list.isEmpty()) {
            new HttpRequest(this).api(new WidgetPreviewApi().setType(2).setSizeType(getWidgetSize())).request(new HttpCallback<HttpData<WidgetPreviewApi.WidgetPreviewBean>>(this) {
                @Override
                public void onSucceed(HttpData<WidgetPreviewApi.WidgetPreviewBean> data) {
                    super.onSucceed(data);
                    if (data.getData() == null) return;
                    getTempPreviewAdapter(BaseImportantWidgetActivity.this).setList(data.getData().getList());
                }

                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                }
            });
        }
        // Item taps go to TempPreviewClickListener, which either applies the template or opens the
        // unlock dialog.
        tempPreviewAdapter.setOnItemClickListener(new TempPreviewClickListener(this));
    }

    /**
     * 初始化字体颜色列表
     */
    public final void setupTextColors() {
        if (bgColorAdapter != null) return;

        // This list has no header view, so its adapter rows and data indexes are the same.
        textColorAdapter = new ChooseColorAdapter();
        ((ActivityImportantWidgetAddBinding) binding).rvTextColor.setLayoutManager(new LinearLayoutManager(BaseImportantWidgetActivity.this, LinearLayoutManager.HORIZONTAL, false));
        ((ActivityImportantWidgetAddBinding) binding).rvTextColor.setAdapter(textColorAdapter);
        ((ActivityImportantWidgetAddBinding) binding).rvTextColor.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(22.0F), 0));
        // Type 1 requests the text colors; loadBgColors uses type 2 for the background colors.
        new HttpRequest(this).api(new WidgetTextColorApi().withType(1)).request(new HttpCallback<HttpData<WidgetTextColorApi.ColorBean>>(this) {
            @Override
            public void onSucceed(HttpData<WidgetTextColorApi.ColorBean> data) {
                super.onSucceed(data);
                if (data.getData() == null) return;
                getTextColorAdapter(BaseImportantWidgetActivity.this).setList(data.getData().getList());
                // Preselects by exact string match against whatever textColor holds when the
                // response arrives.
                selectTextColor(data.getData().getList(), textColor);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
        textColorAdapter.setOnItemClickListener(new TextColorClickListener(this));
    }

    /**
     * 初始化背景颜色列表
     */
    public final void setupBgColorList() {
        // On later calls only the header image and the colors are reloaded; the header views and
        // listeners from the first call are kept.
        if (bgColorAdapter != null) {
            loadBgColors();
            return;
        }
        bgColorAdapter = new ChooseColorAdapter();
        ((ActivityImportantWidgetAddBinding) binding).rvBgColor.setLayoutManager(new GridLayoutManager(BaseImportantWidgetActivity.this, 2, LinearLayoutManager.HORIZONTAL, false));
        ((ActivityImportantWidgetAddBinding) binding).rvBgColor.setAdapter(bgColorAdapter);
        ((ActivityImportantWidgetAddBinding) binding).rvBgColor.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(12.0F), 0));
        // Inflated without a parent and added as adapter row 0, which is why background color rows
        // are addressed as data index plus one.
        View bgHeaderView = LayoutInflater.from(BaseImportantWidgetActivity.this).inflate(R.layout.widget_bg_edit_header, null, false);//获取头布局
        bgColorAdapter.addHeaderView(bgHeaderView, 0, 0);
        headerBgImage = bgHeaderView.findViewById(R.id.imgBg);
        tempBgChooseView = bgHeaderView.findViewById(R.id.imgChooseTempBg);
        choosePhotoView = bgHeaderView.findViewById(R.id.imgChoosePhoto);
        chooseLocalPhotoView = bgHeaderView.findViewById(R.id.imgChooseLocalPhoto);//选择上传图预览

        // temp背景
        headerBgImage.setOnClickListener(new TempImageClickListener(this));

        // The photo button starts the crop flow in pickLocalImage.
        choosePhotoView.setOnClickListener(new LocalPhotoClickListener(BaseImportantWidgetActivity.this));//上传
        // Runs after the header fields are assigned, because loadBgColors writes into
        // headerBgImage.
        loadBgColors();
        bgColorAdapter.setOnItemClickListener(new BgColorClickListener(BaseImportantWidgetActivity.this));

    }

    /**
     * 加载背景颜色列表
     */
    public final void loadBgColors() {
        // A null default URL leaves the header image as it was inflated.
        if (getDefaultImageUrl() != null)
            ImageLoader.loadPlain(BaseImportantWidgetActivity.this, getDefaultImageUrl(), headerBgImage);
        // Background colors are fetched with type 2 and preselected against bgColor as it stands
        // when the response arrives.
        new HttpRequest(this).api(new WidgetTextColorApi().withType(2)).request(new HttpCallback<HttpData<WidgetTextColorApi.ColorBean>>(this) {
            @Override
            public void onSucceed(HttpData<WidgetTextColorApi.ColorBean> data) {
                super.onSucceed(data);
                if (data.getData() == null) return;
                getBgColorAdapter(BaseImportantWidgetActivity.this).setList(data.getData().getList());
                selectBgColor(data.getData().getList(), bgColor);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

        });

    }

    /**
     * Data indexes of the highlighted rows, or -1 for none; the listener classes update them after
     * each tap.
     */
    public int selectedBgIndex = -1;
    public int selectedTextColorIndex = -1;

    /**
     * 设置背景颜色
     */
    public final void selectBgColor(List<WidgetTextColorApi.Bean> list, String color) {
        // Matches by exact string and the first match wins. With no match, selectedBgIndex is -1.
        selectedBgIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getColor().equals(color)) {
                selectedBgIndex = i;
                break;
            }
        }
        if (selectedBgIndex != -1) {
            bgColorAdapter.getData().get(selectedBgIndex).setSelected(true);
            // notifyItemChanged takes an adapter row, and the header at row 0 moves every color
            // down one row, so data index 0 is row 1.
            bgColorAdapter.notifyItemChanged(selectedBgIndex + 1);
        }
    }

    /**
     * 设置字体颜色
     */
    public final void selectTextColor(List<WidgetTextColorApi.Bean> list, String color) {
        // Uses the same exact-string search as selectBgColor: the first match wins, and the index
        // is -1 when nothing matches.
        selectedTextColorIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getColor().equals(color)) {
                selectedTextColorIndex = i;
                break;
            }
        }
        if (selectedTextColorIndex != -1) {
            textColorAdapter.getData().get(selectedTextColorIndex).setSelected(true);
            // This list has no header, so the data index is also the row to refresh.
            textColorAdapter.notifyItemChanged(selectedTextColorIndex);
        }
    }

    /**
     * 应用背景颜色
     */
    public final void applyBgColor(String color) {
        // Only a seven-character value starting with # reaches Color.parseColor. "#FF8800" gives
        // that color, while "#F80", "FF8800", an alpha form such as "#80FF8800", or an empty value
        // all give black.
        int bgColor = StringUtils.isEmpty(color) || !color.startsWith("#") || color.length() != 7 ? Color.BLACK : Color.parseColor(color);
        ImageLoader.loadColor(this, bgColor, backgroundImage, 20);
    }

    /**
     * 应用字体颜色
     */
    public final void applyTextColor(String color) {
        // Uses the same #RRGGBB check as applyBgColor, with black as the fallback.
        int textColorValue = ((StringUtils.isEmpty(color) || !color.startsWith("#") || color.length() != 7) ? Color.BLACK : Color.parseColor(color));
        // The null checks are needed because findViewById in bindTemplateViews returns null for
        // ids the current template layout lacks.
        if (titleView != null) titleView.setTextColor(textColorValue);
        if (daysView != null) daysView.setTextColor(textColorValue);
        if (firstTextView != null) firstTextView.setTextColor(textColorValue);
        if (secondTextView != null) secondTextView.setTextColor(textColorValue);
        // Only styles 12 and 14 recolor tv_date here; style 13 recolors its four ticker numbers
        // and their four labels.
        if (getWidgetStyle() == 12 || getWidgetStyle() == 14) {
            ((TextView) templateView.findViewById(R.id.tv_date)).setTextColor(textColorValue);//设置日期颜色
        } else if (getWidgetStyle() == 13) {
            TextView dayView = templateView.findViewById(R.id.tv_days_day);
            TextView hourView = templateView.findViewById(R.id.tv_days_hour);
            TextView minView = templateView.findViewById(R.id.tv_days_min);
            TextView secondView = templateView.findViewById(R.id.tv_days_second);
            dayView.setTextColor(textColorValue);
            hourView.setTextColor(textColorValue);
            minView.setTextColor(textColorValue);
            secondView.setTextColor(textColorValue);
            TextView dayTitleView = templateView.findViewById(R.id.tv_days_title);
            TextView hourTitleView = templateView.findViewById(R.id.tv_hour_title);
            TextView minTitleView = templateView.findViewById(R.id.tv_min_title);
            TextView secondTitleView = templateView.findViewById(R.id.tv_second_title);
            dayTitleView.setTextColor(textColorValue);
            hourTitleView.setTextColor(textColorValue);
            minTitleView.setTextColor(textColorValue);
            secondTitleView.setTextColor(textColorValue);
        }
    }

    /**
     * 加载已存在的模板
     */
    public final void loadMineTemplate() {
        // Starts from the saved widget's values; refreshType must be nonzero so that mineBean is
        // set.
        textColor = mineBean.getFontColor();
        imageUrl = mineBean.getBgImage();
        bgColor = mineBean.getBgColor();
        templateId = mineBean.getTplId();
        // The saved tag chooses the layout, and the date branches below use this tag rather than
        // getWidgetStyle().
        int style = mineBean.getTag();
        // Old template views are removed so that only one template sits in flContainer.
        if (((ActivityImportantWidgetAddBinding) binding).flContainer.getChildCount() > 0) {
            ((ActivityImportantWidgetAddBinding) binding).flContainer.removeAllViews();
        }
        int layoutId = WidgetManager.getInstance().getLayoutId(style);
        // Inflated with attachToRoot set to false so the container's layout params apply; it is
        // added once bindTemplateViews has looked up its views.
        templateView = LayoutInflater.from(getActivity()).inflate(layoutId, ((ActivityImportantWidgetAddBinding) binding).flContainer, false);
        bindTemplateViews(templateView);
        ((ActivityImportantWidgetAddBinding) binding).flContainer.addView(templateView);
        if (StringUtils.isEmpty(((ActivityImportantWidgetAddBinding) binding).etCopywriter.getText())) {
            ((ActivityImportantWidgetAddBinding) binding).etCopywriter.setText(StringUtils.isEmpty(mineBean.getTitle()) ? "" : mineBean.getTitle());
        } else {
            ((ActivityImportantWidgetAddBinding) binding).etCopywriter.setText(((ActivityImportantWidgetAddBinding) binding).etCopywriter.getText());
        }
        ((ActivityImportantWidgetAddBinding) binding).etCopywriter.setText(mineBean.getTitle());
        // targetMillis was set by setupDateOptions, which handleIntent runs first.
        updateDaysText(targetMillis); //更新倒数日期模板数据
        if (0 != targetMillis) {
            String dateText = DateUtils2.formatMillis(targetMillis, dateFormat);
            ((ActivityImportantWidgetAddBinding) binding).tvSelectedDate.setText(dateText);
            // Uses the same style split as onDatePicked: 9, 12 and 14 print the date, and 13 shows
            // date and time and runs the ticker.
            if (style == 9 || style == 12 || style == 14) {
                cancelCountdown(); //停掉上一个的倒计时
                setDateText(dateText); //更新日期显示
            } else if (style == 13) {
                ((ActivityImportantWidgetAddBinding) binding).tvSelectedDate.setText(DateUtils2.formatMillis(targetMillis, dateTimeFormat)); //选中的日期
                startCountdown();
            }
        }

        // An empty saved image or color is skipped, but the text color is always applied, with
        // black for an empty value.
        if (!StringUtils.isEmpty(imageUrl)) showTempImage(imageUrl);
        if (!StringUtils.isEmpty(bgColor)) applyBgColor(bgColor);
        applyTextColor(textColor);
    }

    /**
     * 绑定默认模板的View
     *
     * @param view 模板View
     */
    public final void bindTemplateViews(View view) {
        // Runs after each inflation, so these fields and every later write point at the new
        // template.
        titleView = view.findViewById(R.id.tv_title);
        daysView = view.findViewById(R.id.tv_days);
        backgroundImage = view.findViewById(R.id.backgroundImg);

        firstTextView = view.findViewById(R.id.tv1);
        secondTextView = view.findViewById(R.id.tv2);

        // Uses dateDialog further down, so setupDateDialog must already have run.
        updateDaysText(targetMillis); //更新倒数日期模板数据
        // The old ticker holds views of the discarded layout, so it is stopped before a new one
        // can start.
        cancelCountdown(); //停掉上一个的倒计时
        if (0 != targetMillis) {
            String dateText = DateUtils2.formatMillis(targetMillis, dateFormat);
            ((ActivityImportantWidgetAddBinding) binding).tvSelectedDate.setText(dateText);
            dateDialog.setType(1);
            if (getWidgetStyle() == 9 || getWidgetStyle() == 12 || getWidgetStyle() == 14) {
                setDateText(dateText); //更新日期显示
            } else if (getWidgetStyle() == 13) {
                dateDialog.setType(0);
                ((ActivityImportantWidgetAddBinding) binding).tvSelectedDate.setText(DateUtils2.formatMillis(targetMillis, dateTimeFormat)); //选中的日期
                startCountdown();
            }
        }
    }

    /**
     * 取消倒数日计时
     */
    public final void cancelCountdown() {
        // Does nothing when no ticker was started or it is already disposed, so callers may call
        // it at any time.
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    /**
     * 显示模板选中背景模板图
     *
     * @param url 图片url
     */
    public final void showTempImage(String url) {
        // Showing the template image sets bgType, so saving then uses imageUrl.
        bgType = BackgroundType.TEMP_IMAGE;
        backgroundImage.setColorFilter(0);//取消灰黑蒙层
        // Needs the header views from setupBgColorList, which are null before it runs.
        tempBgChooseView.setVisibility(View.VISIBLE);
        headerBgImage.setVisibility(View.VISIBLE);
        chooseLocalPhotoView.setVisibility(View.INVISIBLE);
        ImageLoader.loadKeepingDrawable(BaseImportantWidgetActivity.this, url, backgroundImage, 20);
        //取消其他背景选中
        if (bgColorAdapter != null && selectedBgIndex != -1) {
            // Clears the color highlight using the header offset of one row; selectedBgIndex keeps
            // its value.
            bgColorAdapter.getData().get(selectedBgIndex).setSelected(false);
            bgColorAdapter.notifyItemChanged(selectedBgIndex + 1);
        }
    }

    /**
     * convertColor set to true keeps the current text and background colors, as on thumbnail taps;
     * false takes the template's own colors, as on the first load from handleIntent.
     */
    public final void applyPreviewTemplate(WidgetPreviewApi.Bean bean, boolean convertColor) {
        imageUrl = bean.getBgImage();
        if (!convertColor) {
            textColor = bean.getFontColor();
            bgColor = bean.getBgColor();
        }
        templateId = bean.getId();//模板id
        int style = bean.getTag();
        // Edits are copied into whichever bean is held, so it carries the chosen tag, colors and
        // image.
        if (mineBean != null) {
            mineBean.setTag(style);
            mineBean.setBgColor(bgColor);
            mineBean.setFontColor(textColor);
            mineBean.setBgImage(bean.getBgImage());
        }
        if (previewBean != null) {
            previewBean.setTag(style);
            previewBean.setBgColor(bgColor);
            previewBean.setFontColor(textColor);
            previewBean.setBgImage(bean.getBgImage());
        }
        if (((ActivityImportantWidgetAddBinding) binding).flContainer.getChildCount() > 0) {
            ((ActivityImportantWidgetAddBinding) binding).flContainer.removeAllViews();
        }
        int layoutId = WidgetManager.getInstance().getLayoutId(style);
        templateView = LayoutInflater.from(getActivity()).inflate(layoutId, ((ActivityImportantWidgetAddBinding) binding).flContainer, false);
        // Runs before the view is attached; it only looks up views and sets date text, which works
        // on a detached layout.
        bindTemplateViews(templateView);
        ((ActivityImportantWidgetAddBinding) binding).flContainer.addView(templateView);
        // showTempImage also switches bgType back to TEMP_IMAGE.
        showTempImage(bean.getBgImage());//显示模板图
        if (StringUtils.isEmpty(((ActivityImportantWidgetAddBinding) binding).etCopywriter.getText())) {
            ((ActivityImportantWidgetAddBinding) binding).etCopywriter.setText(StringUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle());
        } else {
            ((ActivityImportantWidgetAddBinding) binding).etCopywriter.setText(((ActivityImportantWidgetAddBinding) binding).etCopywriter.getText());
        }
        // Applied after bindTemplateViews so that the new template's views get the current color.
        applyTextColor(textColor);// 文本颜色
        if (bgType == BackgroundType.COLOR) {
            applyBgColor(bgColor);
        }
    }

    @Override
    public void initData() {
        handleIntent(getIntent());
    }

    /**
     * Order matters here: setupDateOptions creates the dateDialog that bindTemplateViews uses, and
     * setupBgColorList creates the header views that showTempImage uses, so the template is
     * applied last.
     */
    public final void handleIntent(Intent intent) {
        refreshType = intent.getIntExtra("refreshType", 0);
        // The "temp" extra holds a WidgetPreviewApi.Bean when creating and a WidgetMineApi.Bean
        // when editing, as the start methods below put them.
        if (refreshType == 0) previewBean = intent.getParcelableExtra("temp");
        else mineBean = intent.getParcelableExtra("temp");
        // May be null, in which case setupTempPreviews fetches the list itself.
        previewList = intent.getParcelableArrayListExtra("allTemp");
        setupDateOptions();
        bindTitleWatcher();
        setupTempPreviews(previewList);
        setupTextColors();
        setupBgColorList();
        if (refreshType == 0)
            applyPreviewTemplate(previewBean, false);//初始化模板
        else loadMineTemplate();
    }

    public static final void handleClick(BaseImportantWidgetActivity activity, View view, JoinPoint joinPoint) {
        // Views are compared by identity with the binding views that initView registered.
        if (view == ((ActivityImportantWidgetAddBinding) activity.binding).titleBar.getLeftView()) {
            // A refreshType of 2 also opens MyWidgetActivity before this screen finishes.
            if (activity.refreshType == 2) activity.startActivity(MyWidgetActivity.class);
            activity.finish();
        } else if (view == ((ActivityImportantWidgetAddBinding) activity.binding).titleBar.getRightView()) {
            // The save path depends on bgType. A solid color saves with no image URL, a local
            // photo is uploaded first and saved from the upload callback, and a template image
            // saves imageUrl.
            if (activity.bgType == BackgroundType.COLOR) activity.validateAndSave(null);
            else if (activity.bgType == BackgroundType.LOCAL_IMAGE) activity.uploadLocalImage(activity.localImagePath);
            else activity.validateAndSave(activity.imageUrl);
        } else if (view == ((ActivityImportantWidgetAddBinding) activity.binding).tvChooseDate || view == ((ActivityImportantWidgetAddBinding) activity.binding).tvSelectedDate) {
            // Either date label opens the same dialog.
            activity.dateDialog.showPopupWindow();
        }
    }

    /**
     * Builds a tag such as Class.method(arg1, arg2) from the join point and drops the call when
     * the same tag was recorded less than singleClick.value() ms ago. With a value of 500, a
     * second tap on the same view 300 ms later is dropped, while a tap on another view makes a
     * different tag and runs. The last time and tag live in the SingleClickAspect singleton, so
     * all the listeners in this package share one record.
     */
    public static final void handleClickWithAspect(BaseImportantWidgetActivity activity, View view, JoinPoint joinPoint,
            SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint, SingleClick singleClick) {
        Signature signature = proceedingJoinPoint.getSignature();
        String className = signature.getDeclaringType().getName();
        String methodName = signature.getName();
        StringBuilder builder = new StringBuilder(className + "." + methodName);
        builder.append("(");
        Object[] args = proceedingJoinPoint.getArgs();
        for (int index = 0; index < args.length; index++) {
            Object arg = args[index];
            if (index == 0) {
                builder.append(arg);
            } else {
                builder.append(", ");
                builder.append(arg);
            }
        }
        // Each argument goes in through its string form, so a different view or position gives a
        // different tag.
        String tag = builder.append(")").toString();
        long currentTimeMillis = System.currentTimeMillis();
        // 间隔时间内重复点击同一方法则忽略
        if (currentTimeMillis
                - SingleClickAspect.getLastTime(aspect)
                < singleClick.value()
                && tag.equals(SingleClickAspect.getLastTag(aspect))) {
            Logger.tag("SingleClick");
            Logger.i("%s \u6beb\u79d2\u5185\u53d1\u751f\u5feb\u901f\u70b9\u51fb\uff1a%s", singleClick.value(), tag);
            return;
        }
        // Only accepted clicks update the record, so a burst of fast taps is measured from the
        // last accepted one.
        SingleClickAspect.setLastTime(aspect,
                currentTimeMillis);
        SingleClickAspect.setLastTag(aspect,
                tag);
        // The click sound plays only for clicks that pass the filter.
        ClickSoundPlayer.getInstance().playClick();
        handleClick(activity, view, proceedingJoinPoint);
    }

    /**
     * 上传本地图片到OSS
     */
    public final void uploadLocalImage(String path) {
        // Shows a waiting dialog that the upload callbacks hide.
        showDialog(false);
        // Fetches temporary OSS credentials, the endpoint, the bucket and the file path, with path
        // type 3, before uploading.
        new HttpRequest(this).api(new GetOssApi().setPathType(3)).request(new HttpCallback<HttpData<AuthEntity>>(this) {

            @Override
            public void onSucceed(HttpData<AuthEntity> data) {
                super.onSucceed(data);
                AuthEntity authEntity = data.getData();
                AuthEntity.Credentials authCredentials = authEntity.getCredentials();
                // The credentials are temporary, so a new client is built for each upload from
                // this response.
                OSSStsTokenCredentialProvider stsCredentials = new OSSStsTokenCredentialProvider(authCredentials.getAccessKeyId(), authCredentials.getAccessKeySecret(), authCredentials.getSecurityToken());
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(60 * 1000); // 连接超时
                conf.setSocketTimeout(60 * 1000); // Socket超时
                conf.setMaxConcurrentRequest(5); // 最大并发请求数
                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                OSSLog.enableLog();
                // The object name is the server path followed by the current millisecond count and
                // ".JPEG", so path "p/" and time 1234 give "p/1234.JPEG".
                String fileName = System.currentTimeMillis() + ".JPEG";
                String objectName = authEntity.getFilePath() + fileName;
                OSSClient oss = new OSSClient(BaseImportantWidgetActivity.this.getBaseContext(), data.getData().getEndpoint(), stsCredentials, conf);
                PutObjectRequest put = new PutObjectRequest(data.getData().getBucketName(), objectName, path, null);
                // 异步上传时可以设置进度回调。
                put.setProgressCallback((request, currentSize, totalSize) -> Logger.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize));
                // asyncPutObject returns at once, and the result arrives in the callback below.
                oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // On success, the waiting dialog is hidden and the uploaded object's URL
                        // goes through the normal validation and save.
                        Logger.d("PutObject", "UploadSuccess");
                        BaseImportantWidgetActivity.this.hideDialog();
                        //获取到了oss链接 开始提交
                        validateAndSave("http://storage.example/" + objectName);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        // 请求异常。
                        if (clientException != null) {
                            clientException.printStackTrace();
                        }
                        // A failure is only logged. bgType stays LOCAL_IMAGE, so tapping save
                        // again retries the upload.
                        if (serviceException != null) {
                            Logger.d("ErrorCode", serviceException.toString());
                        }
                        BaseImportantWidgetActivity.this.hideDialog(); // 上传失败时取消等待对话框
                    }
                });
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

        });

    }

    /**
     * 验证输入数据并保存组件
     */
    public final void validateAndSave(String url) {//1 选择模板图 用模板url 2 选择本地图 用oss上传返回的url

        // The checks run in order: title, then date, then template. The first failure shows its
        // toast and stops, so only one message appears per tap.
        if (((ActivityImportantWidgetAddBinding) binding).etCopywriter.getText().toString().length() == 0) {
            ToastUtils.show("请输入文案哦");
            return;
        }
        if (targetMillis == 0) {
            ToastUtils.show("请选择重要日期");
            return;
        }
        if (templateId == 0) {
            ToastUtils.show("请选择模板");
            return;
        }
        // url is null for a color background, and the subclass receives it as it is.
        saveWidget(url);
    }

    /**
     * 保存组件（子类实现）
     *
     * @param imageUrl 背景图URL
     */
    public abstract void saveWidget(String imageUrl);

    /**
     * 获取默认背景图URL
     */
    public abstract String getDefaultImageUrl();

    /**
     * 获取组件尺寸类型
     */
    public abstract int getWidgetSize();

    /**
     * 获取默认日期类型
     */
    public abstract int getDefaultDateType();

    /**
     * 获取目标时间戳
     */
    public abstract long getTargetTimestamp();

    /**
     * 获取组件样式
     */
    public abstract int getWidgetStyle();

    /**
     * 获取组件类型
     */
    public abstract int getType();

    //设置编辑模板
    public static void startSetActivity(Context context, WidgetMineApi.Bean item) {
        // Edit mode: refreshType 1 makes handleIntent read "temp" as a saved widget.
        Intent intent = new Intent(context, ImportantWidgetSetActivity.class);
        intent.putExtra("temp", item);       // 当前模板
        intent.putExtra("refreshType", 1);            // 标识类型（修改模式）
        context.startActivity(intent);
    }

    public static void startAddActivity(Context context, WidgetPreviewApi.Bean item) {
        // Create mode without a list, so the thumbnails are then fetched from the server.
        Intent intent = new Intent(context, ImportantWidgetAddActivity.class);
        intent.putExtra("temp", item);       // 当前模板
        intent.putExtra("refreshType", 0);            // 标识类型（创建模式）
        context.startActivity(intent);
    }

    public static void startAddActivityWithList(Context context, WidgetPreviewApi.Bean item, ArrayList<WidgetPreviewApi.Bean> allTemplates) {
        Intent intent = new Intent(context, ImportantWidgetAddActivity.class);
        intent.putExtra("temp", item);       // 当前模板
        intent.putExtra("refreshType", 0);            // 标识类型（创建模式）
        // A supplied list is used as it is and skips that fetch.
        intent.putParcelableArrayListExtra("allTemp", allTemplates); // 模板列表
        context.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-runs the whole setup for the new Intent. The guards in bindTitleWatcher,
        // setupTempPreviews and setupBgColorList keep listeners and adapters from being added
        // twice, while a new date dialog is built.
        initView();
        handleIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ticker when the screen pauses; in this class it starts again only through
        // startCountdown.
        cancelCountdown();
    }

    /**
     * Static accessors let the listener classes read and write this activity's state; each setter
     * returns the value it stores.
     */
    public static DateTimeDialog getDateDialog(BaseImportantWidgetActivity activity) {
        return activity.dateDialog;
    }

    public static TextView getTitleView(BaseImportantWidgetActivity activity) {
        return activity.titleView;
    }

    public static String getImageUrl(BaseImportantWidgetActivity activity) {
        return activity.imageUrl;
    }

    public static String setImageUrl(BaseImportantWidgetActivity activity, String value) {
        activity.imageUrl = value;
        return value;
    }

    public static void showTempImageOf(BaseImportantWidgetActivity activity, String url) {
        activity.showTempImage(url);
    }

    public static ImageView getTempBgChooseView(BaseImportantWidgetActivity activity) {
        return activity.tempBgChooseView;
    }

    public static ImageView getChooseLocalPhotoView(BaseImportantWidgetActivity activity) {
        return activity.chooseLocalPhotoView;
    }

    public static void pickLocalImageOf(BaseImportantWidgetActivity activity) {
        activity.pickLocalImage();
    }

    public static int getSelectedBgIndex(BaseImportantWidgetActivity activity) {
        return activity.selectedBgIndex;
    }

    public static int setSelectedBgIndex(BaseImportantWidgetActivity activity, int value) {
        activity.selectedBgIndex = value;
        return value;
    }

    public static ChooseColorAdapter getBgColorAdapter(BaseImportantWidgetActivity activity) {
        return activity.bgColorAdapter;
    }

    public static void applyBgColorOf(BaseImportantWidgetActivity activity, String color) {
        activity.applyBgColor(color);
    }

    public static void selectBgColorItem(BaseImportantWidgetActivity activity, List list, String color) {
        activity.selectBgColor(list, color);
    }

    public static void submitOf(BaseImportantWidgetActivity activity, String url) {
        activity.validateAndSave(url);
    }

    public static TempSmallPreviewAdapter getTempPreviewAdapter(BaseImportantWidgetActivity activity) {
        return activity.tempPreviewAdapter;
    }

    public static UnlockWidgetTempDialog getUnlockDialog(BaseImportantWidgetActivity activity) {
        return activity.unlockDialog;
    }

    public static UnlockWidgetTempDialog setUnlockDialog(BaseImportantWidgetActivity activity, UnlockWidgetTempDialog value) {
        activity.unlockDialog = value;
        return value;
    }

    public static void updatePreviewOf(BaseImportantWidgetActivity activity, WidgetPreviewApi.Bean bean, boolean refreshColor) {
        activity.applyPreviewTemplate(bean, refreshColor);
    }

    public static ImageView getHeaderBgImage(BaseImportantWidgetActivity activity) {
        return activity.headerBgImage;
    }

    public static ChooseColorAdapter getTextColorAdapter(BaseImportantWidgetActivity activity) {
        return activity.textColorAdapter;
    }

    public static void selectTextColorItem(BaseImportantWidgetActivity activity, List list, String color) {
        activity.selectTextColor(list, color);
    }

    public static int getSelectedTextColorIndex(BaseImportantWidgetActivity activity) {
        return activity.selectedTextColorIndex;
    }

    public static int setSelectedTextColorIndex(BaseImportantWidgetActivity activity, int value) {
        activity.selectedTextColorIndex = value;
        return value;
    }

    public static void applyTextColorOf(BaseImportantWidgetActivity activity, String color) {
        activity.applyTextColor(color);
    }



    /**
     * Static description of onClick(View) for SingleClickAspect, built once when the class loads.
     */
    public static JoinPoint.StaticPart clickJoinPoint;
    static {
        initClickJoinPoint();
    }
    public static void initClickJoinPoint(){
        Factory jpf = new Factory("BaseImportantWidgetActivity.java", BaseImportantWidgetActivity.class);
        clickJoinPoint = jpf.makeSJP("method-execution",
                jpf.makeMethodSig("1", "onClick", "com.peldeno.diandian.ui.activity.widgets.BaseImportantWidgetActivity", "android.view.View", "view", "", "void"), 920);
    }
    /**
     * The SingleClick annotation of onClick, looked up by reflection on the first click and cached
     * after that.
     */
    public static Annotation clickAnnotation;

    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            // Puts this activity and the view into a join point, whose arguments then make up the
            // click tag.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation a = clickAnnotation;
            if (a == null) {
                a = BaseImportantWidgetActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                clickAnnotation = a;
            }
            handleClickWithAspect(this, view, joinPoint, aspect, proceedingJoinPoint, (SingleClick) a);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves onClick without being wrapped.
            throw rethrow$(thrown);
        }
    }

    /**
     * Throws the given Throwable as it is. The generic T lets a checked exception pass without a
     * throws clause, and the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
