/*
 * Fetches widget previews (type 2, size type 0) and shows each as an image tag in a flow layout,
 * sizing the image by its size type. When a tag can be unlocked, tapping it opens the unlock
 * dialog first. A result of "1" marks the item unlocked and redraws the tags, and the preview
 * activity opens either way. Other tags open the preview directly, along with every preview of the
 * same size type.
 */
package com.peldeno.diandian.ui.fragment.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.app.AppFragmentVB;
import com.peldeno.diandian.http.api.widget.WidgetPreviewApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.widgets.BaseImportantWidgetActivity;
import com.peldeno.diandian.ui.activity.widgets.WidgetsActivity;
import com.peldeno.diandian.ui.dialog.unlock.UnlockWidgetTempDialog;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import callback.HttpCallback2;

import com.zhy.view.flowlayout.FlowLayout;

import app.util.ImageLoader;

import request.HttpRequest;

public class BigDayWidgetFragment extends AppFragmentVB<WidgetsActivity> {

    /**
     * Maps size type to width and height dimension resources: 1 is 150 by 150, 2 is 320 by 150,
     * and 3 is 320 by 320. Other size types have no entry, so their image keeps its layout size
     * and nothing is loaded into it.
     */
    public static final Map<Integer, int[]> tagSizes = new HashMap<>();

    public TagFlowLayout tagLayout;

    /**
     * A single dialog is created on the first locked tap and rebound with refreshData afterwards.
     */
    public UnlockWidgetTempDialog unlockDialog;

    public TagAdapter<WidgetPreviewApi.Bean> tagAdapter;


    static {
        tagSizes.put(1, new int[]{R.dimen.dp_150, R.dimen.dp_150});
        tagSizes.put(2, new int[]{R.dimen.dp_320, R.dimen.dp_150});
        tagSizes.put(3, new int[]{R.dimen.dp_320, R.dimen.dp_320});
    }

    public static BigDayWidgetFragment newInstance() {
        BigDayWidgetFragment fragment = new BigDayWidgetFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_tag_view;
    }

    @Override
    public void initView() {
        tagLayout = (TagFlowLayout) findViewById(R.id.tagLayout);
    }

    @Override
    public void initData() {
        loadPreviewTags();
    }

    public final void loadPreviewTags() {
        new HttpRequest(this)
                .api(new WidgetPreviewApi().setType(2).setSizeType(0))
                .request(new HttpCallback2<HttpData<WidgetPreviewApi.WidgetPreviewBean>>() {
                    @Override
                    public void onSucceed(HttpData<WidgetPreviewApi.WidgetPreviewBean> response) {
                        // A null response or null data leaves the layout as inflated; onFail does
                        // nothing either.
                        if (response == null) {
                            return;
                        }
                        if (response.getData() == null) {
                            return;
                        }
                        showTags(response.getData().getList());
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });
    }


    public final void showTags(List<WidgetPreviewApi.Bean> list) {
        // An empty list shows the empty text and hides the tag layout.
        findViewById(R.id.tv_tag_empty).setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        tagLayout.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // A new adapter is built on each call, capturing this list and inflater.
        tagAdapter = new TagAdapter<WidgetPreviewApi.Bean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, WidgetPreviewApi.Bean entity) {
                // 动态创建标签View
                FrameLayout tagView = (FrameLayout) inflater.inflate(
                        R.layout.layout_widget_preview_img, tagLayout, false);
                ImageView ivTemp = tagView.findViewById(R.id.iv_temp);
                ImageView ivUnlock = tagView.findViewById(R.id.iv_unlock);
                // INVISIBLE rather than GONE keeps the badge's space, so tags with and without it
                // lay out alike.
                ivUnlock.setVisibility(entity.canUnlock()?View.VISIBLE:View.INVISIBLE);
                int[] sizes = tagSizes.get(entity.getSizeType());
                if ( sizes!= null) {
                    // 动态设置宽高
                    ViewGroup.LayoutParams params = ivTemp.getLayoutParams();
                    // getDimensionPixelOffset converts each dimension resource to whole pixels for
                    // the current density.
                    params.width = parent.getContext().getResources().getDimensionPixelOffset(sizes[0]);
                    params.height = parent.getContext().getResources().getDimensionPixelOffset(sizes[1]);
                    ivTemp.setLayoutParams(params);
                    // 加载图片
                    ImageLoader.loadPlain(getContext(), entity.getPreviewImg(), ivTemp);
                }
                return tagView;
            }
        };
        tagLayout.setAdapter(tagAdapter);
        tagLayout.setOnTagClickListener((view, position, parent) -> {
            WidgetPreviewApi.Bean bean = tagAdapter.getItem(position);
           if (bean.canUnlock()){
               if (unlockDialog == null){
                   unlockDialog = new UnlockWidgetTempDialog((AppActivityVB) getAttachActivity(),bean);
               }else {
                   unlockDialog.refreshData(bean);
               }
               unlockDialog.showPopupWindow();
               // The listener is replaced on every tap, so a result always refers to the latest
               // tapped position and list.
               unlockDialog.setListener(result-> onUnlockResult(list,position,result));
           }else {
               openWidgetPreview(position, list);
           }
            return false;
        });
    }

    private void onUnlockResult(List<WidgetPreviewApi.Bean> list,int position, String result) {
        // Only "1" sets isUnlock and redraws. Any other result still opens the preview, with the
        // item's state unchanged.
        if (result.equals("1")){
            list.get(position).setIsUnlock(1);
            tagAdapter.notifyDataChanged();
        }
        openWidgetPreview(position,list);
    }


    public final void openWidgetPreview(int position, List<WidgetPreviewApi.Bean> list) {
        int sizeType = list.get(position).getSizeType();
        // Collects previews sharing the tapped one's size type. For example, sizes [1, 2, 1] with
        // a tap at position 2 give sizeType 1, so lists holds items 0 and 2, and the tapped bean
        // is passed separately.
        List<WidgetPreviewApi.Bean> lists = list.stream().filter(bean -> sizeType == bean.getSizeType()).collect(Collectors.toList());
        BaseImportantWidgetActivity.startAddActivityWithList(getAttachActivity(), list.get(position),(ArrayList<WidgetPreviewApi.Bean>) lists);
    }


}
