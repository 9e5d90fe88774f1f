/*
 * Binds the views of the dialog_new_list_bina layout by view binding: a bot image, a title and a
 * product list inside a RelativeLayout root. inflate creates the tree unattached, attaches it when
 * asked and calls bind, which looks up the three children in turn and throws NullPointerException
 * naming the first one missing.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogNewListBinaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgBot;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView rcProducts;

  /**
   * Private, so every instance comes from bind with all three children already found.
   */
  private DialogNewListBinaBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgBot, @NonNull TextView lblTitle,
      @NonNull RecyclerView rcProducts) {
    this.rootView = rootView;
    this.imgBot = imgBot;
    this.lblTitle = lblTitle;
    this.rcProducts = rcProducts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewListBinaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewListBinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters while returning the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_new_list_bina, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewListBinaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgBot;
      CircleImageView imgBot = ViewBindings.findChildViewById(rootView, id);
      if (imgBot == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.rcProducts;
      RecyclerView rcProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcProducts == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast.
      return new DialogNewListBinaBinding((RelativeLayout) rootView, imgBot, lblTitle, rcProducts);
    }
    // Reached only after a failed lookup; id then holds that child's id, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
