/*
 * Binds the seats of a study room. Seats with a user_id above zero show the occupant's name with
 * VIP styling, avatar and frame, a status line, a dressed figure and, for other users only, a like
 * icon. Any other seat shows only the empty-seat placeholder. The two period fields are pushed in
 * by the host through their setters, and convert reads them on every bind, so a change shows only
 * after the rows are rebound.
 */
package com.peldeno.diandian.ui.adapter.study;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldeno.diandian.R;
import com.peldeno.diandian.bean.StudySnapshot;
import com.peldeno.diandian.http.api.study.LibraryRoomSeatApi;
import com.peldeno.diandian.widget.FrameAvatarView;
import com.peldeno.diandian.widget.study.SitFigureImage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StudyRoomSeatAdapter extends BaseQuickAdapter<LibraryRoomSeatApi.Bean.ListDTO, BaseViewHolder> {


    /**
     * Compared with currentPeriod in convert. While currentPeriod is below this, occupied seats
     * show the item title; otherwise they show the resting label. With both left at 0, 0 < 0 is
     * false, so every occupied seat shows the resting label.
     */
    public int studyPeriods;
    public int currentPeriod;

    public StudyRoomSeatAdapter() {
        super(R.layout.item_study_room_seat);
        // Taps on the like icon are delivered through the adapter's child-click listener, not the
        // item click.
        addChildClickViewIds(R.id.iv_studying_like);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LibraryRoomSeatApi.Bean.ListDTO item) {
        SitFigureImage image = holder.getView(R.id.userImage);
        StudySnapshot snapshot = item.getSnapshot();
        StudySnapshot.StudyDress dress = snapshot.getDress();
        // These two lines run before the occupied check, so the snapshot is read for empty seats
        // too. Any VIP status above zero gives the pink name color and shows the tag; 0 or below
        // gives the dark default.
        holder.setTextColor(R.id.tvUserName, Color.parseColor(snapshot.getVipStatus() > 0 ? "#D251B2" : "#16191E"));
        holder.setVisible(R.id.vipTag, snapshot.getVipStatus() > 0);
        ImageView imgLike = holder.getView(R.id.iv_studying_like);
        // Hidden for the viewer's own seat and for empty seats, so users cannot like themselves or
        // nobody.
        imgLike.setVisibility(item.getUser_id() > 0 && !item.isCurrentUser() ? View.VISIBLE : View.GONE);
        // Both branches set every container's visibility explicitly because holders are recycled.
        // A holder that last showed an occupant must hide clSeat again when it is bound to an
        // empty seat.
        if (item.getUser_id() > 0) {
            imgLike.setSelected(item.getIs_praise() == 1);
            holder.setVisible(R.id.isSelf, item.isCurrentUser());
            ConstraintLayout clSeat = holder.getView(R.id.clSeat);
            clSeat.setBackgroundColor(Color.parseColor(item.isCurrentUser() ? "#ffffff" : "#FFFFF7EF"));
            holder.setVisible(R.id.clSeat, true);
            holder.setGone(R.id.flEmptySeat, true);
            if (currentPeriod < studyPeriods) {
                holder.setText(R.id.tvStudyTag, item.getTitle());
            } else {
                holder.setText(R.id.tvStudyTag, "休息中...");
            }
            holder.setText(R.id.tvUserName, snapshot.getNickname());
            FrameAvatarView avatarView = holder.getView(R.id.frameAvatarView);
            avatarView.setAvatar(snapshot.getAvatar());
            avatarView.setAvatarFrame(snapshot.getAvatarFrame());
            image.setVisibility(View.VISIBLE);
            // Sex 1 takes the boy dress goods and passes true as the last flag. Any other value
            // takes the girl goods with false. The goods list is copied into a new
            // CopyOnWriteArrayList before the figure receives it.
            if (dress.getSex() == 1) {
                List dressList = dress.getBoyDressSnapshot().getUserUserDressGoods();
                image.setDressList(new CopyOnWriteArrayList<>(dressList), true, true);
            } else {
                List dressList = dress.getGirlDressSnapshot().getUserUserDressGoods();
                image.setDressList(new CopyOnWriteArrayList<>(dressList), true, false);
            }
        } else {
            holder.setGone(R.id.clSeat, true);
            holder.setVisible(R.id.flEmptySeat, true);
            image.setVisibility(View.GONE);
        }
    }

    public void setCurrentPeriod(int currentPeriod) {
        this.currentPeriod = currentPeriod;
    }


    public void setStudyPeriods(int studyPeriods) {
        this.studyPeriods = studyPeriods;
    }
}
