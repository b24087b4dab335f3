/*
 * Holds direct references to the views of the story_chapter_page_item layout so callers can reach
 * them without repeated lookups. Both inflate overloads inflate that layout and hand the root to
 * bind. bind looks up each child by ID, casts the root to ConstraintLayout and returns a new
 * binding. It throws a NullPointerException naming the first required view it cannot find.
 */
package org.valnoria.gospelforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import org.valnoria.gospelforkids.R;
import org.valnoria.gospelforkids.ui.widget.TopCropImageView;

public final class StoryChapterPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterPageCaption;

  @NonNull
  public final TopCropImageView chapterPageImage;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView scriptureReferenceText;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * The constructor is private, so every instance comes from bind, which has already resolved each
   * required view.
   */
  private StoryChapterPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chapterPageCaption, @NonNull TopCropImageView chapterPageImage,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
      @NonNull TextView scriptureReferenceText, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.chapterPageCaption = chapterPageCaption;
    this.chapterPageImage = chapterPageImage;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.scriptureReferenceText = scriptureReferenceText;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryChapterPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflated root gets no layout params from a parent
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryChapterPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is left to the explicit addView below. A non-null
    // parent still lets the inflater build matching layout params. If attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.story_chapter_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryChapterPageItemBinding bind(@NonNull View rootView) {
    // The guidelines are optional; every other view is required.
    int id;
    // Before each required lookup, id is set to that view's ID, so a break always leaves id naming
    // the view that was missing. For example, if chapterPageImage is absent, id holds
    // R.id.chapterPageImage when control reaches the throw.
    missingId: {
      id = R.id.chapterPageCaption;
      TextView chapterPageCaption = rootView.findViewById(id);
      if (chapterPageCaption == null) {
        break missingId;
      }

      id = R.id.chapterPageImage;
      TopCropImageView chapterPageImage = rootView.findViewById(id);
      if (chapterPageImage == null) {
        break missingId;
      }

      // These lookups neither set id nor break, so a layout without the guidelines still binds and
      // leaves those fields null.
      Guideline guidelineBottom = rootView.findViewById(R.id.guidelineBottom);
      Guideline guidelineTop = rootView.findViewById(R.id.guidelineTop);

      id = R.id.scriptureReferenceText;
      TextView scriptureReferenceText = rootView.findViewById(id);
      if (scriptureReferenceText == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // every child was found.
      return new StoryChapterPageItemBinding((ConstraintLayout) rootView, chapterPageCaption,
          chapterPageImage, guidelineBottom, guidelineTop, scriptureReferenceText, textContainer);
    }
    // Turns the numeric ID into its resource name, so the message names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
