/*
 * Binds the fragment_detail_product layout, a LinearLayout root holding five sub-layouts. Each
 * sub-layout is exposed as its own LayoutValueValueHorizontalBinding rather than as a plain view.
 * bind finds each one by ID, passes it to that nested class's bind, and stores the result, so each
 * field reaches the children of one sub-layout. A missing ID among layout1 to layout5 stops bind
 * with an exception naming it.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class FragmentDetailProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of layout1 to layout5 is built from a separate view found under its own ID, so they are
   * five independent instances of the same binding class.
   */
  @NonNull
  public final LayoutValueValueHorizontalBinding layout1;

  @NonNull
  public final LayoutValueValueHorizontalBinding layout2;

  @NonNull
  public final LayoutValueValueHorizontalBinding layout3;

  @NonNull
  public final LayoutValueValueHorizontalBinding layout4;

  @NonNull
  public final LayoutValueValueHorizontalBinding layout5;

  private FragmentDetailProductBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutValueValueHorizontalBinding layout1,
      @NonNull LayoutValueValueHorizontalBinding layout2,
      @NonNull LayoutValueValueHorizontalBinding layout3,
      @NonNull LayoutValueValueHorizontalBinding layout4,
      @NonNull LayoutValueValueHorizontalBinding layout5) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailProductBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = R.id.layout1;
      // Found as a plain View, because the nested bind takes a View and does its own typing of the
      // children.
      View layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }
      // The nested bind runs right after each successful lookup. Any error it raises for layout1
      // therefore occurs before layout2 is even looked up.
      LayoutValueValueHorizontalBinding binding_layout1 = LayoutValueValueHorizontalBinding.bind(layout1);

      id = R.id.layout2;
      View layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layout2 = LayoutValueValueHorizontalBinding.bind(layout2);

      id = R.id.layout3;
      View layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layout3 = LayoutValueValueHorizontalBinding.bind(layout3);

      id = R.id.layout4;
      View layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layout4 = LayoutValueValueHorizontalBinding.bind(layout4);

      id = R.id.layout5;
      View layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layout5 = LayoutValueValueHorizontalBinding.bind(layout5);

      // The root cast is deferred to here, after all five nested binds have succeeded.
      return new FragmentDetailProductBinding((LinearLayout) rootView, binding_layout1,
          binding_layout2, binding_layout3, binding_layout4, binding_layout5);
    }
    // For example, if layout3 is absent, the nested bindings already made for layout1 and layout2
    // are discarded, and the message names layout3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
