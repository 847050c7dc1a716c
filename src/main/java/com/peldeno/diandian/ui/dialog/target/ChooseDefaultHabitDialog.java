/*
 * Popup that offers default habit templates grouped by category and creates a habit from the
 * chosen one. It first shows categories cached in MMKV, then requests the category types and then
 * the templates. Each template is attached to the category whose id equals its type, and the
 * result is shown and re-cached. The habit view reports the user's pick through setSelectedBean,
 * and confirm sends that template as a new target starting today. The lifecycle registry is driven
 * by hand: CREATE in the constructor, RESUME on showing, DESTROY on destroy.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.DefaultTargetBean;
import com.peldeno.diandian.bean.DefaultTargetCategoryBean;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.habit.AddTargetApi;
import com.peldeno.diandian.http.api.habit.DefaultHabitTmpApi;
import com.peldeno.diandian.http.api.habit.DefaultHabitTypeApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.widget.habit.CustomTabDefaultTargetImageView;
import com.tencent.mmkv.MMKV;

import event.HabitChangedEvent;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import app.util.DateUtils2;

import callback.HttpCallback2;

import request.HttpRequest;

/**
 * Acts as its own LifecycleOwner so requests built with new HttpRequest(this) are tied to this popup's
 * lifecycle.
 */
public class ChooseDefaultHabitDialog extends BasePopupWindow implements LifecycleOwner {
    public static final String DATE_FORMAT = "yyyyMMdd";
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final CustomTabDefaultTargetImageView habitView;
    public DefaultTargetBean selectedBean;

    public ChooseDefaultHabitDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_choose_default_target);
        // Moves the owner to CREATED before loadCache and loadDefaultTypes run, since
        // loadDefaultTypes builds requests against this owner.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        this.habitView = findViewById(R.id.rvDefaultHabit);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvSure = findViewById(R.id.tv_sure);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Gives the view a back-reference so it can report the user's choice through
        // setSelectedBean.
        this.habitView.setDialog(this);
        // Cached categories appear at once. A later network success replaces them through
        // setCategories.
        loadCache();
        loadDefaultTypes();

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectedBean stays null until the habit view reports a pick, so confirm without
                // a pick only shows a hint.
                if (selectedBean != null) {
                    addTarget(selectedBean);
                } else {
                    ToastUtils.show("选择需要创建的习惯哦");
                }
            }
        });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public final void addTarget(DefaultTargetBean defaultTargetBean) {
        AddTargetApi addTargetApi = new AddTargetApi();
        addTargetApi.setRemind(defaultTargetBean.getTargetRemindList().toString());
        // Builds one {"date": ...} object per reminder, in the reminder list's order. For example,
        // two reminders become [{"date":a},{"date":b}]. An entry that throws JSONException is only
        // logged.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < defaultTargetBean.getTargetRemindList().size(); i++) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("date", defaultTargetBean.getTargetRemindList().get(i).getDate());
                jsonArray.put(i, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String jsonString = jsonArray.toString();
        if (jsonString.isEmpty()) {
            addTargetApi.setRemind("[]");
        } else {
            addTargetApi.setRemind(jsonString);
        }
        addTargetApi.setIcon(defaultTargetBean.getIcon());
        addTargetApi.setBgColor(defaultTargetBean.getBgColor());
        addTargetApi.setBgBorderColor(defaultTargetBean.getBgBorderColor());
        addTargetApi.setTitle(defaultTargetBean.getTitle());
        addTargetApi.setRuleType(defaultTargetBean.getRuleType());
        addTargetApi.setRuleDayNum(defaultTargetBean.getRuleDayNum());
        addTargetApi.setRuleDate(defaultTargetBean.getRuleDate());
        // The start day is today, formatted with DATE_FORMAT.
        addTargetApi.setStartYmd(DateUtils2.format(DateUtils2.getFormat(DATE_FORMAT)));
        addTargetApi.setEndYmd("-1");
        new HttpRequest(this).api(addTargetApi)
            .request(new HttpCallback2<Object>() {
                @Override
                public void onFail(Exception e) {
                    // On failure the message is shown and the popup closes, but the hosting
                    // activity stays open.
                    ToastUtils.show(e.getMessage());
                    dismiss();
                }

                /**
                 * 成功
                 */
                @Override
                public void onSucceed(Object data) {
                    // The event is posted before the screen closes so that subscribers can
                    // refresh. The cast requires the popup's context to be an Activity.
                    EventBus.getDefault().post(new HabitChangedEvent());
                    dismiss();
                    ((android.app.Activity) getContext()).finish();
                }
            });
    }


    public final void loadTemplates(List<DefaultTargetCategoryBean> beans) {
        // A null or empty type list means no template request is made.
        if (beans == null || beans.isEmpty()) return;
        new HttpRequest(this)
            .api(new DefaultHabitTmpApi())
            .request(new HttpCallback2<HttpData<BaseEntity<DefaultTargetBean>>>() {
                @Override
                public void onSucceed(HttpData<BaseEntity<DefaultTargetBean>> data) {
                    // An empty template list leaves the view and the cache unchanged.
                    if (data != null && data.getData() != null && !data.getData().getList().isEmpty()) {
                        // Mutates the given categories in place. Each category gets every template
                        // whose type equals its id, appended after any templates it already holds.
                        for (DefaultTargetCategoryBean category : beans) {
                            for (DefaultTargetBean target : data.getData().getList()) {
                                if (category.getId() == target.getType()) {
                                    if (category.getList() == null) {
                                        category.setList(new ArrayList<>());
                                    }
                                    category.getList().add(target);
                                }
                            }
                        }
                        habitView.setCategories(beans);
                        MMKV mmkv = MMKV.mmkvWithID("APP_CACHE");
                        // Written under the same MMKV id and key that loadCache reads, as the same
                        // Bean type, so the next opening can show this list before the network
                        // answers.
                        mmkv.encode("HABIT_DEFAULT_CACHE", new DefaultHabitTypeApi.Bean(beans));

                    }
                }

                @Override
                public void onFail(Exception e) {

                }
            });
    }


    public final void loadDefaultTypes() {
        new HttpRequest(this).api(new DefaultHabitTypeApi())
            .request(new HttpCallback2<HttpData<DefaultHabitTypeApi.Bean>>() {
                @Override
                public void onFail(Exception e) {

                }

                @Override
                public void onSucceed(HttpData<DefaultHabitTypeApi.Bean> data) {
                    if (data != null && data.getData() != null) {
                        // Templates are requested only after the types arrive, because templates
                        // are grouped into these types.
                        loadTemplates(data.getData().getTypeList());
                    }
                }
            });
    }

    public final void loadCache() {
        MMKV mmkv = MMKV.mmkvWithID("APP_CACHE");
        // Returns null when nothing has been cached yet, and the view is then left empty until the
        // network answers.
        DefaultHabitTypeApi.Bean data = mmkv.decodeParcelable("HABIT_DEFAULT_CACHE", DefaultHabitTypeApi.Bean.class);
        if (data != null && data.getTypeList() != null) {
            this.habitView.setCategories(data.getTypeList());
        }
    }


    /**
     * Called by the habit view when the user picks a template. Refreshing lets the view redraw
     * which item is selected.
     */
    public void setSelectedBean(DefaultTargetBean user) {
        this.selectedBean = user;
        if (this.habitView != null) {
            this.habitView.refresh();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Moves the owner to DESTROYED after the popup's own teardown.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onShowing() {
        // LifecycleRegistry passes through STARTED on the way from CREATED to RESUMED, so
        // observers also see ON_START.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }
}
