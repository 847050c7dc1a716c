/*
 * Shows today's check-in cells for one habit in a three-column grid over a blurred copy of an
 * image the caller passes in, and sends a sign request when a cell is tapped. start() packs the
 * image bytes, the TargetBean and a list position into the Intent. initView() reads them back,
 * makes one TargetChildBean per required check-in from today's snapshot and marks the first
 * clockNum of them as done. Taps reach sign() through SignItemClickListener. Its callback updates
 * the progress text and the cell, posts a HabitChangedEvent carrying the passed position, and
 * closes the screen once the server's count reaches the target.
 */
package com.peldeno.diandian.ui.activity.habit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.TranslateYAnimator;

import annotation.SingleClick;

import org.greenrobot.eventbus.EventBus;

import callback.HttpCallback;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.TargetChildBean;
import com.peldeno.diandian.databinding.ActivityHabitChildBinding;
import com.peldeno.diandian.http.api.habit.SignApi;
import com.peldeno.diandian.http.api.habit.bean.TargetBean;
import com.peldeno.diandian.http.api.habit.bean.TargetSnapshot;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.target.TargetChildAdapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import event.HabitChangedEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import request.HttpRequest;

import app.util.DateUtils2;

public class HabitChildActivity extends AppActivityVB<ActivityHabitChildBinding> {

    /**
     * Writes the "bg", "targetBean" and "position" extras that initView() reads back under the
     * same keys. A null activity makes the call do nothing.
     */
    public static void start(Activity activity, byte[] byteArray, TargetBean targetBean, int position) {
        if (activity == null) return;
        Intent intent = new Intent(activity, HabitChildActivity.class);
        intent.putExtra("bg", byteArray);
        intent.putExtra("targetBean", targetBean);
        intent.putExtra("position", position);
        activity.startActivity(intent);
        // Called right after startActivity so the fade pair applies to this launch; finish() uses
        // the same pair for closing.
        activity.overridePendingTransition(R.anim.alpha_enter, R.anim.alpha_exit);
    }

    public TargetBean targetBean;
    public TargetChildAdapter adapter;
    /**
     * Last status chosen by sign(): 1 marks a cell done and 2 undoes it.
     */
    public int signStatus;
    /**
     * The index given by the caller. It is not used for lookups here, only echoed back in
     * HabitChangedEvent.
     */
    public int position;

    /**
     * Key for today's TargetSnapshot. It is computed once when the activity object is built, and
     * both initView() and sign() use it.
     */
    public final String todayDate = DateUtils2.formatDate(DateUtils2.getDate("yyyyMMdd"));

    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        byte[] byteArray = intent.getByteArrayExtra("bg");
        position = intent.getIntExtra("position", 0);
        // If the bytes are missing or cannot be decoded, no bitmap is built and the layout's own
        // background stays.
        Bitmap bitmap = ImageUtils.bytes2Bitmap(byteArray);
        if (bitmap != null) {
            // Blurs a copy scaled to 0.3 with radius 25. The flags recycle the source bitmap and
            // return the result at the original size.
            Bitmap blurBitmap = ImageUtils.fastBlur(bitmap, 0.3f, 25f, true, false);
            binding.container.setBackground(ImageUtils.bitmap2Drawable(blurBitmap));
        }
        binding.imgClose.setOnClickListener(new FinishClickListener(this));
        List<TargetChildBean> datas = new ArrayList<>();
        targetBean = intent.getParcelableExtra("targetBean");
        if (targetBean != null) {
            // If today has no snapshot, the title and progress stay unset and the grid is empty.
            TargetSnapshot snapshot = targetBean.getSnapshotById(todayDate);
            if (snapshot != null) {
                binding.tvTitle.setText(targetBean.getTitle());
                binding.tvProgress.setText(String.format(Locale.getDefault(), "今日打卡进度%d/%d", snapshot.getClockNum(), snapshot.getOnClockNum()));
                // Example: clockNum 2 and onClockNum 5 give five cells, the first two with status
                // 1, and progress text 2/5.
                for (int i = 0; i < snapshot.getOnClockNum(); i++) {
                    TargetChildBean bean = new TargetChildBean(targetBean.getId(), targetBean.getTitle(), targetBean.getBgColor(), targetBean.getBgBorderColor(), targetBean.getIcon());
                    datas.add(bean);
                }
                for (int i = 0; i < snapshot.getClockNum(); i++) {
                    // The bounds check stops a clockNum larger than onClockNum from indexing past
                    // the list.
                    if (i < datas.size()) {
                        datas.get(i).setStatus(1);
                    }
                }
            }
        }
        adapter = new TargetChildAdapter(datas);
        // With no item animator, the notifyItemChanged call in sign() redraws the cell without the
        // default change animation. Only the adapter's TranslateYAnimator runs.
        binding.rvTargetChild.setItemAnimator(null);
        adapter.setAdapterAnimation(new TranslateYAnimator());
        adapter.setAnimationEnable(true);
        binding.rvTargetChild.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        binding.rvTargetChild.setAdapter(adapter);
        // Spacing is given in pixels converted from 0dp and 38dp.
        binding.rvTargetChild.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(0f), SizeUtils.dp2px(38f)));
        adapter.setOnItemClickListener(new SignItemClickListener(this));
    }

    @Override
    public void initData() {

    }

    /**
     * Static nested listener that holds the activity in a field and forwards the tapped grid
     * position to sign().
     */
    public static class SignItemClickListener implements OnItemClickListener {
        private final HabitChildActivity activity;

        public SignItemClickListener(HabitChildActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            this.activity.sign(position);
        }
    }

    /**
     * Close button listener; it goes through the overridden finish() so the fade applies.
     */
    public static class FinishClickListener implements View.OnClickListener {
        private final HabitChildActivity activity;

        public FinishClickListener(HabitChildActivity activity) {
            this.activity = activity;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            this.activity.finish();
        }
    }

    @Override
    public void finish() {
        // Every close path gets the fade pair here, including the close button and the automatic
        // close in sign().
        super.finish();
        overridePendingTransition(R.anim.alpha_enter, R.anim.alpha_exit);
    }

    /**
     * Toggles one cell: done (1) sends 2, anything else sends 1. The value is kept in signStatus,
     * and the callback applies the value sent by its own request when the response arrives.
     */
    public final void sign(final int position) {
        // The cell's current status decides the toggle: status 1 sends 2, and 0 or 2 sends 1.
        TargetChildBean bean = adapter.getItem(position);
        int status = bean.getStatus();
        signStatus = status == 1 ? 2 : 1;
        final int requestStatus = signStatus;
        // Captured before the request so the callback can compare the server count with this
        // snapshot's onClockNum.
        final TargetSnapshot snapshot = targetBean.getSnapshotById(todayDate);
        new HttpRequest(this)
                .api(new SignApi()
                                .setStatus(signStatus)
                                .setId(targetBean.getId())
                )
                .request(new HttpCallback<HttpData<SignApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<SignApi.Bean> result) {
                        super.onSucceed(result);
                        // A response without data changes nothing on screen and posts no event.
                        if (result.getData() == null) return;
                        int clickNum = result.getData().getClickNum();
                        int onClockNum = snapshot.getOnClockNum();
                        // The progress numerator comes from the server's clickNum, not from
                        // counting local cells.
                        binding.tvProgress.setText(String.format(Locale.getDefault(), "今日打卡进度%d/%d", result.getData().getClickNum(), snapshot.getOnClockNum()));
                        adapter.getItem(position).setStatus(requestStatus);
                        adapter.notifyItemChanged(position);
                        // Example: with a target of 3, a response reporting clickNum 3 closes the
                        // screen. The event below is still posted, because finish() does not end
                        // this method.
                        if (clickNum == onClockNum) {
                            HabitChildActivity.this.finish();
                        }
                        // Posted after every successful response that has data, for both signing
                        // and unsigning.
                        EventBus.getDefault().post(new HabitChangedEvent(HabitChildActivity.this.position, result.getData()));
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    @Override
    public ActivityHabitChildBinding inflateBinding() {
        return ActivityHabitChildBinding.inflate(getLayoutInflater());
    }
}
