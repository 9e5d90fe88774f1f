/*
 * Wraps the view tree of the fragment_pedidos layout in one object whose final fields hold
 * eighteen typed child views plus the FrameLayout root. Either inflate overload builds the tree
 * and passes it to bind. bind looks up every required child id in a fixed order and constructs the
 * object only once all of them are found; otherwise it throws, naming the first id that was
 * absent. The references never change after construction, so callers read the fields directly
 * instead of repeating view lookups.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentPedidosBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to FrameLayout to
   * match the cast done in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonRecibos;

  @NonNull
  public final CardView cardClientInformation;

  @NonNull
  public final LinearLayout contenedor;

  @NonNull
  public final NestedScrollView contenedorAddClient;

  @NonNull
  public final FloatingActionButton fabCrearClient;

  @NonNull
  public final FloatingActionButton fabInicioDia;

  @NonNull
  public final FloatingActionButton fabMore;

  @NonNull
  public final LinearLayout linearButtonRecibos;

  @NonNull
  public final LinearLayout menufiltro;

  @NonNull
  public final FloatingActionButton menufiltroboton;

  @NonNull
  public final TextView pdias;

  @NonNull
  public final TextView pdiascliente;

  @NonNull
  public final TextView pdiaspresupuesto;

  @NonNull
  public final CircularProgressIndicator progreso;

  @NonNull
  public final TextView prutero;

  @NonNull
  public final TextView ptotal;

  @NonNull
  public final RecyclerView recyclerFactura;

  @NonNull
  public final RelativeLayout relativeContent;

  /**
   * Private, so instances come only from bind after every view has been found; it stores the
   * references without checking or copying them.
   */
  private FragmentPedidosBinding(@NonNull FrameLayout rootView, @NonNull Button buttonRecibos,
      @NonNull CardView cardClientInformation, @NonNull LinearLayout contenedor,
      @NonNull NestedScrollView contenedorAddClient, @NonNull FloatingActionButton fabCrearClient,
      @NonNull FloatingActionButton fabInicioDia, @NonNull FloatingActionButton fabMore,
      @NonNull LinearLayout linearButtonRecibos, @NonNull LinearLayout menufiltro,
      @NonNull FloatingActionButton menufiltroboton, @NonNull TextView pdias,
      @NonNull TextView pdiascliente, @NonNull TextView pdiaspresupuesto,
      @NonNull CircularProgressIndicator progreso, @NonNull TextView prutero, @NonNull TextView ptotal,
      @NonNull RecyclerView recyclerFactura, @NonNull RelativeLayout relativeContent) {
    this.rootView = rootView;
    this.buttonRecibos = buttonRecibos;
    this.cardClientInformation = cardClientInformation;
    this.contenedor = contenedor;
    this.contenedorAddClient = contenedorAddClient;
    this.fabCrearClient = fabCrearClient;
    this.fabInicioDia = fabInicioDia;
    this.fabMore = fabMore;
    this.linearButtonRecibos = linearButtonRecibos;
    this.menufiltro = menufiltro;
    this.menufiltroboton = menufiltroboton;
    this.pdias = pdias;
    this.pdiascliente = pdiascliente;
    this.pdiaspresupuesto = pdiaspresupuesto;
    this.progreso = progreso;
    this.prutero = prutero;
    this.ptotal = ptotal;
    this.recyclerFactura = recyclerFactura;
    this.relativeContent = relativeContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and nothing is
   * attached.
   */
  @NonNull
  public static FragmentPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false so the call returns the inflated root, not the parent, which is what bind needs.
    // A true attachToParent therefore requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fetches each child with ViewBindings.findChildViewById, which returns null when no view under
   * the root has that id. The result is assigned straight to the field's type, so a view of a
   * different class under the same id throws ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public static FragmentPedidosBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // failed lookup.
    int id;
    // Java keeps labels and local variables in separate namespaces, so this label and the String
    // of the same name below do not clash. Each break skips the constructor and lands on the error
    // path.
    missingId: {
      // Lookups stop at the first miss: if button_recibos and progreso are both absent, only
      // button_recibos is named in the exception.
      id = R.id.button_recibos;
      Button buttonRecibos = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecibos == null) {
        break missingId;
      }

      id = R.id.cardClientInformation;
      CardView cardClientInformation = ViewBindings.findChildViewById(rootView, id);
      if (cardClientInformation == null) {
        break missingId;
      }

      id = R.id.contenedor;
      LinearLayout contenedor = ViewBindings.findChildViewById(rootView, id);
      if (contenedor == null) {
        break missingId;
      }

      id = R.id.contenedor_addClient;
      NestedScrollView contenedorAddClient = ViewBindings.findChildViewById(rootView, id);
      if (contenedorAddClient == null) {
        break missingId;
      }

      id = R.id.fabCrearClient;
      FloatingActionButton fabCrearClient = ViewBindings.findChildViewById(rootView, id);
      if (fabCrearClient == null) {
        break missingId;
      }

      id = R.id.fabInicioDia;
      FloatingActionButton fabInicioDia = ViewBindings.findChildViewById(rootView, id);
      if (fabInicioDia == null) {
        break missingId;
      }

      id = R.id.fabMore;
      FloatingActionButton fabMore = ViewBindings.findChildViewById(rootView, id);
      if (fabMore == null) {
        break missingId;
      }

      id = R.id.linear_button_recibos;
      LinearLayout linearButtonRecibos = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonRecibos == null) {
        break missingId;
      }

      id = R.id.menufiltro;
      LinearLayout menufiltro = ViewBindings.findChildViewById(rootView, id);
      if (menufiltro == null) {
        break missingId;
      }

      id = R.id.menufiltroboton;
      FloatingActionButton menufiltroboton = ViewBindings.findChildViewById(rootView, id);
      if (menufiltroboton == null) {
        break missingId;
      }

      id = R.id.pdias;
      TextView pdias = ViewBindings.findChildViewById(rootView, id);
      if (pdias == null) {
        break missingId;
      }

      id = R.id.pdiascliente;
      TextView pdiascliente = ViewBindings.findChildViewById(rootView, id);
      if (pdiascliente == null) {
        break missingId;
      }

      id = R.id.pdiaspresupuesto;
      TextView pdiaspresupuesto = ViewBindings.findChildViewById(rootView, id);
      if (pdiaspresupuesto == null) {
        break missingId;
      }

      id = R.id.progreso;
      CircularProgressIndicator progreso = ViewBindings.findChildViewById(rootView, id);
      if (progreso == null) {
        break missingId;
      }

      id = R.id.prutero;
      TextView prutero = ViewBindings.findChildViewById(rootView, id);
      if (prutero == null) {
        break missingId;
      }

      id = R.id.ptotal;
      TextView ptotal = ViewBindings.findChildViewById(rootView, id);
      if (ptotal == null) {
        break missingId;
      }

      id = R.id.recycler_factura;
      RecyclerView recyclerFactura = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFactura == null) {
        break missingId;
      }

      id = R.id.relativeContent;
      RelativeLayout relativeContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other class throws
      // ClassCastException here, after all eighteen lookups have passed.
      return new FragmentPedidosBinding((FrameLayout) rootView, buttonRecibos, cardClientInformation,
          contenedor, contenedorAddClient, fabCrearClient, fabInicioDia, fabMore,
          linearButtonRecibos, menufiltro, menufiltroboton, pdias, pdiascliente, pdiaspresupuesto,
          progreso, prutero, ptotal, recyclerFactura, relativeContent);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
