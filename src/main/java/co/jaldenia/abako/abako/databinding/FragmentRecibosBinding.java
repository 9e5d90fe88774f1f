/*
 * Binds the receipts list screen and gives typed access to seven views: a floating action button,
 * two buttons, two linear layouts, the list's RecyclerView and a SwipeRefreshLayout. Every inflate
 * path ends in bind. bind finds each required child under the FrameLayout root in a fixed order
 * and builds the binding only when all seven are present. Otherwise it throws NullPointerException
 * with the resource name of the first view that is missing.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentRecibosBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so the layout's top element must be
   * one, or ClassCastException follows.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton btnInicio;

  @NonNull
  public final Button buttonRecibos;

  @NonNull
  public final Button crearOrden;

  @NonNull
  public final LinearLayout informesNavInicioPage;

  @NonNull
  public final LinearLayout linearButtonRecibos;

  @NonNull
  public final RecyclerView recyclerFactura;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private so that bind is the only way in, and it calls this only after all seven lookups have
   * succeeded.
   */
  private FragmentRecibosBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton btnInicio, @NonNull Button buttonRecibos,
      @NonNull Button crearOrden, @NonNull LinearLayout informesNavInicioPage,
      @NonNull LinearLayout linearButtonRecibos, @NonNull RecyclerView recyclerFactura,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.btnInicio = btnInicio;
    this.buttonRecibos = buttonRecibos;
    this.crearOrden = crearOrden;
    this.informesNavInicioPage = informesNavInicioPage;
    this.linearButtonRecibos = linearButtonRecibos;
    this.recyclerFactura = recyclerFactura;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecibosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated without being attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecibosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which is then added by hand. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_recibos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecibosBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and the first null result breaks out with id left on that
    // view. For example, if btnInicio is found and button_recibos is not, the later lookups are
    // skipped and the error names button_recibos.
    missingId: {
      id = R.id.btnInicio;
      // findChildViewById searches below the root, never the root view itself.
      FloatingActionButton btnInicio = ViewBindings.findChildViewById(rootView, id);
      if (btnInicio == null) {
        break missingId;
      }

      id = R.id.button_recibos;
      Button buttonRecibos = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecibos == null) {
        break missingId;
      }

      id = R.id.crear_orden;
      Button crearOrden = ViewBindings.findChildViewById(rootView, id);
      if (crearOrden == null) {
        break missingId;
      }

      id = R.id.informes_nav_inicio_page;
      LinearLayout informesNavInicioPage = ViewBindings.findChildViewById(rootView, id);
      if (informesNavInicioPage == null) {
        break missingId;
      }

      id = R.id.linear_button_recibos;
      LinearLayout linearButtonRecibos = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonRecibos == null) {
        break missingId;
      }

      id = R.id.recycler_factura;
      RecyclerView recyclerFactura = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFactura == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentRecibosBinding((FrameLayout) rootView, btnInicio, buttonRecibos,
          crearOrden, informesNavInicioPage, linearButtonRecibos, recyclerFactura, swipeRefresh);
    }
    // Built from the last ID stored before the break. getResourceName returns the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
