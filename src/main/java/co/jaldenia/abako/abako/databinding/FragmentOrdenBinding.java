package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * A view binding for an XML layout file. Provides direct access to the
 * views within that layout.
 *
 * This class was generated for the layout <code>res/layout/fragment_orden.xml</code>.
 * The root object type, extending {@link android.view.View},
 * is <code>RelativeLayout</code>. The binding field types match the type
 * of the unique view inside that
 * layout with a matching ID.
 */
public final class FragmentOrdenBinding implements ViewBinding {
  /**
   * The root view this binding is associated with.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the view IDs in fragment_orden. Renaming an ID in the layout renames the
   * field and breaks its callers.
   */
  @NonNull
  public final MaterialEditText agencia;

  @NonNull
  public final MaterialEditText creacion;

  @NonNull
  public final MaterialEditText proveedor;

  private FragmentOrdenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialEditText agencia, @NonNull MaterialEditText creacion,
      @NonNull MaterialEditText proveedor) {
    this.rootView = rootView;
    this.agencia = agencia;
    this.creacion = creacion;
    this.proveedor = proveedor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this view using the default inflater.
   *
   * @param inflater the inflater used to provide the layout.
   * @return The instantiated view.
   */
  @NonNull
  public static FragmentOrdenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no matching layout params until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this view.
   *
   * @param inflater the inflater used to provide the layout.
   * @param parent the parent view into which the new view should be inserted.
   * @param attachToParent a conditional indicating whether the new view should be inserted
   *     into {@code parent} directly. Generally this is not recommended and will cause
   *     the view to be displayed immediately.
   * @return The instantiated view.
   */
  @NonNull
  public static FragmentOrdenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the parent's layout params while leaving
    // attachment to the flag. A null parent with attachToParent true throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_orden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the inflated hierarchy.
   * @param rootView The root of the inflated hierarchy.
   * @return The hierarchy root view wrapped in
   *     this binding object.
   * @throws NullPointerException Required views were null.
   */
  @NonNull
  public static FragmentOrdenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run in field order and stop at the first miss, so a layout missing two IDs reports
    // only the earlier one.
    missingId: {
      id = R.id.agencia;
      MaterialEditText agencia = ViewBindings.findChildViewById(rootView, id);
      if (agencia == null) {
        break missingId;
      }

      id = R.id.creacion;
      MaterialEditText creacion = ViewBindings.findChildViewById(rootView, id);
      if (creacion == null) {
        break missingId;
      }

      id = R.id.proveedor;
      MaterialEditText proveedor = ViewBindings.findChildViewById(rootView, id);
      if (proveedor == null) {
        break missingId;
      }

      // All three views were found by this point, so no field can be null. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentOrdenBinding((RelativeLayout) rootView, agencia, creacion, proveedor);
    }
    // id still names the view that failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
