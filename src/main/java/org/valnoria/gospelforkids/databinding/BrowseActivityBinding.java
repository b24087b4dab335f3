/*
 * Gives typed access to the fragment container and toolbar of the browse_activity layout. Either
 * inflate overload funnels into bind, which checks the container first and then the toolbar. It
 * throws a NullPointerException naming whichever one is absent first, so both public fields are
 * non-null once construction succeeds.
 */
package org.valnoria.gospelforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.valnoria.gospelforkids.R;

public final class BrowseActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  private BrowseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentContainer,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.navHostFragmentContainer = navHostFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no parent; the view comes back detached and must be placed
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.browse_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowseActivityBinding bind(@NonNull View rootView) {
    // Required views are checked in turn; the id of the first missing one is reported below.
    int id;
    missingId: {
      // Checked before the toolbar, so if both are missing only this id appears in the error.
      id = R.id.navHostFragmentContainer;
      FragmentContainerView navHostFragmentContainer = rootView.findViewById(id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new BrowseActivityBinding((ConstraintLayout) rootView, navHostFragmentContainer,
          toolbar);
    }
    // id still holds the id of the lookup that failed, because every required lookup assigns it
    // just before searching; getResourceName turns it into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
