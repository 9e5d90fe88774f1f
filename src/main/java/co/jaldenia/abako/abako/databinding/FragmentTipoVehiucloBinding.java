/*
 * Binds the fragment_tipo_vehiuclo layout, a RelativeLayout root with a single RecyclerView,
 * recyTaller. inflate builds the tree, and bind checks that recyTaller exists. It then returns a
 * binding exposing it and the root, or throws a NullPointerException that names the missing ID.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class FragmentTipoVehiucloBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyTaller;

  private FragmentTipoVehiucloBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyTaller) {
    this.rootView = rootView;
    this.recyTaller = recyTaller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipoVehiucloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipoVehiucloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching, so the returned View is the layout's own root
    // even when parent is given; the attach step that follows is optional.
    View root = inflater.inflate(R.layout.fragment_tipo_vehiuclo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipoVehiucloBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyTaller;
      RecyclerView recyTaller = ViewBindings.findChildViewById(rootView, id);
      if (recyTaller == null) {
        break missingId;
      }

      // Reached only when recyTaller was found; the cast assumes the layout root is a
      // RelativeLayout.
      return new FragmentTipoVehiucloBinding((RelativeLayout) rootView, recyTaller);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
