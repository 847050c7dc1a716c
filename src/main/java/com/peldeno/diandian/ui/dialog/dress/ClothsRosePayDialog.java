/*
 * Bottom-sliding popup that lists the dresses to buy, shows their summed currency, and sends one
 * purchase request covering all of them when the pay button is tapped. The constructor and
 * updateDresses both fill the adapter and recompute the total from the same list field, and
 * submitBuy later reads that field to build the comma-separated id string. The popup is its own
 * LifecycleOwner for HttpRequest: the registry reaches CREATED in the constructor, RESUMED in
 * onShowing and DESTROYED in onDestroy. A successful purchase posts refresh events and dismisses,
 * while a failure leaves the popup open.
 */
package com.peldeno.diandian.ui.dialog.dress;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.dress.BuyClothApi;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.user.FishPayClothsAdapter;

import callback.HttpCallback2;

import event.RefreshEvent;
import event.DressUpdateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import request.HttpRequest;

import com.hjq.toast.ToastUtils;

/**
 * Implements LifecycleOwner so the dialog itself can be passed to HttpRequest; the registry is
 * driven by hand from the constructor, onShowing() and onDestroy().
 */
public class ClothsRosePayDialog extends BasePopupWindow implements View.OnClickListener, LifecycleOwner {

    /**
     * Only the three handleLifecycleEvent calls in this class drive this registry. From CREATED,
     * the ON_RESUME event in onShowing moves it through STARTED to RESUMED.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public FishPayClothsAdapter adapter;
    public RecyclerView buyList;
    public TextView totalRoseText;
    public TextView payButton;

    /**
     * Holds the sum of getCurrency over dresses and is recomputed each time the list is set.
     */
    public int totalRose;
    public List<UserDressBean> dresses;

    public ClothsRosePayDialog(Context context, List<UserDressBean> dresses, int totalRose) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_cloths_rose_pay);
        // Moves the registry out of INITIALIZED as soon as the content view exists, so onShowing
        // later starts from CREATED.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        this.dresses = dresses;

        payButton = findViewById(R.id.tvBuyCloths);
        buyList = findViewById(R.id.rvBuyList);
        totalRoseText = findViewById(R.id.tvTotalRose);
        payButton.setOnClickListener(this);
        adapter = new FishPayClothsAdapter(dresses);
        buyList.setLayoutManager(new LinearLayoutManager(getContext()));
        buyList.setAdapter(adapter);
        this.totalRose = 0;
        // Sums each dress's currency. For currencies 10, 5 and 8 the label shows "23", and an
        // empty list shows "0".
        for(int i = 0; i < dresses.size(); i++){
            this.totalRose += dresses.get(i).getCurrency() ;
        }
        totalRoseText.setText(String.valueOf(this.totalRose));
    }

    public final void submitBuy(){
        StringBuilder sb = new StringBuilder();
        // Joins ids with commas and leaves no trailing separator, so ids 3, 7 and 9 become "3,7,9"
        // and a single dress gives just its id.
        for (int i = 0; i < dresses.size(); i++){
            if(i < dresses.size() - 1){
                sb.append(dresses.get(i).getId());
                sb.append(",");
            } else {
                sb.append(dresses.get(i).getId());
            }
        }
        // The dialog is passed as the lifecycle owner, so the request is bound to the registry
        // states this class sets.
        new HttpRequest(this)
                .api(new BuyClothApi().setGoodsId(sb.toString()))
                .request(new HttpCallback2<HttpData<List<Object>>>() {
                    @Override
                    public void onSucceed(HttpData<List<Object>> result) {
                        // Both events are posted before dismiss() is called, in this order.
                        EventBus.getDefault().post(new RefreshEvent());
                        EventBus.getDefault().post(new DressUpdateEvent());
                        ClothsRosePayDialog.this.dismiss();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure only the message is shown. dismiss() is not called, and the list
                        // and total stay as they were.
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    /**
     * Replaces the list that submitBuy reads and refreshes the adapter and total label the same
     * way the constructor does, so a later purchase sends the new ids.
     */
    public void updateDresses(List<UserDressBean> dresses, int totalRose) {
        this.dresses = dresses;
        adapter.setList(dresses);
        this.totalRose = 0;
        for(int i = 0; i < dresses.size(); i++){
            this.totalRose += dresses.get(i).getCurrency() ;
        }
        totalRoseText.setText(String.valueOf(this.totalRose));
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onShowing() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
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
    @Override
    public void onClick(final View v) {
        // The pay button is the only view registered with this listener, so any other id falls
        // through silently.
        if(v.getId() == R.id.tvBuyCloths){
            submitBuy();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // ON_DESTROY is sent after the popup's own teardown has run.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }
}
