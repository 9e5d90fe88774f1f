/*
 * Binds the item_grupos_empleados layout, which has a RelativeLayout root and one required text
 * view named nomber. inflate builds the tree and passes it to bind. bind finds nomber, or throws a
 * NullPointerException with its resource name.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemGruposEmpleadosBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with a different top element fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name matches the layout id nomber exactly; use that spelling when searching the
   * layout.
   */
  @NonNull
  public final TextView nomber;

  private ItemGruposEmpleadosBinding(@NonNull RelativeLayout rootView, @NonNull TextView nomber) {
    this.rootView = rootView;
    this.nomber = nomber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGruposEmpleadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so that the layout root is returned. If attachToParent is true,
   * parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ItemGruposEmpleadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grupos_empleados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGruposEmpleadosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup runs, so when the block breaks out, id always holds R.id.nomber for the
    // error message.
    missingId: {
      id = R.id.nomber;
      TextView nomber = ViewBindings.findChildViewById(rootView, id);
      if (nomber == null) {
        break missingId;
      }

      return new ItemGruposEmpleadosBinding((RelativeLayout) rootView, nomber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
