/*
 * Gives typed access to the views of the browse_fragment layout. bind splits its lookups into two
 * kinds. Six views are checked and, if one is absent, abort with a NullPointerException naming the
 * first missing id. Seven others are looked up without a check and are stored as null when the
 * inflated layout lacks them. Fields marked @Nullable therefore need a null check at each use,
 * whereas the @NonNull ones are guaranteed once a binding exists.
 */
package org.valnoria.gospelforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import org.valnoria.gospelforkids.R;

public final class BrowseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable fields are set only when the inflated layout contains a view with the matching id.
   */
  @Nullable
  public final TextView comingSoonText;

  @Nullable
  public final Guideline guidelineBottom;

  @Nullable
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView homeChapel;

  @NonNull
  public final ImageView homeIcon;

  @Nullable
  public final ImageView homeImage;

  @Nullable
  public final RecyclerView recyclerView;

  @Nullable
  public final TextView textTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @Nullable
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the field order, alphabetical by id, mixing required and optional views.
   * Passing them positionally in another order would silently swap same-typed views such as the
   * guidelines or image views.
   */
  private BrowseFragmentBinding(@NonNull ConstraintLayout rootView,
      @Nullable TextView comingSoonText, @Nullable Guideline guidelineBottom,
      @Nullable Guideline guidelineCenter, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull ImageView homeChapel, @NonNull ImageView homeIcon, @Nullable ImageView homeImage,
      @Nullable RecyclerView recyclerView, @Nullable TextView textTitle,
      @NonNull MaterialToolbar toolbar, @Nullable ViewPager2 viewPager) {
    this.rootView = rootView;
    this.comingSoonText = comingSoonText;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.homeChapel = homeChapel;
    this.homeIcon = homeIcon;
    this.homeImage = homeImage;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browse_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseFragmentBinding bind(@NonNull View rootView) {
    // Required views are checked in turn; the id of the first missing one is reported below.
    // Views that exist only in some layout variants may be null.
    int id;
    missingId: {
      // Optional lookups never assign id, so they cannot change which name the error reports; a
      // null result here is simply stored.
      TextView comingSoonText = rootView.findViewById(R.id.comingSoonText);

      Guideline guidelineBottom = rootView.findViewById(R.id.guidelineBottom);

      Guideline guidelineCenter = rootView.findViewById(R.id.guidelineCenter);

      // id must be assigned before any break can happen. Because the first break follows this
      // assignment, id is definitely assigned when the message is built below.
      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = rootView.findViewById(id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.homeChapel;
      ImageView homeChapel = rootView.findViewById(id);
      if (homeChapel == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = rootView.findViewById(id);
      if (homeIcon == null) {
        break missingId;
      }

      ImageView homeImage = rootView.findViewById(R.id.homeImage);

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);

      TextView textTitle = rootView.findViewById(R.id.textTitle);

      // If everything up to here was found but the toolbar is missing, id is R.id.toolbar and the
      // message names the toolbar, even though optional lookups ran in between.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);

      // Reaching this line means all six required views were found; the seven optional ones may
      // still be null.
      return new BrowseFragmentBinding((ConstraintLayout) rootView, comingSoonText, guidelineBottom,
          guidelineCenter, guidelineMiddle, guidelineStart, guidelineTop, homeChapel, homeIcon,
          homeImage, recyclerView, textTitle, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
