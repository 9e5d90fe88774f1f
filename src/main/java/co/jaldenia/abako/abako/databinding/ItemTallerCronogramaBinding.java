/*
 * Binds item_taller_cronograma, a LinearLayout root holding two RecyclerViews and a TextView, to
 * final fields. inflate builds the views and delegates to bind. bind looks up empleados, grupo and
 * recy in that order and throws, naming the first one that is missing.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemTallerCronogramaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView empleados;

  @NonNull
  public final TextView grupo;

  @NonNull
  public final RecyclerView recy;

  private ItemTallerCronogramaBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView empleados, @NonNull TextView grupo, @NonNull RecyclerView recy) {
    this.rootView = rootView;
    this.empleados = empleados;
    this.grupo = grupo;
    this.recy = recy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTallerCronogramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater derive layout params, while attaching is done explicitly
   * afterwards. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemTallerCronogramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_taller_cronograma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTallerCronogramaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it still holds the failing lookup's
    // id, which the code after the block turns into a message.
    missingId: {
      id = R.id.empleados;
      RecyclerView empleados = ViewBindings.findChildViewById(rootView, id);
      if (empleados == null) {
        break missingId;
      }

      id = R.id.grupo;
      TextView grupo = ViewBindings.findChildViewById(rootView, id);
      if (grupo == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind receives a view of another
      // type, even when all three children exist.
      return new ItemTallerCronogramaBinding((LinearLayout) rootView, empleados, grupo, recy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
