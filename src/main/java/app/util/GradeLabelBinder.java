/*
 * Shows or hides three grade icon slots on a LabelView: rightGrade drives the first slot,
 * leftGrade the second and userGrade the third.
 */
package app.util;

import android.view.View;

import com.peldeno.diandian.http.api.circle.bean.GradeInfo;
import com.peldeno.diandian.widget.LabelView;

public class GradeLabelBinder {
    
    public static void bindGradeLabels(LabelView labelView, GradeInfo rightGrade, GradeInfo leftGrade, GradeInfo userGrade) {
        
        // A null grade or level 0 sets the slot to GONE, so it takes no layout space. Otherwise
        // the slot is shown with the grade's icon at the grade's width and height.
        if (rightGrade == null || rightGrade.getLv() == 0) {
            labelView.setFirstGradeVisibility(View.GONE);
        } else {
            labelView.setFirstGradeVisibility(View.VISIBLE);
            labelView.setFirstGradeIcon(rightGrade.getIcon(),rightGrade.getWidth(),rightGrade.getHeight());
        }
        
        if (leftGrade == null || leftGrade.getLv() == 0) {
            labelView.setSecondGradeVisibility(View.GONE);
        } else {
            labelView.setSecondGradeVisibility(View.VISIBLE);
            labelView.setSecondGradeIcon(leftGrade.getIcon(),leftGrade.getWidth(),leftGrade.getHeight());
        }
        
        if (userGrade == null || userGrade.getLv() == 0) {
            labelView.setThirdGradeVisibility(View.GONE);
        } else {
            labelView.setThirdGradeVisibility(View.VISIBLE);
            labelView.setThirdGradeIcon(userGrade.getIcon(),userGrade.getWidth(),userGrade.getHeight());
        }
    }
}
