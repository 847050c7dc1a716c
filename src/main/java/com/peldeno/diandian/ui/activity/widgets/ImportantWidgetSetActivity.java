/*
 * Edits an existing anniversary widget. The getters fill the base screen from the stored widget in
 * mineBean: its image, target time, size, date type and style. saveWidget sends the edited values
 * back through SetWidgetApi. On success it closes the screen, asks WidgetManager to post its
 * startup events and posts a WidgetRefreshEvent so that subscribers can reload.
 */
package com.peldeno.diandian.ui.activity.widgets;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.http.api.widget.SetWidgetApi;
import com.peldeno.diandian.http.model.HttpData;

import event.WidgetRefreshEvent;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import app.util.WidgetManager;

import model.BackgroundType;

import callback.HttpCallback;

import request.HttpRequest;

/**
 * 描述 :修改纪念日组件
 */
public class ImportantWidgetSetActivity extends BaseImportantWidgetActivity {

    @Override
    public String getDefaultImageUrl() {
        return mineBean.getBgImage();
    }

    @Override
    public long getTargetTimestamp() {
        return mineBean.getImportantTime();
    }

    @Override
    public int getWidgetSize(){
        return mineBean.getSizeType();
    }

    @Override
    public int getDefaultDateType() {
        return mineBean.getSubType();
    }

    @Override
    public int getWidgetStyle(){
        return mineBean.getTag();
    }

    @Override
    public void saveWidget(String imageUrl) {
        // The form state (templateId, textColor, targetMillis, dateType, bgColor, bgType) comes
        // from the base class. imageUrl may be empty, in which case no background image is sent.
        SetWidgetApi api = new SetWidgetApi();
        // The fixed type value 2 goes with every edit sent from this screen.
        api.setType(2);
        api.setId(mineBean.getId());
        api.setSizeType(mineBean.getSizeType());
        api.setTplId(templateId);
        api.setTitle(binding.etCopywriter.getText().toString());
        api.setFontColor(textColor);
        api.setFontSize(12);
        // The millisecond value is sent as whole seconds through integer division, so 90500
        // becomes 90 and the remainder is dropped.
        api.setImportantTime(targetMillis / 1000);
        api.setSubType(dateType);
        if (!StringUtils.isEmpty(imageUrl)) {
            api.setBgImage(imageUrl);
        }
        // As with the image, an empty colour leaves the field unset rather than sending a blank
        // value.
        if (!StringUtils.isEmpty(bgColor)) {
            api.setBgColor(bgColor);
        }
        // 纯色背景以外的都按模板图片提交
        api.setBgType(bgType.getType() == BackgroundType.COLOR.getType()
                ? BackgroundType.COLOR.getType() : BackgroundType.TEMP_IMAGE.getType());
        // The request runs asynchronously, so nothing after this call in saveWidget waits for the
        // result.
        new HttpRequest(this).api(api).request(new HttpCallback<HttpData<Object>>(this) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                super.onSucceed(result);
                ToastUtils.show("修改成功");
                // The screen closes first, then the refresh events are posted so that widget views
                // and any WidgetRefreshEvent subscribers pick up the saved change.
                finish();
                WidgetManager.getInstance().postStartupEvents();
                // 发送组件更新事件
                EventBus.getDefault().post(new WidgetRefreshEvent());
            }

            @Override
            public void onFail(Exception e) {
                // Failure only runs the base callback handling, and the screen stays open so the
                // user can edit and save again.
                super.onFail(e);
            }

        });
    }

    @Override
    public int getType() {
        return mineBean.getType();
    }

}
