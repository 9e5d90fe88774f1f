/*
 * Binds the fragment_taller_vista_inicio layout, whose LinearLayout root holds a PieChart and six
 * CustomFontTextView labels, three of them paired with a total-prefixed counterpart. inflate
 * creates the tree and delegates to bind. bind resolves each child by ID in a fixed order and
 * either returns a fully populated binding or throws, so no field is null on a returned object.
 * The binding holds view references only and keeps no other state.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

import com.github.mikephil.charting.charts.PieChart;

public final class FragmentTallerVistaInicioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a view that bind located, and it
   * stays fixed for the life of the binding.
   */
  @NonNull
  public final CustomFontTextView anuladas;

  @NonNull
  public final PieChart charTotal;

  @NonNull
  public final CustomFontTextView enviadas;

  @NonNull
  public final CustomFontTextView pendientes;

  @NonNull
  public final CustomFontTextView totalanuladas;

  @NonNull
  public final CustomFontTextView totalenviadas;

  @NonNull
  public final CustomFontTextView totalpendientes;

  private FragmentTallerVistaInicioBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView anuladas, @NonNull PieChart charTotal,
      @NonNull CustomFontTextView enviadas, @NonNull CustomFontTextView pendientes,
      @NonNull CustomFontTextView totalanuladas, @NonNull CustomFontTextView totalenviadas,
      @NonNull CustomFontTextView totalpendientes) {
    this.rootView = rootView;
    this.anuladas = anuladas;
    this.charTotal = charTotal;
    this.enviadas = enviadas;
    this.pendientes = pendientes;
    this.totalanuladas = totalanuladas;
    this.totalenviadas = totalenviadas;
    this.totalpendientes = totalpendientes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTallerVistaInicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTallerVistaInicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to take its layout parameters; attaching happens separately, so
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_taller_vista_inicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTallerVistaInicioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field declaration order. If both pendientes and totalpendientes were absent,
    // the exception would name pendientes, because it is checked first and the break leaves id at
    // that value.
    missingId: {
      id = R.id.anuladas;
      CustomFontTextView anuladas = ViewBindings.findChildViewById(rootView, id);
      if (anuladas == null) {
        break missingId;
      }

      id = R.id.charTotal;
      // The lookup is typed only by this assignment, so a view with this ID but of another class
      // would fail here with ClassCastException rather than returning null.
      PieChart charTotal = ViewBindings.findChildViewById(rootView, id);
      if (charTotal == null) {
        break missingId;
      }

      id = R.id.enviadas;
      CustomFontTextView enviadas = ViewBindings.findChildViewById(rootView, id);
      if (enviadas == null) {
        break missingId;
      }

      id = R.id.pendientes;
      CustomFontTextView pendientes = ViewBindings.findChildViewById(rootView, id);
      if (pendientes == null) {
        break missingId;
      }

      id = R.id.totalanuladas;
      CustomFontTextView totalanuladas = ViewBindings.findChildViewById(rootView, id);
      if (totalanuladas == null) {
        break missingId;
      }

      id = R.id.totalenviadas;
      CustomFontTextView totalenviadas = ViewBindings.findChildViewById(rootView, id);
      if (totalenviadas == null) {
        break missingId;
      }

      id = R.id.totalpendientes;
      CustomFontTextView totalpendientes = ViewBindings.findChildViewById(rootView, id);
      if (totalpendientes == null) {
        break missingId;
      }

      return new FragmentTallerVistaInicioBinding((LinearLayout) rootView, anuladas, charTotal,
          enviadas, pendientes, totalanuladas, totalenviadas, totalpendientes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
