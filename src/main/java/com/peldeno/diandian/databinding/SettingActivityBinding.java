/*
 * Binds the root LinearLayout of setting_activity to nine SettingBar rows and one SwitchButton,
 * each held in a final field. The inflate overloads build the tree and pass it to bind. bind looks
 * up the ten children in a fixed order and fails on the first one that is absent. The fields are
 * never reassigned after construction.
 */
package com.peldeno.diandian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.widget.layout.SettingBar;
import com.hjq.widget.view.SwitchButton;
import com.peldeno.diandian.R;

/** ViewBinding for {@code setting_activity.xml}. */
public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SettingBar about;

  @NonNull
  public final SettingBar agreement;

  @NonNull
  public final SettingBar auto;

  @NonNull
  public final SettingBar cache;

  @NonNull
  public final SettingBar exit;

  @NonNull
  public final SettingBar language;

  @NonNull
  public final SettingBar password;

  @NonNull
  public final SettingBar phone;

  /**
   * The only field that is not a SettingBar; it is looked up from R.id.sb_setting_switch even
   * though it shares the sb_ prefix with the rows.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final SettingBar update;

  /**
   * Stores views that are already resolved and does no lookups or checks, so any caller other than
   * bind must pass the matching children itself.
   */
  public SettingActivityBinding(@NonNull LinearLayout rootView, @NonNull SettingBar about,
      @NonNull SettingBar agreement, @NonNull SettingBar auto, @NonNull SettingBar cache,
      @NonNull SettingBar exit, @NonNull SettingBar language, @NonNull SettingBar password,
      @NonNull SettingBar phone, @NonNull SwitchButton switchButton, @NonNull SettingBar update) {
    this.rootView = rootView;
    this.about = about;
    this.agreement = agreement;
    this.auto = auto;
    this.cache = cache;
    this.exit = exit;
    this.language = language;
    this.password = password;
    this.phone = phone;
    this.switchButton = switchButton;
    this.update = update;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout parameters without attaching it
    // yet; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is set before
    // each lookup, so it holds the view that was not found.
    missingId: {
      id = R.id.sb_setting_about;
      SettingBar about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.sb_setting_agreement;
      SettingBar agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.sb_setting_auto;
      SettingBar auto = ViewBindings.findChildViewById(rootView, id);
      if (auto == null) {
        break missingId;
      }

      id = R.id.sb_setting_cache;
      SettingBar cache = ViewBindings.findChildViewById(rootView, id);
      if (cache == null) {
        break missingId;
      }

      id = R.id.sb_setting_exit;
      SettingBar exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.sb_setting_language;
      SettingBar language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.sb_setting_password;
      SettingBar password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.sb_setting_phone;
      SettingBar phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported; if both sb_setting_switch and sb_setting_update are missing, the exception names
      // sb_setting_switch.
      id = R.id.sb_setting_switch;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.sb_setting_update;
      SettingBar update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new SettingActivityBinding((LinearLayout) rootView, about, agreement, auto, cache,
          exit, language, password, phone, switchButton, update);
    }
    // Reached only through a break; turns the numeric id into its full resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
