/*
 * Opens a text dialog titled with the remark author's nickname when the reply control is tapped.
 * The entered text is stored on the parent remark and handed to the adapter's submitRemark. That
 * method's callback receives the new reply and inserts it at the top of the row's reply list. The
 * insertion reaches the row's data observer, which then shows collapse and keeps expand visible
 * while no page has been loaded.
 */
package com.peldeno.diandian.ui.adapter.social;

import android.view.View;

import annotation.SingleClick;

import com.peldeno.diandian.http.api.circle.RemarkListApi;
import com.peldeno.diandian.ui.dialog.social.SendTextDialog;

/**
 * Click Listener for Reply/Comment
 */
class RemarkReplyClickListener implements View.OnClickListener {
    private final RemarkAdapter remarkAdapter;
    private final RemarkListApi.RemarkBean.RemarkData remark;
    private final RemarkSubAdapter subAdapter;

    RemarkReplyClickListener(RemarkAdapter adapter, RemarkListApi.RemarkBean.RemarkData remark, RemarkSubAdapter subAdapter) {
        this.remarkAdapter = adapter;
        this.remark = remark;
        this.subAdapter = subAdapter;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        final SendTextDialog sendTextDialog = new SendTextDialog(remarkAdapter.activity, "回复 " + remark.getNickname(), false);
        // The callback is attached before show, so text submitted from the dialog is routed into
        // replyToRemark.
        sendTextDialog.callback = content -> {
            replyToRemark(remark, sendTextDialog, subAdapter, content);
        };
        sendTextDialog.show();
    }

    /**
     * The reply text travels on the parent remark object, so it replaces any earlier text set
     * there and stays on that object after submitting.
     */
    private void replyToRemark(RemarkListApi.RemarkBean.RemarkData data, SendTextDialog sendTextDialog, RemarkSubAdapter subAdapter, String content) {
        data.setRemarkContent(content);
        remarkAdapter.submitRemark(sendTextDialog, data, newData -> insertSubRemark(subAdapter, newData));
    }

    private static void insertSubRemark(RemarkSubAdapter subAdapter, RemarkListApi.RemarkBean.RemarkData data) {
        // Each new reply is added at index 0.
        subAdapter.addData(0, data);
    }
}
