/*
 * Holds typed references to the close icon and the two product lists of the
 * fragment_dialog_verproductos layout, so callers can skip repeated id lookups. Callers get an
 * instance from inflate, which builds the view tree and hands its root to bind, or they call bind
 * directly on a root that is already inflated. bind resolves the three children by id and throws a
 * NullPointerException naming the first id it cannot find.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class FragmentDialogVerproductosBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * RelativeLayout, so a root of any other type throws ClassCastException there even when all
   * three ids resolve.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewCerrar;

  @NonNull
  public final RecyclerView recyclerProdCertificados;

  @NonNull
  public final RecyclerView recyclerProdNocertificados;

  private FragmentDialogVerproductosBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewCerrar, @NonNull RecyclerView recyclerProdCertificados,
      @NonNull RecyclerView recyclerProdNocertificados) {
    this.rootView = rootView;
    this.imageViewCerrar = imageViewCerrar;
    this.recyclerProdCertificados = recyclerProdCertificados;
    this.recyclerProdNocertificados = recyclerProdNocertificados;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogVerproductosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogVerproductosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false whatever the flag says, so the parent only
    // supplies layout parameters; attaching happens in the addView call below, and bind then works
    // on the same root either way.
    View root = inflater.inflate(R.layout.fragment_dialog_verproductos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogVerproductosBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so only a complete set of views reaches the constructor call.
    missingId: {
      id = R.id.imageView_cerrar;
      ImageView imageViewCerrar = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCerrar == null) {
        break missingId;
      }

      id = R.id.recycler_prod_certificados;
      RecyclerView recyclerProdCertificados = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProdCertificados == null) {
        break missingId;
      }

      id = R.id.recycler_prod_nocertificados;
      RecyclerView recyclerProdNocertificados = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProdNocertificados == null) {
        break missingId;
      }

      return new FragmentDialogVerproductosBinding((RelativeLayout) rootView, imageViewCerrar,
          recyclerProdCertificados, recyclerProdNocertificados);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
