/*
 * Holds direct references to the views of the story_chapter_title_page layout: two images with a
 * scrim view, four text views, a line view and two guidelines. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the children by ID in declaration order, casts
 * the root to ConstraintLayout and builds the binding. The first required view it cannot find
 * makes it throw a NullPointerException carrying that view's resource name; later views are not
 * checked.
 */
package org.valnoria.gospelforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import org.valnoria.gospelforkids.R;
import org.valnoria.gospelforkids.ui.widget.TopCropImageView;

public final class StoryChapterTitlePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopCropImageView backgroundImage;

  @NonNull
  public final View backgroundImageScrim;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final TextView chapterNumber;

  @NonNull
  public final TextView chapterSubtitle;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final TopCropImageView foregroundImage;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final View horizontalLine;

  /**
   * The constructor is private, so instances exist only through bind, after every required lookup
   * has succeeded.
   */
  private StoryChapterTitlePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopCropImageView backgroundImage, @NonNull View backgroundImageScrim,
      @NonNull TextView bookTitle, @NonNull TextView chapterNumber,
      @NonNull TextView chapterSubtitle, @NonNull TextView chapterTitle,
      @NonNull TopCropImageView foregroundImage, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineTop, @NonNull View horizontalLine) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundImageScrim = backgroundImageScrim;
    this.bookTitle = bookTitle;
    this.chapterNumber = chapterNumber;
    this.chapterSubtitle = chapterSubtitle;
    this.chapterTitle = chapterTitle;
    this.foregroundImage = foregroundImage;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.horizontalLine = horizontalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryChapterTitlePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryChapterTitlePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens only through the addView below. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.story_chapter_title_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryChapterTitlePageBinding bind(@NonNull View rootView) {
    // The guidelines are optional; every other view is required.
    int id;
    // Each required lookup first stores its ID in id, and a failed lookup breaks out of the
    // labelled block. The code after the block therefore reports exactly the missing view. For
    // example, if bookTitle is absent, id holds R.id.bookTitle and neither the chapter views nor
    // the line view is looked up.
    missingId: {
      id = R.id.backgroundImage;
      TopCropImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.backgroundImageScrim;
      View backgroundImageScrim = rootView.findViewById(id);
      if (backgroundImageScrim == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = rootView.findViewById(id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.chapterNumber;
      TextView chapterNumber = rootView.findViewById(id);
      if (chapterNumber == null) {
        break missingId;
      }

      id = R.id.chapterSubtitle;
      TextView chapterSubtitle = rootView.findViewById(id);
      if (chapterSubtitle == null) {
        break missingId;
      }

      id = R.id.chapterTitle;
      TextView chapterTitle = rootView.findViewById(id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.foregroundImage;
      TopCropImageView foregroundImage = rootView.findViewById(id);
      if (foregroundImage == null) {
        break missingId;
      }

      // Neither guideline sets id or breaks, so a missing guideline leaves its field null instead
      // of failing the bind.
      Guideline guidelineBottom = rootView.findViewById(R.id.guidelineBottom);
      Guideline guidelineTop = rootView.findViewById(R.id.guidelineTop);

      // id is reassigned here because the guideline lookups above did not touch it; a failure here
      // must report horizontalLine, not foregroundImage.
      id = R.id.horizontalLine;
      View horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new StoryChapterTitlePageBinding((ConstraintLayout) rootView, backgroundImage,
          backgroundImageScrim, bookTitle, chapterNumber, chapterSubtitle, chapterTitle,
          foregroundImage, guidelineBottom, guidelineTop, horizontalLine);
    }
    // getResourceName produces the textual resource name, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
