/*
 * Gives typed access to the fragment_historial_pedidos layout: a ViewPager, a TabLayout, a
 * RecyclerView and a CustomFontTextView. The root LinearLayout is exposed both by getRoot and as
 * navHistorial. inflate produces the view tree and passes its root to bind. bind checks the four
 * children in a fixed order and builds the binding only when all exist. The fields are final and
 * set once in the private constructor, so a binding always refers to the view tree it was created
 * from.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import co.jaldenia.abako.abako.R;
import co.jaldenia.abako.abako.components.CustomFontTextView;

import com.google.android.material.tabs.TabLayout;

public final class FragmentHistorialPedidosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navHistorial;

  @NonNull
  public final ViewPager photosViewpager;

  @NonNull
  public final RecyclerView recyclerViewOrder;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomFontTextView tvNodatafound;

  private FragmentHistorialPedidosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout navHistorial, @NonNull ViewPager photosViewpager,
      @NonNull RecyclerView recyclerViewOrder, @NonNull TabLayout tabLayout,
      @NonNull CustomFontTextView tvNodatafound) {
    this.rootView = rootView;
    this.navHistorial = navHistorial;
    this.photosViewpager = photosViewpager;
    this.recyclerViewOrder = recyclerViewOrder;
    this.tabLayout = tabLayout;
    this.tvNodatafound = tvNodatafound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistorialPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistorialPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens separately below and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_historial_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistorialPedidosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go in the order photos_viewpager, recycler_view_order, tab_layout, tv_nodatafound.
    // If tab_layout and tv_nodatafound are both missing, id holds R.id.tab_layout at the break,
    // and that name is reported.
    missingId: {
      // The root is reused as navHistorial without a search, so it must be a LinearLayout.
      LinearLayout navHistorial = (LinearLayout) rootView;

      id = R.id.photos_viewpager;
      ViewPager photosViewpager = ViewBindings.findChildViewById(rootView, id);
      if (photosViewpager == null) {
        break missingId;
      }

      id = R.id.recycler_view_order;
      RecyclerView recyclerViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOrder == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_nodatafound;
      CustomFontTextView tvNodatafound = ViewBindings.findChildViewById(rootView, id);
      if (tvNodatafound == null) {
        break missingId;
      }

      return new FragmentHistorialPedidosBinding((LinearLayout) rootView, navHistorial,
          photosViewpager, recyclerViewOrder, tabLayout, tvNodatafound);
    }
    // Runs only after a break. It turns the last id assigned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
