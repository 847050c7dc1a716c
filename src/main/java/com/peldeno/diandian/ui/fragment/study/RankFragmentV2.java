/*
 * Shows a study ranking screen: the first three ranked users appear as dressed figures with names,
 * the rest fill a list, and a footer shows the current user's avatar, nickname, VIP tag and total
 * time. newInstance stores the room id and rank type as arguments, initView reads them and binds
 * views and click listeners, and initData fills the footer from locally stored user info. Each
 * onFragmentVisible call sends a StudyRankApi request, and bindRank spreads the response across
 * the top slots, the adapter and the footer. The click listeners read the shared rankList field,
 * which stays null until the first non-empty response arrives.
 */
package com.peldeno.diandian.ui.fragment.study;

import android.os.Bundle;
import android.view.View;

import annotation.Log;
import annotation.SingleClick;

import callback.HttpCallback;

import com.peldeno.diandian.R;
import com.peldeno.diandian.http.api.login.UserInfo;
import com.peldeno.diandian.http.api.study.StudyRankApi;
import com.peldeno.diandian.ui.activity.social.home.HomePageMeActivity;
import com.peldeno.diandian.ui.activity.study.AllRankActivity;
import com.peldeno.diandian.widget.study.SitFigureImage;

import app.util.VipIconUtils;

import java.util.Locale;

import request.HttpRequest;

import session.UserSession;

public final class RankFragmentV2 extends com.peldeno.diandian.app.AppFragmentVB<AllRankActivity> {

    public static final java.lang.String TYPE_KEY = "type";
    public static final java.lang.String ROOM_ID_KEY = "roomId";

    /**
     * Rank type and room id come from the arguments, and both are sent with every rank request.
     */
    private int type;
    private int roomId;
    private SitFigureImage userImage1;
    private SitFigureImage userImage2;
    private SitFigureImage userImage3;
    private android.widget.TextView userNameView1;
    private android.widget.TextView userNameView2;
    private android.widget.TextView userNameView3;
    private com.peldeno.diandian.widget.FrameAvatarView frameAvatarView;
    private android.widget.TextView userNameView;
    private android.widget.TextView totalTimeView;
    private android.widget.TextView onRankListView;
    private android.widget.ImageView vipTagView;
    private com.peldeno.diandian.ui.adapter.study.RankListAdapter adapter;
    /**
     * The last non-empty ranking received; the top-three click listeners index into it.
     */
    private java.util.List<com.peldeno.diandian.http.api.study.StudyRankApi.Bean.ListDTO> rankList;

    @Log
    public static RankFragmentV2 newInstance(int roomId, int type) {
        RankFragmentV2 fragment = new RankFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putInt(ROOM_ID_KEY, roomId);
        bundle.putInt(TYPE_KEY, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_library_rank;
    }

    @Override
    public void initView() {
        // Without arguments the method returns before any view is looked up, so every view field
        // stays null.
        if (getArguments() == null) {
            return;
        }
        roomId = getArguments().getInt(ROOM_ID_KEY);
        type = getArguments().getInt(TYPE_KEY);
        userImage1 = findViewById(R.id.userImage1);
        userImage2 = findViewById(R.id.userImage2);
        userImage3 = findViewById(R.id.userImage3);
        userNameView1 = findViewById(R.id.tvUserName1);
        userNameView2 = findViewById(R.id.tvUserName2);
        userNameView3 = findViewById(R.id.tvUserName3);
        frameAvatarView = findViewById(R.id.frameAvatarView);
        userNameView = findViewById(R.id.tvUserName);
        totalTimeView = findViewById(R.id.tvTotalTime);
        onRankListView = findViewById(R.id.onRankList);
        vipTagView = findViewById(R.id.imgVipTag);
        androidx.recyclerview.widget.RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(getContext()));
        adapter = new com.peldeno.diandian.ui.adapter.study.RankListAdapter();
        recyclerView.setAdapter(adapter);
        // Each listener holds this fragment so it can read rankList when tapped, not when it is
        // created.
        userImage1.setOnClickListener(new TopOneClickListener(this));
        userImage2.setOnClickListener(new TopTwoClickListener(this));
        userImage3.setOnClickListener(new TopThreeClickListener(this));
        frameAvatarView.setOnClickListener(new MeAvatarClickListener(this));
    }

    private com.peldeno.diandian.widget.study.SitFigureImage getUserImage(int position) {
        // Maps a rank index to its slot: 1 goes to the second slot, 2 to the third, and 0 or any
        // other value falls back to the first.
        switch (position) {
            case 2 -> {
                return userImage3;
            }
            case 1 -> {
                return userImage2;
            }
            default -> {
                return userImage1;
            }
        }
    }

    private android.widget.TextView getUserNameView(int position) {
        // Uses the same index-to-slot mapping as getUserImage, so a figure and its name always
        // land in the same slot.
        switch (position) {
            case 2 -> {
                return userNameView3;
            }
            case 1 -> {
                return userNameView2;
            }
            default -> {
                return userNameView1;
            }
        }
    }

    private void openHomePage(int userId) {
        com.peldeno.diandian.ui.activity.social.home.HomePageFriendActivity.start(getContext(), userId);
    }

    @Override
    public void initData() {
        loadUserInfo();
    }

    private void loadRank() {
        com.peldeno.diandian.http.api.study.StudyRankApi api = new com.peldeno.diandian.http.api.study.StudyRankApi();
        api.setType(type);
        // A room id of 0 means no room, so model type and area id are left unset; any other id
        // switches the request to model type 2 for that area.
        if (0 != roomId) {
            api.setModelType(2);
            api.setAreaId(roomId);
        }
        HttpRequest httpRequest = new HttpRequest(this);
        httpRequest.api(api).request(new HttpCallback<com.peldeno.diandian.http.model.HttpData<com.peldeno.diandian.http.api.study.StudyRankApi.Bean>>(this) {
            @Override
            public void onSucceed(com.peldeno.diandian.http.model.HttpData<StudyRankApi.Bean> data) {
                super.onSucceed(data);
                // Both a failed request and a response with a null or empty list show the empty
                // layout, and neither touches rankList or the top slots.
                if (null != data && null != data.getData() && null != data.getData().getList() && !data.getData().getList().isEmpty()) {
                    bindRank(data.getData());
                } else {
                    adapter.setEmptyView(R.layout.layout_empty);
                }
            }

            @Override
            public void onFail(Exception e) {
                adapter.setEmptyView(R.layout.layout_empty);
            }
        });
    }

    private void bindRank(com.peldeno.diandian.http.api.study.StudyRankApi.Bean data) {
        this.rankList = data.getList();
        // Binds only the ranks that exist; with two entries the third slot keeps whatever it
        // showed before.
        for (int i = 0; i < 3; i++) {
            if (rankList.size() > i) {
                bindTopUser(i, getUserImage(i), getUserNameView(i));
            }
        }
        // Entries after the top three go to the list
        adapter.setList(rankList.subList(Math.min(3, rankList.size()), rankList.size()));
        // The duration is divided by 3600 using integer division, so 7500 shows as 2 and anything
        // under 3600 shows as 0.
        totalTimeView.setText(String.format(Locale.getDefault(), "%d小时", data.getUser().getDuration() / 60 / 60));
        // A flag of 0 shows the onRankList view, and any other value hides it.
        onRankListView.setVisibility(data.getUser().getOnRankFlag() != 0 ? View.GONE : View.VISIBLE);
    }

    private void loadUserInfo() {
        com.tencent.mmkv.MMKV mmkv = com.tencent.mmkv.MMKV.defaultMMKV();
        // Reads the user parcelable stored under the key USER_INFO; if it is missing or the
        // fragment has no context, the avatar and name keep their layout defaults.
        UserInfo userInfo = mmkv.decodeParcelable("USER_INFO", UserInfo.class);
        if (null != userInfo && null != getContext()) {
            frameAvatarView.setAvatar(userInfo.getAvatar());
            frameAvatarView.setAvatarFrame(userInfo.getAvatarFrame());
            userNameView.setText(userInfo.getNickname());
        }
        // The VIP icon is set whether or not user info was found, but it is only visible while the
        // session reports an active VIP.
        vipTagView.setImageResource(VipIconUtils.getVipHeaderIcon());
        vipTagView.setVisibility(UserSession.isVipActive() ? View.VISIBLE : View.GONE);
    }

    private void bindTopUser(int rankIndex, com.peldeno.diandian.widget.study.SitFigureImage userImage, android.widget.TextView userNameView) {
        java.util.List dresses = rankList.get(rankIndex).getDressSnapshot().getUserUserDressGoods();
        // The dress goods are copied into a CopyOnWriteArrayList before being passed to the figure
        // view, and sex code 1 is passed as the boolean flag.
        java.util.concurrent.CopyOnWriteArrayList dressesDTOS = new java.util.concurrent.CopyOnWriteArrayList<>(dresses);
        userImage.setDressList(dressesDTOS, true, rankList.get(rankIndex).getSex() == 1);
        userNameView.setText(rankList.get(rankIndex).getNickname());
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        // Every call sends a new rank request and ignores the visible flag, so the list and top
        // slots are rebuilt each time this callback fires.
        loadRank();
    }

    public static class TopOneClickListener implements View.OnClickListener {
        private final RankFragmentV2 rankFragment;

        public TopOneClickListener(RankFragmentV2 rankFragment) {
            this.rankFragment = rankFragment;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            openFirstRankUser();
        }

        private void openFirstRankUser() {
            // Nothing happens until a non-empty ranking has arrived, which guards get(0).
            if (null == rankFragment.rankList || rankFragment.rankList.isEmpty()) {
                return;
            }
            rankFragment.openHomePage(rankFragment.rankList.get(0).getUserId());
        }
    }

    public static class TopTwoClickListener implements View.OnClickListener {
        private final RankFragmentV2 rankFragment;

        public TopTwoClickListener(RankFragmentV2 rankFragment) {
            this.rankFragment = rankFragment;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            openSecondRankUser();
        }

        private void openSecondRankUser() {
            // Needs at least two entries before reading index 1, otherwise the tap is ignored.
            if (null == rankFragment.rankList || rankFragment.rankList.size() <= 1) {
                return;
            }
            rankFragment.openHomePage(rankFragment.rankList.get(1).getUserId());
        }
    }

    public static class TopThreeClickListener implements View.OnClickListener {
        private final RankFragmentV2 rankFragment;

        public TopThreeClickListener(RankFragmentV2 rankFragment) {
            this.rankFragment = rankFragment;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            openThirdRankUser();
        }

        private void openThirdRankUser() {
            // Needs at least three entries before reading index 2; with fewer ranks the third
            // figure does nothing when tapped.
            if (null == rankFragment.rankList || rankFragment.rankList.size() <= 2) {
                return;
            }
            rankFragment.openHomePage(rankFragment.rankList.get(2).getUserId());
        }
    }

    public static class MeAvatarClickListener implements View.OnClickListener {
        private final RankFragmentV2 rankFragment;

        public MeAvatarClickListener(RankFragmentV2 rankFragment) {
            this.rankFragment = rankFragment;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            openMyHomePage();
        }

        private void openMyHomePage() {
            // Opens the current user's own home page, which needs no ranking data, unlike the
            // top-three figures that open a friend page by user id.
            HomePageMeActivity.start(rankFragment.getContext());
        }
    }

}
