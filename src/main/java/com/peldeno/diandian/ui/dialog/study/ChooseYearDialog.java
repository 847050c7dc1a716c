/*
 * Shows a vertical list of years, from 2019 through the device's current year. A tap reports the
 * chosen year to the listener and then dismisses the dialog. The dialog fades in and slides up
 * when it closes.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.ui.adapter.study.YearAdapter;

import java.util.ArrayList;
import java.util.Calendar;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ChooseYearDialog extends BasePopupWindow {

    /**
     * Can be null. In that case taps are ignored.
     */
    public OnYearSelectedListener listener;

    public YearAdapter adapter;

    public RecyclerView recyclerView ;

    public ChooseYearDialog(Context context) {
        super(context,0,0,0);
        setContentView(R.layout.dialog_choose_year);
        recyclerView = findViewById(R.id.recyclerViewYear) ;
        ArrayList<Integer> years = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // The list holds (current year − 2019 + 1) items. The year comes from Calendar's default
        // instance, so it follows the device clock and time zone.
        for (int i = 2019; i <= currentYear; i++) {
            years.add(i);
        }
        adapter = new YearAdapter(years);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With no listener set, a tap neither reports a year nor calls dismiss().
                if(listener!=null){
                    // The item at the tapped position is reported as a boxed Integer.
                    listener.onYearSelected(ChooseYearDialog.this.adapter.getItem(position));
                    ChooseYearDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * Can be called after construction, because the click handler reads the field at tap time.
     */
    public void setListener(OnYearSelectedListener listener) {
        this.listener = listener;
    }


    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withAlpha(razerdp.util.animation.AlphaConfig.IN);
        return builder.toShow();
    }

    /**
     * Fades in on show but slides out toward the top on dismiss.
     */
    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder=new AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.TO_TOP);
        return builder.toDismiss();
    }

    public interface OnYearSelectedListener{
        void onYearSelected(Integer year);
    }
}
