/*
 * Edits an existing habit check-in widget taken from mineWidget. doSave sends a SetWidgetApi
 * request carrying the widget's id, its existing title and the edited style. On success it closes
 * the page and then refreshes installed widgets through WidgetManager startup events and a
 * WidgetRefreshEvent.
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

import request.HttpRequest;
import callback.HttpCallback;

/** 习惯打卡 - 修改 */
public class HabitWidgetSetActivity extends BaseHabitWidgetActivity {

    @Override
    public String getDefaultImage() {
        return mineWidget.getBgImage();
    }

    @Override
    public int getWidgetType() {
        return mineWidget.getSizeType();
    }

    @Override
    public void doSave(String imageUrl) {
        SetWidgetApi api = new SetWidgetApi();
        api.setId(mineWidget.getId());
        api.setType(1);
        // Unlike the add request, the size type here is passed as subType.
        api.setSubType(mineWidget.getSizeType());
        api.setObjId(String.valueOf(boundHabitId));
        api.setTplId(templateId);
        api.setTitle(mineWidget.getTitle());
        api.setFontColor(textColor);
        api.setFontSize(12);
        if (!StringUtils.isEmpty(bgColor)) {
            api.setBgColor(bgColor);
        }
        if (!StringUtils.isEmpty(imageUrl)) {
            api.setBgImage(imageUrl);
        }
        // Any background type other than COLOR is sent as TEMP_IMAGE.
        int bgType1 = bgType.getType() == BackgroundType.COLOR.getType() ? BackgroundType.COLOR.getType() : BackgroundType.TEMP_IMAGE.getType();
        api.setBgType(bgType1);

        new HttpRequest(this).api(api).request(new HttpCallback<HttpData<Object>>(this) {
            @Override
            public void onSucceed(HttpData<Object> data) {
                super.onSucceed(data);
                ToastUtils.show("修改成功");
                // finish does not stop this method, so the refresh calls below still run after it.
                finish();

                WidgetManager instance = WidgetManager.getInstance();
                // Re-posts the startup events so installed widgets pick up the edited settings,
                // alongside the general refresh event.
                instance.postStartupEvents();
                EventBus.getDefault().post(new WidgetRefreshEvent());
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }
}
