/*
 * Wraps the story_chapter_page_fragment layout, a ConstraintLayout root holding a ViewPager2, a
 * plain View named transparentDot and two ImageButtons. bind looks the four up in a fixed order
 * and, at the first one absent, leaves the labeled block and throws with that view's resource
 * name.
 */
package org.valnoria.gospelforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import org.valnoria.gospelforkids.R;

/**
 * Binds story_chapter_page_fragment: the views with ids that the layout holds.
 */
public final class StoryChapterPageFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View transparentDot;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final ImageButton playPauseButton;

  private StoryChapterPageFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager, @NonNull View transparentDot, @NonNull ImageButton cancelButton, @NonNull ImageButton playPauseButton) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.transparentDot = transparentDot;
    this.cancelButton = cancelButton;
    this.playPauseButton = playPauseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryChapterPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryChapterPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always gets the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.story_chapter_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryChapterPageFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; each step reassigns it before searching, so the message
    // names the first missing view.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.transparentDot;
      // Typed as plain View, so any view type with this id is accepted.
      View transparentDot = rootView.findViewById(id);
      if (transparentDot == null) {
        break missingId;
      }
      id = R.id.cancelButton;
      ImageButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }
      id = R.id.playPauseButton;
      ImageButton playPauseButton = rootView.findViewById(id);
      if (playPauseButton == null) {
        break missingId;
      }
      // ClassCastException if the root is not a ConstraintLayout.
      return new StoryChapterPageFragmentBinding((ConstraintLayout) rootView, viewPager, transparentDot, cancelButton, playPauseButton);
    }
    // Example: with viewPager and transparentDot found but no cancelButton, id is
    // R.id.cancelButton and the message ends with a name such as <package>:id/cancelButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
