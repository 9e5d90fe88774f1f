/*
 * Inflates or wraps the detail_wallet_fragment layout and exposes its LinearLayout root, a
 * TextView under lblTotal and a RecyclerView under rcFacturas. inflate creates the view detached,
 * attaches it to the parent only on request, and passes it to bind, which resolves lblTotal then
 * rcFacturas and throws at the first one that is missing.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

public final class DetailWalletFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblTotal;

  @NonNull
  public final RecyclerView rcFacturas;

  private DetailWalletFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView lblTotal,
      @NonNull RecyclerView rcFacturas) {
    this.rootView = rootView;
    this.lblTotal = lblTotal;
    this.rcFacturas = rcFacturas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailWalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; with attachToRoot false inflate
    // returns the root that bind expects, and addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.detail_wallet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailWalletFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.lblTotal;
      TextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      // Checked only after lblTotal is found, so if both are absent the error names lblTotal, not
      // rcFacturas.
      id = R.id.rcFacturas;
      RecyclerView rcFacturas = ViewBindings.findChildViewById(rootView, id);
      if (rcFacturas == null) {
        break missingId;
      }

      return new DetailWalletFragmentBinding((LinearLayout) rootView, lblTotal, rcFacturas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
