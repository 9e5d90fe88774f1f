/*
 * Gives typed access to the views of the item_product_provider layout, whose root is a CardView.
 * inflate creates the layout and hands it to bind, which looks up each child by id in order. The
 * three included rows are wrapped in their own LayoutValueValueHorizontalBinding objects. bind
 * then either returns a filled holder or throws with the resource name of the first missing id.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class ItemProductProviderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btnMas;

  @NonNull
  public final ImageButton btnMenos;

  @NonNull
  public final LinearLayout layout;

  /**
   * layoutCod, layoutEan and layoutInv are nested binding objects, not views. Callers reach each
   * included row's children through these objects.
   */
  @NonNull
  public final LayoutValueValueHorizontalBinding layoutCod;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutEan;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutInv;

  @NonNull
  public final TextView lblNombre;

  @NonNull
  public final EditText txtCant;

  private ItemProductProviderBinding(@NonNull CardView rootView, @NonNull ImageButton btnMas,
      @NonNull ImageButton btnMenos, @NonNull LinearLayout layout,
      @NonNull LayoutValueValueHorizontalBinding layoutCod,
      @NonNull LayoutValueValueHorizontalBinding layoutEan,
      @NonNull LayoutValueValueHorizontalBinding layoutInv, @NonNull TextView lblNombre,
      @NonNull EditText txtCant) {
    this.rootView = rootView;
    this.btnMas = btnMas;
    this.btnMenos = btnMenos;
    this.layout = layout;
    this.layoutCod = layoutCod;
    this.layoutEan = layoutEan;
    this.layoutInv = layoutInv;
    this.lblNombre = lblNombre;
    this.txtCant = txtCant;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for LayoutParams, and attachment happens separately. Calling with
    // attachToParent true and a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.item_product_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, since the constructor call casts it after all lookups succeed.
   */
  @NonNull
  public static ItemProductProviderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btnMas;
      ImageButton btnMas = ViewBindings.findChildViewById(rootView, id);
      if (btnMas == null) {
        break missingId;
      }

      id = R.id.btnMenos;
      ImageButton btnMenos = ViewBindings.findChildViewById(rootView, id);
      if (btnMenos == null) {
        break missingId;
      }

      // This id comes from the co.jaldenia.abako.common module's R, not this app's, so renaming it in
      // that module changes this lookup.
      id = co.jaldenia.abako.common.R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutCod;
      // The include is first found as a plain View, so a missing include is reported here by its
      // own id before any nested bind runs.
      View layoutCod = ViewBindings.findChildViewById(rootView, id);
      if (layoutCod == null) {
        break missingId;
      }
      // Lookup of the row's inner children is delegated to LayoutValueValueHorizontalBinding.bind;
      // anything it throws passes straight out of this method.
      LayoutValueValueHorizontalBinding binding_layoutCod = LayoutValueValueHorizontalBinding.bind(layoutCod);

      id = R.id.layoutEan;
      View layoutEan = ViewBindings.findChildViewById(rootView, id);
      if (layoutEan == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutEan = LayoutValueValueHorizontalBinding.bind(layoutEan);

      id = R.id.layoutInv;
      View layoutInv = ViewBindings.findChildViewById(rootView, id);
      if (layoutInv == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutInv = LayoutValueValueHorizontalBinding.bind(layoutInv);

      id = R.id.lblNombre;
      TextView lblNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblNombre == null) {
        break missingId;
      }

      id = R.id.txtCant;
      EditText txtCant = ViewBindings.findChildViewById(rootView, id);
      if (txtCant == null) {
        break missingId;
      }

      // The CardView cast is the only type check on the root, so a root of another type fails here
      // after every lookup has succeeded.
      return new ItemProductProviderBinding((CardView) rootView, btnMas, btnMenos, layout,
          binding_layoutCod, binding_layoutEan, binding_layoutInv, lblNombre, txtCant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named; later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
