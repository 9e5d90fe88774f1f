/*
 * Ties the fragment_taller_cronograma layout to typed references: inflate builds the view tree and
 * hands its root to bind, which looks up recyGrupos and terminar and wraps them with the root in
 * an immutable holder. Callers keep the returned object and reach the views through its public
 * final fields and getRoot.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class FragmentTallerCronogramaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyGrupos;

  @NonNull
  public final LinearLayout terminar;

  private FragmentTallerCronogramaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyGrupos, @NonNull LinearLayout terminar) {
    this.rootView = rootView;
    this.recyGrupos = recyGrupos;
    this.terminar = terminar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTallerCronogramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTallerCronogramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent without adding the view; attaching is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_taller_cronograma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTallerCronogramaBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break out of this block reports the first view
    // that could not be found, in lookup order.
    missingId: {
      id = R.id.recyGrupos;
      RecyclerView recyGrupos = ViewBindings.findChildViewById(rootView, id);
      if (recyGrupos == null) {
        break missingId;
      }

      id = R.id.terminar;
      LinearLayout terminar = ViewBindings.findChildViewById(rootView, id);
      if (terminar == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails this cast with
      // ClassCastException even when both children were found.
      return new FragmentTallerCronogramaBinding((RelativeLayout) rootView, recyGrupos, terminar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
