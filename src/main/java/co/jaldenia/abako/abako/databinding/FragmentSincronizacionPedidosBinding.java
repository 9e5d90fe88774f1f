/*
 * Binds the fragment_sincronizacion_pedidos layout, whose ConstraintLayout root holds seven cards,
 * a guideline and four custom-font labels, to typed public fields. inflate builds the view tree
 * and hands it to bind. bind looks up the twelve children one by one in a fixed order and calls
 * the private constructor only when every lookup succeeds, so a binding never holds a null view. A
 * layout that lacks any of these ids makes bind throw rather than return a partial object.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentSincronizacionPedidosBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBackup;

  @NonNull
  public final CardView cardDocsPend;

  @NonNull
  public final CardView cardInitCierre;

  @NonNull
  public final CardView cardNovPend;

  @NonNull
  public final CardView cardRestoreBackup;

  @NonNull
  public final CardView cardSinc;

  @NonNull
  public final CardView cardSincLocation;

  @NonNull
  public final Guideline glTopSync;

  @NonNull
  public final CustomFontTextView lblCountDocsPend;

  @NonNull
  public final CustomFontTextView lblCountNovPend;

  @NonNull
  public final CustomFontTextView lblUltSinc;

  @NonNull
  public final CustomFontTextView lblUltSincLocation;

  private FragmentSincronizacionPedidosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBackup, @NonNull CardView cardDocsPend,
      @NonNull CardView cardInitCierre, @NonNull CardView cardNovPend,
      @NonNull CardView cardRestoreBackup, @NonNull CardView cardSinc,
      @NonNull CardView cardSincLocation, @NonNull Guideline glTopSync,
      @NonNull CustomFontTextView lblCountDocsPend, @NonNull CustomFontTextView lblCountNovPend,
      @NonNull CustomFontTextView lblUltSinc, @NonNull CustomFontTextView lblUltSincLocation) {
    this.rootView = rootView;
    this.cardBackup = cardBackup;
    this.cardDocsPend = cardDocsPend;
    this.cardInitCierre = cardInitCierre;
    this.cardNovPend = cardNovPend;
    this.cardRestoreBackup = cardRestoreBackup;
    this.cardSinc = cardSinc;
    this.cardSincLocation = cardSincLocation;
    this.glTopSync = glTopSync;
    this.lblCountDocsPend = lblCountDocsPend;
    this.lblCountNovPend = lblCountNovPend;
    this.lblUltSinc = lblUltSinc;
    this.lblUltSincLocation = lblUltSincLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSincronizacionPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSincronizacionPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned root equal to
    // the layout's own root. With a null parent and attachToParent true, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sincronizacion_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSincronizacionPedidosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so after a break the id of the first
    // absent view is still there for the message. Order matters only in deciding which missing
    // view gets reported when several are absent.
    missingId: {
      id = R.id.cardBackup;
      CardView cardBackup = ViewBindings.findChildViewById(rootView, id);
      if (cardBackup == null) {
        break missingId;
      }

      id = R.id.cardDocsPend;
      CardView cardDocsPend = ViewBindings.findChildViewById(rootView, id);
      if (cardDocsPend == null) {
        break missingId;
      }

      id = R.id.cardInitCierre;
      CardView cardInitCierre = ViewBindings.findChildViewById(rootView, id);
      if (cardInitCierre == null) {
        break missingId;
      }

      id = R.id.cardNovPend;
      CardView cardNovPend = ViewBindings.findChildViewById(rootView, id);
      if (cardNovPend == null) {
        break missingId;
      }

      id = R.id.cardRestoreBackup;
      CardView cardRestoreBackup = ViewBindings.findChildViewById(rootView, id);
      if (cardRestoreBackup == null) {
        break missingId;
      }

      id = R.id.cardSinc;
      CardView cardSinc = ViewBindings.findChildViewById(rootView, id);
      if (cardSinc == null) {
        break missingId;
      }

      id = R.id.cardSincLocation;
      CardView cardSincLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardSincLocation == null) {
        break missingId;
      }

      // The guideline is required just like the cards and labels, so removing it from the layout
      // makes bind throw.
      id = R.id.gl_top_sync;
      Guideline glTopSync = ViewBindings.findChildViewById(rootView, id);
      if (glTopSync == null) {
        break missingId;
      }

      id = R.id.lblCountDocsPend;
      CustomFontTextView lblCountDocsPend = ViewBindings.findChildViewById(rootView, id);
      if (lblCountDocsPend == null) {
        break missingId;
      }

      id = R.id.lblCountNovPend;
      CustomFontTextView lblCountNovPend = ViewBindings.findChildViewById(rootView, id);
      if (lblCountNovPend == null) {
        break missingId;
      }

      id = R.id.lblUltSinc;
      CustomFontTextView lblUltSinc = ViewBindings.findChildViewById(rootView, id);
      if (lblUltSinc == null) {
        break missingId;
      }

      id = R.id.lblUltSincLocation;
      CustomFontTextView lblUltSincLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblUltSincLocation == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentSincronizacionPedidosBinding((ConstraintLayout) rootView, cardBackup,
          cardDocsPend, cardInitCierre, cardNovPend, cardRestoreBackup, cardSinc, cardSincLocation,
          glTopSync, lblCountDocsPend, lblCountNovPend, lblUltSinc, lblUltSincLocation);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
