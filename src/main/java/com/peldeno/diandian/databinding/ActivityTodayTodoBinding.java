/*
 * Binds the activity_today_todo layout, rooted in a FrameLayout, to typed fields for its six id'd
 * children: three images, a RecyclerView and two text views. inflate creates the tree, and bind
 * resolves each id in a fixed order. bind returns a complete instance or throws on the first id it
 * cannot find.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldeno.diandian.R;

public final class ActivityTodayTodoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgAddTodo;

  @NonNull
  public final ImageView imgTodoDone;

  @NonNull
  public final ImageView imgTodoPast;

  /**
   * Only the reference is held; the RecyclerView still needs an adapter and a layout manager from
   * the caller before any items appear.
   */
  @NonNull
  public final RecyclerView todoList;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvEdit;

  /**
   * No nulls are checked here; bind is what ensures that every argument is a real view.
   */
  public ActivityTodayTodoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAddTodo,
      @NonNull ImageView imgTodoDone, @NonNull ImageView imgTodoPast,
      @NonNull RecyclerView todoList, @NonNull TextView tvClose, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.imgAddTodo = imgAddTodo;
    this.imgTodoDone = imgTodoDone;
    this.imgTodoPast = imgTodoPast;
    this.todoList = todoList;
    this.tvClose = tvClose;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the layout root as the result; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_today_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayTodoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // id records the lookup in progress. For example, if imgAddTodo is found and imgTodoDone is
    // not, id equals R.id.imgTodoDone when the break jumps to the throw, and the remaining four
    // lookups are skipped.
    missingId: {
      id = R.id.imgAddTodo;
      ImageView imgAddTodo = ViewBindings.findChildViewById(rootView, id);
      if (imgAddTodo == null) {
        break missingId;
      }

      id = R.id.imgTodoDone;
      ImageView imgTodoDone = ViewBindings.findChildViewById(rootView, id);
      if (imgTodoDone == null) {
        break missingId;
      }

      id = R.id.imgTodoPast;
      ImageView imgTodoPast = ViewBindings.findChildViewById(rootView, id);
      if (imgTodoPast == null) {
        break missingId;
      }

      id = R.id.todoList;
      RecyclerView todoList = ViewBindings.findChildViewById(rootView, id);
      if (todoList == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ActivityTodayTodoBinding((FrameLayout) rootView, imgAddTodo, imgTodoDone,
          imgTodoPast, todoList, tvClose, tvEdit);
    }
    // The resource name of the first missing id goes into the message; getResourceName throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
