/*
 * Creates a new habit check-in widget from a template preview. Defaults for image and size come
 * from previewTemp, and doSave sends a SaveWidgetApi request of type 1 bound to the selected
 * habit. On success it opens MyWidgetActivity positioned by size type and finishes; on failure it
 * shows the VIP purchase dialog.
 */
package com.peldeno.diandian.ui.activity.widgets;

import android.content.Intent;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.http.api.widget.SaveWidgetApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;

import com.hjq.toast.ToastUtils;

import model.BackgroundType;

import request.HttpRequest;
import callback.HttpCallback;

/** 习惯打卡 - 新增 */
public class HabitWidgetAddActivity extends BaseHabitWidgetActivity {

    @Override
    public String getDefaultImage() {
        return previewTemp.getBgImage();
    }

    @Override
    public int getWidgetType() {
        return previewTemp.getSizeType();
    }

    @Override
    public void doSave(String image) {
        SaveWidgetApi api = new SaveWidgetApi();
        api.setType(1);
        api.setSizeType(previewTemp.getSizeType());
        api.setObjId(String.valueOf(boundHabitId));
        api.setTplId(templateId);
        api.setTitle("习惯打卡");
        api.setFontColor(textColor);
        api.setFontSize(12);
        // Background color and image are each sent only when non-empty, so either one can be left
        // off the request.
        if (!StringUtils.isEmpty(bgColor)) {
            api.setBgColor(bgColor);
        }
        if (!StringUtils.isEmpty(image)) {
            api.setBgImage(image);
        }

        // Only two background types reach the server: COLOR is kept, and every other type is sent
        // as TEMP_IMAGE.
        int bgType1 = bgType.getType() == BackgroundType.COLOR.getType() ? BackgroundType.COLOR.getType() : BackgroundType.TEMP_IMAGE.getType();
        api.setBgType(bgType1);

        new HttpRequest(this).api(api).request(new HttpCallback<HttpData<Object>>(this) {
            @Override
            public void onSucceed(HttpData<Object> data) {
                super.onSucceed(data);
                ToastUtils.show("添加成功");
                Intent intent = new Intent(HabitWidgetAddActivity.this, MyWidgetActivity.class);
                // The size type doubles as the tab position in MyWidgetActivity.
                intent.putExtra("position", previewTemp.getSizeType());
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                // Every failure opens the VIP dialog without calling super.onFail.
                BuyVipDialog.show(HabitWidgetAddActivity.this, 10);
            }
        });
    }
}
