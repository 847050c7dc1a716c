package com.peldeno.diandian.ui.dialog.study;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.habit.bean.CheckStudyStatus;
import com.peldeno.diandian.http.api.study.EndStudyApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.study.LibraryRoomActivity;
import com.peldeno.diandian.ui.activity.study.WriteStudyDiaryActivity;
import com.peldeno.diandian.widget.study.SitFigureImage;

import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;

import com.hjq.toast.ToastUtils;
import session.UserSession;
import callback.HttpCallback2;
import request.HttpRequest;

/**
 * Shows a study session's user name, total time, room title and status, with one button whose
 * action depends on the status. The registry is driven by hand: ON_CREATE in the constructor,
 * ON_RESUME in onShowing and ON_DESTROY in onDestroy. The dialog passes itself to HttpRequest as the
 * owner.
 */
public class CheckStudyStatusDialog extends BasePopupWindow implements LifecycleOwner {

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public CheckStudyStatusDialog(Context context,CheckStudyStatus.Bean bean) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_study_focus_status);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        final TextView userName = findViewById(R.id.tv_user_name);
        final TextView totalTime = findViewById(R.id.tv_focus_total_time);
        final SitFigureImage userIcon = findViewById(R.id.img_user_icon);
        final TextView statusView = findViewById(R.id.tv_status);
        final TextView locationView = findViewById(R.id.tv_location);
        final TextView goToFocusView = findViewById(R.id.tv_go_to_focus);
        userName.setText(UserSession.getUserInfo().getNickname());
        // Integer division drops the remainder, so a total of 150 shows as 2 and anything under 60
        // shows as 0.
        totalTime.setText(String.format(Locale.getDefault(),"%d分钟",bean.getTotalDuration()/60));
        userIcon.loadDefaultDresses();
        // The underline is added to the paint flags already set.
        locationView.getPaint().setFlags(locationView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        locationView.setText(String.format("位于：%s",bean.getTitle()));
        // Status 1 means the session is running, and 2 and 3 both show as ended. Any other value
        // keeps the layout's own texts.
        if(bean.getStatus()==1){
            statusView.setText("进行中");
            goToFocusView.setText("一键传送");
        }else if(bean.getStatus()==2){
            statusView.setText("已结束");
            goToFocusView.setText("我知道了");
        }else if(bean.getStatus()==3){
            statusView.setText("已结束");
            goToFocusView.setText("我知道了");
        }
        goToFocusView.setOnClickListener(v -> handleAction(bean,v));
    }

    /**
     * Statuses 1 and 2 act on a tap and status 3 dismisses the dialog. Unknown values do nothing here.
     */
    private void handleAction(CheckStudyStatus.Bean bean, View v) {
        if(bean.getStatus()==1){
            // Any exception from starting the room is reported as a server data error, and dismiss()
            // runs on both paths.
            try{
                LibraryRoomActivity.startFocusing(getContext(),true,bean.getRoomId(),bean.getTitle());
                dismiss();
            }catch(Exception e){
                e.printStackTrace();
                ToastUtils.show("服务器返回数据异常");
                dismiss();
            }
        }else if(bean.getStatus()==2){
            endStudy(bean.getSeatId());
        }else if(bean.getStatus()==3){
            dismiss();
        }
    }
    /**
     * Ends the session for the given seat. On success the diary screen opens with the returned
     * title, the duration truncated by division by 60, the detail id and the award. On failure the
     * exception message is shown. dismiss() is called in both cases.
     */
    public final void endStudy(int seatId){
        (new HttpRequest(this))
                .api(new EndStudyApi()
                        .setSeat_id(seatId))
                .request(new HttpCallback2<HttpData<EndStudyApi.Bean>>() {
                    @Override
                    public void onSucceed(HttpData<EndStudyApi.Bean> data) {
                        WriteStudyDiaryActivity.launch(   CheckStudyStatusDialog.this.getContext(),
                                data.getData().getTitle(),
                                data.getData().getTotal_duration()/60,
                                data.getData().getDetail_id(), data.getData().getAward());
                        CheckStudyStatusDialog.this.dismiss();
                    }

                    @Override
                    public void onFail(Exception e) {
                            CheckStudyStatusDialog.this.dismiss();
                            ToastUtils.show(e.getMessage());
                    }
                });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onShowing() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }
}
