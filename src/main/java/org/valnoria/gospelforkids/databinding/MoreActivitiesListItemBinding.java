/*
 * Wraps one more_activities_list_item row, a LinearLayout holding an ImageView and a TextView.
 * bind looks up image then label, and on the first miss breaks out of the labeled block to throw
 * with that view's resource name.
 */
package org.valnoria.gospelforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.valnoria.gospelforkids.R;

/**
 * Binds more_activities_list_item: the views with ids that the layout holds.
 */
public final class MoreActivitiesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  private MoreActivitiesListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView label) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreActivitiesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreActivitiesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always gets the row's root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.more_activities_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreActivitiesListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      // Reassigned before the lookup so that a missing label reports R.id.label rather than
      // R.id.image.
      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }
      return new MoreActivitiesListItemBinding((LinearLayout) rootView, image, label);
    }
    // Example: with no label view, id is R.id.label and the message ends with the full name, such
    // as <package>:id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
