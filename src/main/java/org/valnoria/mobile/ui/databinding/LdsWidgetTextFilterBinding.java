/*
 * Binds the text-filter widget layout, whose root is a FrameLayout, to typed fields for a clear
 * button, a filter EditText, a filter-menu button, a search image and an inner ConstraintLayout.
 * inflate inflates the layout unattached, optionally adds it to the parent, and passes it to bind.
 * bind finds the five children by id in order and throws a NullPointerException naming the first
 * missing one. outerLayout is not looked up; it is the root view itself.
 */
package org.valnoria.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.valnoria.mobile.ui.R;

public final class LdsWidgetTextFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton clearTextImageButton;

  @NonNull
  public final EditText filterEditText;

  @NonNull
  public final ImageButton filterMenuImageButton;

  /**
   * Same object as rootView; it is exposed under this name as well as through getRoot.
   */
  @NonNull
  public final FrameLayout outerLayout;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final ConstraintLayout textFilterLayout;

  private LdsWidgetTextFilterBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton clearTextImageButton, @NonNull EditText filterEditText,
      @NonNull ImageButton filterMenuImageButton, @NonNull FrameLayout outerLayout,
      @NonNull ImageView searchImage, @NonNull ConstraintLayout textFilterLayout) {
    this.rootView = rootView;
    this.clearTextImageButton = clearTextImageButton;
    this.filterEditText = filterEditText;
    this.filterMenuImageButton = filterMenuImageButton;
    this.outerLayout = outerLayout;
    this.searchImage = searchImage;
    this.textFilterLayout = textFilterLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdsWidgetTextFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdsWidgetTextFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams matching that
    // parent; the single addView happens below.
    View root = inflater.inflate(R.layout.lds_widget_text_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdsWidgetTextFilterBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id when the block is left early.
    int id;
    // The missing view reported is the first absent one in this order: clear button, edit text,
    // menu button, search image, then inner layout.
    missingId: {
      id = R.id.clearTextImageButton;
      ImageButton clearTextImageButton = ViewBindings.findChildViewById(rootView, id);
      if (clearTextImageButton == null) {
        break missingId;
      }

      id = R.id.filterEditText;
      EditText filterEditText = ViewBindings.findChildViewById(rootView, id);
      if (filterEditText == null) {
        break missingId;
      }

      id = R.id.filterMenuImageButton;
      ImageButton filterMenuImageButton = ViewBindings.findChildViewById(rootView, id);
      if (filterMenuImageButton == null) {
        break missingId;
      }

      // The cast happens partway through the lookups. A root that is not a FrameLayout therefore
      // fails with ClassCastException once the first three views are found, before searchImage is
      // checked.
      FrameLayout outerLayout = (FrameLayout) rootView;

      id = R.id.searchImage;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.textFilterLayout;
      ConstraintLayout textFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (textFilterLayout == null) {
        break missingId;
      }

      // rootView and outerLayout receive the same FrameLayout.
      return new LdsWidgetTextFilterBinding((FrameLayout) rootView, clearTextImageButton, filterEditText,
          filterMenuImageButton, outerLayout, searchImage, textFilterLayout);
    }
    // Uses the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
