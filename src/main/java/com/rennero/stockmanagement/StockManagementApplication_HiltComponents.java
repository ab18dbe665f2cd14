/*
 * Declares the Dagger component tree that Hilt uses for this app, with one component per Android
 * scope. SingletonC is the root @Component. Each other class is a @Subcomponent, made a child by
 * listing it in a builder module installed on its parent: SingletonC holds ActivityRetainedC and
 * ServiceC, ActivityRetainedC holds ActivityC and ViewModelC, ActivityC holds FragmentC and ViewC,
 * and FragmentC holds ViewWithFragmentC. Each component implements the injector and entry-point
 * interfaces of the classes it serves, so their inject and accessor methods appear on it. Every
 * builder module binds a subcomponent's Builder to the matching Hilt builder interface, which
 * Hilt's component managers use to create children.
 */
package com.rennero.stockmanagement;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.rennero.stockmanagement.api.ApiModule;
import com.rennero.stockmanagement.api.RetrofitWrapper;
import com.rennero.stockmanagement.barcodewisecount.AllTypeBarcodeWiseCountFragment_GeneratedInjector;
import com.rennero.stockmanagement.barcodewisecount.BarcodeWiseCountFragment_GeneratedInjector;
import com.rennero.stockmanagement.batchselection.BatchSelectionFragment_GeneratedInjector;
import com.rennero.stockmanagement.counting.CountingFragment_GeneratedInjector;
import com.rennero.stockmanagement.expiry.ExpiryFragment_GeneratedInjector;
import com.rennero.stockmanagement.filter.InwardInterstitialFragment_GeneratedInjector;
import com.rennero.stockmanagement.freeflow.FreeFlowFragment_GeneratedInjector;
import com.rennero.stockmanagement.freeflow.ItemFilterFragment_GeneratedInjector;
import com.rennero.stockmanagement.freeflow.MultipleLocationDialog_GeneratedInjector;
import com.rennero.stockmanagement.freeflow.ReprintFragment_GeneratedInjector;
import com.rennero.stockmanagement.freeflow.SingleProductSessionExecutorModule;
import com.rennero.stockmanagement.freeflow.stockTakeType.StockTakeTypeFragment_GeneratedInjector;
import com.rennero.stockmanagement.grn.GRNMainActivity_GeneratedInjector;
import com.rennero.stockmanagement.grn.dialogFragment.ItemListBottomSheetDialog_GeneratedInjector;
import com.rennero.stockmanagement.grn.globalScanning.GRNGlobalScanningHomeFragment_GeneratedInjector;
import com.rennero.stockmanagement.grn.home.GRNDuplicateInvoiceListFragment_GeneratedInjector;
import com.rennero.stockmanagement.grn.print.GRNPrintFragment_GeneratedInjector;
import com.rennero.stockmanagement.grn.scanning.GRNCameraFragment_GeneratedInjector;
import com.rennero.stockmanagement.grn.scanning.GRNCameraHomeFragment_GeneratedInjector;
import com.rennero.stockmanagement.grn.scanning.GRNScanningFragment_GeneratedInjector;
import com.rennero.stockmanagement.grn.sync.GRNDataSyncService_HiltModule;
import com.rennero.stockmanagement.grn.sync.ItemsSyncService_HiltModule;
import com.rennero.stockmanagement.home.HomeFragment_GeneratedInjector;
import com.rennero.stockmanagement.home.SimpleSessionExecutorModule;
import com.rennero.stockmanagement.instockmain.InstockMainActivity_GeneratedInjector;
import com.rennero.stockmanagement.instockmain.InstockMainRecentItemsFragement_GeneratedInjector;
import com.rennero.stockmanagement.matrix.fragments.MatrixMultipleLocationDialog_GeneratedInjector;
import com.rennero.stockmanagement.matrix.fragments.MatrixScannedItemsFragment_GeneratedInjector;
import com.rennero.stockmanagement.matrix.fragments.RemoveFilterDialog_GeneratedInjector;
import com.rennero.stockmanagement.newitemcreation.ItemCreationFragment_GeneratedInjector;
import com.rennero.stockmanagement.notification.InternetConnectionReceiver_GeneratedInjector;
import com.rennero.stockmanagement.notification.MessagingService_GeneratedInjector;
import com.rennero.stockmanagement.onboarding.DeviceRegistrationActivity_GeneratedInjector;
import com.rennero.stockmanagement.onboarding.QRInstructionFragment_GeneratedInjector;
import com.rennero.stockmanagement.onboarding.QRScannerBottomSheetDialog_GeneratedInjector;
import com.rennero.stockmanagement.onboarding.splash.SplashActivity_GeneratedInjector;
import com.rennero.stockmanagement.onboarding.storeandlocationselection.StoreSelectionActivity_GeneratedInjector;
import com.rennero.stockmanagement.ose.OSEMainActivity_GeneratedInjector;
import com.rennero.stockmanagement.ose.counting.OSECountingFragment_GeneratedInjector;
import com.rennero.stockmanagement.ose.header.OSEHeaderDetailsDialog_GeneratedInjector;
import com.rennero.stockmanagement.ose.header.OSEHeaderLayoutFragment_GeneratedInjector;
import com.rennero.stockmanagement.ose.home.OSEHomeFragment_GeneratedInjector;
import com.rennero.stockmanagement.ose.scanneditems.OSECartFragment_GeneratedInjector;
import com.rennero.stockmanagement.ose.sync.OSEDataSyncService_HiltModule;
import com.rennero.stockmanagement.parcelAck.ParcelActivity_GeneratedInjector;
import com.rennero.stockmanagement.parcelAck.ParcelDataSyncService_HiltModule;
import com.rennero.stockmanagement.parcelAck.ParcelDuplicateInvoiceListFragment_GeneratedInjector;
import com.rennero.stockmanagement.parcelAck.ParcelHeaderLayoutFragment_GeneratedInjector;
import com.rennero.stockmanagement.parcelAck.parcelentry.ParcelEntryHomeFragment_GeneratedInjector;
import com.rennero.stockmanagement.parcelAck.parcelentry.ParcelHeaderDetailsDialog_GeneratedInjector;
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAcknowledgementCartFragment_GeneratedInjector;
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAcknowledgementHomeFragment_GeneratedInjector;
import com.rennero.stockmanagement.purchaseOrder.PurchaseOrderActivity_GeneratedInjector;
import com.rennero.stockmanagement.purchaseOrder.sync.PODataSyncService_HiltModule;
import com.rennero.stockmanagement.scanning.CameraFragment_GeneratedInjector;
import com.rennero.stockmanagement.scanning.ScanningFragment_GeneratedInjector;
import com.rennero.stockmanagement.scanning.StockTakeVariantBottomSheetDialog_GeneratedInjector;
import com.rennero.stockmanagement.scanning.globalscanning.GlobalCameraFragment_GeneratedInjector;
import com.rennero.stockmanagement.scanning.globalscanning.GlobalScanningFragment_GeneratedInjector;
import com.rennero.stockmanagement.scanning.onlyScanningHome.OnlyScanningHomeFragment_GeneratedInjector;
import com.rennero.stockmanagement.spVerify.SPVerifyActivity_GeneratedInjector;
import com.rennero.stockmanagement.spVerify.detailprint.SPVerifyDetailPrintFragment_GeneratedInjector;
import com.rennero.stockmanagement.spVerify.home.SPVerifyHomeFragment_GeneratedInjector;
import com.rennero.stockmanagement.spVerify.sync.SPVerifyDataSyncService_HiltModule;
import com.rennero.stockmanagement.stockPicking.StockPickActivity_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.StockPickType.StockPickTypeFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.home.StockPickHomeFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting.SalesBillCountingFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome.SalesBillHomeFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillType.SalesBillTypeFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting.SalesOrderCountingFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome.SalesOrderHomeFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderCameraFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderScanningFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderType.SalesOrderTypeFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.scanning.StockPickCameraFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.scanning.StockPickScannerFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.statusTabType.SalesOrderCountingHomeFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting.StockPickAllocationCountingFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.stockPickingCounting.StockPickCountingFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockPicking.sync.StockPickDataSyncService_HiltModule;
import com.rennero.stockmanagement.stockRefill.StockRefillActivity_GeneratedInjector;
import com.rennero.stockmanagement.stockRefill.StockRefillDataSyncService_HiltModule;
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillCameraFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillScanningFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockRefill.stockRefillCounting.StockRefillCountingFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockRefill.stockRefillHome.StockRefillHomeFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockRefill.stockRefillType.StockRefillPickingItemFragment_GeneratedInjector;
import com.rennero.stockmanagement.stockRefill.stockRefillType.StockRefillTypeFragment_GeneratedInjector;
import com.rennero.stockmanagement.sync.StockTakeDataSyncService_HiltModule;
import com.rennero.stockmanagement.upload.AttachmentUploadDialog_GeneratedInjector;
import com.rennero.stockmanagement.upload.AttachmentViewFragment_GeneratedInjector;
import com.rennero.stockmanagement.util.AppModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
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

import priroRia.PriroRiaFragment_GeneratedInjector;

public final class StockManagementApplication_HiltComponents {
  /**
   * Private and empty so the class cannot be instantiated; it only serves as a namespace for the
   * nested components and modules.
   */
  private StockManagementApplication_HiltComponents() {
  }

  /**
   * Component for fragments, created from an ActivityC. Each *_GeneratedInjector interface it
   * implements adds that fragment's inject method, including PriroRiaFragment from the priroRia
   * package, so a fragment type missing from this list has no injector here. Installing
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child, and
   * ViewWithFragmentComponentBuilderEntryPoint lets views inside a fragment fetch that builder.
   * FragmentEntryPoint supplies the default ViewModel factory for fragments. It can see bindings
   * from ActivityC, ActivityRetainedC and SingletonC, but none from ViewModelC or ServiceC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AllTypeBarcodeWiseCountFragment_GeneratedInjector,
      BarcodeWiseCountFragment_GeneratedInjector,
      BatchSelectionFragment_GeneratedInjector,
      CountingFragment_GeneratedInjector,
      ExpiryFragment_GeneratedInjector,
      InwardInterstitialFragment_GeneratedInjector,
      FreeFlowFragment_GeneratedInjector,
      ItemFilterFragment_GeneratedInjector,
      MultipleLocationDialog_GeneratedInjector,
      ReprintFragment_GeneratedInjector,
      StockTakeTypeFragment_GeneratedInjector,
      ItemListBottomSheetDialog_GeneratedInjector,
      GRNGlobalScanningHomeFragment_GeneratedInjector,
      GRNDuplicateInvoiceListFragment_GeneratedInjector,
      GRNPrintFragment_GeneratedInjector,
      GRNCameraFragment_GeneratedInjector,
      GRNCameraHomeFragment_GeneratedInjector,
      GRNScanningFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      InstockMainRecentItemsFragement_GeneratedInjector,
      MatrixMultipleLocationDialog_GeneratedInjector,
      MatrixScannedItemsFragment_GeneratedInjector,
      RemoveFilterDialog_GeneratedInjector,
      ItemCreationFragment_GeneratedInjector,
      QRInstructionFragment_GeneratedInjector,
      QRScannerBottomSheetDialog_GeneratedInjector,
      OSECountingFragment_GeneratedInjector,
      OSEHeaderDetailsDialog_GeneratedInjector,
      OSEHeaderLayoutFragment_GeneratedInjector,
      OSEHomeFragment_GeneratedInjector,
      OSECartFragment_GeneratedInjector,
      ParcelDuplicateInvoiceListFragment_GeneratedInjector,
      ParcelHeaderLayoutFragment_GeneratedInjector,
      ParcelEntryHomeFragment_GeneratedInjector,
      ParcelHeaderDetailsDialog_GeneratedInjector,
      PurchaseAcknowledgementCartFragment_GeneratedInjector,
      PurchaseAcknowledgementHomeFragment_GeneratedInjector,
      CameraFragment_GeneratedInjector,
      ScanningFragment_GeneratedInjector,
      StockTakeVariantBottomSheetDialog_GeneratedInjector,
      GlobalCameraFragment_GeneratedInjector,
      GlobalScanningFragment_GeneratedInjector,
      OnlyScanningHomeFragment_GeneratedInjector,
      SPVerifyDetailPrintFragment_GeneratedInjector,
      SPVerifyHomeFragment_GeneratedInjector,
      StockPickTypeFragment_GeneratedInjector,
      StockPickHomeFragment_GeneratedInjector,
      SalesBillCountingFragment_GeneratedInjector,
      SalesBillHomeFragment_GeneratedInjector,
      SalesBillTypeFragment_GeneratedInjector,
      SalesOrderCountingFragment_GeneratedInjector,
      SalesOrderHomeFragment_GeneratedInjector,
      SalesOrderCameraFragment_GeneratedInjector,
      SalesOrderScanningFragment_GeneratedInjector,
      SalesOrderTypeFragment_GeneratedInjector,
      StockPickCameraFragment_GeneratedInjector,
      StockPickScannerFragment_GeneratedInjector,
      SalesOrderCountingHomeFragment_GeneratedInjector,
      StockPickAllocationCountingFragment_GeneratedInjector,
      StockPickCountingFragment_GeneratedInjector,
      StockRefillCameraFragment_GeneratedInjector,
      StockRefillScanningFragment_GeneratedInjector,
      StockRefillCountingFragment_GeneratedInjector,
      StockRefillHomeFragment_GeneratedInjector,
      StockRefillPickingItemFragment_GeneratedInjector,
      StockRefillTypeFragment_GeneratedInjector,
      AttachmentUploadDialog_GeneratedInjector,
      AttachmentViewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      PriroRiaFragment_GeneratedInjector {
    // Extending FragmentComponentBuilder lets FragmentCBuilderModule bind it under that interface,
    // the type that callers outside this class request. It declares no methods of its own, so
    // Dagger implements the whole builder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached directly to an activity, made a child of ActivityC through
   * ViewCBuilderModule. It installs no modules and implements no injector, so it offers only what
   * ViewComponent and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder by ViewCBuilderModule; the ViewComponentBuilderEntryPoint on
     * ActivityC hands it out.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views whose context comes from a fragment. Unlike ViewC it is a child of
   * FragmentC, so fragment-level bindings are reachable. Like ViewC, it has no modules or
   * injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Handed out through the ViewWithFragmentComponentBuilderEntryPoint that FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for activities, made a child of ActivityRetainedC through ActivityCBuilderModule.
   * The two HiltWrapper modules supply the activity's own bindings and its default ViewModel
   * factories. FragmentCBuilderModule and ViewCBuilderModule attach FragmentC and ViewC beneath
   * it. Besides the activity injectors, it implements SingleProductSessionComponent and
   * SimpleSessionComponent from the session executor modules, so whatever those interfaces declare
   * is served from this scope. The fragment and view builder entry points are how fragment and
   * view injection find their parent's builder.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements SingleProductSessionExecutorModule.SingleProductSessionComponent,
      GRNMainActivity_GeneratedInjector,
      SimpleSessionExecutorModule.SimpleSessionComponent,
      InstockMainActivity_GeneratedInjector,
      DeviceRegistrationActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      StoreSelectionActivity_GeneratedInjector,
      OSEMainActivity_GeneratedInjector,
      ParcelActivity_GeneratedInjector,
      PurchaseOrderActivity_GeneratedInjector,
      SPVerifyActivity_GeneratedInjector,
      StockPickActivity_GeneratedInjector,
      StockRefillActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule; ActivityRetainedC exposes it
    // through ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component kept across configuration changes of one activity, made a child of SingletonC
   * through ActivityRetainedCBuilderModule. It is the parent of both ActivityC and ViewModelC.
   * Because those two are siblings, a ViewModel cannot receive activity- or fragment-level
   * bindings, only ones from here or from SingletonC. The lifecycle module and entry point give
   * access to the retained lifecycle object that tracks when this scope ends.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder; SingletonC exposes it through
    // ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for services, made a child of SingletonC via ServiceCBuilderModule. MessagingService
   * is the only service injector it carries. InternetConnectionReceiver is injected from
   * SingletonC instead, with no service scope above it.
   */
  @Subcomponent
  public abstract static class ServiceC implements MessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Handed out through the ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component for ViewModels, made a child of ActivityRetainedC via ViewModelCBuilderModule.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule together with ViewModelFactoriesEntryPoint
   * lets HiltViewModelFactory look up, from this component, the factory for a requested ViewModel
   * class.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          AppModule.class,
          ApiModule.class,
          RetrofitWrapper.class,
          GRNDataSyncService_HiltModule.class,
          ItemsSyncService_HiltModule.class,
          StockTakeDataSyncService_HiltModule.class,
          OSEDataSyncService_HiltModule.class,
          PODataSyncService_HiltModule.class,
          ParcelDataSyncService_HiltModule.class,
          SPVerifyDataSyncService_HiltModule.class,
          StockPickDataSyncService_HiltModule.class,
          StockRefillDataSyncService_HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements StockManagementApplication_GeneratedInjector,
      InternetConnectionReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listing FragmentC in subcomponents makes it a child of whichever component installs this
   * module, here ActivityC.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a child of the activity component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder requests to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC rather than ActivityC, which is what places ViewWithFragmentC under a
   * fragment instead of beside ViewC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder requests to ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built from the retained component
   * belonging to its activity.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder requests to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC; this is the link between the root and every per-activity branch.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder requests to ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which places ViewModelC beside ActivityC rather than
   * under it.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder requests to ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services sit directly under the root with no activity scope above
   * them.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder requests to ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
