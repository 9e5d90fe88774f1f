/*
 * Gives typed access to the fragment_products layout. It holds two floating action buttons, a
 * coordinator layout, an image, a product list, two LinearLayout containers, a count label and
 * seven value rows held as nested LayoutValueValueHorizontalBinding objects. Both inflate
 * overloads end in bind, which checks each id in turn. bind then either builds a binding whose
 * fields never change or throws a NullPointerException naming the first absent view.
 */
package co.jaldenia.abako.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.jaldenia.abako.delivery.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * view_binding Generated class from fragment_products.xml file.
 */
@SuppressWarnings("all")
public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnBot;

  @NonNull
  public final FloatingActionButton btnSend;

  @NonNull
  public final CoordinatorLayout clProducts;

  @NonNull
  public final ImageView img;

  /**
   * Like the other LayoutValueValueHorizontalBinding fields, this holds a nested binding built
   * from the row view, not the row view itself.
   */
  @NonNull
  public final LayoutValueValueHorizontalBinding layoutBase;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutDcto;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutDctoFinanciero;

  /**
   * Despite its prefix this is a plain LinearLayout, stored as found, with no nested binding.
   */
  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutImpuesto;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutRetencion;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutSubtotal;

  @NonNull
  public final LayoutValueValueHorizontalBinding layoutTotal;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView rcProducts;

  /**
   * Private so that bind, which checks every argument for null first, is the only way to build an
   * instance.
   */
  private FragmentProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnBot, @NonNull FloatingActionButton btnSend,
      @NonNull CoordinatorLayout clProducts, @NonNull ImageView img,
      @NonNull LayoutValueValueHorizontalBinding layoutBase,
      @NonNull LayoutValueValueHorizontalBinding layoutDcto,
      @NonNull LayoutValueValueHorizontalBinding layoutDctoFinanciero,
      @NonNull LinearLayout layoutDetail,
      @NonNull LayoutValueValueHorizontalBinding layoutImpuesto,
      @NonNull LayoutValueValueHorizontalBinding layoutRetencion,
      @NonNull LayoutValueValueHorizontalBinding layoutSubtotal,
      @NonNull LayoutValueValueHorizontalBinding layoutTotal, @NonNull TextView lblCount,
      @NonNull LinearLayout llTotal, @NonNull RecyclerView rcProducts) {
    this.rootView = rootView;
    this.btnBot = btnBot;
    this.btnSend = btnSend;
    this.clProducts = clProducts;
    this.img = img;
    this.layoutBase = layoutBase;
    this.layoutDcto = layoutDcto;
    this.layoutDctoFinanciero = layoutDctoFinanciero;
    this.layoutDetail = layoutDetail;
    this.layoutImpuesto = layoutImpuesto;
    this.layoutRetencion = layoutRetencion;
    this.layoutSubtotal = layoutSubtotal;
    this.layoutTotal = layoutTotal;
    this.lblCount = lblCount;
    this.llTotal = llTotal;
    this.rcProducts = rcProducts;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: no layout params derived from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root even when parent is given, so bind
    // searches the right tree; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    // Attachment, when requested, happens only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree whose root is a ConstraintLayout containing these ids; lookups search only
   * the views below rootView.
   */
  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // break missingId jumps past the return with id holding the failing lookup. If btnBot and
    // btnSend are found but cl_products is not, the exception names cl_products and no later view
    // is searched.
    missingId: {
      id = R.id.btnBot;
      FloatingActionButton btnBot = ViewBindings.findChildViewById(rootView, id);
      if (btnBot == null) {
        break missingId;
      }

      id = R.id.btnSend;
      FloatingActionButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The field name clProducts is the camelCase form of the underscore id cl_products, and
      // ll_total maps to llTotal the same way.
      id = R.id.cl_products;
      CoordinatorLayout clProducts = ViewBindings.findChildViewById(rootView, id);
      if (clProducts == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layoutBase;
      View layoutBase = ViewBindings.findChildViewById(rootView, id);
      if (layoutBase == null) {
        break missingId;
      }
      // Exceptions from the nested bind are not caught here, so they skip the missingId message.
      LayoutValueValueHorizontalBinding binding_layoutBase = LayoutValueValueHorizontalBinding.bind(layoutBase);

      id = R.id.layoutDcto;
      View layoutDcto = ViewBindings.findChildViewById(rootView, id);
      if (layoutDcto == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutDcto = LayoutValueValueHorizontalBinding.bind(layoutDcto);

      id = R.id.layoutDctoFinanciero;
      View layoutDctoFinanciero = ViewBindings.findChildViewById(rootView, id);
      if (layoutDctoFinanciero == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutDctoFinanciero = LayoutValueValueHorizontalBinding.bind(layoutDctoFinanciero);

      // Looked up as a LinearLayout and stored directly, unlike its row neighbours, which go
      // through LayoutValueValueHorizontalBinding.bind.
      id = R.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutImpuesto;
      View layoutImpuesto = ViewBindings.findChildViewById(rootView, id);
      if (layoutImpuesto == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutImpuesto = LayoutValueValueHorizontalBinding.bind(layoutImpuesto);

      id = R.id.layoutRetencion;
      View layoutRetencion = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetencion == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutRetencion = LayoutValueValueHorizontalBinding.bind(layoutRetencion);

      id = R.id.layoutSubtotal;
      View layoutSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubtotal == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutSubtotal = LayoutValueValueHorizontalBinding.bind(layoutSubtotal);

      id = R.id.layoutTotal;
      View layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }
      LayoutValueValueHorizontalBinding binding_layoutTotal = LayoutValueValueHorizontalBinding.bind(layoutTotal);

      id = R.id.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      // FragmentManagementDayBinding uses the same R.id.rcProducts; each lookup searches only its
      // own rootView, so the two layouts do not clash.
      id = R.id.rcProducts;
      RecyclerView rcProducts = ViewBindings.findChildViewById(rootView, id);
      if (rcProducts == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast assumes the layout's top element is a
      // ConstraintLayout.
      return new FragmentProductsBinding((ConstraintLayout) rootView, btnBot, btnSend, clProducts,
          img, binding_layoutBase, binding_layoutDcto, binding_layoutDctoFinanciero, layoutDetail,
          binding_layoutImpuesto, binding_layoutRetencion, binding_layoutSubtotal,
          binding_layoutTotal, lblCount, llTotal, rcProducts);
    }
    // getResourceName gives the full resource name of the failing id for the message, and throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
