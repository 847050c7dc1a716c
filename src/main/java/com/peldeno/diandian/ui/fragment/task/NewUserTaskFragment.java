/*
 * Shows the new-user task list passed in through the arguments and lets the user carry out a task
 * by tapping it. Some tasks open another app or a share sheet, and two ask for an account number
 * through one reused input dialog. Once a task action starts, finishTask reports it to the server
 * and posts TaskChangedEvent. This same fragment receives that event in onTaskChanged, reloads the
 * task center, filters it and replaces the adapter's list. The dialog's listener and callback
 * reach back into the public inputDialog field and finishTask.
 */
package com.peldeno.diandian.ui.fragment.task;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonHelper;
import app.util.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.http.api.common.TaskType;
import com.peldeno.diandian.http.api.user.FinishTaskApi;
import com.peldeno.diandian.http.api.user.TaskCenterApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.user.FishRewardActivity;
import com.peldeno.diandian.ui.adapter.task.NewUserTaskAdapter;

import dialog.InputDialog;

import event.TaskChangedEvent;
import event.TaskFinishedEvent;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import callback.HttpCallback;

/**
 * desc: 新手任务
 */
public class NewUserTaskFragment extends AppFragmentVB<FishRewardActivity> {

    public RecyclerView recyclerView;
    public NewUserTaskAdapter adapter;


    public static NewUserTaskFragment newInstance(List<TaskCenterApi.TaskBean> listBean){
        NewUserTaskFragment fragment = new NewUserTaskFragment();
        Bundle b = new Bundle();
        // The list is cast to ArrayList for the Bundle, so callers must pass an ArrayList or the
        // cast throws ClassCastException.
        b.putParcelableArrayList("peopleTaskBean", (ArrayList<TaskCenterApi.TaskBean>) listBean);
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_user_task;
    }

    @Override
    public void lazyInit() {

    }

    @Override
    public void initView() {
        // Registers with EventBus so that onTaskChanged receives the event that finishTask posts.
        setEventBusEnabled(true);
        useFRW = true;
        recyclerView = findViewById(R.id.rv_task);
        Bundle bundle = getArguments();
        // With no arguments or no stored list, the method returns before the adapter and click
        // listener are created.
        if (bundle == null) return;
        ArrayList<TaskCenterApi.TaskBean> peopleTaskBean =
                bundle.getParcelableArrayList("peopleTaskBean");
        if (peopleTaskBean == null) return;

        adapter = new NewUserTaskAdapter(peopleTaskBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the fragment's adapter field, which the callback parameter of the
                // same name shadows.
                TaskCenterApi.TaskBean task = NewUserTaskFragment.this.adapter.getData().get(position);
                // A task counts as done once yetNum reaches maxNum; for example, maxNum 1 and
                // yetNum 1 only shows the toast.
                if (task.getMaxNum()<=task.getYetNum()){
                    ToastUtils.show("当前任务已经完成啦~");
                    return;
                }
                switch (task.getType()){
                    case TaskType.GOOD_COMMENT:
                        CommonHelper.openAppStore(getContext());
                        // Finished right after opening the store, without waiting for any result
                        // from it.
                        finishTask(task.getType());
                        break;
                    case TaskType.SHARE_FRIEND:
                        String url = getString(R.string.app_name_des);
                        // Here finishTask runs only from the Runnable given to ShareUtils, not at
                        // once.
                        ShareUtils.shareWebWithResId(getAttachActivity(),getString(R.string.app_name),url, R.mipmap.app_icon, new Runnable() {
                            @Override
                            public void run() {
                                finishTask(task.getType());
                            }
                        });
                        break;
                    case TaskType.FOCUS_XHS:
                        try {
                            Uri uri=Uri.parse("https://www.xiaohongshu.com/user/profile/5f0000000000000000000001?xhsshare=CopyLink&appuid=5f0000000000000000000001&apptime=1659065799");
                            Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // Restricting the intent to one package makes startActivity throw when
                            // that app is missing. The catch then shows a toast, and finishTask is
                            // skipped because it comes after startActivity.
                            intent.setPackage("com.xingin.xhs");
                            startActivity(intent);
                            finishTask(task.getType());
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastUtils.show("您的手机没有安装小红书APP哦");
                        }
                        break;
                    case 14:
                        try {
                            // No package is set here, so any app that handles this URI scheme may
                            // open it; if none does, startActivity throws and the task is not
                            // finished.
                            Uri uri=Uri.parse("kwai://profile/1000000001");
                            Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                            startActivity(intent);
                            finishTask(task.getType());
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastUtils.show("您的手机没有安装快手APP哦");
                        }
                        break;
                    case 15:
                        try {
                            Uri uri=Uri.parse("snssdk1128://user/profile/100000000000001");
                            Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                            startActivity(intent);
                            finishTask(task.getType());
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastUtils.show("您的手机没有安装抖音APP哦");
                        }
                        break;
                    case 1009:
                        // Both account tasks use the input dialog with dialog type 1 or 2 and pass
                        // the task type as objId; finishTask runs later from ConfigSetCallback
                        // once the server accepts the value.
                        showInputDialog(1,task.getType());
                        break;
                    case 1010:
                        showInputDialog(2,task.getType());
                        break;
                }
            }
        });
    }

    /**
     * Built on first use and kept for the fragment's lifetime; ConfigSetCallback dismisses it
     * through this field.
     */
    public InputDialog.Builder inputDialog;
    public final void showInputDialog( int type,int objId) {
        if (inputDialog==null){
            InputDialog.Builder builder = new InputDialog.Builder(getContext());
            builder.confirmView.setText(getString(R.string.common_confirm));

            inputDialog = builder.setCancel(getString(R.string.common_cancel));
            // Turned off so that confirming with empty text does not close the dialog;
            // InputDialogListener and ConfigSetCallback dismiss it themselves.
            inputDialog.autoDismiss = false;
        }
        inputDialog.titleView.setText(type==1?"完善微信号":"完善QQ号");
        inputDialog.inputView.setHint(type==1?"请输入微信号":"请输入QQ号");
        // Clears text left over from an earlier use, since the same builder is reused.
        inputDialog.setContent("");
        inputDialog.show();
        // A new listener replaces the previous one each time, so confirm acts on the latest type
        // and objId.
        inputDialog.listener = new InputDialogListener(this,type,objId);
    }

    /**
     * Sends the finish request for the given task type. On success TaskChangedEvent and
     * TaskFinishedEvent are both passed to EventBus.getDefault().q. Failure adds nothing beyond the superclass
     * handling.
     */
    public final void finishTask(int type){
        new request.HttpRequest(this)
                .api(new FinishTaskApi().setType(type))
                .request(new HttpCallback<HttpData<FinishTaskApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<FinishTaskApi.Bean> data) {
                        super.onSucceed(data);
                        // TaskChangedEvent makes onTaskChanged in this fragment reload the list,
                        // and it is posted before TaskFinishedEvent.
                        EventBus.getDefault().post(new TaskChangedEvent());
                        EventBus.getDefault().post(new TaskFinishedEvent());
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Keeps tasks of the five listed types in their original order and drops the rest, including
     * types 1009 and 1010. An empty source list gives an empty result.
     */
    public final List<TaskCenterApi.TaskBean> filterNewUserTasks(TaskCenterApi.TaskCenterBean taskCenterBean){
        ArrayList<TaskCenterApi.TaskBean> listNew = new ArrayList<>();
        for (TaskCenterApi.TaskBean task : taskCenterBean.getList()) {
            switch (task.getType()){
                case 15://抖音
                case TaskType.GOOD_COMMENT://下载
                case TaskType.FOCUS_XHS://小红书
                case TaskType.SHARE_FRIEND://分享
                case 14://快手
                    listNew.add(task);
                    break;
            }
        }
        return listNew;
    }

    @Subscribe
    public void onTaskChanged(TaskChangedEvent event){
        new request.HttpRequest(this)
                .api(new TaskCenterApi())
                .request(new HttpCallback<HttpData<TaskCenterApi.TaskCenterBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<TaskCenterApi.TaskCenterBean> data) {
                        super.onSucceed(data);
                        // A null payload leaves the current list unchanged.
                        if (data.getData()==null)return;
                        adapter.setList(filterNewUserTasks(data.getData()));
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }
}
