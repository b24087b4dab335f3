/*
 * Wraps the gk_feedback_fragment layout, whose root is itself the FragmentContainerView, so
 * getRoot() and feedbackFragmentContainer return one object. inflate builds the view tree and
 * passes it to bind, which checks the required view.
 */
package org.valnoria.gospelforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.FragmentContainerView;
import org.valnoria.gospelforkids.R;

/**
 * Binds gk_feedback_fragment: the views with ids that the layout holds.
 */
public final class GkFeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView feedbackFragmentContainer;

  private GkFeedbackFragmentBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView feedbackFragmentContainer) {
    this.rootView = rootView;
    this.feedbackFragmentContainer = feedbackFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GkFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GkFeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind receives the layout root rather than
    // parent; a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gk_feedback_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GkFeedbackFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedbackFragmentContainer;
      // The root itself is the container; a root of another view type fails this cast with
      // ClassCastException.
      FragmentContainerView feedbackFragmentContainer = (FragmentContainerView) rootView;
      if (feedbackFragmentContainer == null) {
        break missingId;
      }
      return new GkFeedbackFragmentBinding((FragmentContainerView) rootView, feedbackFragmentContainer);
    }
    // getResourceName yields the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/feedbackFragmentContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
