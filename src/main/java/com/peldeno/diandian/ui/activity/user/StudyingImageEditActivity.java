/*
 * Screen for changing the study avatar's outfit and background. Startup marks the boy or girl
 * toggle from the avatar and restores the cached background from MMKV. loadDressTypes then fetches
 * categories for the current sex, and on success builds a ViewPager2 of ClothClassifyFragment
 * pages plus a matching icon tab bar. Tapping boy or girl flips sitMode and repeats that fetch,
 * replacing both pager and tabs. The background dialog calls applyDress, which shows the chosen
 * image and writes it to the same cache entry that initView reads.
 */
package com.peldeno.diandian.ui.activity.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.greenrobot.eventbus.Subscribe;

import callback.HttpCallback;

import annotation.SingleClick;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.UserBgDress;
import com.peldeno.diandian.databinding.ActivityStudyingImageBinding;
import com.peldeno.diandian.http.api.dress.DressType2Api;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.dialog.dress.ClothsRosePayDialog;
import com.peldeno.diandian.ui.dialog.study.StudyDressBgDialog;
import com.peldeno.diandian.ui.fragment.user.ClothClassifyFragment;
import com.tencent.mmkv.MMKV;

import event.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import request.HttpRequest;

import app.util.ImageLoader;

/**
 * 专注形象服饰修改页面
 *
 */
public class StudyingImageEditActivity extends AppActivityVB<ActivityStudyingImageBinding> {

    public ClothsRosePayDialog payDialog;
    public StudyDressBgDialog bgDialog;
    public boolean sitMode;
    public UserBgDress currentDress;

    /**
     * Exposes this activity's binding to helper classes such as ClassifyItemClickListener; callers
     * cast the result to ActivityStudyingImageBinding.
     */
    public static ViewBinding getBinding(StudyingImageEditActivity activity) {
        return activity.binding;
    }

    @Override
    public int getTitleBarId() {
        return 0;
    }

    @Override
    public void initData() {
        // The fetch uses whatever sitMode holds at this point; initView derives it from the
        // avatar.
        loadDressTypes(sitMode);
    }

    @Override
    public void initView() {
        setImmersive(true);
        setOnClickListener(binding.backImage, binding.saveText, binding.boyImage, binding.girlImage,binding.selectImage);
        binding.userImage.loadDefaultDresses();
        // sitMode mirrors the avatar's sex: true for a boy, which requests send as sex value 1,
        // and false for a girl, sent as 2.
        sitMode=binding.userImage.isBoy();
        if (binding.userImage.isBoy()) {
            binding.boyImage.setSelected(true);
            binding.girlImage.setSelected(false);
        } else {
            binding.boyImage.setSelected(false);
            binding.girlImage.setSelected(true);
        }
        // The background comes from the APP_CACHE store under USER_DRESS_BG, the same entry
        // applyDress writes; a missing record or an empty background URL falls back to the bundled
        // small study background.
        MMKV app_cache = MMKV.mmkvWithID("APP_CACHE");
        currentDress = app_cache.decodeParcelable("USER_DRESS_BG", UserBgDress.class);
        if (currentDress != null && !StringUtils.isEmpty(currentDress.getDressBg())) {
            ImageLoader.loadPlain(this, currentDress.getDressBg(), binding.backgroundImage);
        }else {
            binding.backgroundImage.setImageResource(R.drawable.ic_studying_bg_small);
        }

    }

    @Override
    public ActivityStudyingImageBinding createBinding() {
        return ActivityStudyingImageBinding.inflate(getLayoutInflater());
    }


    public final void setDressEnabled(boolean enabled) {
    }


    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        setDressEnabled(false);
    }


    /**
     * 应用服饰
     * @param dress
     */
    private void applyDress(UserDressBean dress){
        ImageLoader.loadPlain(this, dress.getFile(), binding.backgroundImage);
        // The first applied dress creates the record and later ones reuse it; all three URLs are
        // set either way, so an existing record is fully overwritten.
        if (currentDress == null) {
            currentDress = new UserBgDress(dress.getFile(), dress.getSit_file(), dress.getLandscape_file());
        }
        currentDress.setDressBg(dress.getFile());
        currentDress.setStudyBg(dress.getSit_file());
        currentDress.setStudyLandBg(dress.getLandscape_file());
        MMKV app_cache = MMKV.mmkvWithID("APP_CACHE");
        // Persisting here lets the next initView show this background again.
        app_cache.encode("USER_DRESS_BG",currentDress);

    }

    public void setupPager(List<DressType2Api.Bean> dressTypes) {
        List<Fragment> fragments = new ArrayList<>();
        // One fragment per category, keyed by category id and the sex value from sitMode; three
        // categories with sitMode true yield three fragments, each requested with sex 1.
        for (int i = 0; i < dressTypes.size(); i++) {
            fragments.add(ClothClassifyFragment.newInstance(dressTypes.get(i).getId(),sitMode?1:2));
        }
        FragmentStateAdapter pagerAdapter = new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Fragments are built ahead of time, so this returns the stored instance for the
                // position rather than constructing a new one.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        // Allowing as many offscreen pages as there are categories keeps every category page alive
        // once it has been created.
        binding.viewPager.setOffscreenPageLimit(dressTypes.size());
        setupTabs(dressTypes);
    }

    /**
     * 设置指示器tab
     * @param dressTypes
     */
    public final void setupTabs(List<DressType2Api.Bean> dressTypes) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjustMode off, titles keep their own widths and the bar scrolls instead of
        // dividing its width equally.
        commonNavigator.adjustMode = false;
        commonNavigator.setAdapter(new ClassifyPagerAdapter(this, dressTypes));
        binding.classifyIndicator.setNavigator(commonNavigator);
        indicator.ViewPager2Helper.bind(binding.classifyIndicator, binding.viewPager);
    }

    /**
     * 加载服饰分类
     */
    public final void loadDressTypes(boolean sitMode) {
        // A successful response rebuilds the pager and tabs through setupPager; on failure
        // setupPager is not called, so the current pages stay.
        new HttpRequest(this)
                .api(new DressType2Api().setSex(sitMode?1:2))
                .request(new HttpCallback<HttpData<List<DressType2Api.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<DressType2Api.Bean>> result) {
                        super.onSucceed(result);
                        setupPager(result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }


    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.backImage) {
            finish();
        } else if (view == binding.saveText) {


            setDressEnabled(true);
        } else if (view == binding.boyImage) {
            // Both sex buttons update the toggle, sitMode and the avatar before refetching, so the
            // new pages are requested for the newly chosen sex.
            binding.boyImage.setSelected(true);
            binding.girlImage.setSelected(false);
            sitMode=true;
            binding.userImage.setBoy(true);
            loadDressTypes(true);
        } else if (view == binding.girlImage) {
            binding.boyImage.setSelected(false);
            binding.girlImage.setSelected(true);
            binding.userImage.setBoy(false);
            sitMode=false;
            loadDressTypes(false);
        } else if (view == binding.selectImage) {
            // The dialog is created once; on later opens initView refreshes it instead of
            // rebuilding it. The listener is set again on every open to send the chosen dress to
            // applyDress.
            if (bgDialog==null){
                bgDialog=new StudyDressBgDialog(this);
            }else {
                bgDialog.initView();
            }
            bgDialog.showPopupWindow();
            bgDialog.setListener(this::applyDress);

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pay dialog is released and cleared only if one was created.
        if (payDialog != null) {
            payDialog.onDestroy();
            payDialog = null;
        }

    }
}
