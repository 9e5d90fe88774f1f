/*
 * Binds the liquidacion_item layout: a RelativeLayout holding three EditTexts, two LinearLayout
 * containers and five CustomFontTextViews. Callers inflate it through either inflate overload or
 * hand an existing root to bind. Each path checks all ten children by id before any binding
 * exists, so every field of a binding is non-null. A missing child stops the process with an
 * exception naming the first one absent. The fields are public and final, set once by the private
 * constructor.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class LiquidacionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText etObs;

  @NonNull
  public final LinearLayout llCant;

  @NonNull
  public final LinearLayout llEt2;

  /**
   * This and the other CustomFontTextView fields need views of that class in the layout. A plain
   * TextView under one of these ids makes bind fail with ClassCastException at the assignment.
   */
  @NonNull
  public final CustomFontTextView total;

  @NonNull
  public final CustomFontTextView tvCant;

  @NonNull
  public final CustomFontTextView tvMasMenos;

  @NonNull
  public final CustomFontTextView tvRestar;

  @NonNull
  public final CustomFontTextView tvSumar;

  private LiquidacionItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull EditText et2, @NonNull EditText etObs, @NonNull LinearLayout llCant,
      @NonNull LinearLayout llEt2, @NonNull CustomFontTextView total,
      @NonNull CustomFontTextView tvCant, @NonNull CustomFontTextView tvMasMenos,
      @NonNull CustomFontTextView tvRestar, @NonNull CustomFontTextView tvSumar) {
    this.rootView = rootView;
    this.et = et;
    this.et2 = et2;
    this.etObs = etObs;
    this.llCant = llCant;
    this.llEt2 = llEt2;
    this.total = total;
    this.tvCant = tvCant;
    this.tvMasMenos = tvMasMenos;
    this.tvRestar = tvRestar;
    this.tvSumar = tvSumar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiquidacionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiquidacionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so parent only supplies layout params. The view is
    // added to parent below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.liquidacion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiquidacionItemBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    // Ten lookups run in the order et, et2, et_obs, ll_cant, ll_et2, total, tv_cant, tv_mas_menos,
    // tv_restar, tv_sumar. A layout missing both et2 and tv_sumar reports only et2, because the
    // break skips all later lookups.
    missingId: {
      EditText et = ViewBindings.findChildViewById(rootView, R.id.et);
      if (et == null) {
        id = R.id.et;
        break missingId;
      }

      EditText et2 = ViewBindings.findChildViewById(rootView, R.id.et2);
      if (et2 == null) {
        id = R.id.et2;
        break missingId;
      }

      // Resource ids use underscores while the fields use camel case; for example, et_obs binds to
      // etObs. Renaming an id in the layout requires changing the R.id constant in both the lookup
      // and the id assignment.
      EditText etObs = ViewBindings.findChildViewById(rootView, R.id.et_obs);
      if (etObs == null) {
        id = R.id.et_obs;
        break missingId;
      }

      LinearLayout llCant = ViewBindings.findChildViewById(rootView, R.id.ll_cant);
      if (llCant == null) {
        id = R.id.ll_cant;
        break missingId;
      }

      LinearLayout llEt2 = ViewBindings.findChildViewById(rootView, R.id.ll_et2);
      if (llEt2 == null) {
        id = R.id.ll_et2;
        break missingId;
      }

      CustomFontTextView total = ViewBindings.findChildViewById(rootView, R.id.total);
      if (total == null) {
        id = R.id.total;
        break missingId;
      }

      CustomFontTextView tvCant = ViewBindings.findChildViewById(rootView, R.id.tv_cant);
      if (tvCant == null) {
        id = R.id.tv_cant;
        break missingId;
      }

      CustomFontTextView tvMasMenos = ViewBindings.findChildViewById(rootView, R.id.tv_mas_menos);
      if (tvMasMenos == null) {
        id = R.id.tv_mas_menos;
        break missingId;
      }

      CustomFontTextView tvRestar = ViewBindings.findChildViewById(rootView, R.id.tv_restar);
      if (tvRestar == null) {
        id = R.id.tv_restar;
        break missingId;
      }

      CustomFontTextView tvSumar = ViewBindings.findChildViewById(rootView, R.id.tv_sumar);
      if (tvSumar == null) {
        id = R.id.tv_sumar;
        break missingId;
      }

      // The root is cast to RelativeLayout only after all ten children are found. A root of
      // another type throws ClassCastException here.
      return new LiquidacionItemBinding((RelativeLayout) rootView, et, et2, etObs, llCant, llEt2,
          total, tvCant, tvMasMenos, tvRestar, tvSumar);
    }
    // For example, when ll_cant is absent but et, et2 and et_obs are found, id is R.id.ll_cant and
    // the message ends with package:id/ll_cant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
