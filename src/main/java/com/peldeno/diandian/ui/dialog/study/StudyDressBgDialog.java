/*
 * Centred picker that loads dress backgrounds into a banner pager and applies the chosen one as
 * the circle background. Construction binds the layout, disables the confirm button and starts
 * loadBeans. A non-empty result enables the button and sets up the pager, whose page callback
 * keeps selectedBean in step with the visible page. Through DressClickListener, the confirm button
 * either applies selectedBean with setCircleBackground or unlocks it first via requestUnlock,
 * whose success also calls setCircleBackground. setCircleBackground dismisses the dialog whatever
 * the result.
 */
package com.peldeno.diandian.ui.dialog.study;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.DialogStudyImageBgBinding;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.peldeno.diandian.http.api.user.CircleDressBgSetApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.study.StudyBgDressPagerAdapter;
import com.peldeno.diandian.ui.dialog.unlock.UnlockDressBgDialog;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import app.util.ApiRepository;

import com.hjq.toast.ToastUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;

import callback.HttpCallback2;
import request.HttpRequest;

@SuppressLint("ClickableViewAccessibility")
public class StudyDressBgDialog extends BasePopupWindow implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Replaced by the loaded list; pager positions index straight into it.
     */
    public List<UserDressBean> beans = new ArrayList<>();
    public DialogStudyImageBgBinding binding;
    public final BannerViewPager<UserDressBean> bannerView;
    public UnlockDressBgDialog unlockDialog;
    public final ApiRepository dressRepo = new ApiRepository();
    /**
     * Null until a non-empty list loads; after that it is the bean on the visible page.
     */
    public UserDressBean selectedBean;
    public StudyBgDressPagerAdapter pagerAdapter;
    public OnBgSetListener listener;

    public interface OnBgSetListener {
        void onBgSet(UserDressBean userDressBean);
    }

    /**
     * initView reads binding, which only onViewCreated assigns. Calling it any earlier would fail on a null
     * binding.
     */
    public StudyDressBgDialog(AppActivityVB<?> context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_study_image_bg);

        setPopupGravity(Gravity.CENTER);
        bannerView = findViewById(R.id.banner_view);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        initView();
        binding.tvStudyImageDialogOk.setOnClickListener(
                new DressClickListener(this, context)
        );
    }

    @Override
    public void onViewCreated(@NonNull View contextView) {
        binding = DialogStudyImageBgBinding.bind(contextView);
    }

    public void setListener(OnBgSetListener listener) {
        this.listener = listener;
    }

    public final void setCircleBackground() {
        if (selectedBean == null) {
            return;
        }
        new HttpRequest(this)
                .api(new CircleDressBgSetApi()
                        .setGoodsId(selectedBean.getId()))
                .request(new HttpCallback2<Object>() {
                    @Override
                    public void onSucceed(Object o) {
                        // The dialog closes on success and on failure alike. The listener hears
                        // only of a non-null response, and gets the bean selected at that moment.
                        StudyDressBgDialog.this.dismiss();
                        if (o == null) {
                            return;
                        }
                        if (listener != null) {
                            listener.onBgSet(selectedBean);
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        StudyDressBgDialog.this.dismiss();
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    public void initView() {
        // Kept disabled until beans arrive, so DressClickListener never runs while selectedBean is
        // still null.
        binding.tvStudyImageDialogOk.setEnabled(false);
        loadBeans();
    }

    public final void loadBeans() {
        dressRepo.getDressGoods(this, 4, 0,
                this::onBeansLoaded);
    }

    private void onBeansLoaded(List<UserDressBean> list) {
        beans = list;
        if (list.isEmpty()) {
            // nothing to pick: the empty view stays and the button stays disabled
            return;
        }
        binding.layoutEmpty.setVisibility(View.GONE);
        binding.tvStudyImageDialogOk.setEnabled(true);
        setupPager();
    }

    public final void showUnlockDialog(UserDressBean bean, AppActivityVB<?> context) {
        // A single unlock dialog is reused across calls, with updateDress swapping in the new
        // bean.
        if (unlockDialog == null) {
            unlockDialog = new UnlockDressBgDialog(context, bean);
        } else {
            unlockDialog.updateDress(bean);
        }
        // Confirming in the unlock dialog routes back to requestUnlock here, so success updates
        // this picker's selection and applies it.
        unlockDialog.setListener(this::requestUnlock);
        unlockDialog.showPopupWindow();
    }

    public final void setupPager() {
        // The adapter is created once and reused if the pager is set up again.
        if(pagerAdapter == null) {
            pagerAdapter = new StudyBgDressPagerAdapter(getContext());
        }
        bannerView.setLifecycleRegistry(getLifecycle())
                .setAdapter(pagerAdapter)
                .create();
        // The pager opens on its first page, so index 0 sets the selection and title before any
        // page callback fires.
        selectedBean = beans.get(0);
        binding.tvStudyImageDialogBgname.setText(selectedBean.getTitle());
        bannerView.refreshData(beans);
        bannerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swiping to position 2, for example, selects beans.get(2) and shows its title.
                selectedBean = beans.get(position);
                binding.tvStudyImageDialogBgname.setText(selectedBean.getTitle());
            }
        });
    }

    public final void requestUnlock(int id) {
        // The failure callback is empty, so a failed unlock leaves the bean locked and shows no
        // message.
        dressRepo.unlockDress(this, id, this::onUnlockSuccess,
                info -> {
                });
    }

    private void onUnlockSuccess(HttpData data) {
        // The bean is marked unlocked in place and the pager is refreshed, so it shows as unlocked
        // before setCircleBackground applies it and dismisses the dialog.
        selectedBean.setIs_unlock(1);
        bannerView.refreshData(beans);
        ToastUtils.show("解锁成功");
        setCircleBackground();
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withAlpha(razerdp.util.animation.AlphaConfig.IN);
        return builder.toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withAlpha(razerdp.util.animation.AlphaConfig.OUT);
        return builder.toDismiss();
    }

    @Override
    public void onShowing() {
        // The registry reaches RESUMED only once the popup shows; the banner and the HTTP requests
        // are both given this lifecycle.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
