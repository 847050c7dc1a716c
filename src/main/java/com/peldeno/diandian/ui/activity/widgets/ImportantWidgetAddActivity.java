/*
 * Creates an important-date widget from a preview bean. The overridden getters feed the preview's
 * image, target time, size, date type, style and type to the base class as defaults. saveWidget
 * then sends a type 2 SaveWidgetApi request built from the user's edits, including the typed title
 * and the chosen target time. On success it opens MyWidgetActivity by size type and finishes; on
 * failure it shows the VIP dialog after the default failure handling.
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

/** vip重要日新增的小组件 */
public class ImportantWidgetAddActivity extends BaseImportantWidgetActivity {

    @Override
    public String getDefaultImageUrl() {
        return previewBean.getBgImage();
    }

    @Override
    public long getTargetTimestamp() {
        return previewBean.getImportantTime();
    }

    @Override
    public int getWidgetSize() {
        return previewBean.getSizeType();
    }

    @Override
    public int getDefaultDateType() {
        return previewBean.getSubType();
    }

    @Override
    public int getWidgetStyle() {
        return previewBean.getTag();
    }

    @Override
    public void saveWidget(String imgUrl) {
        SaveWidgetApi api = new SaveWidgetApi();
        api.setType(2);
        api.setSizeType(previewBean.getSizeType());
        api.setTplId(templateId);
        // The title is whatever text is currently in the copywriting field, including an empty
        // string.
        api.setTitle(binding.etCopywriter.getText().toString());
        api.setFontColor(textColor);
        api.setFontSize(12);
        // Converted from milliseconds to seconds by integer division, so 1700000000999 becomes
        // 1700000000 and the sub-second part is dropped.
        api.setImportantTime(targetMillis / 1000L);
        // The user's chosen date type is sent as subType.
        api.setSubType(dateType);
        if (!StringUtils.isEmpty(imgUrl)) {
            api.setBgImage(imgUrl);
        }
        if (!StringUtils.isEmpty(bgColor)) {
            api.setBgColor(bgColor);
        }
        // COLOR is kept, and any other background type is sent as TEMP_IMAGE.
        int bgType1 = bgType.getType() == BackgroundType.COLOR.getType() ? BackgroundType.COLOR.getType() : BackgroundType.TEMP_IMAGE.getType();
        api.setBgType(bgType1);

        new HttpRequest(this).api(api).request(new HttpCallback<HttpData<Object>>(this) {
            @Override
            public void onSucceed(HttpData<Object> data) {
                super.onSucceed(data);
                ToastUtils.show("添加成功");
                Intent intent = new Intent(ImportantWidgetAddActivity.this, MyWidgetActivity.class);
                intent.putExtra("position", previewBean.getSizeType());
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // Unlike the habit add page, the default failure handling runs first, and then the
                // VIP dialog is shown.
                BuyVipDialog.show(ImportantWidgetAddActivity.this, 10);
            }
        });
    }

    /**
     * The widget type is taken from the preview rather than fixed, unlike the hard-coded type 2 in
     * the save request.
     */
    @Override
    public int getType() {
        return previewBean.getType();
    }
}
