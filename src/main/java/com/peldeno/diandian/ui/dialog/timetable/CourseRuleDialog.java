/*
 * A popup that lists courses in a RecyclerView, with a placeholder "no class" entry inserted
 * first, and passes row actions on to a RuleActionListener. A tap on a row's sync-all or
 * sync-single view calls onSyncChanged with true or false and the tapped item. EditClickListener
 * handles the edit icon and calls onSyncAction on the same listener. setCourses can be called
 * again to replace the list. Taps do nothing until a listener is set with setSyncListener.
 */
package com.peldeno.diandian.ui.dialog.timetable;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.timetable.CourseInfo;
import com.peldeno.diandian.ui.adapter.timetable.CourseRuleAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CourseRuleDialog extends BasePopupWindow  {

    public final CourseRuleAdapter adapter = new CourseRuleAdapter();

    public CourseRuleAdapter.RuleActionListener syncListener;

    public CourseRuleDialog(Context context, List<CourseInfo> courses) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_course_rule);
        setPopupGravity(17);
        setBackPressEnable(true);
        setBackground(true);
        findViewById(R.id.ivEditCourse).setOnClickListener(new EditClickListener(this));
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        RecyclerView recyclerView = findViewById(R.id.rv_course_rule);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        setCourses(courses);
    }

    /**
     * The item is looked up through the adapter field, not the callback's argument. Position 0
     * holds the placeholder, so a tap there passes that entry, a CourseInfo that has only its name
     * set here.
     */
    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter1, View viewInner, int pos) {
        if (viewInner.getId() == R.id.tvSyncAll) {
            if (syncListener != null) {
                syncListener.onSyncChanged(true, adapter.getItem(pos));
            }
        } else if (viewInner.getId() == R.id.tvSyncSingle) {
            if (syncListener != null) {
                syncListener.onSyncChanged(false, adapter.getItem(pos));
            }
        }
    }

    /**
     * Clears the adapter, loads the given list, then inserts the placeholder at index 0, so the
     * adapter holds courses.size() + 1 items. With three courses, the real ones sit at positions 1
     * to 3.
     */
    public void setCourses(List<CourseInfo> courses) {
        adapter.setList(new ArrayList<>());
        adapter.setList(courses);
        CourseInfo courseInfo = new CourseInfo();
        courseInfo.setName("无课");
        adapter.addData(0, courseInfo);
    }

    public void setSyncListener(CourseRuleAdapter.RuleActionListener syncListener) {
        this.syncListener = syncListener;
    }

}
