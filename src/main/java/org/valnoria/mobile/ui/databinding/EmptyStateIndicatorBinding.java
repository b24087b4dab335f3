/*
 * Binds the empty-state layout, whose root is a LinearLayout, to typed fields for a button, image,
 * progress bar, title and subtitle. Both inflate overloads inflate the layout unattached,
 * optionally add it to the parent, then hand it to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all five are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package org.valnoria.mobile.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.valnoria.mobile.ui.R;

public final class EmptyStateIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emptyStateButton;

  @NonNull
  public final ImageView emptyStateImageView;

  @NonNull
  public final ProgressBar emptyStateProgressBar;

  @NonNull
  public final TextView emptyStateSubTitleTextView;

  @NonNull
  public final TextView emptyStateTitleTextView;

  private EmptyStateIndicatorBinding(@NonNull LinearLayout rootView, @NonNull Button emptyStateButton,
      @NonNull ImageView emptyStateImageView, @NonNull ProgressBar emptyStateProgressBar,
      @NonNull TextView emptyStateSubTitleTextView, @NonNull TextView emptyStateTitleTextView) {
    this.rootView = rootView;
    this.emptyStateButton = emptyStateButton;
    this.emptyStateImageView = emptyStateImageView;
    this.emptyStateProgressBar = emptyStateProgressBar;
    this.emptyStateSubTitleTextView = emptyStateSubTitleTextView;
    this.emptyStateTitleTextView = emptyStateTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams generated from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the parent's LayoutParams for the
    // root. Adding is left to the step below, so the view is added at most once.
    View root = inflater.inflate(R.layout.empty_state_indicator, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateIndicatorBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id when the block is left early.
    int id;
    // Because lookups run in this order, the first absent view is the one reported. For example,
    // if both the button and the title are missing, the error names the button's id.
    missingId: {
      id = R.id.emptyStateButton;
      Button emptyStateButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateButton == null) {
        break missingId;
      }

      id = R.id.emptyStateImageView;
      ImageView emptyStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImageView == null) {
        break missingId;
      }

      id = R.id.emptyStateProgressBar;
      ProgressBar emptyStateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateProgressBar == null) {
        break missingId;
      }

      id = R.id.emptyStateSubTitleTextView;
      TextView emptyStateSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.emptyStateTitleTextView;
      TextView emptyStateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new EmptyStateIndicatorBinding((LinearLayout) rootView, emptyStateButton,
          emptyStateImageView, emptyStateProgressBar, emptyStateSubTitleTextView,
          emptyStateTitleTextView);
    }
    // getResourceName gives the full package:type/entry name, which makes the error identify the
    // exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
