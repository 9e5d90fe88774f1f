/*
 * Maps Android layout resource ids and root-view tags to the binding classes for those layouts, so
 * the data binding library can build a binding for an inflated view. A static SparseIntArray turns
 * each R.layout id into a local number from 1 to 41. getDataBinder switches on that number, checks
 * the root view's tag against the expected "layout/<name>_0" string and constructs the binding.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through a HashMap holding
 * the same 41 tags, and convertBrIdToString turns a numeric binding-variable id into its name. All
 * tables are filled once in static initializers and only read afterwards.
 */
package co.jaldenia.abako.abako;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.jaldenia.abako.abako.databinding.ActivityCapturePhotoBindingImpl;
import co.jaldenia.abako.abako.databinding.ActivityCreateClientBindingImpl;
import co.jaldenia.abako.abako.databinding.ActivityCreateVehicleBindingImpl;
import co.jaldenia.abako.abako.databinding.ActivityEditOrderBindingImpl;
import co.jaldenia.abako.abako.databinding.ActivityHomeBindingImpl;
import co.jaldenia.abako.abako.databinding.ActivityOrderBindingImpl;
import co.jaldenia.abako.abako.databinding.ActivityProductBindingImpl;
import co.jaldenia.abako.abako.databinding.ActivityQualityBindingImpl;
import co.jaldenia.abako.abako.databinding.ActivityTallerBindingImpl;
import co.jaldenia.abako.abako.databinding.AppBarTallerBindingImpl;
import co.jaldenia.abako.abako.databinding.DialogAddressClientBindingImpl;
import co.jaldenia.abako.abako.databinding.DialogFragmentSyncBindingImpl;
import co.jaldenia.abako.abako.databinding.DialogListReportBindingImpl;
import co.jaldenia.abako.abako.databinding.DialogMarketClientBindingImpl;
import co.jaldenia.abako.abako.databinding.DialogMessageBindingImpl;
import co.jaldenia.abako.abako.databinding.DialogNovedadesBindingImpl;
import co.jaldenia.abako.abako.databinding.DialogNoveltyBindingImpl;
import co.jaldenia.abako.abako.databinding.DialogRouterBindingImpl;
import co.jaldenia.abako.abako.databinding.DialogSearchBindingImpl;
import co.jaldenia.abako.abako.databinding.FragmentHomeTallerBindingImpl;
import co.jaldenia.abako.abako.databinding.FragmentOrderBindingImpl;
import co.jaldenia.abako.abako.databinding.FragmentReceptionBindingImpl;
import co.jaldenia.abako.abako.databinding.FragmentSyncBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemAttributeBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemCategoriaBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemCheckedBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemInquestBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemMessageWhatsappBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemMostUsedBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemNovedadBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemOrderBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemPhotoBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemProductTallerBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemQualityBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemReportBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemRouteBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemSearchDialogBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemSyncBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemValueDataBindingImpl;
import co.jaldenia.abako.abako.databinding.ItemWorkShopProductBindingImpl;
import co.jaldenia.abako.abako.databinding.MapClientFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout known here must appear in four places that stay in step: a LAYOUT_ constant, a put
 * into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout. Without the
 * case, the switch is left with nothing and it also returns null. Without the tag entry,
 * getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key
   * and getDataBinder treats 0 as not one of these layouts. The numbers run consecutively up to 41
   * and serve only as switch labels.
   */
  private static final int LAYOUT_ACTIVITYCAPTUREPHOTO = 1;

  private static final int LAYOUT_ACTIVITYCREATECLIENT = 2;

  private static final int LAYOUT_ACTIVITYCREATEVEHICLE = 3;

  private static final int LAYOUT_ACTIVITYEDITORDER = 4;

  private static final int LAYOUT_ACTIVITYHOME = 5;

  private static final int LAYOUT_ACTIVITYORDER = 6;

  private static final int LAYOUT_ACTIVITYPRODUCT = 7;

  private static final int LAYOUT_ACTIVITYQUALITY = 8;

  private static final int LAYOUT_ACTIVITYTALLER = 9;

  private static final int LAYOUT_APPBARTALLER = 10;

  private static final int LAYOUT_DIALOGADDRESSCLIENT = 11;

  private static final int LAYOUT_DIALOGFRAGMENTSYNC = 12;

  private static final int LAYOUT_DIALOGLISTREPORT = 13;

  private static final int LAYOUT_DIALOGMARKETCLIENT = 14;

  private static final int LAYOUT_DIALOGMESSAGE = 15;

  private static final int LAYOUT_DIALOGNOVEDADES = 16;

  private static final int LAYOUT_DIALOGNOVELTY = 17;

  private static final int LAYOUT_DIALOGROUTER = 18;

  private static final int LAYOUT_DIALOGSEARCH = 19;

  private static final int LAYOUT_FRAGMENTHOMETALLER = 20;

  private static final int LAYOUT_FRAGMENTORDER = 21;

  private static final int LAYOUT_FRAGMENTRECEPTION = 22;

  private static final int LAYOUT_FRAGMENTSYNC = 23;

  private static final int LAYOUT_ITEMATTRIBUTE = 24;

  private static final int LAYOUT_ITEMCATEGORIA = 25;

  private static final int LAYOUT_ITEMCHECKED = 26;

  private static final int LAYOUT_ITEMINQUEST = 27;

  private static final int LAYOUT_ITEMMESSAGEWHATSAPP = 28;

  private static final int LAYOUT_ITEMMOSTUSED = 29;

  private static final int LAYOUT_ITEMNOVEDAD = 30;

  private static final int LAYOUT_ITEMORDER = 31;

  private static final int LAYOUT_ITEMPHOTO = 32;

  private static final int LAYOUT_ITEMPRODUCTTALLER = 33;

  private static final int LAYOUT_ITEMQUALITY = 34;

  private static final int LAYOUT_ITEMREPORT = 35;

  private static final int LAYOUT_ITEMROUTE = 36;

  private static final int LAYOUT_ITEMSEARCHDIALOG = 37;

  private static final int LAYOUT_ITEMSYNC = 38;

  private static final int LAYOUT_ITEMVALUEDATA = 39;

  private static final int LAYOUT_ITEMWORKSHOPPRODUCT = 40;

  private static final int LAYOUT_MAPCLIENTFRAGMENT = 41;

  /**
   * Keyed by R.layout resource id and valued by the local LAYOUT_ number. The initial capacity of
   * 41 equals the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Example: R.layout.activity_capture_photo maps to 1, so a later getDataBinder call with that
    // id takes the LAYOUT_ACTIVITYCAPTUREPHOTO case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_photo, LAYOUT_ACTIVITYCAPTUREPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_client, LAYOUT_ACTIVITYCREATECLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_vehicle, LAYOUT_ACTIVITYCREATEVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_order, LAYOUT_ACTIVITYEDITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quality, LAYOUT_ACTIVITYQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_taller, LAYOUT_ACTIVITYTALLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_taller, LAYOUT_APPBARTALLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_client, LAYOUT_DIALOGADDRESSCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_sync, LAYOUT_DIALOGFRAGMENTSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_report, LAYOUT_DIALOGLISTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_client, LAYOUT_DIALOGMARKETCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_novedades, LAYOUT_DIALOGNOVEDADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_novelty, LAYOUT_DIALOGNOVELTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_router, LAYOUT_DIALOGROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search, LAYOUT_DIALOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_taller, LAYOUT_FRAGMENTHOMETALLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reception, LAYOUT_FRAGMENTRECEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sync, LAYOUT_FRAGMENTSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attribute, LAYOUT_ITEMATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_categoria, LAYOUT_ITEMCATEGORIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checked, LAYOUT_ITEMCHECKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inquest, LAYOUT_ITEMINQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_whatsapp, LAYOUT_ITEMMESSAGEWHATSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_most_used, LAYOUT_ITEMMOSTUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_novedad, LAYOUT_ITEMNOVEDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_taller, LAYOUT_ITEMPRODUCTTALLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quality, LAYOUT_ITEMQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route, LAYOUT_ITEMROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_dialog, LAYOUT_ITEMSEARCHDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sync, LAYOUT_ITEMSYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_value_data, LAYOUT_ITEMVALUEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_shop_product, LAYOUT_ITEMWORKSHOPPRODUCT);
    // Last of the 41 entries. A new layout needs its own put here, or getDataBinder returns null
    // for it without ever looking at the view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_client_fragment, LAYOUT_MAPCLIENTFRAGMENT);
  }

  /**
   * Builds the binding for a single root view, in a fixed order: resolve the layout id, require a
   * non-null tag, then require the exact tag string for that layout. An unknown layout id returns
   * null and never touches the view, so the view is only dereferenced for known layouts. A missing
   * tag throws RuntimeException, and a tag belonging to another layout throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that was not put in the static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views of other layouts may
      // carry any tag or none.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with RuntimeException instead of returning
      // null. This check runs before the switch, so no case needs its own null test.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag, then construct or throw. No case falls
      // through into the next.
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYCAPTUREPHOTO: {
          // Putting the constant first keeps this test null-safe and demands an exact match. A tag
          // from another layout, such as "layout/activity_home_0", falls through to the throw.
          if("layout/activity_capture_photo_0".equals(tag)) {
            return new ActivityCapturePhotoBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the layout id and the
          // view shows which tag was actually found.
          throw new IllegalArgumentException("The tag for activity_capture_photo is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCREATECLIENT: {
          if("layout/activity_create_client_0".equals(tag)) {
            return new ActivityCreateClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_client is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCREATEVEHICLE: {
          if("layout/activity_create_vehicle_0".equals(tag)) {
            return new ActivityCreateVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_vehicle is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEDITORDER: {
          if("layout/activity_edit_order_0".equals(tag)) {
            return new ActivityEditOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_order is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(c, v, R.layout.activity_home) gets 5 from the lookup and lands
        // here. It returns ActivityHomeBindingImpl only if v's tag is "layout/activity_home_0".
        case LAYOUT_ACTIVITYHOME: {
          if("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYORDER: {
          if("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPRODUCT: {
          if("layout/activity_product_0".equals(tag)) {
            return new ActivityProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYQUALITY: {
          if("layout/activity_quality_0".equals(tag)) {
            return new ActivityQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quality is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYTALLER: {
          if("layout/activity_taller_0".equals(tag)) {
            return new ActivityTallerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_taller is invalid. Received: " + tag);
        }
        case LAYOUT_APPBARTALLER: {
          if("layout/app_bar_taller_0".equals(tag)) {
            return new AppBarTallerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_taller is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGADDRESSCLIENT: {
          if("layout/dialog_address_client_0".equals(tag)) {
            return new DialogAddressClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_address_client is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGFRAGMENTSYNC: {
          if("layout/dialog_fragment_sync_0".equals(tag)) {
            return new DialogFragmentSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_sync is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGLISTREPORT: {
          if("layout/dialog_list_report_0".equals(tag)) {
            return new DialogListReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_report is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGMARKETCLIENT: {
          if("layout/dialog_market_client_0".equals(tag)) {
            return new DialogMarketClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_market_client is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGMESSAGE: {
          if("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        // dialog_novedades (16) and dialog_novelty (17) are separate layouts with separate binding
        // classes. Their tags differ, so a view of one is rejected under the other's id.
        case LAYOUT_DIALOGNOVEDADES: {
          if("layout/dialog_novedades_0".equals(tag)) {
            return new DialogNovedadesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_novedades is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGNOVELTY: {
          if("layout/dialog_novelty_0".equals(tag)) {
            return new DialogNoveltyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_novelty is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGROUTER: {
          if("layout/dialog_router_0".equals(tag)) {
            return new DialogRouterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_router is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGSEARCH: {
          if("layout/dialog_search_0".equals(tag)) {
            return new DialogSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTHOMETALLER: {
          if("layout/fragment_home_taller_0".equals(tag)) {
            return new FragmentHomeTallerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_taller is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTORDER: {
          if("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTRECEPTION: {
          if("layout/fragment_reception_0".equals(tag)) {
            return new FragmentReceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reception is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSYNC: {
          if("layout/fragment_sync_0".equals(tag)) {
            return new FragmentSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sync is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMATTRIBUTE: {
          if("layout/item_attribute_0".equals(tag)) {
            return new ItemAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attribute is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCATEGORIA: {
          if("layout/item_categoria_0".equals(tag)) {
            return new ItemCategoriaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_categoria is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCHECKED: {
          if("layout/item_checked_0".equals(tag)) {
            return new ItemCheckedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checked is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMINQUEST: {
          if("layout/item_inquest_0".equals(tag)) {
            return new ItemInquestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inquest is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMESSAGEWHATSAPP: {
          if("layout/item_message_whatsapp_0".equals(tag)) {
            return new ItemMessageWhatsappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_whatsapp is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMOSTUSED: {
          if("layout/item_most_used_0".equals(tag)) {
            return new ItemMostUsedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_most_used is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMNOVEDAD: {
          if("layout/item_novedad_0".equals(tag)) {
            return new ItemNovedadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_novedad is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMORDER: {
          if("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPHOTO: {
          if("layout/item_photo_0".equals(tag)) {
            return new ItemPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPRODUCTTALLER: {
          if("layout/item_product_taller_0".equals(tag)) {
            return new ItemProductTallerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_taller is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMQUALITY: {
          if("layout/item_quality_0".equals(tag)) {
            return new ItemQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quality is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMREPORT: {
          if("layout/item_report_0".equals(tag)) {
            return new ItemReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMROUTE: {
          if("layout/item_route_0".equals(tag)) {
            return new ItemRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_route is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSEARCHDIALOG: {
          if("layout/item_search_dialog_0".equals(tag)) {
            return new ItemSearchDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSYNC: {
          if("layout/item_sync_0".equals(tag)) {
            return new ItemSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sync is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMVALUEDATA: {
          if("layout/item_value_data_0".equals(tag)) {
            return new ItemValueDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_value_data is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMWORKSHOPPRODUCT: {
          if("layout/item_work_shop_product_0".equals(tag)) {
            return new ItemWorkShopProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_shop_product is invalid. Received: " + tag);
        }
        // Highest local number, 41. It matches the SparseIntArray capacity and the entry count of
        // InnerLayoutIdLookup.
        case LAYOUT_MAPCLIENTFRAGMENT: {
          if("layout/map_client_fragment_0".equals(tag)) {
            return new MapClientFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_client_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every case either
    // returns or throws, and the 41 cases cover each value from 1 to 41, so no local number leaves
    // the switch.
    return null;
  }

  /**
   * Variant taking several root views. It returns null for a null or empty array and for unknown
   * ids. For a known id it requires a tag on the first view and then returns null, since no case
   * here builds a binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The same greater-than-zero test as the single-view method, filtering out ids that are not in
    // the table.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. A null or unknown tag gives 0, the
   * same not-found value the SparseIntArray uses. For example, "layout/item_order_0" gives
   * R.layout.item_order, while "layout/item_order_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and return null anyway. This early return also keeps a
    // null tag from loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access here runs the nested class's static initializer, so the tag table is built
    // on the first getLayoutId call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check; unboxing a missing entry directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. For example, 56 gives
   * "viewModel" and 0 gives "_all". An id outside 0 to 56 returns null, because SparseArray.get
   * yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding the base-adapter mapper from the data
   * binding library, so callers can consult that mapper alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables, loaded only when convertBrIdToString first reads it.
   * The ids run densely from 0 to 56, and the capacity of 57 equals the entry count.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(57);

    static {
      // Id 0 names "_all". The remaining names, from 1 to 56, are in ASCII sort order, so for
      // example "otDiscount" comes before "other".
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapterExterior");
      sKeys.put(3, "adapterInside");
      sKeys.put(4, "adapterMotor");
      sKeys.put(5, "adapterNC");
      sKeys.put(6, "adapterNV");
      sKeys.put(7, "adapterObject");
      sKeys.put(8, "adapterValue");
      sKeys.put(9, "aplCtt");
      sKeys.put(10, "attribute");
      sKeys.put(11, "category");
      sKeys.put(12, "check");
      sKeys.put(13, "checked");
      sKeys.put(14, "data");
      sKeys.put(15, "detail");
      sKeys.put(16, "digVer");
      sKeys.put(17, "dirDet");
      sKeys.put(18, "dirIdBarr");
      sKeys.put(19, "dirInter");
      sKeys.put(20, "dirNum");
      sKeys.put(21, "email");
      sKeys.put(22, "fe");
      sKeys.put(23, "homeData");
      sKeys.put(24, "idCnl");
      sKeys.put(25, "idCont");
      sKeys.put(26, "idEmp");
      sKeys.put(27, "idNt");
      sKeys.put(28, "idPref");
      sKeys.put(29, "idSgt");
      sKeys.put(30, "idTpDoc");
      sKeys.put(31, "idVehicle");
      sKeys.put(32, "idZn");
      sKeys.put(33, "isChecked");
      sKeys.put(34, "listener");
      sKeys.put(35, "mail");
      sKeys.put(36, "message");
      sKeys.put(37, "nameCli");
      sKeys.put(38, "nmbCmn");
      sKeys.put(39, "nmbCtt");
      sKeys.put(40, "novedad");
      sKeys.put(41, "obs");
      sKeys.put(42, "order");
      sKeys.put(43, "otDiscount");
      sKeys.put(44, "other");
      sKeys.put(45, "phone");
      sKeys.put(46, "photoVehicle");
      sKeys.put(47, "plc");
      sKeys.put(48, "product");
      sKeys.put(49, "quality");
      sKeys.put(50, "report");
      sKeys.put(51, "routerData");
      sKeys.put(52, "rzScl");
      sKeys.put(53, "search");
      sKeys.put(54, "sync");
      sKeys.put(55, "valueData");
      sKeys.put(56, "viewModel");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId, built on first access. Its keys must match, character
   * for character, the strings tested in getDataBinder, or the two lookup directions disagree for
   * that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 41 rounds up to a 64-slot table. Under the default 0.75 load factor that holds
     * all 41 entries, so filling it never grows the table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key is the tag that getDataBinder checks for the same layout. For example,
      // "layout/activity_capture_photo_0" appears both here and in the LAYOUT_ACTIVITYCAPTUREPHOTO
      // case.
      sKeys.put("layout/activity_capture_photo_0", R.layout.activity_capture_photo);
      sKeys.put("layout/activity_create_client_0", R.layout.activity_create_client);
      sKeys.put("layout/activity_create_vehicle_0", R.layout.activity_create_vehicle);
      sKeys.put("layout/activity_edit_order_0", R.layout.activity_edit_order);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_product_0", R.layout.activity_product);
      sKeys.put("layout/activity_quality_0", R.layout.activity_quality);
      sKeys.put("layout/activity_taller_0", R.layout.activity_taller);
      sKeys.put("layout/app_bar_taller_0", R.layout.app_bar_taller);
      sKeys.put("layout/dialog_address_client_0", R.layout.dialog_address_client);
      sKeys.put("layout/dialog_fragment_sync_0", R.layout.dialog_fragment_sync);
      sKeys.put("layout/dialog_list_report_0", R.layout.dialog_list_report);
      sKeys.put("layout/dialog_market_client_0", R.layout.dialog_market_client);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_novedades_0", R.layout.dialog_novedades);
      sKeys.put("layout/dialog_novelty_0", R.layout.dialog_novelty);
      sKeys.put("layout/dialog_router_0", R.layout.dialog_router);
      sKeys.put("layout/dialog_search_0", R.layout.dialog_search);
      sKeys.put("layout/fragment_home_taller_0", R.layout.fragment_home_taller);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_reception_0", R.layout.fragment_reception);
      sKeys.put("layout/fragment_sync_0", R.layout.fragment_sync);
      sKeys.put("layout/item_attribute_0", R.layout.item_attribute);
      sKeys.put("layout/item_categoria_0", R.layout.item_categoria);
      sKeys.put("layout/item_checked_0", R.layout.item_checked);
      sKeys.put("layout/item_inquest_0", R.layout.item_inquest);
      sKeys.put("layout/item_message_whatsapp_0", R.layout.item_message_whatsapp);
      sKeys.put("layout/item_most_used_0", R.layout.item_most_used);
      sKeys.put("layout/item_novedad_0", R.layout.item_novedad);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_photo_0", R.layout.item_photo);
      sKeys.put("layout/item_product_taller_0", R.layout.item_product_taller);
      sKeys.put("layout/item_quality_0", R.layout.item_quality);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_route_0", R.layout.item_route);
      sKeys.put("layout/item_search_dialog_0", R.layout.item_search_dialog);
      sKeys.put("layout/item_sync_0", R.layout.item_sync);
      sKeys.put("layout/item_value_data_0", R.layout.item_value_data);
      sKeys.put("layout/item_work_shop_product_0", R.layout.item_work_shop_product);
      // Final entry, making 41 to match the LAYOUT_ constants. A layout added there also needs its
      // tag here for getLayoutId to find it.
      sKeys.put("layout/map_client_fragment_0", R.layout.map_client_fragment);
    }
  }
}
