/*
 * Removes a tapped picture from both the dialog's selectedMedia and its adapter, and adds the
 * placeholder back at index 0 when the count drops below three.
 */
package com.peldeno.diandian.ui.dialog.book;

import android.view.View;

import androidx.annotation.NonNull;

import annotation.SingleClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class PhotoRemoveClickListener implements OnItemChildClickListener {

    public final DialogBillAddPic dialog;

    public PhotoRemoveClickListener(DialogBillAddPic dialog) {
        this.dialog = dialog;
    }
    @Override
    @SingleClick
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                                 @NonNull View v, int position) {
        // 从列表移除
        boolean hadPlaceholder = dialog.selectedMedia.size() < 3;
        // With a placeholder at adapter index 0, the media index is position - 1: pictures A and B
        // show as [add, A, B], so removing B at position 2 removes index 1.
        dialog.selectedMedia.remove(hadPlaceholder ? position - 1 : position);

        // 从适配器移除
        dialog.adapter.removeAt(position);

        // 不足上限时在首位补一个添加占位项
        if (!hadPlaceholder && dialog.selectedMedia.size() < 3) {
            dialog.adapter.addData(0, new LocalMedia());
        }
    }
}
