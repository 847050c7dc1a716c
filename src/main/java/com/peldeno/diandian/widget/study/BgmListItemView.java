/*
 * A list row that shows one background-music entry and downloads its audio file with OkDownload.
 * bind() fills the row from a BgmBean and creates a BgmDownloadListener that holds the row only
 * weakly. startDownload() then reuses, reattaches or builds a DownloadTask tagged with that bean
 * and enqueues it with the listener. The listener's callbacks update the percentage text and hide
 * the downloading overlay. When the finished entry is the one FocusBgmAdapter has focused, they
 * also store it in MMKV under LAST_USED_BGM and post a BgmSelectedEvent. bind() must run before
 * startDownload(), which reads both bgm and downloadListener.
 */
package com.peldeno.diandian.widget.study;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonHelper;
import app.util.ImageLoader;

import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.BgmBean;
import com.peldeno.diandian.bean.LocalBgmBean;
import com.peldeno.diandian.ui.adapter.study.FocusBgmAdapter;
import com.tencent.mmkv.MMKV;

import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;

import event.BgmSelectedEvent;

import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import log.Logger;

import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.DownloadTask;

import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import com.liulishuo.okdownload.core.cause.EndCause;

public class BgmListItemView extends RelativeLayout {

    public ImageView bgmImage;
    public TextView bgmName;
    public ImageView vipTag;
    public ImageView selectedTag;
    public LinearLayout container;
    public TextView downloadingProgress;
    public View downloadingContainer;
    /**
     * Entry from the latest bind(); null until then, which is when getId() returns -1.
     */
    public BgmBean bgm;

    /**
     * Run at the end of onDownloadComplete(), after the overlay is hidden.
     */
    public Runnable onFinishListener;

    /**
     * Last task built by startDownload(), kept so a later call can reattach to it or cancel it.
     */
    public DownloadTask downloadTask;
    /**
     * Recreated on every bind(), so a rebound row listens for its new entry's id.
     */
    public BgmDownloadListener downloadListener;

    /**
     * Each callback first drops out if the row has been collected. It then acts only when the
     * task's tag is a BgmBean whose id equals bgmId. Tasks can be moved onto another row's
     * listener by replaceListener(), and this id filter ignores events for entries the listener
     * was not made for.
     */
    public static class BgmDownloadListener extends DownloadListener4WithSpeed {
        /**
         * Weak so that a running download does not keep a detached row in memory.
         */
        public WeakReference<BgmListItemView> viewRef;
        public int bgmId;
        // total length in bytes, set once the download info is ready
        public long duration = 0;
        // set once the completion work has run for the current download
        public boolean completed = false;

        public BgmDownloadListener(int bgmId, BgmListItemView view) {
            this.viewRef = new WeakReference<>(view);
            this.bgmId = bgmId;
        }

        @Override
        public void taskStart(@NonNull @NotNull DownloadTask task) {
            BgmListItemView view = viewRef.get();
            if (view == null) {
                return;
            }

            if (task.getTag() != null && task.getTag() instanceof BgmBean) {
                BgmBean bgm = (BgmBean) task.getTag();
                Logger.debug("bgmBean/id" + bgm.getId() + bgm.getTitle() + "----" + view.getId() + view.bgm.getTitle());
                if (bgm.getId() == bgmId) {
                    // Cleared on each start, so a restarted download can run the completion work
                    // again.
                    completed = false;
                    view.showDownloading(bgm.getId());
                }
            }
        }

        @Override
        public void infoReady(@NonNull @NotNull DownloadTask task, @NonNull @NotNull BreakpointInfo model, boolean isContinue, @NonNull @NotNull Listener4SpeedAssistExtend.Listener4SpeedModel callback) {
            // A total of zero or less makes progress() return early until a positive length
            // arrives.
            duration = model.getTotalLength();
        }

        @Override
        public void progress(@NonNull @NotNull DownloadTask task, long soFarBytes, @NonNull @NotNull SpeedCalculator downloadContext) {
            BgmListItemView view = viewRef.get();
            if (view == null) {
                return;
            }

            if (task.getTag() != null && task.getTag() instanceof BgmBean) {
                BgmBean bgm = (BgmBean) task.getTag();
                if (bgm.getId() == bgmId) {
                    if (duration <= 0) {
                        return;
                    }
                    // Float division followed by truncation: 512000 of 1024000 bytes gives 50, and
                    // 1023999 of 1024000 gives 99.9999, truncated to 99. Only exactly 100 takes
                    // the completion branch.
                    int progress = (int) (soFarBytes * 100f / duration);
                    // Reaching 100 runs the same completion work as taskEnd(). Whichever callback
                    // comes first does it, and the other one skips it.
                    if (progress == 100 && !completed) {
                        // Set before the work runs, so the later taskEnd() with COMPLETED returns
                        // at its completed check.
                        completed = true;
                        view.onDownloadComplete(bgm.getId());
                        // The local path is saved and announced only when this entry is the
                        // focused one. Otherwise only the row's display changes.
                        if (FocusBgmAdapter.getFocusedBgm() != null && FocusBgmAdapter.focusedBgm.getId() == bgm.getId()) {
                            LocalBgmBean localBgmBean = new LocalBgmBean();
                            localBgmBean.setLocalPath(task.getFile().getPath());
                            localBgmBean.setBgmBean(bgm);
                            MMKV mmkv = MMKV.mmkvWithID("APP_CACHE");
                            mmkv.encode("LAST_USED_BGM", localBgmBean);
                            EventBus.getDefault().post(new BgmSelectedEvent(bgm.getId(), task.getFile().getPath()));
                        }
                    } else {
                        // Also reached for a repeated 100 after completion, which just rewrites
                        // the text as 100%.
                        view.updateProgress(bgm.getId(), progress);
                    }
                }
            }
        }

        @Override
        public void taskEnd(@NonNull @NotNull DownloadTask task, @NonNull @NotNull EndCause failure, @Nullable @org.jetbrains.annotations.Nullable Exception cause, @NonNull @NotNull SpeedCalculator downloadContext) {
            BgmListItemView view = viewRef.get();
            if (view == null) {
                return;
            }

            if (task.getTag() != null && task.getTag() instanceof BgmBean) {
                BgmBean bgm = (BgmBean) task.getTag();
                if (bgm.getId() == bgmId) {
                    // Any cause other than COMPLETED only hides the overlay. The completed flag
                    // and the stored choice stay as they were.
                    if (failure != EndCause.COMPLETED) {
                        view.downloadingContainer.setVisibility(View.GONE);
                        return;
                    }
                    // progress() already did the completion work when it reached 100.
                    if (completed) {
                        return;
                    }
                    completed = true;
                    if (FocusBgmAdapter.getFocusedBgm() != null && FocusBgmAdapter.focusedBgm.getId() == bgm.getId()) {
                        LocalBgmBean localBgmBean = new LocalBgmBean();
                        localBgmBean.setLocalPath(task.getFile().getPath());
                        localBgmBean.setBgmBean(bgm);
                        MMKV mmkv = MMKV.mmkvWithID("APP_CACHE");
                        mmkv.encode("LAST_USED_BGM", localBgmBean);
                        EventBus.getDefault().post(new BgmSelectedEvent(bgm.getId(), task.getFile().getPath()));
                    }
                    // Here the MMKV write and the event come before the row update, which is the
                    // reverse of the order in progress().
                    view.onDownloadComplete(bgm.getId());
                }
            }
        }

        /**
         * Connection and per-block callbacks do nothing; the row is driven by the aggregated
         * progress() callback.
         */
        @Override
        public void connectStart(@NonNull @NotNull DownloadTask task, int blockIndex, @NonNull @NotNull Map<String, List<String>> requestHeaders) {
        }

        @Override
        public void connectEnd(@NonNull @NotNull DownloadTask task, int blockIndex, int responseCode, @NonNull @NotNull Map<String, List<String>> responseHeaders) {
        }

        @Override
        public void progressBlock(@NonNull @NotNull DownloadTask task, int blockIndex, long blockOffset, @NonNull @NotNull SpeedCalculator downloadContext) {
        }

        @Override
        public void blockEnd(@NonNull @NotNull DownloadTask task, int blockIndex, BlockInfo block, @NonNull @NotNull SpeedCalculator downloadContext) {
        }
    }

    public BgmListItemView(Context context) {
        super(context);
        initViews();
    }

    public BgmListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BgmListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Called by every constructor. It inflates the row layout into this view and looks up each
     * child view once.
     */
    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.layout_list_item_bgm_view, this);

        downloadingContainer = findViewById(R.id.vDownloadingContainer);
        downloadingProgress = findViewById(R.id.vDownloadingProgress);
        container = findViewById(R.id.container);
        bgmName = findViewById(R.id.tv_bgm);
        bgmImage = findViewById(R.id.img_bgm);
        vipTag = findViewById(R.id.img_vip_tag);
        selectedTag = findViewById(R.id.img_selected_tag);
    }

    public void updateProgress(int id, int progress) {
        // Shows the percentage as text, for example 42 becomes "42%".
        downloadingProgress.setText(progress + "%");
    }

    public void onDownloadComplete(int id) {
        // Sets the text to 100% before hiding the container, so it reads 100% if the overlay is
        // shown again.
        downloadingProgress.setText("100%");
        if (downloadingContainer.getVisibility() != View.GONE) {
            downloadingContainer.setVisibility(View.GONE);
        }

        if (onFinishListener != null) {
            onFinishListener.run();
        }
    }

    public void showDownloading(int id) {
        if (downloadingContainer.getVisibility() != View.VISIBLE) {
            downloadingContainer.setVisibility(View.VISIBLE);
        }
    }

    public void bind(BgmBean bgm, int position) {
        downloadListener = new BgmDownloadListener(bgm.getId(), this);
        this.bgm = bgm;
        setTag(bgm);

        // With nothing focused, the entry with id 0 counts as focused. For example, id 0 is
        // highlighted and id 5 is not. Once a focused entry exists, only the matching id is
        // highlighted.
        boolean isFocusedItem = false;
        if (FocusBgmAdapter.getFocusedBgm() == null) {
            isFocusedItem = bgm.getId() == 0;
        } else {
            isFocusedItem = FocusBgmAdapter.focusedBgm.getId() == bgm.getId();
        }

        if (isFocusedItem) {
            container.setBackgroundResource(R.drawable.bg_selected_focus_bgm);
            selectedTag.setVisibility(View.VISIBLE);
        } else {
            selectedTag.setVisibility(View.GONE);
            container.setBackgroundResource(R.drawable.bg_unselected_focus_bgm);
        }

        // Id 0 gets a fixed title and a bundled icon instead of a loaded image.
        if (bgm.getId() == 0) {
            bgmName.setText("无声音");
            bgmImage.setImageResource(R.drawable.ic_no_bgm);
        } else {
            bgmName.setText(bgm.getTitle());
            ImageLoader.loadPlain(getContext(), bgm.getIcon(), bgmImage);
        }

        // A VIP-locked entry shows the tag only when it is not the focused item.
        if (bgm.isVipLocked() && !isFocusedItem) {
            if (vipTag.getVisibility() != View.VISIBLE) {
                vipTag.setVisibility(View.VISIBLE);
            }
        } else {
            if (vipTag.getVisibility() != View.GONE) {
                vipTag.setVisibility(View.GONE);
            }
        }
    }

    public void startDownload() {
        // There are three cases. The old task has this exact bean and is running: the current
        // listener is attached and nothing new starts. The old task has this bean but is not
        // running: it is cancelled and dropped. The old task has another bean: it gets this
        // listener and is then cancelled. Its end callback carries the old bean's id, which this
        // listener ignores.
        if (downloadTask != null && downloadTask.getTag() != null && downloadTask.getTag() instanceof BgmBean) {
            // Reference comparison, so an equal bean from a new fetch counts as different and the
            // old task is cancelled.
            if (((BgmBean) downloadTask.getTag()) == bgm) {
                if (StatusUtil.getStatus(downloadTask) == StatusUtil.Status.RUNNING) {
                    downloadTask.replaceListener(downloadListener);
                    return;
                } else {
                    downloadTask.cancel();
                    downloadTask = null;
                }
            } else {
                downloadTask.replaceListener(downloadListener);
                downloadTask.cancel();
            }
        }

        String file = bgm.getFile();
        // relative paths are served from the media host
        if (bgm.getFile() != null && !bgm.getFile().startsWith("http")) {
            file = "http://oss.media-store.example/" + bgm.getFile();
        }
        // The target file is named title + id + ".mp3" in the app's bgm directory; title "Rain"
        // with id 12 gives "Rain12.mp3".
        DownloadTask.Builder downloadTaskBuilder = new DownloadTask.Builder(file, CommonHelper.getBgmDirectory(getContext().getApplicationContext()), bgm.getTitle() + bgm.getId() + ".mp3");
        // Progress callbacks come at most once every 16 ms. Delivering them on the UI thread lets
        // the listener touch views directly.
        downloadTaskBuilder.setMinIntervalMillisCallbackProcess(16);
        downloadTaskBuilder.setAutoCallbackToUIThread(true);

        downloadTask = downloadTaskBuilder.build();
        // The tag is what every listener callback matches on. It is set before enqueue so the
        // first callback already sees it.
        downloadTask.setTag(bgm);
        setTag(bgm);
        downloadTask.enqueue(downloadListener);
    }

    /**
     * Returns the bound entry's id, or -1 before the first bind. The log line in taskStart() prints
     * this value.
     */
    @Override
    public int getId() {
        if (bgm != null) {
            return bgm.getId();
        } else {
            return -1;
        }
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    public void setOnFinishListener(Runnable finishListener) {
        this.onFinishListener = finishListener;
    }
}
