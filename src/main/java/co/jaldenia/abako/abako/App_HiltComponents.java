/*
 * Declares the Hilt component tree for the app: SingletonC is the root, and each nested
 * subcomponent serves one Android scope (activity-retained, activity, fragment, view,
 * view-with-fragment, view model, service). Each small builder module names a child subcomponent
 * and binds its Builder to Hilt's generic builder type, so whichever component installs that
 * module becomes the child's parent. The resulting tree is SingletonC to ActivityRetainedC and
 * ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and ViewC, and
 * FragmentC to ViewWithFragmentC. The injector interfaces each component implements supply one
 * members-injection method per Android class in that scope.
 */
package co.jaldenia.abako.abako;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import co.jaldenia.abako.abako.abako.di.NetworkAbakoModule;
import co.jaldenia.abako.abako.abako.di.RoomAbakoModule;
import co.jaldenia.abako.abako.abako.ui.view.BaseAbakoFragment_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.InventoryAdapterFragment_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.InventoryCountFragment_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.InventoryReCountFragment_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.MoveHistoryInventoryFragment_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.MoveInventoryActivity_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.MoveInventoryFragment_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.PedidoInicioFragment_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.PqrsMainActivity_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.PurchaseOrderDetailAbakoFragment_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.ScannerActivity_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.ServicesMainActivity_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.SincronizarActivity_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.login.LoginBusinessAbakoFragment_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.splash.SplashAbakoActivity_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.splash.SplashAbakoFragment_GeneratedInjector;
import co.jaldenia.abako.abako.abako.ui.view.splash.SplashAbakoViewModel_HiltModules;
import co.jaldenia.abako.abako.abako.ui.viewmodel.BodegaViewModel_HiltModules;
import co.jaldenia.abako.abako.abako.ui.viewmodel.InventorScannerViewModel_HiltModules;
import co.jaldenia.abako.abako.abako.ui.viewmodel.InventoryCountViewModel_HiltModules;
import co.jaldenia.abako.abako.abako.ui.viewmodel.InventoryReCountViewModel_HiltModules;
import co.jaldenia.abako.abako.abako.ui.viewmodel.LoginBusinessAbakoViewModel_HiltModules;
import co.jaldenia.abako.abako.abako.ui.viewmodel.MoveInventoryViewModel_HiltModules;
import co.jaldenia.abako.abako.abako.ui.viewmodel.NotificacitionViewModel_HiltModules;
import co.jaldenia.abako.abako.abako.ui.viewmodel.OrdersViewModel_HiltModules;
import co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosFragmentViewModel_HiltModules;
import co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosInicioViewModel_HiltModules;
import co.jaldenia.abako.abako.abako.ui.viewmodel.PqrsViewModel_HiltModules;
import co.jaldenia.abako.abako.abako.ui.viewmodel.PurchaseOrderDetailViewModel_HiltModules;
import co.jaldenia.abako.abako.abako.ui.viewmodel.ServicesViewModel_HiltModules;
import co.jaldenia.abako.abako.abako.ui.viewmodel.SincronizarViewModel_HiltModules;
import co.jaldenia.abako.abako.abako.ui.viewmodel.SplashAbakoActivityViewModel_HiltModules;
import co.jaldenia.abako.abako.activities.bodega.ActBodegaMenu_GeneratedInjector;
import co.jaldenia.abako.abako.activities.general.GeneralActivity_GeneratedInjector;
import co.jaldenia.abako.abako.activities.informes.ActInformesMenu_GeneratedInjector;
import co.jaldenia.abako.abako.activities.proveedores.ActProveedoresWeb_GeneratedInjector;
import co.jaldenia.abako.abako.di.ArticleMasterModule;
import co.jaldenia.abako.abako.di.BusinessModule;
import co.jaldenia.abako.abako.di.ConsecutiveMasterModule;
import co.jaldenia.abako.abako.di.CreateClientModule;
import co.jaldenia.abako.abako.di.CreateVehicleModule;
import co.jaldenia.abako.abako.di.DatabaseModule;
import co.jaldenia.abako.abako.di.InvoiceServiceOrderModule;
import co.jaldenia.abako.abako.di.LocationMasterModule;
import co.jaldenia.abako.abako.di.NetworkModule;
import co.jaldenia.abako.abako.di.OrderModule;
import co.jaldenia.abako.abako.di.PriceMasterModule;
import co.jaldenia.abako.abako.di.SaveFileModule;
import co.jaldenia.abako.abako.di.SharePreferenceModule;
import co.jaldenia.abako.abako.di.VehicleDetailModule;
import co.jaldenia.abako.abako.di.VehicleMasterModule;
import co.jaldenia.abako.abako.di.WorkShopOrderModule;
import co.jaldenia.abako.abako.fragments.bodega.FragmentCrearOrden_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.bodega.FragmentEntregaBodega_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.bodega.FragmentEntregaDetalle_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.bodega.FragmentFacturaBodega_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.bodega.FragmentFacturaDetalle_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.bodega.FragmentNuevaOrden_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.bodega.FragmentOrdenCompra_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.general.FragmentVisualizarInforme_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.informes.FragmentInformes_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.proveedores.FragmentIndicadorAsesor_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.proveedores.FragmentIndicadorLineaCategoriaSegmento_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.proveedores.FragmentIndicadorLineaCategoria_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.proveedores.FragmentIndicadorMarcaLinea_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.proveedores.FragmentInventarioProveedores_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.proveedores.FragmentVentasProveedores_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.supervisor.FragmentActivaciones_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.supervisor.FragmentIndicadores_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.supervisor.FragmentInicioCierre_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.supervisor.FragmentNotificaciones_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.supervisor.FragmentVentasxAsesor_GeneratedInjector;
import co.jaldenia.abako.abako.fragments.supervisor.FragmentVentasxLineaCategoria_GeneratedInjector;
import co.jaldenia.abako.abako.mvp.fragments.InfoClienteFragment_GeneratedInjector;
import co.jaldenia.abako.abako.mvp2.pedidos.FragmentPedidos_GeneratedInjector;
import co.jaldenia.abako.abako.mvp2.sincronizarCartera.FragmentSincronizarCartera_GeneratedInjector;
import co.jaldenia.abako.abako.mvvm.confirmOrder.ConfirmOrderDialog_GeneratedInjector;
import co.jaldenia.abako.abako.mvvm.crearClienteFragment.view.CrearClienteFragment_GeneratedInjector;
import co.jaldenia.abako.abako.mvvm.crearClienteFragment.viewModel.CrearClienteViewModel_HiltModules;
import co.jaldenia.abako.abako.mvvm.detailDocument.DocumentFragment_GeneratedInjector;
import co.jaldenia.abako.abako.mvvm.document.DocumentActivity_GeneratedInjector;
import co.jaldenia.abako.abako.mvvm.document.DocumentVM_HiltModules;
import co.jaldenia.abako.abako.mvvm.documentInit.InformFragment_GeneratedInjector;
import co.jaldenia.abako.abako.mvvm.infoDocuments.InfoPedidosFragment_GeneratedInjector;
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletFragment_GeneratedInjector;
import co.jaldenia.abako.abako.mvvm.infoWallet.InfoWalletViewModel_HiltModules;
import co.jaldenia.abako.abako.mvvm.login.LoginActivity_GeneratedInjector;
import co.jaldenia.abako.abako.mvvm.login.LoginUserActivity_GeneratedInjector;
import co.jaldenia.abako.abako.mvvm.login.LoginVM_HiltModules;
import co.jaldenia.abako.abako.mvvm.notification.NotificationActivity_GeneratedInjector;
import co.jaldenia.abako.abako.mvvm.reportDialog.ListReportDialog_GeneratedInjector;
import co.jaldenia.abako.abako.mvvm.reportDialog.ListReportViewModel_HiltModules;
import co.jaldenia.abako.abako.mvvm.searchProduct.SelectProductDialog_GeneratedInjector;
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductVM_HiltModules;
import co.jaldenia.abako.abako.mvvm.searchProduct.viewModel.SearchProductViewModel_HiltModules;
import co.jaldenia.abako.abako.mvvm.searchProductProvider.SearchProductProviderActivity_GeneratedInjector;
import co.jaldenia.abako.abako.mvvm.searchProductProvider.viewModel.SearchProductProviderVM_HiltModules;
import co.jaldenia.abako.abako.mvvm.showChange.ShowChangeDialog_GeneratedInjector;
import co.jaldenia.abako.abako.mvvm.wallet.WalletActivity_GeneratedInjector;
import co.jaldenia.abako.abako.presentation.envioPedidoActivity.view.EnvioPedidoActivityOld_GeneratedInjector;
import co.jaldenia.abako.abako.presentation.synchronizedFragment.FragmentSincronizarPedidos_GeneratedInjector;
import co.jaldenia.abako.abako.services.CaptureGpsService_GeneratedInjector;
import co.jaldenia.abako.abako.services.NotificationBusinessHubServices_GeneratedInjector;
import co.jaldenia.abako.abako.services.NotificationHubService_GeneratedInjector;
import co.jaldenia.abako.abako.views.createClient.CreateClientActivity_GeneratedInjector;
import co.jaldenia.abako.abako.views.createClient.CreateClientViewModel_HiltModules;
import co.jaldenia.abako.abako.views.home.HomeActivity_GeneratedInjector;
import co.jaldenia.abako.abako.views.home.HomeViewModel_HiltModules;
import co.jaldenia.abako.abako.views.searchDialog.SearchDialogFragment_GeneratedInjector;
import co.jaldenia.abako.abako.views.searchDialog.SearchDialogViewModel_HiltModules;
import co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogFragment_GeneratedInjector;
import co.jaldenia.abako.abako.views.synchronizeDialog.SynchronizeDialogViewModel_HiltModules;
import co.jaldenia.abako.abako.views.synchronizeFragment.SynchronizeFragment_GeneratedInjector;
import co.jaldenia.abako.abako.views.synchronizeFragment.SynchronizeViewModel_HiltModules;
import co.jaldenia.abako.abako.views.workShop.WorkShopActivity_GeneratedInjector;
import co.jaldenia.abako.abako.views.workShop.WorkShopViewModel_HiltModules;
import co.jaldenia.abako.abako.views.workShop.capturePhoto.CapturePhotoActivity_GeneratedInjector;
import co.jaldenia.abako.abako.views.workShop.capturePhoto.CapturePhotoViewModel_HiltModules;
import co.jaldenia.abako.abako.views.workShop.createOrder.OrderActivity_GeneratedInjector;
import co.jaldenia.abako.abako.views.workShop.createOrder.OrderViewModel_HiltModules;
import co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleActivity_GeneratedInjector;
import co.jaldenia.abako.abako.views.workShop.createVehicle.CreateVehicleViewModel_HiltModules;
import co.jaldenia.abako.abako.views.workShop.editOrder.EditOrderActivity_GeneratedInjector;
import co.jaldenia.abako.abako.views.workShop.editOrder.EditOrderVM_HiltModules;
import co.jaldenia.abako.abako.views.workShop.home.HomeFragment_GeneratedInjector;
import co.jaldenia.abako.abako.views.workShop.home.HomeVM_HiltModules;
import co.jaldenia.abako.abako.views.workShop.order.OrderFragment_GeneratedInjector;
import co.jaldenia.abako.abako.views.workShop.product.ProductActivity_GeneratedInjector;
import co.jaldenia.abako.abako.views.workShop.product.ProductViewModel_HiltModules;
import co.jaldenia.abako.abako.views.workShop.quality.QualityActivity_GeneratedInjector;
import co.jaldenia.abako.abako.views.workShop.quality.QualityViewModel_HiltModules;
import co.jaldenia.abako.abako.views.workShop.reception.ReceptionFragment_GeneratedInjector;
import co.jaldenia.abako.abako.views.workShop.reception.ReceptionVM_HiltModules;
import co.jaldenia.abako.apijitpack.di.ArticleModule;
import co.jaldenia.abako.apijitpack.di.ClientModule;
import co.jaldenia.abako.apijitpack.di.DeliveryModule;
import co.jaldenia.abako.apijitpack.di.FirebaseModule;
import co.jaldenia.abako.apijitpack.di.GeneralModule;
import co.jaldenia.abako.apijitpack.di.NotificationFCMModule;
import co.jaldenia.abako.apijitpack.di.WompiModule;
import co.jaldenia.abako.common.di.DataSourceModule;
import co.jaldenia.abako.common.di.MessageModule;
import co.jaldenia.abako.common.di.RepositoryModule;
import co.jaldenia.abako.common.di.WorkersModule;
import co.jaldenia.abako.common.domain.workers.SaveGPSTourWorker_HiltModule;
import co.jaldenia.abako.common.domain.workers.SendGPSTourWorker_HiltModule;
import co.jaldenia.abako.common.domain.workers.VerifyLastDateSentGPSWorker_HiltModule;
import co.jaldenia.abako.common.view.contactOptionDialog.ContactOptionViewModel_HiltModules;
import co.jaldenia.abako.common.view.support.SupportActivity_GeneratedInjector;
import co.jaldenia.abako.common.view.support.SupportViewModel_HiltModules;
import co.jaldenia.abako.delivery.di.BackupModule;
import co.jaldenia.abako.delivery.view.DeliveryMainActivity_GeneratedInjector;
import co.jaldenia.abako.delivery.view.DeliveryMainViewModel_HiltModules;
import co.jaldenia.abako.delivery.view.deliveryReturn.DeliveryOrReturnActivity_GeneratedInjector;
import co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn.ReturnFragment_GeneratedInjector;
import co.jaldenia.abako.delivery.view.deliveryReturn.deliveryReturn.sendDialog.SendReturnDialog_GeneratedInjector;
import co.jaldenia.abako.delivery.view.deliveryReturn.informationClient.InformationClientFragment_GeneratedInjector;
import co.jaldenia.abako.delivery.view.deliveryReturn.showCreditNote.ShowCreditNoteFragment_GeneratedInjector;
import co.jaldenia.abako.delivery.view.deliverySchedule.ScheduleFragment_GeneratedInjector;
import co.jaldenia.abako.delivery.view.deliverySchedule.ScheduleViewModel_HiltModules;
import co.jaldenia.abako.delivery.view.dialogReturnProduct.DialogReturnProductViewModel_HiltModules;
import co.jaldenia.abako.delivery.view.dialogReturnProduct.ReturnProductsDialog_GeneratedInjector;
import co.jaldenia.abako.delivery.view.dialogSettlementOtherCharge.SettlementDialog_GeneratedInjector;
import co.jaldenia.abako.delivery.view.dialogasesor.AsesorDialog_GeneratedInjector;
import co.jaldenia.abako.delivery.view.managementDay.ManagementDayFragmentViewModel_HiltModules;
import co.jaldenia.abako.delivery.view.managementDay.ManagementDayFragment_GeneratedInjector;
import co.jaldenia.abako.delivery.view.sendCreditNotePending.SendCreditNoteActivity_GeneratedInjector;
import co.jaldenia.abako.delivery.view.sendCreditNotePending.SendCreditNoteViewModel_HiltModules;
import co.jaldenia.abako.delivery.view.showInvoice.ShowInvoiceActivityViewModel_HiltModules;
import co.jaldenia.abako.delivery.view.showInvoice.ShowInvoiceActivity_GeneratedInjector;
import co.jaldenia.abako.delivery.view.sync.SyncDeliveryFragmentViewModel_HiltModules;
import co.jaldenia.abako.delivery.view.sync.SyncDeliveryFragment_GeneratedInjector;
import co.jaldenia.abako.delivery.view.syncup.SyncDeliveryActivity_GeneratedInjector;
import co.jaldenia.abako.delivery.view.syncup.SyncDeliveryViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Pure holder for the component and module declarations. Dagger reads its nested types through
 * their annotations, so the outer class carries no state or behaviour of its own.
 */
public final class App_HiltComponents {
  /**
   * Private so the holder is never instantiated; only the nested types are used.
   */
  private App_HiltComponents() {
  }

  /**
   * Installing this module in a parent makes ServiceC that parent's child. SingletonC installs it,
   * so services receive every singleton binding but nothing from activity or fragment scopes.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ViewModelC a child of whichever component installs it, which here is ActivityRetainedC.
   * View models therefore see singleton and activity-retained bindings but never an Activity or
   * Fragment instance, which is what lets a view model outlive a configuration change without
   * holding a destroyed activity.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder under Hilt's ViewModelComponentBuilder type. HiltViewModelFactory
     * asks for that generic type each time it must create a view model, and a fresh ViewModelC is
     * built for each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of SingletonC, the only component that installs this module.
   * That places the retained scope between the application and each activity.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedC.Builder to Hilt's ActivityRetainedComponentBuilder. SingletonC
     * reaches this through the ActivityRetainedComponentBuilderEntryPoint it implements, which is
     * how Hilt's retained-component manager obtains the builder from the root component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ActivityC a child of ActivityRetainedC, so each activity component can use bindings that
   * survive rotation as well as singleton ones.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder to Hilt's ActivityComponentBuilder. ActivityRetainedC hands out that
     * builder through ActivityComponentManager.ActivityComponentBuilderEntryPoint. For example,
     * when HomeActivity is injected, Hilt's activity manager fetches this builder, sets the
     * activity, builds ActivityC, casts it to HomeActivity_GeneratedInjector and calls its inject
     * method.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by ActivityC, so each FragmentC is a child of its host activity's component. A
   * fragment can therefore ask for anything bound at activity, retained or singleton scope.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Binds FragmentC.Builder to Hilt's FragmentComponentBuilder. ActivityC exposes it through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, so a fragment's component
     * manager reads the builder from the hosting activity's ActivityC, sets the fragment and
     * builds the fragment component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes ViewC a child of the activity component. It covers views
   * whose context is the activity itself, not a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder to Hilt's ViewComponentBuilder. ActivityC exposes it through
     * ViewComponentManager.ViewComponentBuilderEntryPoint for views created directly under an
     * activity.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by FragmentC, so ViewWithFragmentC sits under the fragment component and can use
   * fragment-scoped bindings as well as everything above them.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC.Builder to Hilt's ViewWithFragmentComponentBuilder. FragmentC
     * exposes it through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which
     * Hilt uses for views whose context belongs to a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          ArticleMasterModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ArticleModule.class,
          LocationMasterModule.class,
          DatabaseModule.class,
          RoomAbakoModule.class,
          ConsecutiveMasterModule.class,
          DataSourceModule.class,
          co.jaldenia.abako.common.di.DatabaseModule.class,
          co.jaldenia.abako.delivery.di.DataSourceModule.class,
          co.jaldenia.abako.delivery.di.DatabaseModule.class,
          ClientModule.class,
          CreateClientModule.class,
          CreateVehicleModule.class,
          DeliveryModule.class,
          VehicleDetailModule.class,
          VehicleMasterModule.class,
          WorkShopOrderModule.class,
          SaveFileModule.class,
          SharePreferenceModule.class,
          co.jaldenia.abako.apijitpack.di.SharePreferenceModule.class,
          co.jaldenia.abako.common.di.SharePreferenceModule.class,
          co.jaldenia.abako.delivery.di.SharePreferenceModule.class,
          FirebaseModule.class,
          GeneralModule.class,
          NetworkModule.class,
          co.jaldenia.abako.apijitpack.di.NetworkModule.class,
          NetworkAbakoModule.class,
          co.jaldenia.abako.common.di.NetworkModule.class,
          InvoiceServiceOrderModule.class,
          NotificationFCMModule.class,
          OrderModule.class,
          co.jaldenia.abako.apijitpack.di.OrderModule.class,
          PriceMasterModule.class,
          BusinessModule.class,
          RepositoryModule.class,
          co.jaldenia.abako.delivery.di.RepositoryModule.class,
          WompiModule.class,
          MessageModule.class,
          WorkersModule.class,
          SaveGPSTourWorker_HiltModule.class,
          SendGPSTourWorker_HiltModule.class,
          VerifyLastDateSentGPSWorker_HiltModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          BackupModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Every activity that gets fields injected must have its injector interface listed here, or no
   * injection method exists for it. The unqualified BaseActivity_GeneratedInjector is not
   * imported, so it resolves to this package, co.jaldenia.abako.abako. The fully qualified one from
   * co.jaldenia.abako.abako.base is a different type. Both are needed, and removing either breaks
   * injection for its own base class.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      BaseActivity_GeneratedInjector,
      MoveInventoryActivity_GeneratedInjector,
      PqrsMainActivity_GeneratedInjector,
      ScannerActivity_GeneratedInjector,
      ServicesMainActivity_GeneratedInjector,
      SincronizarActivity_GeneratedInjector,
      SplashAbakoActivity_GeneratedInjector,
      ActBodegaMenu_GeneratedInjector,
      GeneralActivity_GeneratedInjector,
      ActInformesMenu_GeneratedInjector,
      ActProveedoresWeb_GeneratedInjector,
      co.jaldenia.abako.abako.base.BaseActivity_GeneratedInjector,
      DocumentActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      LoginUserActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      SearchProductProviderActivity_GeneratedInjector,
      WalletActivity_GeneratedInjector,
      EnvioPedidoActivityOld_GeneratedInjector,
      CreateClientActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      WorkShopActivity_GeneratedInjector,
      CapturePhotoActivity_GeneratedInjector,
      OrderActivity_GeneratedInjector,
      CreateVehicleActivity_GeneratedInjector,
      EditOrderActivity_GeneratedInjector,
      ProductActivity_GeneratedInjector,
      QualityActivity_GeneratedInjector,
      SupportActivity_GeneratedInjector,
      DeliveryMainActivity_GeneratedInjector,
      DeliveryOrReturnActivity_GeneratedInjector,
      SendCreditNoteActivity_GeneratedInjector,
      ShowInvoiceActivity_GeneratedInjector,
      SyncDeliveryActivity_GeneratedInjector {
    // Declares no methods of its own. The activity(Activity) setter and build() come from
    // ActivityComponentBuilder, and the activity passed in becomes available to every binding in
    // ActivityC and its fragment and view children.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity. It implements no injector interfaces, so
   * it has no members-injection method for any view. A view marked for injection in this scope
   * needs its injector interface added to this supertype list.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Inherits the view(View) setter and build() from ViewComponentBuilder. The view given there
     * is bound for the lifetime of this component.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One FragmentC is built per injected fragment, and it implements one injector interface per
   * fragment or dialog fragment type. The unqualified BaseFragment_GeneratedInjector is not
   * imported, so it resolves to this package. The two HomeFragment injectors are different types:
   * the imported one belongs to views.workShop.home, and the qualified one to delivery.view.home.
   * FragmentEntryPoint lets a fragment's default view-model factory be looked up from this
   * component, which is how fragment view models reach HiltViewModelFactory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      BaseFragment_GeneratedInjector,
      BaseAbakoFragment_GeneratedInjector,
      InventoryAdapterFragment_GeneratedInjector,
      InventoryCountFragment_GeneratedInjector,
      InventoryReCountFragment_GeneratedInjector,
      MoveHistoryInventoryFragment_GeneratedInjector,
      MoveInventoryFragment_GeneratedInjector,
      PedidoInicioFragment_GeneratedInjector,
      PurchaseOrderDetailAbakoFragment_GeneratedInjector,
      LoginBusinessAbakoFragment_GeneratedInjector,
      SplashAbakoFragment_GeneratedInjector,
      FragmentCrearOrden_GeneratedInjector,
      FragmentEntregaBodega_GeneratedInjector,
      FragmentEntregaDetalle_GeneratedInjector,
      FragmentFacturaBodega_GeneratedInjector,
      FragmentFacturaDetalle_GeneratedInjector,
      FragmentNuevaOrden_GeneratedInjector,
      FragmentOrdenCompra_GeneratedInjector,
      FragmentVisualizarInforme_GeneratedInjector,
      FragmentInformes_GeneratedInjector,
      FragmentIndicadorAsesor_GeneratedInjector,
      FragmentIndicadorLineaCategoriaSegmento_GeneratedInjector,
      FragmentIndicadorLineaCategoria_GeneratedInjector,
      FragmentIndicadorMarcaLinea_GeneratedInjector,
      FragmentInventarioProveedores_GeneratedInjector,
      FragmentVentasProveedores_GeneratedInjector,
      FragmentActivaciones_GeneratedInjector,
      FragmentIndicadores_GeneratedInjector,
      FragmentInicioCierre_GeneratedInjector,
      FragmentNotificaciones_GeneratedInjector,
      FragmentVentasxAsesor_GeneratedInjector,
      FragmentVentasxLineaCategoria_GeneratedInjector,
      InfoClienteFragment_GeneratedInjector,
      FragmentPedidos_GeneratedInjector,
      FragmentSincronizarCartera_GeneratedInjector,
      ConfirmOrderDialog_GeneratedInjector,
      CrearClienteFragment_GeneratedInjector,
      DocumentFragment_GeneratedInjector,
      InformFragment_GeneratedInjector,
      InfoPedidosFragment_GeneratedInjector,
      InfoWalletFragment_GeneratedInjector,
      ListReportDialog_GeneratedInjector,
      SelectProductDialog_GeneratedInjector,
      ShowChangeDialog_GeneratedInjector,
      FragmentSincronizarPedidos_GeneratedInjector,
      SearchDialogFragment_GeneratedInjector,
      SynchronizeDialogFragment_GeneratedInjector,
      SynchronizeFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      OrderFragment_GeneratedInjector,
      ReceptionFragment_GeneratedInjector,
      ReturnFragment_GeneratedInjector,
      SendReturnDialog_GeneratedInjector,
      InformationClientFragment_GeneratedInjector,
      ShowCreditNoteFragment_GeneratedInjector,
      ScheduleFragment_GeneratedInjector,
      ReturnProductsDialog_GeneratedInjector,
      SettlementDialog_GeneratedInjector,
      AsesorDialog_GeneratedInjector,
      co.jaldenia.abako.delivery.view.home.HomeFragment_GeneratedInjector,
      ManagementDayFragment_GeneratedInjector,
      SyncDeliveryFragment_GeneratedInjector {
    // Inherits fragment(Fragment) and build() from FragmentComponentBuilder. The fragment must be
    // set before build(), because the fragment-scoped bindings depend on it.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views whose context is tied to a fragment. Like ViewC, it lists no injector
   * interfaces, so any view injected in this scope has to have its injector interface added here.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Inherits its setter and build() from ViewWithFragmentComponentBuilder. Dagger creates the
     * implementation from this declaration alone.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each BindsModule listed here places one view model's provider into the map that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. Every view model with a
   * BindsModule here also has a matching KeyModule in ActivityRetainedC, and the two lists must
   * stay paired when a view model is added or removed. Two OrderViewModel and two HomeViewModel
   * entries come from different packages and are distinct classes. For example, ScheduleFragment
   * asking for ScheduleViewModel goes through the fragment's default factory to
   * HiltViewModelFactory, which finds the key, builds a ViewModelC and takes ScheduleViewModel's
   * provider from this map.
   */
  @Subcomponent(
      modules = {
          BodegaViewModel_HiltModules.BindsModule.class,
          CapturePhotoViewModel_HiltModules.BindsModule.class,
          ContactOptionViewModel_HiltModules.BindsModule.class,
          CrearClienteViewModel_HiltModules.BindsModule.class,
          CreateClientViewModel_HiltModules.BindsModule.class,
          CreateVehicleViewModel_HiltModules.BindsModule.class,
          DeliveryMainViewModel_HiltModules.BindsModule.class,
          DialogReturnProductViewModel_HiltModules.BindsModule.class,
          DocumentVM_HiltModules.BindsModule.class,
          EditOrderVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeVM_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          co.jaldenia.abako.delivery.view.home.HomeViewModel_HiltModules.BindsModule.class,
          InfoWalletViewModel_HiltModules.BindsModule.class,
          InventorScannerViewModel_HiltModules.BindsModule.class,
          InventoryCountViewModel_HiltModules.BindsModule.class,
          InventoryReCountViewModel_HiltModules.BindsModule.class,
          ListReportViewModel_HiltModules.BindsModule.class,
          LoginBusinessAbakoViewModel_HiltModules.BindsModule.class,
          LoginVM_HiltModules.BindsModule.class,
          ManagementDayFragmentViewModel_HiltModules.BindsModule.class,
          MoveInventoryViewModel_HiltModules.BindsModule.class,
          NotificacitionViewModel_HiltModules.BindsModule.class,
          OrderViewModel_HiltModules.BindsModule.class,
          co.jaldenia.abako.abako.views.workShop.order.OrderViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          PedidosFragmentViewModel_HiltModules.BindsModule.class,
          PedidosInicioViewModel_HiltModules.BindsModule.class,
          PqrsViewModel_HiltModules.BindsModule.class,
          ProductViewModel_HiltModules.BindsModule.class,
          PurchaseOrderDetailViewModel_HiltModules.BindsModule.class,
          QualityViewModel_HiltModules.BindsModule.class,
          ReceptionVM_HiltModules.BindsModule.class,
          ScheduleViewModel_HiltModules.BindsModule.class,
          SearchDialogViewModel_HiltModules.BindsModule.class,
          SearchProductProviderVM_HiltModules.BindsModule.class,
          SearchProductVM_HiltModules.BindsModule.class,
          SearchProductViewModel_HiltModules.BindsModule.class,
          SendCreditNoteViewModel_HiltModules.BindsModule.class,
          ServicesViewModel_HiltModules.BindsModule.class,
          ShowInvoiceActivityViewModel_HiltModules.BindsModule.class,
          SincronizarViewModel_HiltModules.BindsModule.class,
          SplashAbakoActivityViewModel_HiltModules.BindsModule.class,
          SplashAbakoViewModel_HiltModules.BindsModule.class,
          SupportViewModel_HiltModules.BindsModule.class,
          SyncDeliveryFragmentViewModel_HiltModules.BindsModule.class,
          SyncDeliveryViewModel_HiltModules.BindsModule.class,
          SynchronizeDialogViewModel_HiltModules.BindsModule.class,
          SynchronizeViewModel_HiltModules.BindsModule.class,
          WorkShopViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Inherits its setters, including the SavedStateHandle that each view model receives, from
    // ViewModelComponentBuilder. A new ViewModelC is built per view model, so bindings scoped to
    // it are never shared between two view models.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Lives across configuration changes of one activity and parents both ActivityC and ViewModelC.
   * The KeyModules collected here record which view-model classes Hilt knows how to build.
   * HiltViewModelFactory consults them to decide whether a requested class goes through ViewModelC
   * or falls back to the default factory. The lifecycle module and lifecycle entry point provide
   * Hilt's ActivityRetainedLifecycle, whose listeners are told when the retained scope is cleared.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          BodegaViewModel_HiltModules.KeyModule.class,
          CapturePhotoViewModel_HiltModules.KeyModule.class,
          ContactOptionViewModel_HiltModules.KeyModule.class,
          CrearClienteViewModel_HiltModules.KeyModule.class,
          CreateClientViewModel_HiltModules.KeyModule.class,
          CreateVehicleViewModel_HiltModules.KeyModule.class,
          DeliveryMainViewModel_HiltModules.KeyModule.class,
          DialogReturnProductViewModel_HiltModules.KeyModule.class,
          DocumentVM_HiltModules.KeyModule.class,
          EditOrderVM_HiltModules.KeyModule.class,
          HomeVM_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          co.jaldenia.abako.delivery.view.home.HomeViewModel_HiltModules.KeyModule.class,
          InfoWalletViewModel_HiltModules.KeyModule.class,
          InventorScannerViewModel_HiltModules.KeyModule.class,
          InventoryCountViewModel_HiltModules.KeyModule.class,
          InventoryReCountViewModel_HiltModules.KeyModule.class,
          ListReportViewModel_HiltModules.KeyModule.class,
          LoginBusinessAbakoViewModel_HiltModules.KeyModule.class,
          LoginVM_HiltModules.KeyModule.class,
          ManagementDayFragmentViewModel_HiltModules.KeyModule.class,
          MoveInventoryViewModel_HiltModules.KeyModule.class,
          NotificacitionViewModel_HiltModules.KeyModule.class,
          OrderViewModel_HiltModules.KeyModule.class,
          co.jaldenia.abako.abako.views.workShop.order.OrderViewModel_HiltModules.KeyModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          PedidosFragmentViewModel_HiltModules.KeyModule.class,
          PedidosInicioViewModel_HiltModules.KeyModule.class,
          PqrsViewModel_HiltModules.KeyModule.class,
          ProductViewModel_HiltModules.KeyModule.class,
          PurchaseOrderDetailViewModel_HiltModules.KeyModule.class,
          QualityViewModel_HiltModules.KeyModule.class,
          ReceptionVM_HiltModules.KeyModule.class,
          ScheduleViewModel_HiltModules.KeyModule.class,
          SearchDialogViewModel_HiltModules.KeyModule.class,
          SearchProductProviderVM_HiltModules.KeyModule.class,
          SearchProductVM_HiltModules.KeyModule.class,
          SearchProductViewModel_HiltModules.KeyModule.class,
          SendCreditNoteViewModel_HiltModules.KeyModule.class,
          ServicesViewModel_HiltModules.KeyModule.class,
          ShowInvoiceActivityViewModel_HiltModules.KeyModule.class,
          SincronizarViewModel_HiltModules.KeyModule.class,
          SplashAbakoActivityViewModel_HiltModules.KeyModule.class,
          SplashAbakoViewModel_HiltModules.KeyModule.class,
          SupportViewModel_HiltModules.KeyModule.class,
          SyncDeliveryFragmentViewModel_HiltModules.KeyModule.class,
          SyncDeliveryViewModel_HiltModules.KeyModule.class,
          SynchronizeDialogViewModel_HiltModules.KeyModule.class,
          SynchronizeViewModel_HiltModules.KeyModule.class,
          WorkShopViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Declares no setters beyond what ActivityRetainedComponentBuilder provides. The component is
    // built from SingletonC through the entry point that SingletonC implements.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC created for each injected service. Exactly three services have injector
   * interfaces here, so any other service that needs field injection must add its injector
   * interface to this list.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      CaptureGpsService_GeneratedInjector,
      NotificationBusinessHubServices_GeneratedInjector,
      NotificationHubService_GeneratedInjector {
    /**
     * Inherits service(Service) and build() from ServiceComponentBuilder. Hilt's service manager
     * sets the running service and then builds the component before casting it to that service's
     * injector.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }
}
