/*
 * Wraps the inflated fragment_lineas layout so callers reach its list, recycler and message views
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each required child, builds the instance, and throws if any
 * child is absent. The root RelativeLayout serves twice: getRoot returns it, and the navCat field
 * holds it.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

public final class FragmentLineasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout navCat;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CustomFontTextView tvMessage;

  private FragmentLineasBinding(@NonNull RelativeLayout rootView, @NonNull ListView listView,
      @NonNull RelativeLayout navCat, @NonNull RecyclerView recycler,
      @NonNull CustomFontTextView tvMessage) {
    this.rootView = rootView;
    this.listView = listView;
    this.navCat = navCat;
    this.recycler = recycler;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLineasBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLineasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the attach step below does, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lineas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLineasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID for the error message.
    int id;
    // Views are checked in field order, so when both listView and recycler are missing only
    // listView's ID is reported.
    missingId: {
      ListView listView = ViewBindings.findChildViewById(rootView, R.id.listView);
      if (listView == null) {
        id = R.id.listView;
        break missingId;
      }

      // navCat is the root view itself, so it needs no lookup and cannot be missing; a root of
      // another type fails this cast with a ClassCastException.
      RelativeLayout navCat = (RelativeLayout) rootView;

      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        id = R.id.recycler;
        break missingId;
      }

      CustomFontTextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        id = R.id.tv_message;
        break missingId;
      }

      return new FragmentLineasBinding((RelativeLayout) rootView, listView, navCat, recycler,
          tvMessage);
    }
    // With recycler missing, id holds R.id.recycler and the message ends with its resource name in
    // package:id/recycler form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
