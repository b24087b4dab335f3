/*
 * Binds the work_manager_monitor_activity layout: a LinearLayout root that holds a toolbar and a
 * fragment container. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up the container and then the toolbar, throwing a NullPointerException naming the first
 * one missing. It exposes the root twice, once as rootView and once as parentView.
 */
package org.valnoria.gospelforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.valnoria.gospelforkids.R;

public final class WorkManagerMonitorActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Refers to the same object as rootView, so getRoot() and parentView can be used
   * interchangeably.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final MaterialToolbar toolbar;

  private WorkManagerMonitorActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull LinearLayout parentView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.parentView = parentView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkManagerMonitorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkManagerMonitorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only through the explicit addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.work_manager_monitor_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkManagerMonitorActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before it may break, so the throw below names the failing
    // view.
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The root view itself is the parent view.
      LinearLayout parentView = (LinearLayout) rootView;

      // If the fragment container is present but the toolbar is not, id now holds R.id.toolbar and
      // the message names the toolbar.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The same cast root object is passed both as rootView and as parentView.
      return new WorkManagerMonitorActivityBinding((LinearLayout) rootView, fragmentContainerView,
          parentView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
