package org.valnoria.gospelforkids.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;

/**
 * Holds the views of one layout; all three fields are set once in the constructor and never
 * reassigned.
 */
public final class ActivityVideoBinding {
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

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
