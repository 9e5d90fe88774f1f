/*
 * Binds a layout whose root is a RelativeLayout, holding two image views and a RecyclerView, to
 * typed fields. Callers go through inflate, which creates the view tree and hands it to bind. bind
 * looks up each required child by id in a fixed order and either builds the holder or throws,
 * naming the first child it could not find.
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

public final class FragmentOrdenesTallerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFirma;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RecyclerView ordenes;

  private FragmentOrdenesTallerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFirma,
      @NonNull ImageView imgLogo, @NonNull RecyclerView ordenes) {
    this.rootView = rootView;
    this.imgFirma = imgFirma;
    this.imgLogo = imgLogo;
    this.ordenes = ordenes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdenesTallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdenesTallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and attaching is done
    // as a separate step. When attachToParent is true, parent must therefore be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_ordenes_taller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdenesTallerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.imgFirma;
      ImageView imgFirma = ViewBindings.findChildViewById(rootView, id);
      if (imgFirma == null) {
        break missingId;
      }

      id = co.jaldenia.abako.delivery.R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ordenes;
      RecyclerView ordenes = ViewBindings.findChildViewById(rootView, id);
      if (ordenes == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOrdenesTallerBinding((RelativeLayout) rootView, imgFirma, imgLogo,
          ordenes);
    }
    // This is reached only via break, so id still holds the lookup that failed; a missing ordenes
    // view, for example, yields a message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
