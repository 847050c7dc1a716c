/*
 * Fetches all postcards from AllPostCardApi and shows them in a vertical RecyclerView, three per
 * adapter row. initView must run before initData because it creates the adapter that the request
 * callback fills. The same loadPostCards request runs at start and again for each RefreshEvent
 * received through the event bus.
 */
package com.peldeno.diandian.ui.activity.user;

import androidx.recyclerview.widget.LinearLayoutManager;

import callback.HttpCallback;

import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityAllPostCardBinding;
import com.peldeno.diandian.http.api.postcard.AllPostCardApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.user.AllPostCardAdapter;

import event.RefreshEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import request.HttpRequest;

public class AllPostCardActivity extends AppActivityVB<ActivityAllPostCardBinding> {

    public AllPostCardAdapter adapter;

    @Override
    public ActivityAllPostCardBinding getViewBinding() {
        return ActivityAllPostCardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        setEventBusEnabled(true);
        adapter = new AllPostCardAdapter(this);
        binding.postCardList.setLayoutManager(new LinearLayoutManager(this));
        binding.postCardList.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        loadPostCards();
    }

    public final void loadPostCards() {
        new HttpRequest(this)
                .api(new AllPostCardApi())
                .request(new HttpCallback<HttpData<List<AllPostCardApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<AllPostCardApi.Bean>> result) {
                        super.onSucceed(result);
                        // A null response or null data returns early, so the adapter keeps
                        // whatever rows it already shows.
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        // Groups beans in threes, so seven beans become rows of 3, 3 and 1.
                        List<List<AllPostCardApi.Bean>> data = partition(result.getData(), 3);
                        adapter.setList(data);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    // 按固定大小把列表拆分成若干段，空段不加入结果
    public static <T> List<List<T>> partition(List<T> list, int partitionSize) {
        List<List<T>> result = new ArrayList<>();
        // The loop runs size/partitionSize + 1 times, and the last pass takes the remainder. For 6
        // items in groups of 3, partitionNum is 2 and pass 2 takes subList(6, 6), which is empty
        // and dropped. An empty list gives an empty result, and partitionSize 0 throws
        // ArithmeticException here.
        int partitionNum = list.size() / partitionSize;
        for (int i = 0; i <= partitionNum; i++) {
            int startIndex = i * partitionSize;
            int endIndex = startIndex + partitionSize;
            List<T> elementList;
            if (i == partitionNum) {
                // Groups are subList views backed by the input list.
                elementList = list.subList(startIndex, list.size());
            } else {
                elementList = list.subList(startIndex, endIndex);
            }
            if (elementList.size() > 0) {
                result.add(elementList);
            }
        }
        return result;
    }

    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        loadPostCards();
    }
}
