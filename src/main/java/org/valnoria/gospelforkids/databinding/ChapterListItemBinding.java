/*
 * Gives typed access to the ten views of the chapter_list_item layout, whose root is a
 * FrameLayout. Its descendants include a background and a foreground ConstraintLayout, a progress
 * indicator, a plain View, and several text and image views. Every one of the ten is required:
 * bind looks them up in field order and throws a NullPointerException naming the first absent one,
 * so a binding exists only for a complete layout. getRoot and the cast in bind both use
 * FrameLayout, so a layout whose root changes type would fail at that cast.
 */
package org.valnoria.gospelforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import org.valnoria.gospelforkids.R;

public final class ChapterListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout backgroundContainer;

  @NonNull
  public final ImageView chapterImage;

  @NonNull
  public final ConstraintLayout foregroundContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearProgressIndicator linearProgressBar;

  /**
   * Declared as a plain View, so only View methods are available without a cast, and the lookup
   * accepts a view of any class with this id.
   */
  @NonNull
  public final View listItemAlphaView;

  @NonNull
  public final TextView scripturesText;

  @NonNull
  public final ImageView swipeTrashIcon;

  @NonNull
  public final TextView titleNumText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow field order, and several share a type: two ConstraintLayouts, two ImageViews
   * and three TextViews. A reordered call would therefore compile yet bind the wrong views.
   */
  private ChapterListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout backgroundContainer, @NonNull ImageView chapterImage,
      @NonNull ConstraintLayout foregroundContainer, @NonNull Guideline guideline,
      @NonNull LinearProgressIndicator linearProgressBar, @NonNull View listItemAlphaView,
      @NonNull TextView scripturesText, @NonNull ImageView swipeTrashIcon,
      @NonNull TextView titleNumText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.chapterImage = chapterImage;
    this.foregroundContainer = foregroundContainer;
    this.guideline = guideline;
    this.linearProgressBar = linearProgressBar;
    this.listItemAlphaView = listItemAlphaView;
    this.scripturesText = scripturesText;
    this.swipeTrashIcon = swipeTrashIcon;
    this.titleNumText = titleNumText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent while still
    // returning the item root itself. Attaching, if asked, is done afterwards with addView.
    View root = inflater.inflate(R.layout.chapter_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterListItemBinding bind(@NonNull View rootView) {
    // Required views are checked in turn; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.backgroundContainer;
      // findViewById infers its result type from the assignment target. A view of the wrong class
      // under this id would therefore fail with ClassCastException here rather than be reported as
      // missing.
      ConstraintLayout backgroundContainer = rootView.findViewById(id);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.chapterImage;
      ImageView chapterImage = rootView.findViewById(id);
      if (chapterImage == null) {
        break missingId;
      }

      id = R.id.foregroundContainer;
      ConstraintLayout foregroundContainer = rootView.findViewById(id);
      if (foregroundContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.linearProgressBar;
      LinearProgressIndicator linearProgressBar = rootView.findViewById(id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.listItemAlphaView;
      // Any view type satisfies this check, because the result is only assigned to View.
      View listItemAlphaView = rootView.findViewById(id);
      if (listItemAlphaView == null) {
        break missingId;
      }

      id = R.id.scripturesText;
      TextView scripturesText = rootView.findViewById(id);
      if (scripturesText == null) {
        break missingId;
      }

      id = R.id.swipeTrashIcon;
      ImageView swipeTrashIcon = rootView.findViewById(id);
      if (swipeTrashIcon == null) {
        break missingId;
      }

      id = R.id.titleNumText;
      TextView titleNumText = rootView.findViewById(id);
      if (titleNumText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the root cast requires a
      // FrameLayout.
      return new ChapterListItemBinding((FrameLayout) rootView, backgroundContainer, chapterImage,
          foregroundContainer, guideline, linearProgressBar, listItemAlphaView, scripturesText,
          swipeTrashIcon, titleNumText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
