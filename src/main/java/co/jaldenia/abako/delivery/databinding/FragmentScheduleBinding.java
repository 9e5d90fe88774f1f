/*
 * Binds the two RecyclerViews of the fragment_schedule layout resource, rcProgramacion and
 * rcSchedule, to final fields under a ConstraintLayout root. The inflate overloads create the tree
 * and delegate to bind. bind finds both views by id and builds the instance only when both exist;
 * otherwise it throws NullPointerException with the missing id's resource name.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcProgramacion;

  @NonNull
  public final RecyclerView rcSchedule;

  private FragmentScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcProgramacion, @NonNull RecyclerView rcSchedule) {
    this.rootView = rootView;
    this.rcProgramacion = rcProgramacion;
    this.rcSchedule = rcSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // rcProgramacion is checked first, so when both lists are missing the message names it
      // rather than rcSchedule.
      id = R.id.rcProgramacion;
      RecyclerView rcProgramacion = ViewBindings.findChildViewById(rootView, id);
      if (rcProgramacion == null) {
        break missingId;
      }

      id = R.id.rcSchedule;
      RecyclerView rcSchedule = ViewBindings.findChildViewById(rootView, id);
      if (rcSchedule == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new FragmentScheduleBinding((ConstraintLayout) rootView, rcProgramacion, rcSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
