/*
 * Binds the activity_video layout to typed fields: a ConstraintLayout root that holds a Toolbar
 * and a media3 PlayerView. The inflate overloads inflate the layout and hand its root to bind,
 * which looks up each required view by id and fails fast if one is absent.
 */
package org.valnoria.gospelforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.gospelforkids.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar videoToolbar;

  @NonNull
  public final PlayerView videoView;

  public ActivityVideoBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar videoToolbar,
      @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.videoToolbar = videoToolbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind works on the lone root. Attaching
    // happens next, and only when asked for, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Required views are checked in turn; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.video_toolbar;
      Toolbar videoToolbar = rootView.findViewById(id);
      if (videoToolbar == null) {
        break missingId;
      }

      id = R.id.video_view;
      PlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityVideoBinding((ConstraintLayout) rootView, videoToolbar, videoView);
    }
    // Turns the numeric id into its resource name so the message names the view that is missing,
    // for example video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
