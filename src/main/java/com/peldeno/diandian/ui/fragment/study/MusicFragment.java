/*
 * Shows a three-column grid of sounds for the music_type argument, fetched from the server, with
 * the last saved choice highlighted. Type 1 is background music; any other type uses the end-sound
 * cache key, and type 2 also shows the end reminder toggle. loadBgmList depends on the adapter and
 * cacheKey that initView sets up. A tap goes through BgmItemClickListener to onBgmItemClick, which
 * clears the choice, downloads a missing file or opens MusicPreviewDialog. Confirming in the
 * dialog saves the choice under cacheKey, sets RESULT_OK on the host activity and calls finish().
 */
package com.peldeno.diandian.ui.fragment.study;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.bean.BgmBean;
import com.peldeno.diandian.bean.LocalBgmBean;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.study.StudyBgmApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.service.StudyBgmService;
import com.peldeno.diandian.ui.activity.study.StudyBgmActivity;
import com.peldeno.diandian.ui.adapter.study.FocusBgmAdapter;
import com.peldeno.diandian.ui.dialog.study.MusicPreviewDialog;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;
import com.peldeno.diandian.widget.study.BgmListItemView;
import com.tencent.mmkv.MMKV;

import event.BgmSelectedEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

import app.util.CommonHelper;

import callback.HttpCallback;

import request.HttpRequest;

public class MusicFragment extends AppFragmentVB<StudyBgmActivity> {

    public int musicType;
    public RecyclerView recyclerView;
    public FocusBgmAdapter adapter;
    /**
     * MMKV key in the APP_CACHE store that holds the last LocalBgmBean chosen for this music type,
     * so background and end-sound choices are stored separately.
     */
    public String cacheKey;

    public static MusicFragment newInstance(int musicType) {
        MusicFragment fragment = new MusicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("music_type", musicType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_music;
    }

    @Override
    public void initView() {
        musicType = getInt("music_type");
        recyclerView = findViewById(R.id.recyclerView);

        cacheKey = musicType == 1
                ? "LAST_USED_BGM"
                : "LAST_USED_END_SOUND";

        findViewById(R.id.ivBgmTop).setVisibility(musicType == 1 ? View.VISIBLE : View.GONE);

        TextView textView = findViewById(R.id.tvEndMusicRemind);
        textView.setVisibility(musicType == 2 ? View.VISIBLE : View.GONE);
        // Restores the reminder toggle from the flag that EndMusicToggleListener writes.
        boolean isEnd = MMKV.mmkvWithID("SETTING")
                .getBoolean("STUDY_END", false);
        textView.setSelected(isEnd);
        textView.setOnClickListener(new EndMusicToggleListener(this, textView));

        setupAdapter();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void onBgmItemClick(int position, View view) {
        BgmBean bgmBean = adapter.getItem(position);
        if (bgmBean.getId() == 0) {
            //清空 编号为 0 的是代表的是都不选择
            StudyBgmService.stopService(getAttachActivity());

            MMKV.mmkvWithID("APP_CACHE")
                    .encode(cacheKey, new LocalBgmBean());

            EventBus.getDefault().post(new BgmSelectedEvent(0, null));
            FocusBgmAdapter.setFocusedBgm(bgmBean);
            adapter.notifyDataSetChanged();
            return;
        }

        // The expected file name is the title followed by the id; for example, title Rain with id
        // 12 gives <bgm dir>/Rain12.mp3.
        boolean exist = FileUtils.isFileExists(CommonHelper.getBgmDirectory(getAttachActivity().getApplicationContext())
                + File.separator + bgmBean.getTitle() + bgmBean.getId() + ".mp3");
        if (!exist) {
            // Only a BgmListItemView can start a download, so for any other view a missing file
            // makes the tap do nothing. The preview opens only once the download finishes.
            if (view instanceof BgmListItemView) {
                // 文件不存在执行下载操作
                BgmListItemView bgmListItemView = (BgmListItemView) view;
                bgmListItemView.startDownload();
                bgmListItemView.setOnFinishListener(() -> {
                    showPreviewDialog(bgmBean);
                });
            }
            return;
        }
        showPreviewDialog(bgmBean);
    }

    /**
     * Applies a confirmed choice. It refreshes the highlight and persists the choice under
     * cacheKey so the next load can restore it. It then reports RESULT_OK to the host activity
     * before calling finish().
     */
    private void saveSelection(BgmBean bgmBean, LocalBgmBean localBgmBean) {
        FocusBgmAdapter.setFocusedBgm(bgmBean);
        adapter.notifyDataSetChanged();
        MMKV.mmkvWithID("APP_CACHE")
                .encode(cacheKey, localBgmBean);
        getAttachActivity().setResult(Activity.RESULT_OK);
        finish();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void showPreviewDialog(BgmBean bgmBean) {
        MusicPreviewDialog musicPreviewDialog = new MusicPreviewDialog(getAttachActivity(), musicType, bgmBean);
        musicPreviewDialog.showPopupWindow();
        // The callback receives a LocalBgmBean from the dialog and only then saves the selection,
        // so simply opening the preview changes nothing.
        musicPreviewDialog.selectCallback = localBgmBean -> {
            saveSelection(bgmBean, localBgmBean);
        };
    }

    public final void setupAdapter() {
        adapter = new FocusBgmAdapter(null);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getAttachActivity(), 3));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(16.0F),
                SizeUtils.dp2px(23.0F)));
        adapter.setOnItemClickListener(new BgmItemClickListener(this));
    }

    /**
     * Returns the list position of the saved track by matching ids, or -1 when nothing is saved or
     * the track is no longer listed. For example, the list [none(0), id 5, id 7] with saved id 7
     * gives 2.
     */
    public final int findBgmIndex(LocalBgmBean localBgmBean, List<BgmBean> bgmBeans) {
        if (localBgmBean.getBgmBean() == null) {
            return -1;
        }
        return bgmBeans.stream()
                .filter(b -> isSameBgm(localBgmBean, b))
                .map(b -> bgmBeans.indexOf(b))
                .findFirst().orElse(-1);
    }

    /**
     * Compares ids only. The saved bean's inner BgmBean must be non-null, which findBgmIndex
     * checks before calling this.
     */
    public static boolean isSameBgm(LocalBgmBean localBgmBean, BgmBean b) {
        return localBgmBean.getBgmBean().getId() == b.getId();
    }

    private void previewBgm(BgmBean bgmBean) {

        showPreviewDialog(bgmBean);
    }


    @Override
    public void initData() {
        loadBgmList();
    }

    /**
     * Fetches the list for musicType. For type 1, an id 0 entry is inserted first as the "none"
     * choice before the list goes to the adapter. If a saved bean with a local path exists, the
     * matching item gets the focus, and the focus is left unchanged if that item is gone.
     * Otherwise the focus is cleared. A null body or list leaves the grid untouched.
     */
    public final void loadBgmList() {
        new HttpRequest(this)
                .api(new StudyBgmApi()
                        .setType(musicType))
                .request(new HttpCallback<HttpData<BaseEntity<BgmBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<BaseEntity<BgmBean>> data) {
                        super.onSucceed(data);
                        if (data.getData() != null
                                && data.getData().getList() != null) {
                            List<BgmBean> bgmBeans = data.getData().getList();
                            if (musicType == 1) {
                                bgmBeans.add(0, new BgmBean(0));
                            }
                            adapter.setList(bgmBeans);
                            LocalBgmBean localBgmBean = MMKV.mmkvWithID("APP_CACHE")
                                    .decodeParcelable(cacheKey, LocalBgmBean.class);
                            if (localBgmBean != null
                                    && localBgmBean.getBgmBean() != null
                                    && localBgmBean.getLocalPath() != null) {
                                int i = findBgmIndex(localBgmBean, bgmBeans);
                                if (i >= 0) {
                                    FocusBgmAdapter.setFocusedBgm(bgmBeans.get(i));
                                }
                            } else {
                                FocusBgmAdapter.setFocusedBgm(null);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }
}
