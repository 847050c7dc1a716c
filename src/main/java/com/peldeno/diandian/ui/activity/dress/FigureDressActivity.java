/*
 * A dress-up screen with two preview views, a figure and a pet, plus a category list and a goods
 * list below them. currentTab picks which preview is being edited (1 the figure, 2 the pet).
 * viewMode picks the data source: 0 lists the user's own dresses from the server, and 1 lists shop
 * categories and goods, cached per tab and per type id. The per-category choices go into
 * selectedClothes and selectedAccessories, and each tap on an item puts it on the matching
 * preview. Saving compares the preview's dress list with a deep-copied baseline, opens a pay
 * dialog when locked items are due, then posts the whole list to the server. The listener classes
 * in this package reach into the public fields and methods and drive these flows.
 */
package com.peldeno.diandian.ui.activity.dress;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.ChangeBounds;
import androidx.transition.ChangeTransform;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.databinding.ActivityFigureDressBinding;
import com.peldeno.diandian.http.api.dress.UserStudyClothApi;
import com.peldeno.diandian.http.api.dress.bean.DressSnapshot;
import com.peldeno.diandian.http.api.dress.bean.DressTypeBean;
import com.peldeno.diandian.http.api.dress.bean.UserDressBean;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.activity.user.FishRewardActivity;
import com.peldeno.diandian.ui.activity.vip.VipActivity;
import com.peldeno.diandian.ui.adapter.dress.DressGoodsAdapter;
import com.peldeno.diandian.ui.adapter.dress.DressTypeAdapter;
import com.peldeno.diandian.ui.dialog.ConfirmDialog;
import com.peldeno.diandian.ui.dialog.dress.DressPayDialog;
import com.peldeno.diandian.ui.dialog.dress.ReceiveTipDialog;
import com.peldeno.diandian.ui.dialog.dress.SitFigureDialog;
import com.tencent.mmkv.MMKV;

import event.DressUpdateEvent;
import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import app.ads.RewardVideoManager;
import app.dress.model.DressGroup;
import app.util.ApiRepository;
import app.util.CommonHelper;
import dialog.GoldShortageDisplay;
import session.UserSession;

public class FigureDressActivity extends AppActivityVB<ActivityFigureDressBinding> {

    /**
     * Shared with TypeItemClickListener and GoodsItemClickListener, which read the current
     * category through selectedTypePosition.
     */
    public final DressTypeAdapter typeAdapter = new DressTypeAdapter();
    /**
     * Set once by observeLayoutSize when the figure view first reports a non-zero height.
     */
    public int figureHeight = 0;   // 占位图测量高度
    /**
     * Derived as figureHeight / CARD_ASPECT_RATIO, e.g. 850 px tall gives 850 / 1.7 = 500 px wide.
     */
    public int figureWidth = 0;   // 占位图测量宽度
    /**
     * Mode 0 shows try-on rows and mode 1 shows shop rows. onClick switches it together with
     * viewMode.
     */
    public final DressGoodsAdapter goodsAdapter = new DressGoodsAdapter();
    // typeId -> 已选装扮
    public final Map<Integer, UserDressBean> selectedClothes = new HashMap<>();
    /**
     * Pet-side counterpart of selectedClothes. It holds at most one dress per category id and is
     * cleared after a successful save or a sex change.
     */
    public final Map<Integer, UserDressBean> selectedAccessories = new HashMap<>();
    // typeId -> 类型下服饰数据
    public final Map<Integer, List<UserDressBean>> goodsCache = new HashMap<>();
    // currentTab -> 服饰分类数据
    public final Map<Integer, List<DressTypeBean>> typeCache = new HashMap<>();
    /**
     * Read from the MMKV "APP_CACHE" store, where false (girl) is the default. It is replaced by a
     * server snapshot's sex when one arrives.
     */
    public boolean isBoy;         // 性别 小男孩 true 小女孩 false
    /**
     * Chosen from fromUser in initView before any category load, because every load request passes
     * this value.
     */
    public int currentTab = 1;    // 当前操作对象 全身服饰 1 宠物配饰 2
    /**
     * Every server call goes through this repository, passing this activity and a callback.
     */
    public final ApiRepository apiRepository = new ApiRepository();
    /**
     * Decides whether category and row taps load owned dresses or shop goods, both here and in the
     * listener classes.
     */
    public int viewMode = 0;      // 试穿/商城 切换操作 试穿 0 商城 1
    /**
     * Index into typeAdapter's current list. It is reset to 0 on each tab or mode switch and
     * recomputed whenever a category list is shown.
     */
    public int selectedTypePosition = 0;
    /**
     * From the "fromUser" extra. It picks the starting tab and whether the figure or the pet is
     * drawn as the large card.
     */
    public boolean fromUser;      // 来自个人中心则先操作人物形象 反之先操作宠物
    /**
     * Used to derive figureWidth from the measured figure height.
     */
    public static final float CARD_ASPECT_RATIO = 1.7f; // 卡片模式：高 / 宽
    /**
     * The large pet card's height is figureWidth * 1.5625, e.g. 500 px wide gives 781 px tall.
     */
    public static final float IMAGE_ASPECT_RATIO = 1.5625f; // 卡片模式：高 / 宽
    /**
     * Created on first use and reused, with its dresses refreshed on each later open.
     */
    public SitFigureDialog sitFigureDialog;
    /**
     * Shared with GoodsChildClickListener for items that unlock after a rewarded video.
     */
    public final RewardVideoManager adHelper = new RewardVideoManager();
    /**
     * Baseline for isDressChanged. It stays null until the local cache or the server snapshot has
     * filled it, and while it is null every tab 1 check reports a change.
     */
    public List<UserDressBean> savedClothes;
    /**
     * Pet-side baseline, filled at the same points as savedClothes.
     */
    public List<UserDressBean> savedAccessories;

    /**
     * Only the ids are compared, so an item from a freshly loaded list still matches a selection
     * made on a different object with the same id.
     */
    public static boolean isSameDress(UserDressBean o, UserDressBean n) {
        return n.getId() == o.getId();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Order matters. currentTab is set before the layout listener fires and before initData loads
     * categories, and the sex toggle is set up before the cached dresses are shown.
     */
    @Override
    public void initView() {
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, binding.toolbar);
        binding.tabUserIcon.setSelected(true);
        setOnClickListener(binding.studyPetImage, binding.userFigureImage, binding.tabUserIcon, binding.tabShopIcon, binding.backIcon,
                binding.saveIcon, binding.sitPreviewIcon, binding.fishNumText, binding.masonryNumText);
        initTypeList();
        initGoodsList();
        fromUser = getBoolean("fromUser");
        currentTab = fromUser ? 1 : 2;
        observeLayoutSize();
        showUserInfo(UserSession.getUserInfo());
        initSexToggle();
        // When the figure view excludes a dress, the value it passes is removed as a key from
        // selectedClothes, which keeps the map in step with what is worn.
        binding.userFigureImage.setExcludeListener(selectedClothes::remove);
        loadCachedDress();
    }

    public final void initTypeList() {
        binding.dressTypeList.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new TypeItemClickListener(this));
    }

    public final void initGoodsList() {
        // Starts in try-on mode to match viewMode 0.
        goodsAdapter.setMode(0);
        binding.dressGoodsList.setAdapter(goodsAdapter);
        // 商品缩略图点击事件
        goodsAdapter.setOnItemClickListener(new GoodsItemClickListener(this));
        // 商品缩略图按钮点击事件
        goodsAdapter.setOnItemChildClickListener(new GoodsChildClickListener(this));
    }

    /**
     * userFigureImage 大小会来回切换 这里根据测量到的高度按比例计算宽度 好计算布局控件尺寸
     */
    public final void observeLayoutSize() {
        // Layout passes may report a zero height at first, so the listener waits for a positive
        // height, sizes the cards once and then detaches itself.
        binding.userFigureImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 测量到 userFigureImage 的尺寸后启动动画
                figureHeight = binding.userFigureImage.getHeight();
                if (figureHeight > 0) {
                    // Width follows from height, e.g. 850 px tall gives a 500 px wide card.
                    figureWidth = (int) (figureHeight / CARD_ASPECT_RATIO);
                    if (fromUser) {
                        showLargeLayout();
                    } else {
                        showSmallLayout();
                    }
                    // 动画启动后，移除监听器以避免多次执行
                    binding.userFigureImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * 缩小占位图
     */
    public final void showSmallLayout() {
        // 使用 ConstraintSet 来修改布局
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning the current constraints keeps every other view in place, so only the two
        // previews are changed.
        constraintSet.clone(binding.rootContainer);

        // 清除 studyPetImage 现有的所有约束
        constraintSet.clear(binding.studyPetImage.getId(), ConstraintSet.START);
        constraintSet.clear(binding.studyPetImage.getId(), ConstraintSet.END);
        constraintSet.clear(binding.studyPetImage.getId(), ConstraintSet.BOTTOM);
        // 添加新的约束 让 studyPetImage 与 imageView38 对齐
        constraintSet.connect(binding.studyPetImage.getId(), ConstraintSet.START, binding.imageView38.getId(), ConstraintSet.START);
        constraintSet.connect(binding.studyPetImage.getId(), ConstraintSet.END, binding.imageView38.getId(), ConstraintSet.END);
        // The large pet card sits 30 dp above the bottom of imageView38, the same offset given to
        // the small card.
        constraintSet.connect(binding.studyPetImage.getId(), ConstraintSet.BOTTOM, binding.imageView38.getId(), ConstraintSet.BOTTOM, ConvertUtils.dp2px(30));
        // 修改 studyPetImage 尺寸为大图尺寸
        constraintSet.constrainWidth(binding.studyPetImage.getId(), figureWidth);
        // Keeps the pet card's proportion, e.g. a 500 px width gives a 781 px height.
        int height = (int) (figureWidth * IMAGE_ASPECT_RATIO);
        constraintSet.constrainHeight(binding.studyPetImage.getId(), height);
        // The same height is also handed to the view itself, next to the constraint.
        binding.studyPetImage.setHeight(height);

        // 清除 userFigureImage 现有的所有约束
        constraintSet.clear(binding.userFigureImage.getId(), ConstraintSet.START);
        constraintSet.clear(binding.userFigureImage.getId(), ConstraintSet.END);
        constraintSet.clear(binding.userFigureImage.getId(), ConstraintSet.BOTTOM);
        // 添加新的约束 让 userFigureImage 与 studyPetImage 视觉并排
        constraintSet.connect(binding.userFigureImage.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(binding.userFigureImage.getId(), ConstraintSet.END, binding.studyPetImage.getId(), ConstraintSet.START);
        constraintSet.connect(binding.userFigureImage.getId(), ConstraintSet.BOTTOM, binding.imageView38.getId(), ConstraintSet.BOTTOM, SizeUtils.dp2px(30));
        // 修改 userFigureImage 尺寸为小图尺寸
        constraintSet.constrainWidth(binding.userFigureImage.getId(), SizeUtils.dp2px(91));
        // Fixed small-figure size of 91 x 154.7 dp, converted to pixels for both the constraint
        // and the view.
        int subHeight = SizeUtils.dp2px(154.7f);
        constraintSet.constrainHeight(binding.userFigureImage.getId(), subHeight);
        binding.userFigureImage.setContainerHeight(subHeight);
        // 应用约束并触发动画
        animateLayout(constraintSet);
        // The sit preview and the sex toggle are hidden while the pet is the large card.
        binding.sitPreviewIcon.setVisibility(View.INVISIBLE);
        binding.toggleFigureGroup.setVisibility(View.INVISIBLE);
    }

    /**
     * 放大占位图
     */
    public final void showLargeLayout() {
        // 使用 ConstraintSet 来修改布局
        ConstraintSet constraintSet = new ConstraintSet();
        // Mirror of showSmallLayout: the figure takes the measured full size, and the pet shrinks
        // to 96 x 150 dp on its left.
        constraintSet.clone(binding.rootContainer);

        // 清除 userFigureImage 现有的所有约束
        constraintSet.clear(binding.userFigureImage.getId(), ConstraintSet.START);
        constraintSet.clear(binding.userFigureImage.getId(), ConstraintSet.END);
        constraintSet.clear(binding.userFigureImage.getId(), ConstraintSet.BOTTOM);
        // 添加新的约束 让 userFigureImage 与 imageView38 对齐
        constraintSet.connect(binding.userFigureImage.getId(), ConstraintSet.START, binding.imageView38.getId(), ConstraintSet.START);
        constraintSet.connect(binding.userFigureImage.getId(), ConstraintSet.END, binding.imageView38.getId(), ConstraintSet.END);
        constraintSet.connect(binding.userFigureImage.getId(), ConstraintSet.BOTTOM, binding.imageView38.getId(), ConstraintSet.BOTTOM, ConvertUtils.dp2px(30));
        // 修改 userFigureImage 尺寸为大图尺寸
        constraintSet.constrainWidth(binding.userFigureImage.getId(), figureWidth);
        constraintSet.constrainHeight(binding.userFigureImage.getId(), figureHeight);
        // The container height uses the measured figureHeight, so this needs observeLayoutSize to
        // have run.
        binding.userFigureImage.setContainerHeight(figureHeight);
        // 清除 studyPetImage 所有约束
        constraintSet.clear(binding.studyPetImage.getId(), ConstraintSet.START);
        constraintSet.clear(binding.studyPetImage.getId(), ConstraintSet.END);
        constraintSet.clear(binding.studyPetImage.getId(), ConstraintSet.BOTTOM);
        // 添加新的约束 让 studyPetImage 与 userFigureImage 视觉并排
        constraintSet.connect(binding.studyPetImage.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(binding.studyPetImage.getId(), ConstraintSet.END, binding.userFigureImage.getId(), ConstraintSet.START);
        constraintSet.connect(binding.studyPetImage.getId(), ConstraintSet.BOTTOM, binding.imageView38.getId(), ConstraintSet.BOTTOM, SizeUtils.dp2px(30));
        // 修改 studyPetImage 尺寸为小图尺寸
        constraintSet.constrainWidth(binding.studyPetImage.getId(), SizeUtils.dp2px(96));
        constraintSet.constrainHeight(binding.studyPetImage.getId(), SizeUtils.dp2px(150));
        binding.studyPetImage.setHeight(SizeUtils.dp2px(150));

        // 应用约束并触发动画
        animateLayout(constraintSet);
        // Both controls act on the figure, so they are shown again only when the figure is the
        // large card.
        binding.sitPreviewIcon.setVisibility(View.VISIBLE);
        binding.toggleFigureGroup.setVisibility(View.VISIBLE);
    }

    public final void initSexToggle() {
        // Key "USER_CLOTHS_SEX" is the same cached sex that isDressChanged compares against.
        isBoy = MMKV.mmkvWithID("APP_CACHE").getBoolean("USER_CLOTHS_SEX", false);
        // 设置性别
        binding.toggleFigureGroup.check(isBoy ? R.id.rbBoy : R.id.rbGirl);
        binding.sitPreviewIcon.setImageResource(isBoy ? R.drawable.ic_study_dress_boy : R.drawable.ic_study_dress);
        binding.toggleFigureGroup.setOnCheckedChangeListener(new SexCheckedListener(this));
    }

    /**
     * Shows locally stored dresses at once and takes them as the baseline, then asks the server
     * for a snapshot that replaces them.
     */
    public final void loadCachedDress() {
        isBoy = MMKV.mmkvWithID("APP_CACHE").getBoolean("USER_CLOTHS_SEX", false);
        List<UserDressBean> result = UserSession.getDressesForSex(isBoy);
        List<UserDressBean> accessories = UserSession.getDefaultDresses();
        // The cached state is used only when both the figure list and the pet list are non-empty.
        // Otherwise the previews and baselines wait for the snapshot.
        if (!result.isEmpty() && !accessories.isEmpty()) {
            binding.userFigureImage.setDressesForSex(new CopyOnWriteArrayList<>(result), true, isBoy);
            binding.studyPetImage.setDresses(new CopyOnWriteArrayList<>(UserSession.getDefaultDresses()));
            // Deep copies, so later edits to the previews' lists cannot change the baseline.
            savedClothes = CommonHelper.deepCopy(binding.userFigureImage.getDresses());
            savedAccessories = CommonHelper.deepCopy(binding.studyPetImage.getDresses());
        }
        apiRepository.fetchAndCacheStudyCloth(this, this::applyStudySnapshot);
    }

    /**
     * A null bean leaves the cached state and baselines as they are. The figure is updated only
     * when both the girl and the boy snapshots exist, and the pet whenever its snapshot exists.
     */
    private void applyStudySnapshot(UserStudyClothApi.Bean bean) {
        if (bean == null) {
            return;
        }
        DressSnapshot girl = bean.getGirlDressSnapshot();
        DressSnapshot boy = bean.getBoyDressSnapshot();
        DressSnapshot pet = bean.getPetDressSnapshot();
        if (girl != null && boy != null) {
            List<UserDressBean> clothG = girl.getUserUserDressGoods();
            List<UserDressBean> clothB = boy.getUserUserDressGoods();
            // A server sex of 1 means boy, and any other value means girl.
            isBoy = bean.getSex() == 1;
            if (isBoy) {
                // check runs before setDressesForSex. If the check fires SexCheckedListener, which
                // loads the session's dresses, the snapshot's dresses are still applied last.
                binding.toggleFigureGroup.check(R.id.rbBoy);
                binding.userFigureImage.setDressesForSex(new CopyOnWriteArrayList<>(clothB), true, true);
            } else {
                binding.toggleFigureGroup.check(R.id.rbGirl);
                binding.userFigureImage.setDressesForSex(new CopyOnWriteArrayList<>(clothG), true, false);
            }
        }
        if (pet != null) {
            List<UserDressBean> petUserDresses = pet.getUserUserDressGoods();
            binding.studyPetImage.setDresses(new CopyOnWriteArrayList<>(petUserDresses));
        }
        // The baselines are rebuilt from whatever the previews now hold, even when only the pet
        // snapshot arrived. The cached MMKV sex is not updated here.
        savedClothes = CommonHelper.deepCopy(binding.userFigureImage.getDresses());
        savedAccessories = CommonHelper.deepCopy(binding.studyPetImage.getDresses());
    }

    @Override
    public void onBackPressed() {
        CopyOnWriteArrayList<UserDressBean> selectedDresses = getSelectedDresses();
        if (isDressChanged(selectedDresses)) {
            confirmSaveDialog(selectedDresses, this::finish);
        } else {
            finish();
        }
    }

    @Override
    public void initData() {
        // Loads try-on categories for the tab chosen in initView.
        loadAccessoryTypes();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.studyPetImage) {
            // A tap on the preview that is already active does nothing, so the animation and the
            // load do not run again.
            if (currentTab == 2) return;
            currentTab = 2;
            showSmallLayout();
            selectedTypePosition = 0;
            // 2：加载宠配
            if (viewMode == 1) {
                loadClothTypes();
            } else {
                loadAccessoryTypes();
            }
        } else if (view == binding.userFigureImage) {
            if (currentTab == 1) return;
            currentTab = 1;
            showLargeLayout();
            selectedTypePosition = 0;
            // 1：加载全身服饰
            if (viewMode == 1) {
                loadClothTypes();
            } else {
                loadAccessoryTypes();
            }
        } else if (view == binding.tabUserIcon) {
            binding.tabShopIcon.setSelected(false);
            binding.tabUserIcon.setSelected(true);
            viewMode = 0;
            selectedTypePosition = 0;
            goodsAdapter.setMode(0);
            loadAccessoryTypes();
        } else if (view == binding.tabShopIcon) {
            binding.tabShopIcon.setSelected(true);
            binding.tabUserIcon.setSelected(false);
            viewMode = 1;
            selectedTypePosition = 0;
            goodsAdapter.setMode(1);
            loadClothTypes();
        } else if (view == binding.saveIcon) {
            CopyOnWriteArrayList<UserDressBean> selectedDresses = getSelectedDresses();
            // Even a changed state goes through the pay dialog, which saves at once when nothing
            // needs paying. With no change a toast asks the user to pick a dress.
            if (isDressChanged(selectedDresses)) {
                showPayDialog(selectedDresses, this::finish);
            } else {
                ToastUtils.showShort("请选择至少一个装扮");
            }
        } else if (view == binding.backIcon) {
            onBackPressed();
        } else if (view == binding.sitPreviewIcon) {
            showSitFigureDialog();
        } else if (view == binding.fishNumText) {
            startActivity(FishRewardActivity.class);
        } else if (view == binding.masonryNumText) {
            Intent intent = new Intent(this, VipActivity.class);
            // The VIP screen is opened with GoodsType 1. The fish counter opens the reward screen
            // instead.
            intent.putExtra("GoodsType", 1);
            startActivity(intent);
        }
    }

    /**
     * 加载商城服饰 缓存
     */
    public final void loadGoods(int TypeId, int type) {
        // A cache miss or a cached empty list triggers a fetch by type id. The type value is
        // passed through only for marking the selected row.
        List<UserDressBean> list = goodsCache.get(TypeId);
        if (list == null || list.isEmpty()) {
            apiRepository.getDressGoods(this, currentTab, TypeId, data -> cacheGoods(TypeId, type, data));
        } else {
            showGoods(type, list);
        }
    }

    /**
     * 加载商城服饰分类 缓存
     */
    public final void loadClothTypes() {
        // Shop categories are cached per tab, and an empty cached list counts as a miss.
        List<DressTypeBean> list = typeCache.get(currentTab);
        if (list == null || list.isEmpty()) {
            apiRepository.getDressTypes(this, currentTab, this::onClothTypesLoaded);
        } else {
            showClothTypes(list);
        }
    }

    /**
     * 加载试穿分类
     */
    public final void loadAccessoryTypes() {
        // Try-on categories are not cached, so each tab, mode or sex switch refetches them.
        apiRepository.getDressUuidTypes(this, currentTab, this::onAccessoryTypesLoaded);
    }

    /**
     * 加载试穿分类下的服饰
     */
    public final void loadGoodsForType(int type) {
        // Owned dresses are requested by the category's type value, whereas shop goods are
        // requested and cached by its id.
        apiRepository.getUserDresses(this, currentTab, type, data -> onGoodsUnlocked(type, data));
    }

    /**
     * 缓存点击服饰
     */
    private void cacheGoods(int typeId, int type, List<UserDressBean> list) {
        // The list is cached as it came from the server. Sex filtering happens later in showGoods,
        // so one cached list serves both sexes.
        goodsCache.put(typeId, list);
        showGoods(type, list);
    }

    /**
     * 加载商城服饰分类后缓存展示
     */
    private void onClothTypesLoaded(List<DressTypeBean> list) {
        // An empty list leaves the category and goods lists unchanged.
        if (list.isEmpty()) return;
        // The first category is flagged before caching. On later cache hits the flag set by
        // TypeItemClickListener brings back the last category picked.
        list.get(0).setSelected(true);
        typeCache.put(currentTab, list);
        showClothTypes(list);
    }

    /**
     * 刷新试穿分类 点击分类加载对应服饰
     */
    private void onAccessoryTypesLoaded(List<DressTypeBean> list) {
        // Same as for shop categories, except the list is not cached.
        if (list.isEmpty()) return;
        list.get(0).setSelected(true);
        showAccessoryTypes(list);
    }

    /**
     * 获取点击服饰商品 刷新商品界面 标记选中商品
     */
    private void onGoodsUnlocked(int type, List<UserDressBean> list) {
        // Every dress returned for try-on is flagged as unlocked, so GoodsItemClickListener lets
        // it be worn whatever its unlock type.
        for (UserDressBean bean : list) {
            bean.setIs_unlock(1);
        }
        showGoods(type, list);
    }

    /**
     * 将选中装扮穿到形象上
     */
    public final void applyGoodsSelection(DressTypeBean type, UserDressBean userDressBean) {
        // The target preview comes from the category's model type: 1 dresses the figure and any
        // other value dresses the pet.
        if (type.getModelType() == 1) {
            binding.userFigureImage.removeDress(userDressBean);
            binding.userFigureImage.wearDress(userDressBean, true);
        } else {
            binding.studyPetImage.clearDressImage(userDressBean);
            binding.studyPetImage.addDress(userDressBean);
        }
    }

    /**
     * Only locked items with unlock type 1 go to the pay dialog. Types 2 to 4 are unlocked from
     * the row button in GoodsChildClickListener.
     */
    public static boolean isPayable(UserDressBean bean) {
        return bean.getIs_unlock() == 0 && bean.getUnlock_type() == 1;
    }

    /**
     * After the pay dialog confirms, the full save runs, carrying onOk through to the save result.
     */
    private void onPayConfirmed(Runnable onOk, DressGroup selected) {
        saveDress(onOk);
    }

    /**
     * 购买/领取成功
     */
    private void onUnlockResult(UserDressBean bean, HttpData data) {
        // A null result is ignored. Status 10001 or 10002 shows the gold shortage display and
        // leaves the item locked.
        if (data == null) return;
        if (data.isStatus10002() || data.isStatus10001()) {
            GoldShortageDisplay.show(this);
            return;
        }
        ToastUtils.showShort("已解锁");
        // The item's row is looked up again, as another type's goods may be shown by now.
        bean.setIs_unlock(1);
        int index = goodsAdapter.getData().indexOf(bean);
        // If the item is no longer listed, its flag is still set but no row is refreshed and no
        // tip is shown.
        if (index < 0) return;
        goodsAdapter.notifyItemChanged(index);
        // Unlock type 4 shows the receive tip in state 0, titled from the row and the current
        // category.
        if (bean.getUnlock_type() == 4) {
            showReceiveTip(0, index);
        }
    }

    /**
     * 保存装扮结果
     */
    private void onDressSaved(List<UserDressBean> selected, Runnable onOk, HttpData data) {
        // A null result is ignored, and a gold shortage status shows the shortage display without
        // clearing anything.
        if (data == null) return;
        if (data.isStatus10002() || data.isStatus10001()) {
            GoldShortageDisplay.show(this);
        } else {
            ToastUtils.showShort("装扮成功");
            // 发布刷新事件
            EventBus.getDefault().post(new RefreshEvent());
            // Both selection maps are cleared on success, whichever tab was saved. The baselines
            // are not updated here.
            selectedClothes.clear();
            selectedAccessories.clear();
            DressUpdateEvent event = new DressUpdateEvent(selected);
            // The event carries the saved list and the tab it belongs to.
            event.type = currentTab;
            EventBus.getDefault().post(event);
            // onOk runs last, after both events have been posted.
            if (onOk != null) onOk.run();
        }
    }

    /**
     * A change is reported if the tab's map has any selection, no baseline has loaded or the list
     * size differs from the baseline. On tab 1, a sex differing from the cached sex also counts.
     * Otherwise the dress ids are compared; any other tab value returns false.
     */
    public final boolean isDressChanged(List<UserDressBean> selected) {
        if (currentTab == 1) {
            // A sex switch on the figure tab counts as a change even if the dress ids end up
            // equal.
            boolean cacheSex = MMKV.mmkvWithID("APP_CACHE").getBoolean("USER_CLOTHS_SEX", false);
            List<UserDressBean> list = binding.userFigureImage.getDresses();
            if (selected.isEmpty() && savedClothes != null && list.size() == savedClothes.size()
                    && this.isBoy == cacheSex) {
                // Sizes already match at this point, e.g. baseline ids 3,5 against current ids
                // 3,7, so the result rests on the id comparison.
                return !CommonHelper.sameElements(dressIds(savedClothes), dressIds(list));
            }
            return true;
        } else if (currentTab == 2) {
            List<UserDressBean> list = binding.studyPetImage.getDresses();
            if (selected.isEmpty() && savedAccessories != null && list.size() == savedAccessories.size()) {
                return !CommonHelper.sameElements(dressIds(savedAccessories), dressIds(list));
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each dress to its id in list order.
     */
    private static List<Integer> dressIds(List<UserDressBean> dresses) {
        return dresses.stream().map(UserDressBean::getId).collect(Collectors.toList());
    }

    /**
     * The preview's whole current dress list is sent, not only the items picked this session.
     */
    public final void saveDress(Runnable onOk) {
        List<UserDressBean> selected;
        if (currentTab == 1) {
            selected = binding.userFigureImage.getDresses();
        } else {
            selected = binding.studyPetImage.getDresses();
        }
        Map<String, Object> map = new HashMap<>();
        // The request body is JSON of the form {"item": [dresses]}.
        map.put("item", selected);
        String json = GsonUtils.toJson(map);
        // Sex is sent as 1 for boy and 2 for girl. The last callback refreshes the currency
        // counters.
        apiRepository.saveUserDressWithSex(this, currentTab, isBoy ? 1 : 2, json,
                data -> onDressSaved(selected, onOk, data),
                this::showUserInfo);
    }

    /**
     * 刷新贝壳/金币
     */
    public final void showUserInfo(UserInfo bean) {
        // A null user is ignored. currency fills the fish counter and currencyPro the masonry
        // counter.
        if (bean == null) return;
        binding.fishNumText.setText(String.valueOf(bean.getCurrency()));
        binding.masonryNumText.setText(String.valueOf(bean.getCurrencyPro()));
    }

    /**
     * 占位图切换动画
     */
    public final void animateLayout(ConstraintSet constraintSet) {
        // 创建一个过渡集合
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition(new ChangeTransform());
        transitionSet.addTransition(new ChangeBounds());
        transitionSet.setInterpolator(new AccelerateDecelerateInterpolator());
        transitionSet.setDuration(600);
        transitionSet.setOrdering(TransitionSet.ORDERING_TOGETHER);

        // 应用布局动画
        TransitionManager.beginDelayedTransition(binding.rootContainer, transitionSet);
        // 应用新的布局参数
        constraintSet.applyTo(binding.rootContainer);
    }

    /**
     * The same callback is used for both outcomes. "Save" runs it only after a successful save
     * through the pay dialog, while "don't save" runs it at once and the edits are dropped.
     */
    public final void confirmSaveDialog(List<UserDressBean> selected, Runnable onCancel) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setContent("装扮还未保存，是否保存装扮");
        confirmDialog.setCancelText("不保存");
        confirmDialog.setSureText("保存");
        confirmDialog.listener = new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onSure(ConfirmDialog dialog) {
                dialog.dismiss();
                showPayDialog(selected, onCancel);
            }

            @Override
            public void onCancel(ConfirmDialog dialog) {
                dialog.dismiss();
                if (onCancel != null) onCancel.run();
            }
        };
        confirmDialog.showPopupWindow();
    }

    /**
     * 有需付费的装扮时先弹购买框 否则直接保存
     */
    public final void showPayDialog(List<UserDressBean> selected, Runnable onCancel) {
        //筛选需要购买的套装
        List<UserDressBean> payList = selected.stream().filter(FigureDressActivity::isPayable)
                .collect(Collectors.toList());
        // With nothing to pay for, the save goes ahead without a dialog.
        if (payList.isEmpty()) {
            saveDress(onCancel);
            return;
        }
        DressPayDialog dialog = new DressPayDialog(this, payList);
        dialog.showPopupWindow();
        // The callback is set right after showing the dialog, and the chosen group is not used
        // when saving.
        dialog.callback = item -> onPayConfirmed(onCancel, item);
    }

    public final void showReceiveTip(int type, int position) {
        // position must be valid in goodsAdapter and selectedTypePosition in typeAdapter. The
        // message joins the item title with the current category title.
        ReceiveTipDialog tipDialog = new ReceiveTipDialog(this);
        DressGoodsAdapter datas = goodsAdapter;
        DressTypeAdapter type1 = typeAdapter;
        String value = String.format("%s%s", datas.getItem(position).getTitle(), type1.getItem(selectedTypePosition).getTitle());
        tipDialog.updateState(type);
        tipDialog.showSuccessTip(value);
        tipDialog.showPopupWindow();
    }

    public final void showSitFigureDialog() {
        // The dialog is built once and later only given the figure's current dresses and sex.
        if (sitFigureDialog == null) {
            sitFigureDialog = new SitFigureDialog(this, binding.userFigureImage.getDresses(), isBoy);
        } else {
            sitFigureDialog.setDresses(binding.userFigureImage.getDresses(), isBoy);
        }
        sitFigureDialog.showPopupWindow();
    }

    /**
     * 解锁装扮
     */
    public final void unlockGoods(int position) {
        // The item is captured now, and onUnlockResult finds its row again when the result arrives.
        UserDressBean item = goodsAdapter.getItem(position);
        // The second callback refreshes the currency counters from the reply.
        apiRepository.unlockDress(this, item.getId(),
                data -> this.onUnlockResult(item, data),
                this::showUserInfo);
    }

    /**
     * Keeps at most one selected item per category id. Tapping the selected row again takes it
     * off. Tapping another row unflags the old row, stores the new item and wears it. For example,
     * with category 7 selected at row 2, tapping row 2 removes it, and tapping row 4 unflags row 2
     * and selects row 4.
     */
    public final void toggleDress(Map<Integer, UserDressBean> selectedOutfits, DressTypeBean type, int position) {
        UserDressBean selectedByType = selectedOutfits.get(type.getId());
        if (selectedByType != null) {
            int oldIndex = findGoodsPosition(selectedByType);
            // When the old selection is not in the current list, no row is unflagged, and the new
            // pick replaces it in the map.
            if (oldIndex != -1) {
                goodsAdapter.getItem(oldIndex).setSelected(false);
                goodsAdapter.notifyItemChanged(oldIndex);
                if (position == oldIndex) {
                    removeOrSetDress(type, selectedByType);
                    selectedOutfits.remove(type.getId());
                    return;
                }
            }
        }
        UserDressBean bean = goodsAdapter.getItem(position);
        selectedOutfits.put(type.getId(), bean);
        bean.setSelected(true);
        goodsAdapter.notifyItemChanged(position);
        applyGoodsSelection(type, bean);
    }

    /**
     * Uses the same model type rule as applyGoodsSelection: 1 is the figure and any other value
     * the pet.
     */
    public final void removeOrSetDress(DressTypeBean type, UserDressBean bean) {
        if (type.getModelType() == 1) {
            binding.userFigureImage.removeDress(bean);
        } else {
            binding.studyPetImage.clearDressImage(bean);
        }
    }

    /**
     * Clears the selected flags in both shop caches, so lists shown again after a sex change carry
     * no stale ticks. The selection maps are cleared separately.
     */
    public final void clearSelections() {
        for (List<UserDressBean> list : goodsCache.values()) {
            for (UserDressBean dressBean : list) {
                dressBean.setSelected(false);
            }
        }
        for (List<DressTypeBean> beans : typeCache.values()) {
            for (DressTypeBean dressBean : beans) {
                dressBean.setSelected(false);
            }
        }
    }

    public final void showGoods(int type, List<UserDressBean> list) {
        // Filtered by sex first, so a list with no match for the current sex shows the empty view.
        List<UserDressBean> filtered = list.stream().filter(this::matchesSex).collect(Collectors.toList());
        if (filtered.isEmpty()) {
            goodsAdapter.setList(new ArrayList<>());
            goodsAdapter.setEmptyView(R.layout.layout_dress_empty);
            // The click is bound only when the adapter supplies an empty layout. Clicking it opens
            // the shop tab.
            Optional.ofNullable(goodsAdapter.getEmptyLayout()).ifPresent(this::bindEmptyClick);
            return;
        }
        markSelectedGoods(type, filtered);
        goodsAdapter.setList(filtered);
    }

    /**
     * 标记当前分类下已选中的装扮
     */
    public final void markSelectedGoods(int type, List<UserDressBean> list) {
        // Flags at most one item: the first whose id equals the selection stored under the type
        // argument in the active tab's map. With no entry, a fresh UserDressBean is compared.
        for (UserDressBean bean : list) {
            if (currentTab == 1 && getSelectedOrEmpty(selectedClothes, type).getId() == bean.getId()) {
                bean.setSelected(true);
                break;
            }
            if (currentTab == 2 && getSelectedOrEmpty(selectedAccessories, type).getId() == bean.getId()) {
                bean.setSelected(true);
                break;
            }
        }
    }

    public final void showClothTypes(List<DressTypeBean> list) {
        List<DressTypeBean> filtered = list.stream().filter(this::matchesClothType).collect(Collectors.toList());
        // Takes the first flagged category's index, or 0 if none is flagged, e.g. filtered [A,
        // B(flagged), C] gives 1.
        selectedTypePosition = filtered.stream().filter(DressTypeBean::isSelected).map(filtered::indexOf).findFirst().orElse(0);
        // With no category for this sex, both lists are emptied and the goods list shows the empty
        // view.
        if (filtered.isEmpty()) {
            typeAdapter.setList(new ArrayList<>());
            goodsAdapter.setList(new ArrayList<>());
            goodsAdapter.setEmptyView(R.layout.layout_dress_empty);
            return;
        }
        filtered.get(selectedTypePosition).setSelected(true);
        typeAdapter.setList(filtered);
        // Shop goods are loaded by the category's id, with its type passed on for marking.
        loadGoods(filtered.get(selectedTypePosition).getId(), filtered.get(selectedTypePosition).getType());
    }

    public final void showAccessoryTypes(List<DressTypeBean> list) {
        List<DressTypeBean> filtered = list.stream().filter(this::matchesAccessoryType).collect(Collectors.toList());
        // Same index rule as showClothTypes, but no flag is set on the chosen category here.
        selectedTypePosition = filtered.stream().filter(DressTypeBean::isSelected).map(filtered::indexOf).findFirst().orElse(0);
        if (filtered.isEmpty()) {
            typeAdapter.setList(new ArrayList<>());
            goodsAdapter.setList(new ArrayList<>());
            goodsAdapter.setEmptyView(R.layout.layout_dress_empty);
            return;
        }
        typeAdapter.setList(filtered);
        // Owned dresses are loaded by the category's type value.
        loadGoodsForType(filtered.get(selectedTypePosition).getType());
    }

    /**
     * Finds the first row with the same id and returns that row's index, or -1 if no row matches.
     */
    public final int findGoodsPosition(UserDressBean bean) {
        return goodsAdapter.getData().stream()
                .filter(item -> FigureDressActivity.isSameDress(bean, item))
                .findFirst()
                .map(this::indexOfGoods)
                .orElse(-1);
    }

    private Integer indexOfGoods(UserDressBean bean) {
        return goodsAdapter.getData().indexOf(bean);
    }

    private void bindEmptyClick(FrameLayout container) {
        container.setOnClickListener(new EmptyClickListener(this));
    }

    /**
     * Never returns null, so callers can read getId directly even when the category has no
     * selection.
     */
    public final UserDressBean getSelectedOrEmpty(Map<Integer, UserDressBean> map, int userId) {
        UserDressBean dress = map.get(userId);
        return dress != null ? dress : new UserDressBean();
    }

    /**
     * A new list of the active tab's selections, in the map's iteration order.
     */
    public final CopyOnWriteArrayList<UserDressBean> getSelectedDresses() {
        if (currentTab == 1) {
            return new CopyOnWriteArrayList<>(selectedClothes.values());
        }
        return new CopyOnWriteArrayList<>(selectedAccessories.values());
    }

    /**
     * The pet tab shows everything. Sex 0 fits both, 1 fits only boys, and any other value fits
     * only girls, e.g. a girl with sex 2 gives false == false, which is true.
     */
    private boolean matchesSex(UserDressBean d) {
        return currentTab == 2 || d.getSex() == 0 || isBoy == (d.getSex() == 1);
    }

    /**
     * Same sex rule as matchesSex, applied to shop categories.
     */
    private boolean matchesClothType(DressTypeBean d) {
        return currentTab == 2 || d.getSex() == 0 || isBoy == (d.getSex() == 1);
    }

    /**
     * currentTab == 2 宠物装饰
     */
    private boolean matchesAccessoryType(DressTypeBean d) {
        // Same rule again for try-on categories, with the checks in a different order but the same
        // result.
        return currentTab == 2 || isBoy == (d.getSex() == 1) || d.getSex() == 0;
    }

    @Override
    public ActivityFigureDressBinding createBinding() {
        // Supplies the view binding used by every method through binding.
        return ActivityFigureDressBinding.inflate(getLayoutInflater());
    }
}
