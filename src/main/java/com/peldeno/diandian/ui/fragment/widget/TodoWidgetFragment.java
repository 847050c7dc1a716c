/*
 * Lists the to-do widget templates sent by the server as image tiles in a flow layout and lets the
 * user add one. loadPreviews requests templates of type 3, stores the user's already-added
 * template ids in addedIds, and passes the template list to renderPreviews, which installs a fresh
 * adapter and click listener. A tap either opens MyWidgetActivity directly, shows the unlock
 * dialog, or continues to openPreview. openPreview saves sizeType 3 templates through saveWidget
 * and sends other sizes to BaseHabitWidgetActivity with all templates of that size. A
 * WidgetChangedEvent, received while EventBus is enabled, reloads the list.
 */
package com.peldeno.diandian.ui.fragment.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.http.api.widget.SaveWidgetApi;
import com.peldeno.diandian.http.api.widget.WidgetPreviewApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.widgets.BaseHabitWidgetActivity;
import com.peldeno.diandian.ui.activity.widgets.MyWidgetActivity;
import com.peldeno.diandian.ui.activity.widgets.WidgetsActivity;
import com.peldeno.diandian.ui.dialog.unlock.BuyVipDialog;
import com.peldeno.diandian.ui.dialog.unlock.UnlockWidgetTempDialog;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import event.WidgetChangedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import request.HttpRequest;

public class TodoWidgetFragment extends AppFragmentVB<WidgetsActivity> {


    /**
     * Found in initView; renderPreviews and the adapter's inflate call both dereference it, so it
     * must be set before the first response is rendered.
     */
    public TagFlowLayout tagLayout;

    /**
     * Built on the first tap on an unlockable template and reused afterwards; later taps only
     * replace its data through refreshData.
     */
    public UnlockWidgetTempDialog unlockDialog;

    /**
     * Replaced by every renderPreviews call; onPreviewClick reads the tapped template from it by
     * position.
     */
    public TagAdapter<WidgetPreviewApi.Bean> previewAdapter;

    /**
     * Already-added template ids as strings split from the server's comma-separated value,
     * replaced on every load and only ever queried with contains.
     */
    public List<String> addedIds = new ArrayList<>();
    // 各尺寸类型对应的预览宽高
    public static final Map<Integer, int[]> widgetSizes = new HashMap<>();

    static {
        // Keys are template sizeType values; each pair is width then height as dimension resource
        // ids, e.g. sizeType 1 gives a dp_150 square. A sizeType missing here leaves the tile
        // unsized and without an image.
        widgetSizes.put(1, new int[]{R.dimen.dp_150, R.dimen.dp_150});
        widgetSizes.put(2, new int[]{R.dimen.dp_320, R.dimen.dp_150});
        widgetSizes.put(3, new int[]{R.dimen.dp_320, R.dimen.dp_320});
    }

    public static TodoWidgetFragment newInstance() {
        TodoWidgetFragment fragment = new TodoWidgetFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_tag_view;
    }

    @Override
    public void initData() {
        // Registers with EventBus before the first request so a WidgetChangedEvent can trigger a
        // reload; onDestroy disables it again.
        setEventBusEnabled(true);
        loadPreviews();
    }

    @Override
    public void initView() {
        tagLayout = (TagFlowLayout) findViewById(R.id.tagLayout);
    }


    /**
     * Fetches type 3 templates. addedIds is refreshed before renderPreviews runs, so the tiles and
     * the click checks use the same id set; a response without data returns early and keeps the
     * current tiles.
     */
    public final void loadPreviews() {
        new HttpRequest(this)
                .api(new WidgetPreviewApi().setType(3).setSizeType(0)).request(new callback.HttpCallback<HttpData<WidgetPreviewApi.WidgetPreviewBean>>(this) {
            @Override
            public void onSucceed(HttpData<WidgetPreviewApi.WidgetPreviewBean> data) {
                super.onSucceed(data);
                if (data == null || data.getData() == null) return;
                // When this check fails, addedIds is replaced with an empty list. For example,
                // "4,7" becomes ["4", "7"].
                if (!StringUtils.isEmpty(data.getData().getUserWidgetTmpIds()))
                    addedIds = Arrays.asList(data.getData().getUserWidgetTmpIds().split(","));
                else
                    addedIds = new ArrayList<>();
                renderPreviews(data.getData().getList());
            }

            @Override
            public void onFail(Exception e) {
                // Adds nothing to the base handling, so the previous tiles and addedIds are kept.
                super.onFail(e);
            }
        });
    }

    /**
     * Delivered on the main thread, so the reload starts from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(WidgetChangedEvent event) {
        loadPreviews();
    }

    /**
     * Saves the template as a type 3 widget with its size, id and font colour, adding the
     * background image or colour only when non-empty. On success it shows the toast, reloads the
     * list if the id was not yet in addedIds so later taps treat it as added, then opens
     * MyWidgetActivity with the sizeType as "position". Any failure shows BuyVipDialog.
     */
    public final void saveWidget(WidgetPreviewApi.Bean bean) {
        SaveWidgetApi saveWidgetApi = new SaveWidgetApi();
        saveWidgetApi.setType(3);
        saveWidgetApi.setSizeType(bean.getSizeType());
        saveWidgetApi.setTplId(bean.getId());
        saveWidgetApi.setTitle("待办事项");
        saveWidgetApi.setFontColor(bean.getFontColor());
        if (!StringUtils.isEmpty(bean.getBgImage()))
            saveWidgetApi.setBgImage(bean.getBgImage());
        if (!StringUtils.isEmpty(bean.getBgColor()))
            saveWidgetApi.setBgColor(bean.getBgColor());
        new HttpRequest(this).api(saveWidgetApi).request(new callback.HttpCallback<HttpData<Object>>(this) {
            @Override
            public void onSucceed(HttpData<Object> data) {
                super.onSucceed(data);
                com.hjq.toast.ToastUtils.show("添加成功");
                if (!addedIds.contains(String.valueOf(bean.getId()))) {
                    loadPreviews();
                }
                Intent intent = new Intent(getContext(), MyWidgetActivity.class);
                intent.putExtra("position", bean.getSizeType());
                startActivity(intent);

            }

            @Override
            public void onFail(Exception e) {
                BuyVipDialog.show(getContext(), 10);
            }
        });
    }

    /**
     * An empty list shows tv_tag_empty and hides the tags; a non-empty list does the reverse. The
     * click listener captures this list, so clicks and unlock updates act on the latest response.
     */
    public final void renderPreviews(List<WidgetPreviewApi.Bean> list) {
        findViewById(R.id.tv_tag_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        tagLayout.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        previewAdapter = new TagAdapter<WidgetPreviewApi.Bean>(list) {
            @Override
            public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, WidgetPreviewApi.Bean bean) {
                // Inflated against tagLayout without attaching, so the root gets matching layout
                // params while the adapter returns a detached view.
                FrameLayout view = (FrameLayout) inflater.inflate(R.layout.layout_widget_preview_img, tagLayout, false);
                ImageView imageView = view.findViewById(R.id.iv_temp);
                ImageView ivUnlock = view.findViewById(R.id.iv_unlock);
                // INVISIBLE rather than GONE keeps the badge's space in the layout.
                ivUnlock.setVisibility(bean.canUnlock() ? View.VISIBLE : View.INVISIBLE);
                int[] sizes = widgetSizes.get(bean.getSizeType());

                // Example: sizeType 2 sets the width to the pixel value of dp_320 and the height
                // to dp_150 before the preview image is loaded.
                if (sizes != null) {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.width = parent.getContext().getResources().getDimensionPixelOffset(sizes[0]);
                    params.height = parent.getContext().getResources().getDimensionPixelOffset(sizes[1]);
                    imageView.setLayoutParams(params);
                    ImageLoader.loadPlain(getContext(), bean.getPreviewImg(), imageView);

                }

                return view;
            }
        };

        tagLayout.setAdapter(previewAdapter);
        tagLayout.setOnTagClickListener((view, position, parent) -> onPreviewClick(list, view, position, parent));
    }

    /**
     * Returns false on every path. Ids are compared as strings because addedIds holds the split
     * server text, e.g. bean id 4 matches ["4", "7"].
     */
    private boolean onPreviewClick(List<WidgetPreviewApi.Bean> list, View view, int position, com.zhy.view.flowlayout.FlowLayout parent) {
        WidgetPreviewApi.Bean bean = previewAdapter.getItem(position);

        // 检查：如果已经添加过，且是大尺寸，直接跳转
        if (bean.getSizeType() == 3 && addedIds.contains(String.valueOf(bean.getId()))) {
            Intent intent = new Intent(getContext(), MyWidgetActivity.class);
            intent.putExtra("position", bean.getSizeType());
            startActivity(intent);
            return false;
        }

        // One dialog instance serves every locked tile; the listener is reset on each tap so the
        // result applies to the position tapped most recently.
        if (bean.canUnlock()) {
            if (unlockDialog == null) {
                unlockDialog = new UnlockWidgetTempDialog((AppActivityVB) getAttachActivity(), bean);
            } else {
                unlockDialog.refreshData(bean);
            }
            unlockDialog.showPopupWindow();
            unlockDialog.setListener(result -> onUnlockResult(list, position, result));
        } else {
            openPreview(position, list);
        }
        return false;
    }

    /**
     * A result of "1" marks the template unlocked and redraws the tiles; openPreview runs
     * afterwards whatever the result was.
     */
    private void onUnlockResult(List<WidgetPreviewApi.Bean> list, int position, String result) {
        if (result.equals("1")) {
            list.get(position).setIsUnlock(1);
            previewAdapter.notifyDataChanged();
        }
        openPreview(position, list);
    }

    public final void openPreview(int position, List<WidgetPreviewApi.Bean> list) {
        WidgetPreviewApi.Bean bean = list.get(position);

        // 大尺寸直接保存，其余尺寸打开同尺寸的模板列表
        int sizeType = bean.getSizeType();
        if (sizeType == 3) {
            saveWidget(bean);
            return;
        }
        // Example: tapping a sizeType 2 template in a list with sizes [2, 1, 2] passes the tapped
        // template plus the two sizeType 2 entries, in list order.
        List<WidgetPreviewApi.Bean> filtered = list.stream()
                .filter(item -> matchesType(sizeType, item))
                .collect(Collectors.toList());

        BaseHabitWidgetActivity.startAddActivityWithList(getAttachActivity(), bean, (ArrayList<WidgetPreviewApi.Bean>) filtered);
    }

    public static boolean matchesType(int sizeType, WidgetPreviewApi.Bean item) {
        return sizeType == item.getSizeType();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disables the EventBus subscription enabled in initData, so WidgetChangedEvent no longer
        // reaches this fragment.
        setEventBusEnabled(false);
    }
}
