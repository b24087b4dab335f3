/*
 * Binds a settings row layout that carries a switch, with a ConstraintLayout root, to typed fields
 * for a label, secondary text, a start icon and a Material switch. inflate inflates the layout
 * unattached, optionally adds it to the parent, then calls bind. bind looks up the four children
 * by id in order and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing resource. The first three lookups use the same ids
 * as the plain settings row.
 */
package org.valnoria.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.valnoria.mobile.ui.R;

public final class SettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final ImageView startIconView;

  /**
   * Typed as SwitchMaterial, so the view with this id must be that class or a subclass, or the
   * lookup assignment fails at runtime.
   */
  @NonNull
  public final SwitchMaterial switchView;

  private SettingsSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView labelTextView, @NonNull TextView secondaryTextView,
      @NonNull ImageView startIconView, @NonNull SwitchMaterial switchView) {
    this.rootView = rootView;
    this.labelTextView = labelTextView;
    this.secondaryTextView = secondaryTextView;
    this.startIconView = startIconView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for LayoutParams but not attached here, so the addView below is
    // the only attach.
    View root = inflater.inflate(R.layout.settings_switch, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSwitchBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id when the block is left early.
    int id;
    // The lookup order is label, secondary text, icon, then switch. If the icon and switch are
    // both absent, the icon's id is reported.
    missingId: {
      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.secondaryTextView;
      TextView secondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextView == null) {
        break missingId;
      }

      id = R.id.startIconView;
      ImageView startIconView = ViewBindings.findChildViewById(rootView, id);
      if (startIconView == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchMaterial switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SettingsSwitchBinding((ConstraintLayout) rootView, labelTextView, secondaryTextView,
          startIconView, switchView);
    }
    // Resolves the last id assigned before the break into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
