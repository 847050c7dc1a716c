/*
 * Popup showing a seated figure dressed with the given items. The constructor inflates the layout,
 * wires the close icon and immediately calls setDresses, which can be called again later to redraw
 * the figure. The popup slides in from the bottom and leaves the same way.
 */
package com.peldeno.diandian.ui.dialog.dress;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.peldeno.diandian.widget.study.SitFigureImage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class SitFigureDialog extends BasePopupWindow {


    public final SitFigureImage figureImage;

    public SitFigureDialog(Context context, List<UserDressBean> dresses, boolean showShadow) {
        super(context);
        setContentView(R.layout.dialog_sit_figure);
        setPopupGravity(Gravity.CENTER);
        figureImage = findViewById(R.id.sitFigureImage);
        findViewById(R.id.ivClose).setOnClickListener(v -> dismiss());
        setDresses(dresses, showShadow);
    }

    public void setDresses(List<UserDressBean> dresses, boolean showShadow) {
        // Guards against a layout without sitFigureImage, in which case setDresses does nothing.
        if (figureImage != null) {
            // Copies the list into a CopyOnWriteArrayList, so later edits to the caller's list do
            // not reach the view.
            figureImage.setDressList(new CopyOnWriteArrayList<>(dresses), true,showShadow);
        }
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
}
