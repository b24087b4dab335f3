/*
 * Wraps the stories_activity layout: a LinearLayout root holding the app_toolbar include and a
 * FragmentContainerView. bind finds both by id, wraps the include in an AppToolbarBinding, and
 * throws naming the first id it cannot find.
 */
package org.valnoria.gospelforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import androidx.fragment.app.FragmentContainerView;
import org.valnoria.gospelforkids.R;

/**
 * Binds stories_activity: the views with ids that the layout holds.
 */
public final class StoriesActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  private StoriesActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolbarBinding toolbar, @NonNull FragmentContainerView navHostFragmentContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoriesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind gets the layout root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.stories_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoriesActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // Looked up as a plain View because the include's root carries this id;
      // AppToolbarBinding.bind then casts it to MaterialToolbar.
      View toolbarRoot = rootView.findViewById(id);
      if (toolbarRoot == null) {
        break missingId;
      }
      AppToolbarBinding toolbar = AppToolbarBinding.bind(toolbarRoot);
      // Reassigned before the lookup, so if the container is missing the message names
      // navHostFragmentContainer instead of toolbar.
      id = R.id.navHostFragmentContainer;
      FragmentContainerView navHostFragmentContainer = rootView.findViewById(id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }
      // The root must be a LinearLayout, else this cast throws ClassCastException.
      return new StoriesActivityBinding((LinearLayout) rootView, toolbar, navHostFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
