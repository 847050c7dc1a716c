/*
 * Gives typed access to the views of the item_comment layout: a ConstraintLayout root holding an
 * avatar view, a nested RecyclerView and seven TextViews. The inflate overloads create the tree
 * and pass it to bind. bind resolves all nine children one after another in a fixed order. It
 * returns a binding only when every child is present; otherwise it throws a NullPointerException
 * whose message names the first id it could not find.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.FrameAvatarView;

/**
 * All nine child fields plus the root are final and non-null once bind has run. Holders can read
 * any of them without null checks.
 */
public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A FrameAvatarView, not a plain ImageView, so image loading goes through that widget's own
   * methods.
   */
  @NonNull
  public final FrameAvatarView ivCommentHeader;

  /**
   * Only the reference is bound here; no adapter or layout manager is set on this RecyclerView.
   */
  @NonNull
  public final RecyclerView rvSubRemark;

  /**
   * tvCollapse and tvExpandMore are two separate views; nothing in the binding links their
   * visibility.
   */
  @NonNull
  public final TextView tvCollapse;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNickname;

  @NonNull
  public final TextView tvExpandMore;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvTimeAndIp;

  /**
   * The parameter order matches the argument order in bind. Reordering either one without the
   * other would put views into the wrong fields, because seven of the parameters share the
   * TextView type and the compiler cannot catch a swap.
   */
  public ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameAvatarView ivCommentHeader, @NonNull RecyclerView rvSubRemark,
      @NonNull TextView tvCollapse, @NonNull TextView tvComment,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentNickname,
      @NonNull TextView tvExpandMore, @NonNull TextView tvLikeNum,
      @NonNull TextView tvTimeAndIp) {
    this.rootView = rootView;
    this.ivCommentHeader = ivCommentHeader;
    this.rvSubRemark = rvSubRemark;
    this.tvCollapse = tvCollapse;
    this.tvComment = tvComment;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNickname = tvCommentNickname;
    this.tvExpandMore = tvExpandMore;
    this.tvLikeNum = tvLikeNum;
    this.tvTimeAndIp = tvTimeAndIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false so it returns the layout root;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order; the first null stops the chain, so later children are
      // not searched at all.
      id = R.id.iv_comment_header;
      FrameAvatarView ivCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHeader == null) {
        break missingId;
      }

      id = R.id.rv_sub_remark;
      // The RecyclerView is looked up like any other child; if it is absent, the error names
      // rv_sub_remark even when later text views are also missing.
      RecyclerView rvSubRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvSubRemark == null) {
        break missingId;
      }

      id = R.id.tv_collapse;
      TextView tvCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapse == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // For example, if tv_comment_content and tv_like_num are both absent, control breaks out
      // here and the message names only tv_comment_content.
      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_nickname;
      TextView tvCommentNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNickname == null) {
        break missingId;
      }

      id = R.id.tv_expand_more;
      TextView tvExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandMore == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // tv_time_and_ip is the last lookup, so it is named only when all eight earlier children
      // were found.
      id = R.id.tv_time_and_ip;
      TextView tvTimeAndIp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAndIp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new ItemCommentBinding((ConstraintLayout) rootView, ivCommentHeader, rvSubRemark,
          tvCollapse, tvComment, tvCommentContent, tvCommentNickname, tvExpandMore, tvLikeNum,
          tvTimeAndIp);
    }
    // id keeps the value set just before the failing lookup, so the message reports that id and no
    // later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
