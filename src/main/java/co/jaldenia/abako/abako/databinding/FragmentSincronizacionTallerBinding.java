/*
 * Binds the fragment_sincronizacion_taller layout to typed fields: a LinearLayout root, four
 * custom-font labels, a card and an image button. Both inflate overloads end in bind. bind finds
 * each child by id and either returns a fully populated binding or throws, naming the first id it
 * could not find. Field names track the layout ids, so FechaUlSincronizacion keeps its upper-case
 * initial while im_backup_db and tv_sincronizar become imBackupDb and tvSincronizar.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentSincronizacionTallerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView FechaUlSincronizacion;

  @NonNull
  public final CardView cardSincLocation;

  @NonNull
  public final ImageButton imBackupDb;

  @NonNull
  public final CustomFontTextView lblUltSincLocation;

  @NonNull
  public final CustomFontTextView resultSincronizacion;

  @NonNull
  public final CustomFontTextView tvSincronizar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentSincronizacionTallerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView FechaUlSincronizacion, @NonNull CardView cardSincLocation,
      @NonNull ImageButton imBackupDb, @NonNull CustomFontTextView lblUltSincLocation,
      @NonNull CustomFontTextView resultSincronizacion, @NonNull CustomFontTextView tvSincronizar) {
    this.rootView = rootView;
    this.FechaUlSincronizacion = FechaUlSincronizacion;
    this.cardSincLocation = cardSincLocation;
    this.imBackupDb = imBackupDb;
    this.lblUltSincLocation = lblUltSincLocation;
    this.resultSincronizacion = resultSincronizacion;
    this.tvSincronizar = tvSincronizar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSincronizacionTallerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is returned detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSincronizacionTallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that bind always receives the layout's own
    // root rather than the parent, which the inflater would return if asked to attach.
    View root = inflater.inflate(R.layout.fragment_sincronizacion_taller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSincronizacionTallerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block on the first failed lookup skips the rest. The id variable still
    // holds that lookup's id for the error message below.
    missingId: {
      id = R.id.FechaUlSincronizacion;
      CustomFontTextView FechaUlSincronizacion = ViewBindings.findChildViewById(rootView, id);
      if (FechaUlSincronizacion == null) {
        break missingId;
      }

      id = R.id.cardSincLocation;
      CardView cardSincLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardSincLocation == null) {
        break missingId;
      }

      id = R.id.im_backup_db;
      ImageButton imBackupDb = ViewBindings.findChildViewById(rootView, id);
      if (imBackupDb == null) {
        break missingId;
      }

      id = R.id.lblUltSincLocation;
      CustomFontTextView lblUltSincLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblUltSincLocation == null) {
        break missingId;
      }

      id = R.id.resultSincronizacion;
      CustomFontTextView resultSincronizacion = ViewBindings.findChildViewById(rootView, id);
      if (resultSincronizacion == null) {
        break missingId;
      }

      id = R.id.tv_sincronizar;
      CustomFontTextView tvSincronizar = ViewBindings.findChildViewById(rootView, id);
      if (tvSincronizar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentSincronizacionTallerBinding((LinearLayout) rootView,
          FechaUlSincronizacion, cardSincLocation, imBackupDb, lblUltSincLocation,
          resultSincronizacion, tvSincronizar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
