/*
 * Binds a list-item layout whose root is a RelativeLayout, giving typed access to its text views
 * and a plain View. Data flows the same way as in the card binding: inflate creates the tree, and
 * bind checks each child in order and passes them all to the private constructor. bind throws a
 * NullPointerException naming the first id it cannot find. The root itself is also exposed as
 * clienteRelative.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

/**
 * Instances come only from inflate or bind, so each field is set once and is never null.
 */
public final class FragmentEntregaClienteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout clienteRelative;

  @NonNull
  public final CustomFontTextView tvDesc;

  @NonNull
  public final CustomFontTextView tvDir;

  @NonNull
  public final CustomFontTextView tvId;

  @NonNull
  public final CustomFontTextView tvLblCodigo;

  @NonNull
  public final CustomFontTextView tvLblDir;

  @NonNull
  public final CustomFontTextView tvLblRazon;

  @NonNull
  public final CustomFontTextView tvLblTel;

  @NonNull
  public final CustomFontTextView tvRazon;

  @NonNull
  public final CustomFontTextView tvTel;

  /**
   * Typed as a plain View, so any kind of view with this id is accepted.
   */
  @NonNull
  public final View view;

  private FragmentEntregaClienteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clienteRelative, @NonNull CustomFontTextView tvDesc,
      @NonNull CustomFontTextView tvDir, @NonNull CustomFontTextView tvId,
      @NonNull CustomFontTextView tvLblCodigo, @NonNull CustomFontTextView tvLblDir,
      @NonNull CustomFontTextView tvLblRazon, @NonNull CustomFontTextView tvLblTel,
      @NonNull CustomFontTextView tvRazon, @NonNull CustomFontTextView tvTel, @NonNull View view) {
    this.rootView = rootView;
    this.clienteRelative = clienteRelative;
    this.tvDesc = tvDesc;
    this.tvDir = tvDir;
    this.tvId = tvId;
    this.tvLblCodigo = tvLblCodigo;
    this.tvLblDir = tvLblDir;
    this.tvLblRazon = tvLblRazon;
    this.tvLblTel = tvLblTel;
    this.tvRazon = tvRazon;
    this.tvTel = tvTel;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntregaClienteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The parent supplies layout params during
   * inflation even when the view is not attached.
   */
  @NonNull
  public static FragmentEntregaClienteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so the return value is the item root; it is
    // added to the parent by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_entrega_cliente_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, and only the first missing one is reported.
   */
  @NonNull
  public static FragmentEntregaClienteItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup and is not searched for by id. A root that is not a
      // RelativeLayout therefore fails here with ClassCastException before any child is checked.
      RelativeLayout clienteRelative = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      // Returns null when no view below the root has this id; a view of another class with this id
      // fails the cast on assignment.
      CustomFontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dir;
      CustomFontTextView tvDir = ViewBindings.findChildViewById(rootView, id);
      if (tvDir == null) {
        break missingId;
      }

      id = R.id.tv_id;
      CustomFontTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_lbl_codigo;
      CustomFontTextView tvLblCodigo = ViewBindings.findChildViewById(rootView, id);
      if (tvLblCodigo == null) {
        break missingId;
      }

      id = R.id.tv_lbl_dir;
      CustomFontTextView tvLblDir = ViewBindings.findChildViewById(rootView, id);
      if (tvLblDir == null) {
        break missingId;
      }

      id = R.id.tv_lbl_razon;
      CustomFontTextView tvLblRazon = ViewBindings.findChildViewById(rootView, id);
      if (tvLblRazon == null) {
        break missingId;
      }

      id = R.id.tv_lbl_tel;
      CustomFontTextView tvLblTel = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTel == null) {
        break missingId;
      }

      id = R.id.tv_razon;
      CustomFontTextView tvRazon = ViewBindings.findChildViewById(rootView, id);
      if (tvRazon == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      CustomFontTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // Because the target type is View, this lookup can fail only by being absent, never by a
      // class mismatch.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casts the same rootView again, so getRoot and clienteRelative return the identical object.
      return new FragmentEntregaClienteItemBinding((RelativeLayout) rootView, clienteRelative,
          tvDesc, tvDir, tvId, tvLblCodigo, tvLblDir, tvLblRazon, tvLblTel, tvRazon, tvTel, view);
    }
    // Reached only by a break. id still holds the lookup that failed, and its resource name
    // becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
