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

/**
 * A view binding for an XML layout file. Provides direct access to the
 * views within that layout.
 *
 * This class was generated for the layout <code>res/layout/fragment_ordencompra_dtll.xml</code>.
 * The root object type, extending {@link android.view.View},
 * is <code>LinearLayout</code>. The binding field types match the type
 * of the unique view inside that
 * layout with a matching ID.
 */
public final class FragmentOrdencompraDtllBinding implements ViewBinding {
  /**
   * The root view this binding is associated with.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the ID's upper-case parts, so edit_text_EAN becomes editTextEAN and
   * tv_idArt_EAN becomes tvIdArtEAN.
   */
  @NonNull
  public final Button buttonCertificar;

  @NonNull
  public final CardView cardEAN;

  /**
   * The lookup result is assigned to EditText. A view with this ID of an unrelated type throws
   * ClassCastException in bind, not the missing-view exception.
   */
  @NonNull
  public final EditText editTextEAN;

  /**
   * imgEditEan and scannerCamera are both ImageView, and tvIdArtEAN and tvIdArtProvEAN are both
   * CustomFontTextView. Only argument order keeps each pair apart.
   */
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

  /**
   * Keep the constructor call in bind in this parameter order. Swapping same-typed views compiles
   * but binds them to the wrong fields.
   */
  private FragmentOrdencompraDtllBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCertificar, @NonNull CardView cardEAN,
      @NonNull EditText editTextEAN, @NonNull ImageView imgEditEan,
      @NonNull LinearLayout linearButtonRecibos, @NonNull RecyclerView recyclerProducEAN,
      @NonNull ImageView scannerCamera, @NonNull CustomFontTextView tvIdArtEAN,
      @NonNull CustomFontTextView tvIdArtProvEAN) {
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

  /**
   * Inflates an instance of this view using the default inflater.
   *
   * @param inflater the inflater used to provide the layout.
   * @return The instantiated view.
   */
  @NonNull
  public static FragmentOrdencompraDtllBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentOrdencompraDtllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is decided by the flag. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ordencompra_dtll, parent, false);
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
  public static FragmentOrdencompraDtllBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Nine lookups run in field order. The first miss ends the block, and only that ID is
    // reported.
    missingId: {
      id = R.id.button_certificar;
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
      // root of fragment_ordencompra_dtll is not a LinearLayout.
      return new FragmentOrdencompraDtllBinding((LinearLayout) rootView, buttonCertificar, cardEAN,
          editTextEAN, imgEditEan, linearButtonRecibos, recyclerProducEAN, scannerCamera, tvIdArtEAN,
          tvIdArtProvEAN);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
