/*
 * Gives typed access to the single text view of the datastore_values_dev_fragment layout. bind
 * finds it by id under the root and throws a NullPointerException with its resource name when it
 * is absent.
 */
package org.valnoria.gospelforkids.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.valnoria.gospelforkids.R;

public final class DatastoreValuesDevFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView valuesLabel;

  private DatastoreValuesDevFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView valuesLabel) {
    this.rootView = rootView;
    this.valuesLabel = valuesLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatastoreValuesDevFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatastoreValuesDevFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.datastore_values_dev_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatastoreValuesDevFragmentBinding bind(@NonNull View rootView) {
    // Required views are checked in turn; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.valuesLabel;
      // A view of another class with this id causes ClassCastException here, since the lookup's
      // result type is inferred from the TextView variable.
      TextView valuesLabel = rootView.findViewById(id);
      if (valuesLabel == null) {
        break missingId;
      }

      return new DatastoreValuesDevFragmentBinding((ConstraintLayout) rootView, valuesLabel);
    }
    // getResourceName converts the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
