package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class PromoPageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView tvNombre;

  @NonNull
  public final CustomFontTextView tvPrecioViejo;

  private PromoPageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull ImageView imageView,
      @NonNull CustomFontTextView tvNombre, @NonNull CustomFontTextView tvPrecioViejo) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.tvNombre = tvNombre;
    this.tvPrecioViejo = tvPrecioViejo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the view is added to parent below only when
    // attachToParent is set, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.promo_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor; lookups run
    // in field order, so if several children are missing only the first one is reported.
    missingId: {
      id = R.id.constraint_layout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_nombre;
      CustomFontTextView tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tv_precio_viejo;
      CustomFontTextView tvPrecioViejo = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecioViejo == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child is found, so a root of another
      // type fails with a ClassCastException at this point rather than earlier.
      return new PromoPageLayoutBinding((RelativeLayout) rootView, constraintLayout, imageView,
          tvNombre, tvPrecioViejo);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies which layout entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
