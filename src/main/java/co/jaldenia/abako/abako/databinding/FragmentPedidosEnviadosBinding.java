/*
 * Binds the fragment_pedidos_enviados layout, whose root is a DrawerLayout, to five typed child
 * views plus a nested FooterBinding for the included footer. bind resolves each id in turn; for
 * the include, it hands the found view to FooterBinding.bind before continuing. Any missing id
 * ends the lookups and raises a NullPointerException naming it.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPedidosEnviadosBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final CustomFontTextView btnEnviarPendientes;

  @NonNull
  public final FloatingActionButton fabInforme;

  @NonNull
  public final LinearLayout frameEnviarPedidos;

  /**
   * Holds a binding object rather than a view, so the footer's own children are reached through
   * include instead of being looked up again from this root.
   */
  @NonNull
  public final FooterBinding include;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomFontTextView tvTotal;

  private FragmentPedidosEnviadosBinding(@NonNull DrawerLayout rootView,
      @NonNull CustomFontTextView btnEnviarPendientes, @NonNull FloatingActionButton fabInforme,
      @NonNull LinearLayout frameEnviarPedidos, @NonNull FooterBinding include,
      @NonNull RecyclerView recycler, @NonNull CustomFontTextView tvTotal) {
    this.rootView = rootView;
    this.btnEnviarPendientes = btnEnviarPendientes;
    this.fabInforme = fabInforme;
    this.frameEnviarPedidos = frameEnviarPedidos;
    this.include = include;
    this.recycler = recycler;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedidosEnviadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens through addView rather than through the inflater, so the returned binding
   * always wraps the inflated root itself. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentPedidosEnviadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pedidos_enviados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPedidosEnviadosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_EnviarPendientes;
      CustomFontTextView btnEnviarPendientes = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarPendientes == null) {
        break missingId;
      }

      id = R.id.fab_informe;
      FloatingActionButton fabInforme = ViewBindings.findChildViewById(rootView, id);
      if (fabInforme == null) {
        break missingId;
      }

      id = R.id.frame_enviar_pedidos;
      LinearLayout frameEnviarPedidos = ViewBindings.findChildViewById(rootView, id);
      if (frameEnviarPedidos == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because only its presence is checked here; what lies under it is
      // handed to FooterBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before recycler and tv_total are checked, so an exception thrown while binding the
      // footer surfaces even if those later views are also missing.
      FooterBinding binding_include = FooterBinding.bind(include);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomFontTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a DrawerLayout; any other root class throws
      // ClassCastException after every lookup has succeeded.
      return new FragmentPedidosEnviadosBinding((DrawerLayout) rootView, btnEnviarPendientes,
          fabInforme, frameEnviarPedidos, binding_include, recycler, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
