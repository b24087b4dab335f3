/*
 * Wraps the sing_along_fragment layout, a ConstraintLayout root with a MaterialToolbar inside.
 * inflate builds the tree and passes it to bind, which finds the toolbar by id and throws when it
 * is absent.
 */
package org.valnoria.gospelforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.MaterialToolbar;
import org.valnoria.gospelforkids.R;

/**
 * Binds sing_along_fragment: the views with ids that the layout holds.
 */
public final class SingAlongFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private SingAlongFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingAlongFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingAlongFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always sees the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sing_along_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingAlongFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // The toolbar is a child of the root here and is found by id; a view with this id that is
      // not a MaterialToolbar throws ClassCastException on assignment.
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // ClassCastException if the root is not a ConstraintLayout.
      return new SingAlongFragmentBinding((ConstraintLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
