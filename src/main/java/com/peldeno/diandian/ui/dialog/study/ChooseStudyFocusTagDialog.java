/*
 * Lets the user pick, add or delete a study tag in a four-column grid. Index 0 of the list is kept
 * as an entry with an empty title, and tapping it opens an input dialog for a new tag. The manage
 * toggle flips `editing` and the edit flag of every item after index 0, which changes what tapping
 * a tag does: outside edit mode it selects the tag, and in edit mode it asks before deleting.
 * Adding and deleting both send the full list of non-empty titles as a JSON array through
 * StudyTagSetApi. Selecting a tag, or adding one successfully, stores the tag in MMKV under
 * "STUDY_TAG", calls the listener and dismisses the dialog.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.base.BaseDialog;
import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.common.StudyFocusTag;
import com.peldeno.diandian.http.api.study.StudyTagApi;
import com.peldeno.diandian.http.api.study.StudyTagSetApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.study.FocusTypeAdapter;
import com.peldeno.diandian.ui.dialog.ConfirmDialog;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.stream.Collectors;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;

import app.util.ObjectCopyUtils;
import com.hjq.toast.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import callback.HttpCallback2;
import request.HttpRequest;

public class ChooseStudyFocusTagDialog extends BasePopupWindow implements LifecycleOwner {

    /**
     * The registry is moved by hand: ON_CREATE in the constructor, ON_RESUME in onShowing and
     * ON_DESTROY in onDestroy. The dialog is passed as owner to each HttpRequest it makes.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    /**
     * Can be null. Every call site checks it before calling it.
     */
    public OnTagSelectedListener listener;

    /**
     * Created in the constructor. showTags and loadTags reuse it through setList when it already
     * exists.
     */
    public FocusTypeAdapter adapter;

    public void setOnTagSelectedListener(OnTagSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Set by showTags and loadTags. The constructor works on its parameter and does not assign
     * this field.
     */
    public List<StudyFocusTag> tags;

    public RecyclerView recyclerView;


    /**
     * Rebinds the dialog to another tag list, which is changed in place because a placeholder may
     * be inserted at index 0. As in the constructor, an empty list gets it as its only item.
     */
    public void showTags(StudyFocusTag current,List<StudyFocusTag> tags) {
        // Keeps the caller's list itself, so the caller also sees the placeholder inserted below.
        this.tags=tags;
        // the first item is the empty entry used for adding a tag
        if(tags.size()>0&&!StringUtils.isEmpty(tags.get(0).getTitle())){
            // For example, titles [Math, Art] become [empty, Math, Art]. If the first title is
            // already empty, nothing is inserted, so a list passed in twice does not get a second
            // placeholder.
            tags.add(0,new StudyFocusTag());
        }else if(tags.size()==0){
            // An empty list ends up with only the add entry.
            tags.add(new StudyFocusTag());
        }

        // Only the adapter is replaced here. The layout manager and spacing set in the constructor
        // stay on the view.
        recyclerView = findViewById(R.id.rv_focus_type);
        if (adapter == null) {
            adapter = new FocusTypeAdapter(tags);
        } else {
            adapter.setList(tags);
        }
        recyclerView.setAdapter(adapter);

        // Selection is matched by title, so current's title must not be null. If several items
        // share that title, all of them are selected and the scroll stops at the last one. Every
        // other item, the placeholder included, is deselected.
        if (current != null) {
            for (int i = 0; i < tags.size(); i++) {
                if (current.getTitle().equals(tags.get(i).getTitle())) {
                    tags.get(i).setSelected(true);
                    recyclerView.scrollToPosition(i);
                } else {
                    tags.get(i).setSelected(false);
                }
            }
        }
        // The click handlers read `editing` and the adapter's current data when a tap happens, not
        // when they are bound.
        bindItemClicks();
        manageView = findViewById(R.id.tv_focus_manage);
        // setFlags replaces all paint flags with the underline flag alone. Anti-aliasing is turned
        // back on in the next line.
        manageView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        manageView.getPaint().setAntiAlias(true);/*抗锯齿*/
        // Puts a reused dialog back into select mode and clears the edit flag on every item after
        // the placeholder.
        editing = false;
        manageView.setText("管理");
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (i != 0) {
                adapter.getData().get(i).setEdit(false);
            }
        }
        adapter.notifyDataSetChanged();
        // Index 0 is skipped in both branches, so the add entry never gets an edit flag.
        manageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editing) {
                    editing = true;
                    manageView.setText("完成");
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (i != 0) {
                            adapter.getData().get(i).setEdit(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    editing = false;
                    manageView.setText("管理");
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (i != 0) {
                            adapter.getData().get(i).setEdit(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public TextView manageView;
    public boolean editing;

    /**
     * The caller's list is changed in place by the placeholder insertion below.
     */
    public ChooseStudyFocusTagDialog(Activity activity, StudyFocusTag current,List<StudyFocusTag> tags) {
        super(activity, 0, 0, 0);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        setContentView(R.layout.dialog_choose_study_focus_tag);
        setBackground(true);
        // the first item is the empty entry used for adding a tag
        if(tags.size()>0&&!StringUtils.isEmpty(tags.get(0).getTitle())){
            tags.add(0,new StudyFocusTag());
        }else if(tags.size()==0){
            tags.add(new StudyFocusTag());
        }
        recyclerView = findViewById(R.id.rv_focus_type);
        // Four columns. Both spacing values are given in dp and converted to pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10.0F), SizeUtils.dp2px(14.0F)));
        adapter = new FocusTypeAdapter(tags);
        recyclerView.setAdapter(adapter);

        if (current != null) {
            for (int i = 0; i < tags.size(); i++) {
                if (current.getTitle().equals(tags.get(i).getTitle())) {
                    tags.get(i).setSelected(true);
                    recyclerView.scrollToPosition(i);
                } else {
                    tags.get(i).setSelected(false);
                }
            }
        }
        bindItemClicks();
        manageView = findViewById(R.id.tv_focus_manage);
        // Edit mode starts off, so a first tap on a tag selects it.
        editing = false;
        manageView.setText("管理");
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (i != 0) {
                adapter.getData().get(i).setEdit(false);
            }
        }
        adapter.notifyDataSetChanged();
        // Same toggle as in showTags. "完成" is shown while editing and "管理" otherwise.
        manageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editing) {
                    editing = true;
                    manageView.setText("完成");
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (i != 0) {
                            adapter.getData().get(i).setEdit(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    editing = false;
                    manageView.setText("管理");
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (i != 0) {
                            adapter.getData().get(i).setEdit(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Slides in from the bottom.
     */
    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder=new AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM);
        return builder.toShow();
    }

    /**
     * Slides out to the bottom, the reverse of the show animation.
     */
    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder=new AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }

    /**
     * Replaces `tags` with the converted labels and applies the same placeholder rule as showTags.
     * If the data or its labels are null, nothing changes, and a failure is ignored. Selection and
     * edit flags are not set here.
     */
    public final void loadTags(){
        (new HttpRequest(this))
                .api(new StudyTagApi())
                .request(new HttpCallback2<HttpData<StudyTagApi.FocusTypeEntity>>() {
                    @Override
                    public void onSucceed(HttpData<StudyTagApi.FocusTypeEntity> data) {
                        if(data.getData()!=null&&data.getData().getLabels()!=null){
                            tags=ObjectCopyUtils.toStudyFocusTags(data.getData().getLabels());
                            if(tags.size()>0&&!StringUtils.isEmpty(tags.get(0).getTitle())){
                                tags.add(0,new StudyFocusTag());
                            }else if(tags.size()==0){
                                tags.add(new StudyFocusTag());
                            }
                            if(recyclerView==null){
                                recyclerView = findViewById(R.id.rv_focus_type);
                            }
                            if (adapter == null) {
                                adapter = new FocusTypeAdapter(tags);
                            } else {
                                adapter.setList(tags);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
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

    /**
     * Unlike showTags, this inserts a placeholder without checking the first title. Calling it on
     * a list that already starts with one gives two empty entries.
     */
    public void addTag(List<StudyFocusTag> tags){
       tags.add(0,new StudyFocusTag());
       adapter.setList(tags);

    }

    /**
     * Needs `adapter` to be set first. Both the constructor and showTags create or reuse it before
     * calling this method.
     */
    public final void bindItemClicks() {

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position 0 is the entry for adding a new tag
                if (position == 0) {
                    // Position 0 is always the add entry, whatever the edit mode.
                    AddStudyTagDialog.InputBuilder builder=new AddStudyTagDialog.InputBuilder(getContext());
                    builder.titleView.setText("添加自习标签");
                    builder.setHint("请输入标签名称");
                    builder.setListener(new AddStudyTagDialog.OnInputListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog, String input) {
                            // Works on a deep copy, so the filtering below does not touch the
                            // items on screen.
                            List<StudyFocusTag> tags= ObjectCopyUtils.deepCopy(ChooseStudyFocusTagDialog.this.adapter.getData());
                            if(tags.isEmpty()){
                                return;
                            }
                            // Drops the placeholder and any other empty title before adding the
                            // input. For example, data [empty, Math] with input "Art" sends
                            // ["Math","Art"]. The input is not checked for being empty or a
                            // duplicate.
                            tags=tags.stream().filter((x)->{return !StringUtils.isEmpty(x.getTitle());}).collect(Collectors.toList());
                            StudyFocusTag tag=new StudyFocusTag();
                            tag.setTitle(input);
                            tags.add(tag);
                            String labels= GsonUtils.toJson(tags.stream().map((x)->{ return x.getTitle();}).collect(Collectors.toList()));
                            (new HttpRequest(   ChooseStudyFocusTagDialog.this))
                                    .api(new StudyTagSetApi()
                                            .setLabels(labels))
                                    .request(new HttpCallback2<HttpData<Object>>() {
                                        @Override
                                        public void onSucceed(HttpData<Object> data) {
                                            ToastUtils.show("添加成功");
                                            // The stored and reported tag is built from the typed
                                            // input, not from the server's reply.
                                            StudyFocusTag tag=new StudyFocusTag();
                                            tag.setTitle(input);
                                            MMKV.defaultMMKV().encode("STUDY_TAG",tag);
                                            if(ChooseStudyFocusTagDialog.this.listener!=null){
                                                ChooseStudyFocusTagDialog.this.listener.onTagSelected(tag);
                                            }
                                            ChooseStudyFocusTagDialog.this.dismiss();
                                        }

                                        // On failure nothing is shown and dismiss() is not called.
                                        @Override
                                        public void onFail(Exception e) {

                                        }
                                    });
                        }
                    });
                    builder.show();
                } else {
                    // Outside edit mode the tapped tag is stored, reported and the dialog closes.
                    // In edit mode a delete confirmation opens instead.
                    StudyFocusTag currentTag = ChooseStudyFocusTagDialog.this.adapter.getItem(position);
                    if (!editing) {
                        MMKV.defaultMMKV().encode("STUDY_TAG",currentTag);
                        if (listener != null) {
                            listener.onTagSelected(ChooseStudyFocusTagDialog.this.adapter.getItem(position));
                        }
                        ChooseStudyFocusTagDialog.this.dismiss();
                    } else {
                        ConfirmDialog dialog=new ConfirmDialog(getContext());
                        dialog.setContent("确定要删除当前标签吗？");
                        dialog.showPopupWindow();
                        dialog.listener = new ConfirmDialog.ConfirmDialogListener(){
                            @Override
                            public void onSure(ConfirmDialog dialog1) {
                                // The copy has the same indices as the adapter data, placeholder
                                // included, so the tapped position removes the right item. For
                                // example, [empty, Math, Art] with position 2 sends ["Math"].
                                List<StudyFocusTag> tags= ObjectCopyUtils.deepCopy(ChooseStudyFocusTagDialog.this.adapter.getData());
                                if(tags.isEmpty()){
                                    return;
                                }
                                tags.remove(position);
                                String labels= GsonUtils.toJson(tags.stream().filter((x)->{ return !StringUtils.isEmpty(x.getTitle());}).map((x)->{ return x.getTitle();}).collect(Collectors.toList()));
                                (new HttpRequest(   ChooseStudyFocusTagDialog.this))
                                        .api(new StudyTagSetApi()
                                                .setLabels(labels))
                                        .request(new HttpCallback2<HttpData<List<Object>>>() {
                                            @Override
                                            public void onSucceed(HttpData<List<Object>> data) {
                                                // The grid changes only after the server accepts the
                                                // new list, using the position captured at the tap.
                                                ChooseStudyFocusTagDialog.this.adapter.removeAt(position);
                                                dialog1.dismiss();
                                            }

                                            @Override
                                            public void onFail(Exception e) {
                                                // On failure the confirmation closes, the list stays
                                                // as it was and no message is shown.
                                                dialog1.dismiss();
                                            }
                                        });
                            }

                            @Override
                            public void onCancel(ConfirmDialog dialog) {
                                dialog.dismiss();
                            }
                        };

                    }

                }
            }
        });

    }

    /**
     * Receives the tag chosen by a tap, or the tag just added.
     */
    public interface OnTagSelectedListener {
        void onTagSelected(StudyFocusTag tag);
    }
}
