/*
 * Shows a bottom popup for attaching up to three pictures to a bill. selectedMedia holds the
 * chosen pictures, while the adapter shows them and, when there are fewer than three, an empty
 * LocalMedia at index 0 that acts as the add slot. The listener classes and onPicturesPicked keep
 * both lists in step under that rule. Row taps go to openPicker, remove taps go to
 * PhotoRemoveClickListener, and confirm returns selectedMedia through callback, which is set with
 * setCallback after construction.
 */
package com.peldeno.diandian.ui.dialog.book;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.adapter.book.BillPhotoAdapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonHelper;
import app.util.PictureHelper;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;

public class DialogBillAddPic extends BasePopupWindow {
    /**
     * Limit used for the placeholder check. openPicker and PhotoRemoveClickListener use the
     * literal 3 for the same limit.
     */
    public static final int MAX_COUNT = 3;
    public final BillPhotoAdapter adapter = new BillPhotoAdapter();
    /**
     * Holds only picked pictures, not the placeholder, so while a placeholder is shown, adapter
     * positions are one higher than these indices.
     */
    public final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    public Utils.Consumer<ArrayList<LocalMedia>> callback;

    public DialogBillAddPic(Context context, List<LocalMedia> attachmentIds) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_bill_add_pic);
        setPopupGravity(Gravity.BOTTOM);
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        findViewById(R.id.ivConfirm).setOnClickListener(new ConfirmClickListener(this));
        findViewById(R.id.ivToVip).setOnClickListener(new VipClickListener(this));
        setupPhotoList(attachmentIds);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public final void setupPhotoList(List<LocalMedia> attachmentIds) {
        RecyclerView rv = findViewById(R.id.rvPhotos);
        rv.setAdapter(adapter);
        rv.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(14.0F), SizeUtils.dp2px(0.0F)));
        selectedMedia.addAll(attachmentIds);
        adapter.setList(attachmentIds);
        // 未满上限时在首位放一个添加占位项
        if (adapter.getData().size() < MAX_COUNT) {
            LocalMedia localMedia = new LocalMedia();
            adapter.addData(0, localMedia);
        }
        adapter.setOnItemClickListener(new BillAddPicItemClickListener(this));
        adapter.setOnItemChildClickListener(new PhotoRemoveClickListener(this));
    }

    public void setCallback(Utils.Consumer<ArrayList<LocalMedia>> callback) {
        this.callback = callback;
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder animatorBuilder = new AnimationHelper.AnimationBuilder();
        animatorBuilder.withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM);
        return animatorBuilder.toDismiss();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder animatorBuilder = new AnimationHelper.AnimationBuilder();
        animatorBuilder.withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM);
        return animatorBuilder.toDismiss();
    }

    public final void openPicker() {
        // Remaining slots: with one picture already chosen, 3 - 1 = 2 more may be picked; with
        // none, up to 3.
        int maxSelect = 3 - selectedMedia.size();
        PictureHelper.getInstance().pickImagesWithPermission(
            getContext(), maxSelect, this::onPicturesPicked
        );
    }

    /**
     * Appends the picked pictures, then rebuilds the adapter from a copy of selectedMedia. For
     * example, 1 existing plus 1 picked gives 2, which is below MAX_COUNT, so the placeholder
     * returns at index 0; a total of 3 leaves no add slot.
     */
    private void onPicturesPicked(List<LocalMedia> result) {
        // 更新本地列表
        selectedMedia.addAll(result);

        // 复制一份列表
        List<LocalMedia> updated = CommonHelper.cloneParcelableList(selectedMedia);

        adapter.setList(updated);

        if (updated.size() < MAX_COUNT) {
            LocalMedia placeholder = new LocalMedia();
            adapter.addData(0, placeholder);
        }
    }

}
