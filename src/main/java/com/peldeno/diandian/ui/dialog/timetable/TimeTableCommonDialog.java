/*
 * Shows a popup anchored to the bottom of the screen that lists strings in a RecyclerView. Tapping
 * a row passes that row's string to an optional OnTextSelectedListener and then closes the popup;
 * the cancel view closes it without reporting anything. The constructor inflates the layout, wires
 * up the list and its tap handler, and loads the first list through setData, which can be called
 * again later. The static ItemClickListener reads the dialog's listener and adapter fields at tap
 * time, so a listener set after construction still takes effect.
 */
package com.peldeno.diandian.ui.dialog.timetable;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotation.SingleClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.adapter.timetable.SingleTextAdapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class TimeTableCommonDialog extends BasePopupWindow {
    /**
     * One instance is shared by the RecyclerView and ItemClickListener, which looks up the tapped
     * string in it by position.
     */
    public final SingleTextAdapter adapter;
    /**
     * May stay null; it is read on each tap rather than captured at construction.
     */
    public OnTextSelectedListener listener;
    public TimeTableCommonDialog(Context context, List<String> data) {
        super(context, 0, 0, 0);
        adapter = new SingleTextAdapter();
        setContentView(R.layout.dialog_timetable_common);
        setBackground(true);
        setPopupGravity(Gravity.BOTTOM);
        RecyclerView rvText = findViewById(R.id.rv_single);
        rvText.setLayoutManager(new LinearLayoutManager(getContext()));
        rvText.setAdapter(adapter);
        // Row spacing and divider thickness are given in dp and converted to pixels for the
        // current screen density.
        rvText.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10.0F),
                SizeUtils.dp2px(0.5f), Color.parseColor("#F0F0F0")));
        // Taps go through ItemClickListener, which holds this dialog so it can reach the listener
        // and dismiss().
        adapter.setOnItemClickListener(new ItemClickListener(this));

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // The first rows come from the constructor argument; calling setData later replaces them.
        setData(data);
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return builder.toShow();
    }
    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }
    public void setData(List<String> data){
        // Replaces the adapter's whole list rather than appending to it.
        adapter.setList(data);
    }
    public void setOnTextSelectedListener(OnTextSelectedListener listener) {
        this.listener = listener;
    }
    public interface OnTextSelectedListener {
        void onTextSelected(String value);
    }
    private final static class ItemClickListener implements OnItemClickListener {
        private final TimeTableCommonDialog dialog;

        public ItemClickListener(TimeTableCommonDialog dialog) {
            this.dialog = dialog;
        }

        @SingleClick
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // The listener is optional; without one a tap still reaches dismiss() below.
            if (dialog.listener != null) {
                // The position indexes the adapter's current list, so the string reported is the
                // one shown in the tapped row.
                dialog.listener.onTextSelected(dialog.adapter.getItem(position));
            }
            dialog.dismiss();

        }
    }

}
