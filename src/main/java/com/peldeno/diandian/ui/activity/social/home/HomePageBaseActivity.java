/*
 * Base screen for a social home page: a profile header, a dress figure and a paged list of logs,
 * for the current user or a friend depending on mode. initData reads the friend id and then runs
 * the subclass's loadSubclassData, while initView wires up the list, the refresh layout and the
 * click listeners. requestUserInfo fills socialUserBean and socialUserInfo. updateUserInfoViews
 * then draws them, calls the subclass and grade-label hooks, and chains a dress fetch that ends in
 * renderClothList. The page field is shared by onRefresh, onLoadMore, requestLogList and
 * showLogList: it is reset to 1 on a reload, advanced on load-more and stepped back when a later
 * page fails.
 */
package com.peldeno.diandian.ui.activity.social.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.peldeno.diandian.R;
import com.peldeno.diandian.app.AppActivityVB;
import com.peldeno.diandian.bean.UserBgDress;
import com.peldeno.diandian.databinding.ActivityHomepageBinding;
import com.peldeno.diandian.http.api.base.BaseEntity;
import com.peldeno.diandian.http.api.circle.CircleLogListApi;
import com.peldeno.diandian.http.api.circle.SocialUserInfoApi;
import com.peldeno.diandian.http.api.circle.bean.GradeInfo;
import com.peldeno.diandian.http.api.circle.bean.LogListData;
import com.peldeno.diandian.http.api.circle.bean.SocialUserBean;
import com.peldeno.diandian.http.api.circle.bean.SocialUserInfo;
import com.peldeno.diandian.http.api.dress.UserStudyClothApi;
import com.peldeno.diandian.http.model.HttpData;
import com.peldeno.diandian.ui.adapter.social.UserLogAdapter;
import com.peldeno.diandian.widget.itemdecoration.SpacesItemDecoration;
import com.tencent.mmkv.MMKV;

import event.DiaryChangedEvent;
import event.RefreshEvents;
import event.StatisticsRefreshEvent;

import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.GradeLabelBinder;
import app.util.ImageLoader;
import app.util.ScreenUtils2;

import log.Logger;

import relation.Relation;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import session.UserSession;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import callback.HttpCallback;
import callback.HttpCallback2;

import request.HttpRequest;
import app.util.ApiRepository;
import app.common.AppConstants;

public abstract class HomePageBaseActivity extends AppActivityVB<ActivityHomepageBinding> implements OnRefreshLoadMoreListener {

    /**
     * Default for friendUserId when the launching intent carries no friendUserId extra.
     */
    public static final int NO_FRIEND_ID = -1;
    /**
     * Chooses whose data is requested: MYSELF targets the session user and FRIEND targets
     * friendUserId. The fans and focus listeners also read it to decide whether the hidden-list
     * checks apply.
     */
    public Relation mode = Relation.MYSELF;
    /**
     * Holds the last profile response. It stays null until requestUserInfo succeeds, and the click
     * listeners check for that before reading it.
     */
    public SocialUserBean socialUserBean;
    public int friendUserId = NO_FRIEND_ID;
    public UserLogAdapter logAdapter;

    public SocialUserInfo socialUserInfo;
    /**
     * Set once showLogList has switched the list to MATCH_PARENT, so that switch happens only for
     * the first non-empty first page.
     */
    public boolean hasExpandedCard = false;
    /**
     * 0 means the card has not been measured yet, which keeps updateCardHeight retrying on each
     * layout pass.
     */
    public int cardHeight;
    /**
     * 1-based page of the log list being requested.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        // Falls back to NO_FRIEND_ID (-1) when the extra is missing. It is read before
        // loadSubclassData so subclasses can use it.
        friendUserId = getInt("friendUserId", NO_FRIEND_ID);
        loadSubclassData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads both the profile and the first page of logs.
        requestUserInfo();
        page = 1;
        reloadLogList();
    }


    @Override
    public void initView() {
        com.gyf.immersionbar.ImmersionBar.setTitleBar(this, binding.toolbar);
        setEventBusEnabled(true);

        // The adapter receives mode as it is at this moment, so setMode must run before initView
        // for the adapter to see FRIEND. Later setMode calls do not reach it.
        logAdapter = new UserLogAdapter(this, mode);
        binding.homepageList.setLayoutManager(new LinearLayoutManager(this));
        SpacesItemDecoration decoration = new SpacesItemDecoration(0, ConvertUtils.dp2px(10.0F));
        binding.homepageList.addItemDecoration(decoration);
        binding.homepageList.setAdapter(logAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        Logger.debug("HomePageBaseActivity", "cardHeight:" + cardHeight);
        // A global layout listener fires on every layout pass and is not removed here.
        // updateCardHeight guards itself so the measurement is taken once.
        binding.homepageCard.getViewTreeObserver()
                .addOnGlobalLayoutListener(this::updateCardHeight);

        binding.backButton.setOnClickListener(new BackClickListener(this));
        binding.studyDressImage.setOnClickListener(new FigureDressClickListener(this));
        binding.appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) this::onAppBarOffsetChanged);

        // The fans and focus counters are each a group of views, so every referenced view gets its
        // own listener.
        addTopicClickListeners();
        addCardClickListeners();
    }

    /**
     * Records the card's height the first time it measures nonzero, and hands the card's top to
     * the adapter as its horizontal offset. While the card still measures 0, the next layout pass
     * tries again.
     */
    private void updateCardHeight() {
        if (cardHeight != 0) {
            return;
        }
        cardHeight = binding.homepageCard.getHeight();
        int cardMarginTop = binding.homepageCard.getTop();

        logAdapter.setHorizontalOffset(cardMarginTop);
        Logger.debug("HomePageBaseActivity", "cardHeight:" + cardHeight
                + ", mCardMarginTop:" + cardMarginTop);
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        Logger.print("verticalOffset:" + verticalOffset
                + ", getTotalScrollRange:" + appBarLayout.getTotalScrollRange());
        // AppBarLayout reports 0 when fully expanded and a negative offset while collapsing, so
        // the toolbar title appears as soon as the header starts to scroll away.
        if (verticalOffset == 0) {
            // 展开状态
            binding.headerTitle.setVisibility(View.GONE);
        } else {
            // 非展开状态
            binding.headerTitle.setVisibility(View.VISIBLE);
        }
    }


    public final void addCardClickListeners() {
        // The ids come from the ConstraintLayout Group fansGroup, and findViewById resolves each
        // one within this activity.
        int[] tags = binding.fansGroup.getReferencedIds();
        for (int tag : tags) {
            View view = findViewById(tag);
            view.setOnClickListener(new FansClickListener(this));
        }
    }

    public final void addTopicClickListeners() {
        int[] tags = binding.focusGroup.getReferencedIds();
        for (int tag : tags) {
            View view = findViewById(tag);
            view.setOnClickListener(new FocusClickListener(this));
        }
    }


    @Override
    public ActivityHomepageBinding inflateBinding() {
        return ActivityHomepageBinding.inflate(getLayoutInflater());
    }

    public abstract void loadSubclassData();


    public void requestUserInfo() {
        SocialUserInfoApi api = new SocialUserInfoApi();

        // MYSELF clears the dress figure before reloading and targets the session user's id.
        // FRIEND uses the id read in initData. Any other mode leaves the target unset.
        if (mode == Relation.MYSELF) {
            binding.studyDressImage.resetImages();
            api.setToUserId(UserSession.getUserId());
        } else if (mode == Relation.FRIEND) {
            api.setToUserId(friendUserId);
        }
        HttpRequest request = new HttpRequest(this);
        request.api(api)
                .request(new HttpCallback<HttpData<SocialUserBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<SocialUserBean> data) {
                        super.onSucceed(data);
                        // A success with no payload leaves the previous profile and views
                        // untouched.
                        if (data.getData() == null) {
                            return;
                        }
                        SocialUserBean bean = data.getData();
                        socialUserBean = bean;
                        socialUserInfo = bean.getSocialUserInfo();
                        // The nickname becomes the adapter's keyword, so the keyword follows each
                        // profile refetch.
                        logAdapter.setKeyword(bean.getSocialUserInfo().getNickname());
                        updateUserInfoViews();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        ToastUtils.show(e.getMessage());
                    }
                });
    }

    public final void requestLogList() {
        CircleLogListApi api = new CircleLogListApi();
        // Only FRIEND mode names a target user. Otherwise the request carries no toUserId.
        if (mode == Relation.FRIEND) {
            api.setToUserId(friendUserId);
        }
        api.setPageSize(AppConstants.DEFAULT_PAGE_SIZE).setPage(page);
        this.sendRequest(api, new HttpCallback2<HttpData<BaseEntity<LogListData>>>() {
            @Override
            public void onSucceed(HttpData<BaseEntity<LogListData>> data) {
                // With no payload, this only stops whichever indicator is running. Unlike onFail,
                // it does not roll page back.
                if (data.getData() == null) {
                    if (binding.refreshLayout.isLoading()) {
                        binding.refreshLayout.finishLoadMore();
                    }
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.finishRefresh();
                    }
                    return;
                }
                // showLogList returns straight away on a null inner list.
                List<LogListData> list = data.getData().getList();
                showLogList(list);
            }

            @Override
            public void onFail(Exception e) {
                // Stops whichever indicator is running and shows the empty layout.
                // A failed later page steps the page back so the next load-more retries it.
                if (page > 1) {
                    page--;
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                logAdapter.setEmptyView(R.layout.layout_empty);
            }
        });
    }

    /**
     * Page 1 replaces the adapter data and later pages append to it. In both cases a page shorter
     * than DEFAULT_PAGE_SIZE ends load-more with no more data, while a full page leaves load-more
     * enabled.
     */
    public final void showLogList(List<LogListData> list) {
        if (list == null) {
            return;
        }
        if (1 == page) {
            logAdapter.replaceData(list);
            binding.refreshLayout.finishRefresh();
            if (list.isEmpty()) {
                // 列表为空时，让列表高度铺满屏幕剩余空间
                int userInfoHeight = binding.homepageList.getTop();
                int screenHeight = ScreenUtils2.getScreenHeight(getContext());
                // Example: on a 2000px-tall screen with the list's top at 600px, the list gets
                // 1400px, which is the space the empty layout then fills.
                int emptyViewHeight = screenHeight - userInfoHeight;
                CoordinatorLayout.LayoutParams cardParams = (CoordinatorLayout.LayoutParams) binding.homepageList.getLayoutParams();
                cardParams.width = ScreenUtils.getScreenWidth();
                cardParams.height = emptyViewHeight;
                binding.homepageList.setLayoutParams(cardParams);
                logAdapter.setEmptyView(R.layout.layout_empty);
                return;
            }
            if (!hasExpandedCard) {
                // 还没处理过展开卡片，处理展开卡片的逻辑
                CoordinatorLayout.LayoutParams cardParams = (CoordinatorLayout.LayoutParams) binding.homepageList.getLayoutParams();
                // MATCH_PARENT replaces any fixed height that an empty first page set before the
                // first non-empty one arrived.
                cardParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                cardParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.homepageList.setLayoutParams(cardParams);
                hasExpandedCard = true;
            }
            if (list.size() < AppConstants.DEFAULT_PAGE_SIZE) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        } else {
            // Later pages append to what is already shown, and page is not reset.
            logAdapter.addData(list);
            if (list.size() < AppConstants.DEFAULT_PAGE_SIZE) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
        }
    }


    public final void requestDress(int userId) {
        // Runs once the profile is drawn, from updateUserInfoViews. The result goes to
        // applyDressBackground.
        new ApiRepository().fetchUserStudyCloth(this, userId, this::applyDressBackground);
    }

    /**
     * 显示服饰列表并加载服饰背景图。
     */
    private void applyDressBackground(UserStudyClothApi.Bean bean) {
        // A null bean leaves both the figure and the background unchanged. A missing background
        // only skips the image load, and the clothes still render.
        if (bean == null) return;
        renderClothList(bean);
        UserBgDress userBgDress = bean.getUserBgDress();
        if (userBgDress != null) {
            ImageLoader.loadPlain(this,
                    userBgDress.getDressBg(), binding.dressBackground);
        }
    }


    public final void renderClothList(UserStudyClothApi.Bean bean) {
        // Both snapshots are read before one is chosen, so the bean has to carry both.
        List girlList = bean
                .getGirlDressSnapshot().getUserUserDressGoods();
        List boyList = bean
                .getBoyDressSnapshot().getUserUserDressGoods();
        if (mode == Relation.MYSELF) {
            // Only the user's own dress is cached under USER_DRESS_DETAIL, so a friend's page
            // never overwrites it.
            MMKV.defaultMMKV().encode("USER_DRESS_DETAIL", bean);
        }
        // Sex 1 selects the boy list and any other value the girl list. The third setDressList
        // argument follows the same choice. Each list is copied into a CopyOnWriteArrayList before
        // it is handed over.
        if (bean.getSex() == 1) {
            binding.studyDressImage.setDressList(new CopyOnWriteArrayList<>(boyList), true, true);
        } else {
            binding.studyDressImage.setDressList(new CopyOnWriteArrayList<>(girlList), true, false);
        }
    }

    /**
     * Reads socialUserInfo and socialUserBean without null checks, so it relies on a successful
     * requestUserInfo having filled them.
     */
    public final void updateUserInfoViews() {
        binding.username.setText(socialUserInfo.getNickname());
        binding.userId.setText(String.valueOf(socialUserInfo.getId()));
        binding.homepageHeader.setAvatar(socialUserInfo.getAvatar());
        binding.homepageHeader.setAvatarFrame(socialUserInfo.getAvatarFrame());
        binding.fansCount.setText(String.valueOf(socialUserInfo.getFansNum()));
        binding.likeCount.setText(String.valueOf(socialUserInfo.getPraiseNum()));
        binding.focusCount.setText(String.valueOf(socialUserInfo.getToFansNum()));
        binding.headerTitle.setText(socialUserInfo.getNickname());
        updateSubclassViews();
        bindGradeInfo();
        // A vipStatus above 0 shows the badge. The value 2 picks the forever hat icon and any
        // other value the normal one.
        binding.headerVip.setVisibility(socialUserInfo.getVipStatus() > 0 ? View.VISIBLE : View.GONE);
        binding.headerVip.setImageResource(socialUserInfo.getVipStatus() == 2 ?
                R.drawable.ic_vip_hat_forever : R.drawable.icon_header_vip);
        // Dress loading is chained here so it uses the id of the profile just drawn.
        requestDress(socialUserInfo.getId());
    }

    public final void bindGradeInfo() {
        // Depends on socialUserBean from the same successful response as updateUserInfoViews.
        GradeInfo targetLv = socialUserBean.getTargetLv();
        GradeInfo backlogLv = socialUserBean.getBacklogLv();
        GradeInfo studyLv = socialUserBean.getStudyLv();
        GradeLabelBinder.bindGradeLabels(binding.labelView, targetLv, backlogLv, studyLv);
    }

    public void setMode(Relation mode) {
        this.mode = mode;
    }

    public abstract void updateSubclassViews();

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page advances before the request. If that page fails, onFail steps it back so the next
        // load-more asks for it again.
        page++;
        requestLogList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void reloadLogList() {
        // Resetting to the first page makes showLogList replace the list rather than append to it.
        page = 1;
        requestLogList();
    }

    /**
     * Delivered on the main thread. It refreshes both the profile and the logs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvents.Refresh event) {
        requestUserInfo();
        reloadLogList();
    }

    /**
     * With no threadMode set, EventBus calls these two handlers on the posting thread. They reload
     * only the log list and leave the profile as it is.
     */
    @Subscribe
    public void onLoginEvent(DiaryChangedEvent event) {
        reloadLogList();
    }

    @Subscribe
    public void onUserInfoEvent(StatisticsRefreshEvent event) {
        reloadLogList();
    }
}
