/*
 * Binds the pop_comment_list layout, a ConstraintLayout whose views include two ImageViews, a
 * SmartRefreshLayout, a RecyclerView, two TextViews and a plain View. bind finds the seven views
 * by id in a fixed order and passes them to the constructor. The constructor stores them under
 * field names that differ from their ids, so code using the fields and the layout's ids name the
 * same views differently. A missing view stops binding with a NullPointerException naming its
 * resource.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.peldeno.diandian.R;

public final class PopCommentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWord;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView remarkList;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View textView4;

  @NonNull
  public final TextView jumpSendText;

  @NonNull
  public final TextView mainRemarkCount;

  /**
   * Parameter names follow the ids, while the fields are renamed: ivCommentExit becomes exitImage,
   * refresh becomes refreshLayout, rvRemark becomes remarkList, tvJumpSend becomes jumpSendText
   * and tvMainRemarkNum becomes mainRemarkCount.
   */
  public PopCommentListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWord,
      @NonNull ImageView ivCommentExit, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvRemark, @NonNull View textView4, @NonNull TextView tvJumpSend,
      @NonNull TextView tvMainRemarkNum) {
    this.rootView = rootView;
    this.ivWord = ivWord;
    this.exitImage = ivCommentExit;
    this.refreshLayout = refresh;
    this.remarkList = rvRemark;
    this.textView4 = textView4;
    this.jumpSendText = tvJumpSend;
    this.mainRemarkCount = tvMainRemarkNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // The break leaves id at the failing lookup; views after the first missing one are never
    // searched for.
    missingId: {
      // The ivWord field is found through the id imageView7, so the field name does not match the
      // id.
      id = R.id.imageView7;
      ImageView ivWord = ViewBindings.findChildViewById(rootView, id);
      if (ivWord == null) {
        break missingId;
      }

      id = R.id.iv_comment_exit;
      ImageView ivCommentExit = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentExit == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_remark;
      RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.textView4;
      // Declared as View, so this lookup accepts any view type that carries this id.
      View textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_jump_send;
      TextView tvJumpSend = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpSend == null) {
        break missingId;
      }

      id = R.id.tv_main_remark_num;
      TextView tvMainRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMainRemarkNum == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all seven lookups, so a wrong root type fails
      // with ClassCastException once the children are found.
      return new PopCommentListBinding((ConstraintLayout) rootView, ivWord, ivCommentExit, refresh,
          rvRemark, textView4, tvJumpSend, tvMainRemarkNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PopCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets this layout's root and not the parent; with
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
