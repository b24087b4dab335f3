/*
 * Wraps the sing_along_activity layout, a FrameLayout root holding a FragmentContainerView.
 * inflate builds the tree and hands it to bind, which finds the container by id and throws
 * NullPointerException with its resource name when none is found.
 */
package org.valnoria.gospelforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import org.valnoria.gospelforkids.R;

/**
 * Binds sing_along_activity: the views with ids that the layout holds.
 */
public final class SingAlongActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private SingAlongActivityBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingAlongActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingAlongActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added afterwards, so bind gets the layout root; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.sing_along_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingAlongActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      // findViewById checks rootView itself and its descendants for R.id.fragmentContainerView.
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }
      // The root must be a FrameLayout, else this cast throws ClassCastException.
      return new SingAlongActivityBinding((FrameLayout) rootView, fragmentContainerView);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // <package>:id/fragmentContainerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
