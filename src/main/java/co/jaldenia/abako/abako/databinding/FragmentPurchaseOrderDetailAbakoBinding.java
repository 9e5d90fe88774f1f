/*
 * Wraps the purchase-order detail layout so callers get typed, non-null references to its nine
 * views instead of looking each one up by ID. Both inflate overloads inflate the layout and pass
 * its root to bind. bind can also be called on its own for a view inflated elsewhere. It finds
 * every required child and only then calls the private constructor, so every field of a finished
 * binding points into one view tree.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentPurchaseOrderDetailAbakoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as LinearLayout because bind casts the root view to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCertificar;

  @NonNull
  public final CardView cardEAN;

  @NonNull
  public final EditText editTextEAN;

  @NonNull
  public final ImageView imgEditEan;

  @NonNull
  public final LinearLayout linearButtonRecibos;

  @NonNull
  public final RecyclerView recyclerProducEAN;

  @NonNull
  public final ImageView scannerCamera;

  @NonNull
  public final CustomFontTextView tvIdArtEAN;

  @NonNull
  public final CustomFontTextView tvIdArtProvEAN;

  private FragmentPurchaseOrderDetailAbakoBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCertificar, @NonNull CardView cardEAN, @NonNull EditText editTextEAN,
      @NonNull ImageView imgEditEan, @NonNull LinearLayout linearButtonRecibos,
      @NonNull RecyclerView recyclerProducEAN, @NonNull ImageView scannerCamera,
      @NonNull CustomFontTextView tvIdArtEAN, @NonNull CustomFontTextView tvIdArtProvEAN) {
    this.rootView = rootView;
    this.buttonCertificar = buttonCertificar;
    this.cardEAN = cardEAN;
    this.editTextEAN = editTextEAN;
    this.imgEditEan = imgEditEan;
    this.linearButtonRecibos = linearButtonRecibos;
    this.recyclerProducEAN = recyclerProducEAN;
    this.scannerCamera = scannerCamera;
    this.tvIdArtEAN = tvIdArtEAN;
    this.tvIdArtProvEAN = tvIdArtProvEAN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseOrderDetailAbakoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOrderDetailAbakoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, and the view is then added by hand. When attachToParent is true, parent
    // must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_purchase_order_detail_abako, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOrderDetailAbakoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the check and breaks out of this block at the first
    // missing view. The code after the block reports that ID. Lookups run in the order listed, so
    // with both the button and the card absent, the error names button_certificar.
    missingId: {
      id = R.id.button_certificar;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      Button buttonCertificar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCertificar == null) {
        break missingId;
      }

      id = R.id.cardEAN;
      CardView cardEAN = ViewBindings.findChildViewById(rootView, id);
      if (cardEAN == null) {
        break missingId;
      }

      id = R.id.edit_text_EAN;
      EditText editTextEAN = ViewBindings.findChildViewById(rootView, id);
      if (editTextEAN == null) {
        break missingId;
      }

      id = R.id.img_edit_ean;
      ImageView imgEditEan = ViewBindings.findChildViewById(rootView, id);
      if (imgEditEan == null) {
        break missingId;
      }

      id = R.id.linear_button_recibos;
      LinearLayout linearButtonRecibos = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonRecibos == null) {
        break missingId;
      }

      id = R.id.recycler_produc_EAN;
      RecyclerView recyclerProducEAN = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducEAN == null) {
        break missingId;
      }

      id = R.id.scanner_camera;
      ImageView scannerCamera = ViewBindings.findChildViewById(rootView, id);
      if (scannerCamera == null) {
        break missingId;
      }

      id = R.id.tv_idArt_EAN;
      CustomFontTextView tvIdArtEAN = ViewBindings.findChildViewById(rootView, id);
      if (tvIdArtEAN == null) {
        break missingId;
      }

      id = R.id.tv_idArtProv_EAN;
      CustomFontTextView tvIdArtProvEAN = ViewBindings.findChildViewById(rootView, id);
      if (tvIdArtProvEAN == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentPurchaseOrderDetailAbakoBinding((LinearLayout) rootView, buttonCertificar,
          cardEAN, editTextEAN, imgEditEan, linearButtonRecibos, recyclerProducEAN, scannerCamera,
          tvIdArtEAN, tvIdArtProvEAN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
