/*
 * Maps the fragment_information_client layout to typed fields. Under a ConstraintLayout root these
 * are a delivered button, a client card, a MapView, two vertical guidelines, a shop image, a
 * nested info ConstraintLayout, three labels and a RecyclerView of items. bind searches for all
 * eleven in field order and stops at the first one missing, so an instance exists only when every
 * view is present. No lookups happen after construction; the fields keep the views found at bind
 * time.
 */
package co.jaldenia.abako.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.common.R;

import com.google.android.gms.maps.MapView;

public final class FragmentInformationClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelivered;

  @NonNull
  public final CardView cardClientInformation;

  /**
   * Handed over as found. A Maps SDK MapView needs its host to forward lifecycle calls such as
   * onCreate and onResume before it draws a map, and nothing in this class does that.
   */
  @NonNull
  public final MapView googleMaps;

  @NonNull
  public final Guideline guidelineVertical1;

  @NonNull
  public final Guideline guidelineVertical2;

  @NonNull
  public final ImageView imgShop;

  /**
   * This is a ConstraintLayout inside the root ConstraintLayout. The generic lookup result is cast
   * when it is assigned, so a different view type under this ID throws ClassCastException at that
   * line.
   */
  @NonNull
  public final ConstraintLayout layoutInfoClient;

  @NonNull
  public final TextView lblBusinessName;

  @NonNull
  public final TextView lblCode;

  @NonNull
  public final TextView lblIdentification;

  @NonNull
  public final RecyclerView rvItemsInformation;

  /**
   * Private, so the eleven views arrive already null-checked from bind, in the same order as the
   * fields.
   */
  private FragmentInformationClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDelivered, @NonNull CardView cardClientInformation,
      @NonNull MapView googleMaps, @NonNull Guideline guidelineVertical1,
      @NonNull Guideline guidelineVertical2, @NonNull ImageView imgShop,
      @NonNull ConstraintLayout layoutInfoClient, @NonNull TextView lblBusinessName,
      @NonNull TextView lblCode, @NonNull TextView lblIdentification,
      @NonNull RecyclerView rvItemsInformation) {
    this.rootView = rootView;
    this.btnDelivered = btnDelivered;
    this.cardClientInformation = cardClientInformation;
    this.googleMaps = googleMaps;
    this.guidelineVertical1 = guidelineVertical1;
    this.guidelineVertical2 = guidelineVertical2;
    this.imgShop = imgShop;
    this.layoutInfoClient = layoutInfoClient;
    this.lblBusinessName = lblBusinessName;
    this.lblCode = lblCode;
    this.lblIdentification = lblIdentification;
    this.rvItemsInformation = rvItemsInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same flow as the other overloads: inflate detached, attach by hand if asked, then bind. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_information_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnDelivered;
      // Each lookup searches under rootView by ID. btnDelivered is resolved first, so if it is
      // absent, that is what the error reports even when later views are missing too.
      Button btnDelivered = ViewBindings.findChildViewById(rootView, id);
      if (btnDelivered == null) {
        break missingId;
      }

      id = R.id.cardClientInformation;
      CardView cardClientInformation = ViewBindings.findChildViewById(rootView, id);
      if (cardClientInformation == null) {
        break missingId;
      }

      id = R.id.googleMaps;
      MapView googleMaps = ViewBindings.findChildViewById(rootView, id);
      if (googleMaps == null) {
        break missingId;
      }

      id = R.id.guidelineVertical1;
      Guideline guidelineVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical1 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical2;
      Guideline guidelineVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical2 == null) {
        break missingId;
      }

      id = R.id.imgShop;
      ImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.layoutInfoClient;
      ConstraintLayout layoutInfoClient = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoClient == null) {
        break missingId;
      }

      id = R.id.lblBusinessName;
      TextView lblBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (lblBusinessName == null) {
        break missingId;
      }

      id = R.id.lblCode;
      TextView lblCode = ViewBindings.findChildViewById(rootView, id);
      if (lblCode == null) {
        break missingId;
      }

      id = R.id.lblIdentification;
      TextView lblIdentification = ViewBindings.findChildViewById(rootView, id);
      if (lblIdentification == null) {
        break missingId;
      }

      id = R.id.rvItemsInformation;
      RecyclerView rvItemsInformation = ViewBindings.findChildViewById(rootView, id);
      if (rvItemsInformation == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the cast still requires the root to be a
      // ConstraintLayout.
      return new FragmentInformationClientBinding((ConstraintLayout) rootView, btnDelivered,
          cardClientInformation, googleMaps, guidelineVertical1, guidelineVertical2, imgShop,
          layoutInfoClient, lblBusinessName, lblCode, lblIdentification, rvItemsInformation);
    }
    // The break leaves id at the ID that failed; e.g. if only lblCode is absent, eight lookups
    // pass and the message ends with the resource name of lblCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
