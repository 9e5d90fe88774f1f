/*
 * Binds the home layout, whose root is a LinearLayout, into typed fields. These include cards,
 * text and image views, two guidelines, a tab strip with a pager, a frame container and seven
 * copies of one included layout, each wrapped in its own nested binding. inflate builds the tree
 * and hands it to bind, which looks up every required id in a fixed order. bind stops at the first
 * id that is absent and throws with that id's resource name. Only a complete set of views reaches
 * the private constructor, so every field is non-null once an instance exists.
 */
package co.jaldenia.abako.abako.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.jaldenia.abako.abako.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentPedidoInicioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardInforme;

  @NonNull
  public final TextView clientsOfDay;

  @NonNull
  public final TextView clientsOfDayTitle;

  @NonNull
  public final CardView cvClientHome;

  @NonNull
  public final CardView cvHome;

  @NonNull
  public final CardView cvUserName;

  /**
   * Guidelines are looked up like any other child view, so a missing one makes bind fail too.
   */
  @NonNull
  public final Guideline glMiddleCardHome;

  @NonNull
  public final Guideline glMiddleLayoutHome;

  /**
   * Declared as plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final ImageView ivClientHome;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivUser;

  /**
   * Nested binding over an included layout; the seven layout fields below share this type and
   * differ only in which included view they wrap.
   */
  @NonNull
  public final LayoutHorizontalHomeBinding layoutDropNeto;

  @NonNull
  public final LayoutHorizontalHomeBinding layoutEfectividad;

  @NonNull
  public final LayoutHorizontalHomeBinding layoutNovedades;

  @NonNull
  public final LayoutHorizontalHomeBinding layoutPedido;

  @NonNull
  public final LayoutHorizontalHomeBinding layoutPendings;

  @NonNull
  public final LayoutHorizontalHomeBinding layoutUnidades;

  @NonNull
  public final LayoutHorizontalHomeBinding layoutVrNeto;

  @NonNull
  public final TextView lblGraphic;

  @NonNull
  public final FrameLayout linearContent;

  /**
   * Tab strip; bind checks it and viewPager separately, and this class does not connect the two.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentPedidoInicioBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardInforme, @NonNull TextView clientsOfDay,
      @NonNull TextView clientsOfDayTitle, @NonNull CardView cvClientHome,
      @NonNull CardView cvHome, @NonNull CardView cvUserName, @NonNull Guideline glMiddleCardHome,
      @NonNull Guideline glMiddleLayoutHome, @NonNull View indicator, @NonNull ImageView ivClientHome,
      @NonNull ImageView ivProgress, @NonNull ImageView ivUser,
      @NonNull LayoutHorizontalHomeBinding layoutDropNeto,
      @NonNull LayoutHorizontalHomeBinding layoutEfectividad,
      @NonNull LayoutHorizontalHomeBinding layoutNovedades,
      @NonNull LayoutHorizontalHomeBinding layoutPedido,
      @NonNull LayoutHorizontalHomeBinding layoutPendings,
      @NonNull LayoutHorizontalHomeBinding layoutUnidades,
      @NonNull LayoutHorizontalHomeBinding layoutVrNeto, @NonNull TextView lblGraphic,
      @NonNull FrameLayout linearContent, @NonNull TabLayout tab, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvHome, @NonNull TextView tvUserName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cardInforme = cardInforme;
    this.clientsOfDay = clientsOfDay;
    this.clientsOfDayTitle = clientsOfDayTitle;
    this.cvClientHome = cvClientHome;
    this.cvHome = cvHome;
    this.cvUserName = cvUserName;
    this.glMiddleCardHome = glMiddleCardHome;
    this.glMiddleLayoutHome = glMiddleLayoutHome;
    this.indicator = indicator;
    this.ivClientHome = ivClientHome;
    this.ivProgress = ivProgress;
    this.ivUser = ivUser;
    this.layoutDropNeto = layoutDropNeto;
    this.layoutEfectividad = layoutEfectividad;
    this.layoutNovedades = layoutNovedades;
    this.layoutPedido = layoutPedido;
    this.layoutPendings = layoutPendings;
    this.layoutUnidades = layoutUnidades;
    this.layoutVrNeto = layoutVrNeto;
    this.lblGraphic = lblGraphic;
    this.linearContent = linearContent;
    this.tab = tab;
    this.tvCurrentTime = tvCurrentTime;
    this.tvHome = tvHome;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPedidoInicioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPedidoInicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive layout params. Attaching happens separately so that bind
    // receives the inflated layout rather than the parent; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_pedido_inicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPedidoInicioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order. If two views are absent, the error names whichever comes
      // first; for example, cardInforme is reported before viewPager.
      id = R.id.cardInforme;
      CardView cardInforme = ViewBindings.findChildViewById(rootView, id);
      if (cardInforme == null) {
        break missingId;
      }

      id = R.id.clientsOfDay;
      TextView clientsOfDay = ViewBindings.findChildViewById(rootView, id);
      if (clientsOfDay == null) {
        break missingId;
      }

      id = R.id.clientsOfDayTitle;
      TextView clientsOfDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (clientsOfDayTitle == null) {
        break missingId;
      }

      // Resource ids here are snake_case while the fields are camelCase, so the view with id
      // cv_client_home fills cvClientHome.
      id = R.id.cv_client_home;
      CardView cvClientHome = ViewBindings.findChildViewById(rootView, id);
      if (cvClientHome == null) {
        break missingId;
      }

      id = R.id.cv_home;
      CardView cvHome = ViewBindings.findChildViewById(rootView, id);
      if (cvHome == null) {
        break missingId;
      }

      id = R.id.cv_userName;
      CardView cvUserName = ViewBindings.findChildViewById(rootView, id);
      if (cvUserName == null) {
        break missingId;
      }

      // The generic lookup casts to the assigned type, so a non-Guideline view under this id would
      // fail with ClassCastException at this assignment.
      id = R.id.gl_middle_card_home;
      Guideline glMiddleCardHome = ViewBindings.findChildViewById(rootView, id);
      if (glMiddleCardHome == null) {
        break missingId;
      }

      id = R.id.gl_middle_layout_home;
      Guideline glMiddleLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (glMiddleLayoutHome == null) {
        break missingId;
      }

      id = R.id.indicator;
      // There is no cast narrower than View here, so only the view's absence can make this step
      // fail.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_client_home;
      ImageView ivClientHome = ViewBindings.findChildViewById(rootView, id);
      if (ivClientHome == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // For an included layout, the id names the include's root view; the lookups of its own
      // children are left to the nested bind.
      id = R.id.layoutDropNeto;
      View layoutDropNeto = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropNeto == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method directly and the remaining
      // ids are not checked.
      LayoutHorizontalHomeBinding binding_layoutDropNeto = LayoutHorizontalHomeBinding.bind(layoutDropNeto);

      id = R.id.layoutEfectividad;
      View layoutEfectividad = ViewBindings.findChildViewById(rootView, id);
      if (layoutEfectividad == null) {
        break missingId;
      }
      // Each include gets its own nested binding over a different view, so the seven
      // LayoutHorizontalHomeBinding fields wrap distinct view trees.
      LayoutHorizontalHomeBinding binding_layoutEfectividad = LayoutHorizontalHomeBinding.bind(layoutEfectividad);

      id = R.id.layoutNovedades;
      View layoutNovedades = ViewBindings.findChildViewById(rootView, id);
      if (layoutNovedades == null) {
        break missingId;
      }
      LayoutHorizontalHomeBinding binding_layoutNovedades = LayoutHorizontalHomeBinding.bind(layoutNovedades);

      id = R.id.layoutPedido;
      View layoutPedido = ViewBindings.findChildViewById(rootView, id);
      if (layoutPedido == null) {
        break missingId;
      }
      LayoutHorizontalHomeBinding binding_layoutPedido = LayoutHorizontalHomeBinding.bind(layoutPedido);

      id = R.id.layoutPendings;
      View layoutPendings = ViewBindings.findChildViewById(rootView, id);
      if (layoutPendings == null) {
        break missingId;
      }
      LayoutHorizontalHomeBinding binding_layoutPendings = LayoutHorizontalHomeBinding.bind(layoutPendings);

      id = R.id.layoutUnidades;
      View layoutUnidades = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnidades == null) {
        break missingId;
      }
      LayoutHorizontalHomeBinding binding_layoutUnidades = LayoutHorizontalHomeBinding.bind(layoutUnidades);

      id = R.id.layoutVrNeto;
      View layoutVrNeto = ViewBindings.findChildViewById(rootView, id);
      if (layoutVrNeto == null) {
        break missingId;
      }
      LayoutHorizontalHomeBinding binding_layoutVrNeto = LayoutHorizontalHomeBinding.bind(layoutVrNeto);

      id = R.id.lblGraphic;
      TextView lblGraphic = ViewBindings.findChildViewById(rootView, id);
      if (lblGraphic == null) {
        break missingId;
      }

      id = R.id.linearContent;
      FrameLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup; passing it means every required view and all seven includes were
      // found.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even though all children were found.
      return new FragmentPedidoInicioBinding((LinearLayout) rootView, cardInforme, clientsOfDay,
          clientsOfDayTitle, cvClientHome, cvHome, cvUserName, glMiddleCardHome, glMiddleLayoutHome,
          indicator, ivClientHome, ivProgress, ivUser, binding_layoutDropNeto, binding_layoutEfectividad,
          binding_layoutNovedades, binding_layoutPedido, binding_layoutPendings,
          binding_layoutUnidades, binding_layoutVrNeto, lblGraphic, linearContent, tab,
          tvCurrentTime, tvHome, tvUserName, viewPager);
    }
    // This is reached only through break, so id still holds the failed lookup. For example, a
    // missing tab view gives a message ending in its name in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
