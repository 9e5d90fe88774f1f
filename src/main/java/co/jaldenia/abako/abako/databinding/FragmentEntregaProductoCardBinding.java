/*
 * Holds typed references to the thirteen views of the fragment_entrega_producto_card layout, whose
 * root is a RelativeLayout. The inflate overloads inflate that layout and pass the root to bind.
 * bind looks up each child by id and either builds the binding with all of them or throws naming
 * the first one that is missing. Unlike bindings whose root is also exposed as a named view field,
 * this root is reached only through getRoot.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentEntregaProductoCardBinding implements ViewBinding {
  /**
   * Set once by the constructor from the cast root and exposed only via getRoot; no public field
   * refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Editable field of the card, found under the editText_cant id.
   */
  @NonNull
  public final EditText editTextCant;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout llRemove;

  @NonNull
  public final CustomFontTextView tvCant;

  @NonNull
  public final CustomFontTextView tvDesc;

  @NonNull
  public final CustomFontTextView tvDir;

  @NonNull
  public final CustomFontTextView tvId;

  @NonNull
  public final CustomFontTextView tvLblCant;

  @NonNull
  public final CustomFontTextView tvLblCodigo;

  @NonNull
  public final CustomFontTextView tvLblDir;

  @NonNull
  public final CustomFontTextView tvLblTel;

  @NonNull
  public final CustomFontTextView tvTel;

  /**
   * Plain View found under the id view; bind only checks that it exists and does not restrict its
   * type.
   */
  @NonNull
  public final View view;

  /**
   * Private: bind is the only caller and passes it the root and the thirteen children it has
   * already checked for null.
   */
  private FragmentEntregaProductoCardBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editTextCant, @NonNull ImageView ivRemove, @NonNull LinearLayout llRemove,
      @NonNull CustomFontTextView tvCant, @NonNull CustomFontTextView tvDesc,
      @NonNull CustomFontTextView tvDir, @NonNull CustomFontTextView tvId,
      @NonNull CustomFontTextView tvLblCant, @NonNull CustomFontTextView tvLblCodigo,
      @NonNull CustomFontTextView tvLblDir, @NonNull CustomFontTextView tvLblTel,
      @NonNull CustomFontTextView tvTel, @NonNull View view) {
    this.rootView = rootView;
    this.editTextCant = editTextCant;
    this.ivRemove = ivRemove;
    this.llRemove = llRemove;
    this.tvCant = tvCant;
    this.tvDesc = tvDesc;
    this.tvDir = tvDir;
    this.tvId = tvId;
    this.tvLblCant = tvLblCant;
    this.tvLblCodigo = tvLblCodigo;
    this.tvLblDir = tvLblDir;
    this.tvLblTel = tvLblTel;
    this.tvTel = tvTel;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root starts with no parent-derived layout params.
   */
  @NonNull
  public static FragmentEntregaProductoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation; the root is attached
   * afterwards by addView, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentEntregaProductoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entrega_producto_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root's type is not checked until the constructor call at the end, so a root that is not a
   * RelativeLayout still has all thirteen lookups run first, and a missing child is reported ahead
   * of the ClassCastException.
   */
  @NonNull
  public static FragmentEntregaProductoCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in a fixed order; the first id with no view ends the block, and the later ones
    // are not tried.
    missingId: {
      id = R.id.editText_cant;
      EditText editTextCant = ViewBindings.findChildViewById(rootView, id);
      if (editTextCant == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.ll_remove;
      LinearLayout llRemove = ViewBindings.findChildViewById(rootView, id);
      if (llRemove == null) {
        break missingId;
      }

      id = R.id.tv_cant;
      CustomFontTextView tvCant = ViewBindings.findChildViewById(rootView, id);
      if (tvCant == null) {
        break missingId;
      }

      id = R.id.tv_desc;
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

      id = R.id.tv_lbl_cant;
      CustomFontTextView tvLblCant = ViewBindings.findChildViewById(rootView, id);
      if (tvLblCant == null) {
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

      id = R.id.tv_lbl_tel;
      CustomFontTextView tvLblTel = ViewBindings.findChildViewById(rootView, id);
      if (tvLblTel == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      CustomFontTextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // The last lookup; if it fails after the other twelve succeed, the message names view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast here is the only check that the root
      // is a RelativeLayout.
      return new FragmentEntregaProductoCardBinding((RelativeLayout) rootView, editTextCant,
          ivRemove, llRemove, tvCant, tvDesc, tvDir, tvId, tvLblCant, tvLblCodigo, tvLblDir,
          tvLblTel, tvTel, view);
    }
    // id still holds the failed lookup's id, turned into its resource name so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
