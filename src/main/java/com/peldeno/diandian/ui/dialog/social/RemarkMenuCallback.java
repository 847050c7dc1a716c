/*
 * Holds one remark's long-press context, the menu dialog, the row position and the remark, and
 * maps the chosen menu action to the popup's delete or report request.
 */
package com.peldeno.diandian.ui.dialog.social;

import com.peldeno.diandian.http.api.circle.RemarkListApi;

public class RemarkMenuCallback implements RemarkOperateDialog.ItemSelectListener {
    public final RemarkOperateDialog dialog;
    public final int position;
    public final RemarkListApi.RemarkBean.RemarkData remark;
    public final CommendListPwn owner;

    public RemarkMenuCallback(CommendListPwn owner, RemarkOperateDialog dialog, final int position, final RemarkListApi.RemarkBean.RemarkData remark) {
        this.owner = owner;
        this.dialog = dialog;
        this.position = position;
        this.remark = remark;
    }

    // 2 deletes the remark, 0 reports it
    @Override
    public void onItemSelected(final int actionType) {
        if (actionType == 2) {
            // Delete works by row position in the popup's adapter, report by the remark's id; any
            // other action value does nothing.
            owner.deleteRemark(dialog, CommendListPwn.getAdapter(owner), position);
        } else if (actionType == 0) {
            owner.reportRemark(dialog, remark.getId());
        }
    }
}
