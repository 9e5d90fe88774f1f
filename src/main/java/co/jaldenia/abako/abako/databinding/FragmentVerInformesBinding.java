/*
 * Binds fragment_ver_informes: a LinearLayout root with two nested LinearLayouts and a
 * CustomFontTextView. Field names are camel-case forms of the underscored resource IDs, so
 * informesData comes from R.id.informes_data and textGruop from R.id.text_gruop. bind either
 * returns all three views or throws on the first one missing.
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
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentVerInformesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * informesData and informesLinear share a type and differ only by ID, so swapping those IDs in
   * the layout would swap these fields without any error.
   */
  @NonNull
  public final LinearLayout informesData;

  @NonNull
  public final LinearLayout informesLinear;

  @NonNull
  public final CustomFontTextView textGruop;

  private FragmentVerInformesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout informesData, @NonNull LinearLayout informesLinear,
      @NonNull CustomFontTextView textGruop) {
    this.rootView = rootView;
    this.informesData = informesData;
    this.informesLinear = informesLinear;
    this.textGruop = textGruop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerInformesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerInformesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ver_informes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerInformesBinding bind(@NonNull View rootView) {
    int id;
    // Checks run informes_data, informes_linear, text_gruop in that order; id is updated before
    // each lookup, so the message names whichever is first absent.
    missingId: {
      id = R.id.informes_data;
      LinearLayout informesData = ViewBindings.findChildViewById(rootView, id);
      if (informesData == null) {
        break missingId;
      }

      id = R.id.informes_linear;
      LinearLayout informesLinear = ViewBindings.findChildViewById(rootView, id);
      if (informesLinear == null) {
        break missingId;
      }

      id = R.id.text_gruop;
      CustomFontTextView textGruop = ViewBindings.findChildViewById(rootView, id);
      if (textGruop == null) {
        break missingId;
      }

      return new FragmentVerInformesBinding((LinearLayout) rootView, informesData, informesLinear,
          textGruop);
    }
    // A missing text_gruop, for example, yields the fixed prefix followed by a resource name of
    // the form package:id/text_gruop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
