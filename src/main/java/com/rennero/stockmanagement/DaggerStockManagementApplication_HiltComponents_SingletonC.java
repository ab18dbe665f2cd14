/*
 * Builds the app's dependency graph for Hilt and Dagger as a tree of nested components:
 * SingletonCImpl at the root, then ActivityRetainedCImpl, ActivityCImpl, FragmentCImpl and
 * ViewWithFragmentCImpl, with ViewCImpl, ViewModelCImpl and ServiceCImpl as side branches. Each
 * child takes references to its ancestors in its constructor, so it can reach both the services of
 * its own level and those of its parents. Only the Retrofit clients, the API proxies, the worker
 * factories and two per-activity view models are cached, by DoubleCheck or SingleCheck providers.
 * Every other service and view model is built anew on each call. Each component's initialize()
 * must assign its provider fields before any injection method runs.
 */
package com.rennero.stockmanagement;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.rennero.stockmanagement.api.ApiModule;
import com.rennero.stockmanagement.api.ApiModule_AuthServiceApiFactoryFactory;
import com.rennero.stockmanagement.api.ApiModule_InwardApiFactoryFactory;
import com.rennero.stockmanagement.api.ApiModule_ItemSyncApiFactoryFactory;
import com.rennero.stockmanagement.api.ApiModule_LocatorServiceApiFactoryFactory;
import com.rennero.stockmanagement.api.ApiModule_ParcelApiFactoryFactory;
import com.rennero.stockmanagement.api.ApiModule_ProductSyncApiFactoryFactory;
import com.rennero.stockmanagement.api.ApiModule_SamApiFactoryFactory;
import com.rennero.stockmanagement.api.ApiModule_SchedulerServiceApiFactoryFactory;
import com.rennero.stockmanagement.api.ApiModule_StockPickApiFactoryFactory;
import com.rennero.stockmanagement.api.ApiModule_StockRefillApiFactoryFactory;
import com.rennero.stockmanagement.api.AuthServiceApi;
import com.rennero.stockmanagement.api.IPLocatorApi;
import com.rennero.stockmanagement.api.InwardApi;
import com.rennero.stockmanagement.api.ItemSyncApi;
import com.rennero.stockmanagement.api.ProductSyncApi;
import com.rennero.stockmanagement.api.RetrofitWrapper;
import com.rennero.stockmanagement.api.RetrofitWrapper_CreateAuthServiceRetrofitFactory;
import com.rennero.stockmanagement.api.RetrofitWrapper_CreateIPLocatorRetrofitFactory;
import com.rennero.stockmanagement.api.RetrofitWrapper_CreateItemSchedulerFactory;
import com.rennero.stockmanagement.api.RetrofitWrapper_CreateNewItemSyncSchedulerFactory;
import com.rennero.stockmanagement.api.RetrofitWrapper_CreateSAMRetrofitFactory;
import com.rennero.stockmanagement.api.RetrofitWrapper_CreateSchedulerFactory;
import com.rennero.stockmanagement.api.SAMApi;
import com.rennero.stockmanagement.api.SchedulerServiceApi;
import com.rennero.stockmanagement.api.StockPickApi;
import com.rennero.stockmanagement.api.StockRefillApi;
import com.rennero.stockmanagement.barcodewisecount.AllTypeBarcodeWiseCountFragment;
import com.rennero.stockmanagement.barcodewisecount.AllTypeBarcodeWiseCountFragment_MembersInjector;
import com.rennero.stockmanagement.barcodewisecount.BarcodeWiseCountFragment;
import com.rennero.stockmanagement.barcodewisecount.BarcodeWiseCountFragment_MembersInjector;
import com.rennero.stockmanagement.batchselection.BatchSelectionFragment;
import com.rennero.stockmanagement.batchselection.BatchSelectionFragment_MembersInjector;
import com.rennero.stockmanagement.batchselection.BatchSelectionViewModel;
import com.rennero.stockmanagement.counting.CountingFragment;
import com.rennero.stockmanagement.counting.CountingFragment_MembersInjector;
import com.rennero.stockmanagement.counting.CountingService;
import com.rennero.stockmanagement.counting.CountingViewModel;
import com.rennero.stockmanagement.expiry.ExpiryFragment;
import com.rennero.stockmanagement.expiry.ExpiryFragment_MembersInjector;
import com.rennero.stockmanagement.expiry.ExpiryViewModel;
import com.rennero.stockmanagement.filter.InwardInterstitialFragment;
import com.rennero.stockmanagement.filter.InwardInterstitialFragment_MembersInjector;
import com.rennero.stockmanagement.freeflow.FreeFlowFragment;
import com.rennero.stockmanagement.freeflow.FreeFlowFragment_MembersInjector;
import com.rennero.stockmanagement.freeflow.FreeFlowService;
import com.rennero.stockmanagement.freeflow.FreeFlowViewModel;
import com.rennero.stockmanagement.freeflow.ItemFilterFragment;
import com.rennero.stockmanagement.freeflow.ItemFilterFragment_MembersInjector;
import com.rennero.stockmanagement.freeflow.ItemFilterModel;
import com.rennero.stockmanagement.freeflow.MultipleLocationDialog;
import com.rennero.stockmanagement.freeflow.MultipleLocationDialog_MembersInjector;
import com.rennero.stockmanagement.freeflow.ReprintFragment;
import com.rennero.stockmanagement.freeflow.ReprintFragment_MembersInjector;
import com.rennero.stockmanagement.freeflow.SingleProductSessionExecutor;
import com.rennero.stockmanagement.freeflow.SingleProductSessionExecutor_Factory;
import com.rennero.stockmanagement.freeflow.SingleProductSessionExecutor_MembersInjector;
import com.rennero.stockmanagement.freeflow.stockTakeType.StockTakeTypeFragment;
import com.rennero.stockmanagement.freeflow.stockTakeType.StockTakeTypeFragment_MembersInjector;
import com.rennero.stockmanagement.freeflow.stockTakeType.StockTakeTypeViewModel;
import com.rennero.stockmanagement.grn.GRNMainActivity;
import com.rennero.stockmanagement.grn.GRNMainActivity_MembersInjector;
import com.rennero.stockmanagement.grn.GRNMainViewModel;
import com.rennero.stockmanagement.grn.dataservice.GRNDataService;
import com.rennero.stockmanagement.grn.dialogFragment.ItemListBottomSheetDialog;
import com.rennero.stockmanagement.grn.dialogFragment.ItemListBottomSheetDialog_MembersInjector;
import com.rennero.stockmanagement.grn.globalScanning.GRNGlobalScanningHomeFragment;
import com.rennero.stockmanagement.grn.globalScanning.GRNGlobalScanningHomeFragment_MembersInjector;
import com.rennero.stockmanagement.grn.home.GRNDuplicateInvoiceListFragment;
import com.rennero.stockmanagement.grn.home.GRNDuplicateInvoiceListFragment_MembersInjector;
import com.rennero.stockmanagement.grn.home.GRNDuplicateViewModel;
import com.rennero.stockmanagement.grn.home.GRNHomeService;
import com.rennero.stockmanagement.grn.print.GRNPrintFragment;
import com.rennero.stockmanagement.grn.print.GRNPrintFragment_MembersInjector;
import com.rennero.stockmanagement.grn.scanneditems.GRNScannedItemsService;
import com.rennero.stockmanagement.grn.scanning.GRNCameraFragment;
import com.rennero.stockmanagement.grn.scanning.GRNCameraHomeFragment;
import com.rennero.stockmanagement.grn.scanning.GRNCameraHomeFragment_MembersInjector;
import com.rennero.stockmanagement.grn.scanning.GRNCameraViewModel;
import com.rennero.stockmanagement.grn.scanning.GRNScanningBaseFragment_MembersInjector;
import com.rennero.stockmanagement.grn.scanning.GRNScanningFragment;
import com.rennero.stockmanagement.grn.sync.GRNDataSyncService;
import com.rennero.stockmanagement.grn.sync.GRNDataSyncService_AssistedFactory;
import com.rennero.stockmanagement.grn.sync.GRNServerUtilService;
import com.rennero.stockmanagement.grn.sync.ItemsSyncService;
import com.rennero.stockmanagement.grn.sync.ItemsSyncService_AssistedFactory;
import com.rennero.stockmanagement.home.HomeFragment;
import com.rennero.stockmanagement.home.HomeFragment_MembersInjector;
import com.rennero.stockmanagement.home.HomeService;
import com.rennero.stockmanagement.home.HomeViewModel;
import com.rennero.stockmanagement.home.SessionExecutorService;
import com.rennero.stockmanagement.home.SimpleSessionExecutor;
import com.rennero.stockmanagement.home.SimpleSessionExecutor_Factory;
import com.rennero.stockmanagement.home.SimpleSessionExecutor_MembersInjector;
import com.rennero.stockmanagement.instockmain.InstockMainActivity;
import com.rennero.stockmanagement.instockmain.InstockMainActivity_MembersInjector;
import com.rennero.stockmanagement.instockmain.InstockMainRecentItemsFragement;
import com.rennero.stockmanagement.instockmain.InstockMainRecentItemsFragement_MembersInjector;
import com.rennero.stockmanagement.instockmain.InstockMainRecentItemsViewModel;
import com.rennero.stockmanagement.instockmain.InstockMainViewModel;
import com.rennero.stockmanagement.itemlist.ItemListService;
import com.rennero.stockmanagement.itemlist.ItemListViewModel;
import com.rennero.stockmanagement.itemvariant.ItemVariantService;
import com.rennero.stockmanagement.matrix.FilterViewModel;
import com.rennero.stockmanagement.matrix.MatrixService;
import com.rennero.stockmanagement.matrix.fragments.MatrixMultipleLocationDialog;
import com.rennero.stockmanagement.matrix.fragments.MatrixMultipleLocationDialog_MembersInjector;
import com.rennero.stockmanagement.matrix.fragments.MatrixScannedItemsFragment;
import com.rennero.stockmanagement.matrix.fragments.MatrixScannedItemsFragment_MembersInjector;
import com.rennero.stockmanagement.matrix.fragments.RemoveFilterDialog;
import com.rennero.stockmanagement.matrix.fragments.RemoveFilterDialog_MembersInjector;
import com.rennero.stockmanagement.newitemcreation.ItemCreationFragment;
import com.rennero.stockmanagement.newitemcreation.ItemCreationFragment_MembersInjector;
import com.rennero.stockmanagement.newitemcreation.ItemCreationService;
import com.rennero.stockmanagement.newitemcreation.ItemCreationViewModel;
import com.rennero.stockmanagement.notification.InternetConnectionReceiver;
import com.rennero.stockmanagement.notification.InternetConnectionReceiver_MembersInjector;
import com.rennero.stockmanagement.notification.MessagingService;
import com.rennero.stockmanagement.notification.MessagingService_MembersInjector;
import com.rennero.stockmanagement.onboarding.DeviceRegistrationActivity;
import com.rennero.stockmanagement.onboarding.DeviceRegistrationActivity_MembersInjector;
import com.rennero.stockmanagement.onboarding.OnboardingService;
import com.rennero.stockmanagement.onboarding.QRInstructionFragment;
import com.rennero.stockmanagement.onboarding.QRInstructionFragment_MembersInjector;
import com.rennero.stockmanagement.onboarding.QRScannerBottomSheetDialog;
import com.rennero.stockmanagement.onboarding.QRScannerBottomSheetDialog_MembersInjector;
import com.rennero.stockmanagement.onboarding.RegistrationViewModel;
import com.rennero.stockmanagement.onboarding.splash.SplashActivity;
import com.rennero.stockmanagement.onboarding.splash.SplashActivity_MembersInjector;
import com.rennero.stockmanagement.onboarding.splash.SplashViewModel;
import com.rennero.stockmanagement.onboarding.storeandlocationselection.StoreSelectionActivity;
import com.rennero.stockmanagement.onboarding.storeandlocationselection.StoreSelectionActivity_MembersInjector;
import com.rennero.stockmanagement.onboarding.storeandlocationselection.StoreSelectionViewModel;
import com.rennero.stockmanagement.ose.OSEMainActivity;
import com.rennero.stockmanagement.ose.OSEMainActivity_MembersInjector;
import com.rennero.stockmanagement.ose.counting.OSECountingFragment;
import com.rennero.stockmanagement.ose.counting.OSECountingFragment_MembersInjector;
import com.rennero.stockmanagement.ose.counting.OSECountingService;
import com.rennero.stockmanagement.ose.header.OSEHeaderDetailsDialog;
import com.rennero.stockmanagement.ose.header.OSEHeaderDetailsDialog_MembersInjector;
import com.rennero.stockmanagement.ose.header.OSEHeaderLayoutFragment;
import com.rennero.stockmanagement.ose.header.OSEHeaderLayoutFragment_MembersInjector;
import com.rennero.stockmanagement.ose.header.OSEHeaderViewModel;
import com.rennero.stockmanagement.ose.home.OSEHomeFragment;
import com.rennero.stockmanagement.ose.home.OSEHomeFragment_MembersInjector;
import com.rennero.stockmanagement.ose.home.OSEHomeService;
import com.rennero.stockmanagement.ose.home.OSEHomeViewModel;
import com.rennero.stockmanagement.ose.scanneditems.OSECartFragment;
import com.rennero.stockmanagement.ose.scanneditems.OSECartFragment_MembersInjector;
import com.rennero.stockmanagement.ose.scanneditems.OSECartService;
import com.rennero.stockmanagement.ose.scanneditems.OSECartViewModel;
import com.rennero.stockmanagement.ose.scanning.OSEScanningService;
import com.rennero.stockmanagement.ose.sync.OSEDataSyncService;
import com.rennero.stockmanagement.ose.sync.OSEDataSyncService_AssistedFactory;
import com.rennero.stockmanagement.parcelAck.ParcelActivity;
import com.rennero.stockmanagement.parcelAck.ParcelActivity_MembersInjector;
import com.rennero.stockmanagement.parcelAck.ParcelDuplicateInvoiceListFragment;
import com.rennero.stockmanagement.parcelAck.ParcelDuplicateInvoiceListFragment_MembersInjector;
import com.rennero.stockmanagement.parcelAck.ParcelDuplicateViewModel;
import com.rennero.stockmanagement.parcelAck.ParcelHeaderLayoutFragment;
import com.rennero.stockmanagement.parcelAck.ParcelHeaderLayoutFragment_MembersInjector;
import com.rennero.stockmanagement.parcelAck.ParcelDataSyncService;
import com.rennero.stockmanagement.parcelAck.ParcelDataSyncService_AssistedFactory;
import com.rennero.stockmanagement.parcelAck.ParcelHomeService;
import com.rennero.stockmanagement.parcelAck.ParcelViewModel;
import com.rennero.stockmanagement.parcelAck.dataservice.ParcelServerUtilService;
import com.rennero.stockmanagement.parcelAck.parcelentry.ParcelEntryHomeFragment;
import com.rennero.stockmanagement.parcelAck.parcelentry.ParcelEntryHomeFragment_MembersInjector;
import com.rennero.stockmanagement.parcelAck.parcelentry.ParcelHeaderDetailsDialog;
import com.rennero.stockmanagement.parcelAck.parcelentry.ParcelHeaderDetailsDialog_MembersInjector;
import com.rennero.stockmanagement.parcelAck.parcelentry.ParcelHeaderViewModel;
import com.rennero.stockmanagement.parcelAck.purchaseAck.PAViewModel;
import com.rennero.stockmanagement.parcelAck.purchaseAck.ParcelApi;
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAckService;
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAcknowledgementCartFragment;
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAcknowledgementCartFragment_MembersInjector;
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAcknowledgementHomeFragment;
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAcknowledgementHomeFragment_MembersInjector;
import com.rennero.stockmanagement.parcelAck.purchaseAck.PurchaseAcknowledgmentCartViewModel;
import com.rennero.stockmanagement.purchaseOrder.POMainViewModel;
import com.rennero.stockmanagement.purchaseOrder.PurchaseOrderActivity;
import com.rennero.stockmanagement.purchaseOrder.PurchaseOrderActivity_MembersInjector;
import com.rennero.stockmanagement.purchaseOrder.dataservice.PODataService;
import com.rennero.stockmanagement.purchaseOrder.home.POHomeService;
import com.rennero.stockmanagement.purchaseOrder.sync.PODataSyncService;
import com.rennero.stockmanagement.purchaseOrder.sync.PODataSyncService_AssistedFactory;
import com.rennero.stockmanagement.scanning.CameraFragment;
import com.rennero.stockmanagement.scanning.CameraFragment_MembersInjector;
import com.rennero.stockmanagement.scanning.CameraViewModel;
import com.rennero.stockmanagement.scanning.ScanningFragment;
import com.rennero.stockmanagement.scanning.ScanningFragment_MembersInjector;
import com.rennero.stockmanagement.scanning.ScanningViewModel;
import com.rennero.stockmanagement.scanning.StockTakeVariantBottomSheetDialog;
import com.rennero.stockmanagement.scanning.StockTakeVariantBottomSheetDialog_MembersInjector;
import com.rennero.stockmanagement.scanning.globalscanning.GlobalCameraFragment;
import com.rennero.stockmanagement.scanning.globalscanning.GlobalCameraFragment_MembersInjector;
import com.rennero.stockmanagement.scanning.globalscanning.GlobalScanningFragment;
import com.rennero.stockmanagement.scanning.globalscanning.GlobalScanningFragment_MembersInjector;
import com.rennero.stockmanagement.scanning.onlyScanningCounting.OnlyScanningCountingViewModel;
import com.rennero.stockmanagement.scanning.onlyScanningHome.OnlyScanningHomeFragment;
import com.rennero.stockmanagement.scanning.onlyScanningHome.OnlyScanningHomeFragment_MembersInjector;
import com.rennero.stockmanagement.scanning.onlyScanningHome.OnlyScanningHomeViewModel;
import com.rennero.stockmanagement.scanning.onlyScanningHome.OnlyScanningService;
import com.rennero.stockmanagement.spVerify.SPVerifyActivity;
import com.rennero.stockmanagement.spVerify.SPVerifyActivity_MembersInjector;
import com.rennero.stockmanagement.spVerify.SPVerifyMainViewModel;
import com.rennero.stockmanagement.spVerify.detailprint.SPDetailPrintService;
import com.rennero.stockmanagement.spVerify.detailprint.SPDetailPrintViewModel;
import com.rennero.stockmanagement.spVerify.detailprint.SPVerifyDetailPrintFragment;
import com.rennero.stockmanagement.spVerify.detailprint.SPVerifyDetailPrintFragment_MembersInjector;
import com.rennero.stockmanagement.spVerify.home.SPVerifyHomeFragment;
import com.rennero.stockmanagement.spVerify.home.SPVerifyHomeFragment_MembersInjector;
import com.rennero.stockmanagement.spVerify.home.SPVerifyHomeViewModel;
import com.rennero.stockmanagement.spVerify.sync.SPVerifyDataSyncService;
import com.rennero.stockmanagement.spVerify.sync.SPVerifyDataSyncService_AssistedFactory;
import com.rennero.stockmanagement.stockPicking.StockPickActivity;
import com.rennero.stockmanagement.stockPicking.StockPickActivity_MembersInjector;
import com.rennero.stockmanagement.stockPicking.StockPickType.StockPickTypeFragment;
import com.rennero.stockmanagement.stockPicking.StockPickType.StockPickTypeFragment_MembersInjector;
import com.rennero.stockmanagement.stockPicking.StockPickType.StockPickTypeViewModel;
import com.rennero.stockmanagement.stockPicking.StockPickViewModel;
import com.rennero.stockmanagement.stockPicking.dataservice.StockPickDataService;
import com.rennero.stockmanagement.stockPicking.home.StockPickHomeFragment;
import com.rennero.stockmanagement.stockPicking.home.StockPickHomeFragment_MembersInjector;
import com.rennero.stockmanagement.stockPicking.home.StockPickHomeViewModel;
import com.rennero.stockmanagement.stockPicking.home.StockPickHomeViewModel_Factory;
import com.rennero.stockmanagement.stockPicking.home.StockPickHomeViewModel_MembersInjector;
import com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipScanningService;
import com.rennero.stockmanagement.stockPicking.manualpickslip.ManualPickSlipService;
import com.rennero.stockmanagement.stockPicking.salesBill.SalesBillService;
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting.SalesBillCountingFragment;
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting.SalesBillCountingFragment_MembersInjector;
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillCounting.SalesBillCountingViewModel;
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome.SalesBillHomeFragment;
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome.SalesBillHomeFragment_MembersInjector;
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillHome.SalesBillHomeViewModel;
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillType.SalesBillTypeFragment;
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillType.SalesBillTypeFragment_MembersInjector;
import com.rennero.stockmanagement.stockPicking.salesBill.salesBillType.SalesBillTypeViewModel;
import com.rennero.stockmanagement.stockPicking.salesOrder.SalesOrderService;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting.SalesOrderCountingFragment;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting.SalesOrderCountingFragment_MembersInjector;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting.SalesOrderCountingViewModel;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome.SalesOrderHomeFragment;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome.SalesOrderHomeFragment_MembersInjector;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderHome.SalesOrderHomeViewModel;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderCameraFragment;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderCameraFragment_MembersInjector;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderScanningFragment;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderScanningFragment_MembersInjector;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderScanningService;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderScanning.SalesOrderScanningViewModel;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderType.SalesOrderTypeFragment;
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderType.SalesOrderTypeFragment_MembersInjector;
import com.rennero.stockmanagement.stockPicking.scanning.StockPickCameraFragment;
import com.rennero.stockmanagement.stockPicking.scanning.StockPickCameraFragment_MembersInjector;
import com.rennero.stockmanagement.stockPicking.scanning.StockPickCameraViewModel;
import com.rennero.stockmanagement.stockPicking.scanning.StockPickScannerFragment;
import com.rennero.stockmanagement.stockPicking.scanning.StockPickScannerFragment_MembersInjector;
import com.rennero.stockmanagement.stockPicking.scanning.StockPickScannerViewModel;
import com.rennero.stockmanagement.stockPicking.statusTabType.SalesOrderCountingHomeFragment;
import com.rennero.stockmanagement.stockPicking.statusTabType.SalesOrderCountingHomeFragment_MembersInjector;
import com.rennero.stockmanagement.stockPicking.statusTabType.SalesOrderCountingHomeViewModel;
import com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting.StockPickAllocationCountingFragment;
import com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting.StockPickAllocationCountingFragment_MembersInjector;
import com.rennero.stockmanagement.stockPicking.stockPickAllocationCounting.StockPickAllocationCountingViewModel;
import com.rennero.stockmanagement.stockPicking.priroRia.PriroRiaViewModel;
import com.rennero.stockmanagement.stockPicking.priroRia.PriroRiaViewModel_Factory;
import com.rennero.stockmanagement.stockPicking.priroRia.PriroRiaViewModel_MembersInjector;
import com.rennero.stockmanagement.stockPicking.stockPickingCounting.StockPickCountingFragment;
import com.rennero.stockmanagement.stockPicking.stockPickingCounting.StockPickCountingFragment_MembersInjector;
import com.rennero.stockmanagement.stockPicking.stockPickingCounting.StockPickCountingViewModel;
import com.rennero.stockmanagement.stockPicking.sync.StockPickDataSyncService;
import com.rennero.stockmanagement.stockPicking.sync.StockPickDataSyncService_AssistedFactory;
import com.rennero.stockmanagement.stockRefill.StockRefillActivity;
import com.rennero.stockmanagement.stockRefill.StockRefillActivity_MembersInjector;
import com.rennero.stockmanagement.stockRefill.StockRefillDataSyncService;
import com.rennero.stockmanagement.stockRefill.StockRefillDataSyncService_AssistedFactory;
import com.rennero.stockmanagement.stockRefill.StockRefillHomeService;
import com.rennero.stockmanagement.stockRefill.StockRefillMainViewModel;
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillCameraFragment;
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillCameraFragment_MembersInjector;
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillScanningFragment;
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillScanningFragment_MembersInjector;
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillScanningService;
import com.rennero.stockmanagement.stockRefill.scanning.StockRefillScanningViewModel;
import com.rennero.stockmanagement.stockRefill.stockRefillCounting.StockRefillCountingFragment;
import com.rennero.stockmanagement.stockRefill.stockRefillCounting.StockRefillCountingFragment_MembersInjector;
import com.rennero.stockmanagement.stockRefill.stockRefillCounting.StockRefillCountingService;
import com.rennero.stockmanagement.stockRefill.stockRefillCounting.StockRefillCountingViewModel;
import com.rennero.stockmanagement.stockRefill.stockRefillHome.StockRefillHomeFragment;
import com.rennero.stockmanagement.stockRefill.stockRefillHome.StockRefillHomeFragment_MembersInjector;
import com.rennero.stockmanagement.stockRefill.stockRefillHome.StockRefillHomeViewModel;
import com.rennero.stockmanagement.stockRefill.stockRefillType.StockRefillItemViewModel;
import com.rennero.stockmanagement.stockRefill.stockRefillType.StockRefillPickingItemFragment;
import com.rennero.stockmanagement.stockRefill.stockRefillType.StockRefillPickingItemFragment_MembersInjector;
import com.rennero.stockmanagement.stockRefill.stockRefillType.StockRefillTypeFragment;
import com.rennero.stockmanagement.stockRefill.stockRefillType.StockRefillTypeFragment_MembersInjector;
import com.rennero.stockmanagement.stockRefill.stockRefillType.StockRefillTypeViewModel;
import com.rennero.stockmanagement.sync.CustomItemSyncService;
import com.rennero.stockmanagement.sync.CustomItemSyncService_Factory;
import com.rennero.stockmanagement.sync.CustomItemSyncService_MembersInjector;
import com.rennero.stockmanagement.sync.CustomSyncService;
import com.rennero.stockmanagement.sync.CustomSyncService_Factory;
import com.rennero.stockmanagement.sync.CustomSyncService_MembersInjector;
import com.rennero.stockmanagement.sync.StockPickSyncService;
import com.rennero.stockmanagement.sync.StockTakeDataSyncService;
import com.rennero.stockmanagement.sync.StockTakeDataSyncService_AssistedFactory;
import com.rennero.stockmanagement.upload.AttachmentUploadDialog;
import com.rennero.stockmanagement.upload.AttachmentUploadDialog_MembersInjector;
import com.rennero.stockmanagement.upload.AttachmentUploadViewModel;
import com.rennero.stockmanagement.upload.AttachmentViewFragment;
import com.rennero.stockmanagement.upload.AttachmentViewFragment_MembersInjector;
import com.rennero.stockmanagement.util.AppModule;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

import priroRia.PriroRiaFragment;
import priroRia.PriroRiaFragment_MembersInjector;

/**
 * Public entry point to the graph: callers get a SingletonC through builder() or create(), and
 * everything below it is reached only through the builders that the root component hands out.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerStockManagementApplication_HiltComponents_SingletonC {
  // Only the static factories below are meant to be used; the class is never instantiated.
  private DaggerStockManagementApplication_HiltComponents_SingletonC() {
  }

  // Use this instead of create() to pass in your own ApiModule or RetrofitWrapper, for example one
  // pointing at different servers; any module left unset is defaulted in build().
  public static Builder builder() {
    return new Builder();
  }

  // Same as builder().build() with no modules supplied, so build() gives both modules a fresh
  // no-argument instance.
  public static StockManagementApplication_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  // Collects the two module instances whose provider methods are called on an object (ApiModule
  // and RetrofitWrapper). The other module setters are kept for API shape but store nothing.
  public static final class Builder {
    /**
     * Stays null until apiModule() is called; build() replaces a null with new ApiModule().
     */
    private ApiModule apiModule;

    private RetrofitWrapper retrofitWrapper;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException at once instead of failing later inside a provider;
     * calling it twice keeps the last instance.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // Argument is only null-checked and then dropped, so configuring an AppModule instance has
      // no effect on the graph.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Null-checked and discarded like appModule; the application context binding is not taken
      // from this object.
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Null-checked and discarded; no state of this module reaches the component.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // Null-checked and discarded; the worker factory is built inside SingletonCImpl from the
      // assisted-factory map, not from this module instance.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Same contract as apiModule(): null is rejected, the last call wins, and an unset value is
     * defaulted in build().
     */
    public Builder retrofitWrapper(RetrofitWrapper retrofitWrapper) {
      this.retrofitWrapper = Preconditions.checkNotNull(retrofitWrapper);
      return this;
    }

    /**
     * Every call yields an independent root with its own provider caches, so two built components
     * never share Retrofit clients or API proxies. The builder keeps its modules afterwards, so
     * calling build() again reuses the same module objects but not the same caches.
     */
    public StockManagementApplication_HiltComponents.SingletonC build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (retrofitWrapper == null) {
        this.retrofitWrapper = new RetrofitWrapper();
      }
      return new SingletonCImpl(apiModule, retrofitWrapper);
    }
  }

  // Needs no seed value: the retained component has only the singleton parent, so build() can run
  // with no setter calls.
  private static final class ActivityRetainedCBuilder implements StockManagementApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public StockManagementApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() creates a new retained component with its own ActivityRetainedLifecycle
      // cache.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Requires the Activity instance before build(); the retained parent is fixed at construction by
  // ActivityRetainedCImpl.activityComponentBuilder().
  private static final class ActivityCBuilder implements StockManagementApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected here; forgetting to call this at all is caught separately in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public StockManagementApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called, so a half-built ActivityC can
      // never exist.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Seeded with the three ancestor components by ActivityCImpl.fragmentComponentBuilder(); the
  // caller only has to supply the Fragment.
  private static final class FragmentCBuilder implements StockManagementApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public StockManagementApplication_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException when fragment() was not called before build().
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Carries all four ancestors so the view component sits below the fragment in the tree; the View
  // is the only value the caller supplies.
  private static final class ViewWithFragmentCBuilder implements StockManagementApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StockManagementApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException if view() was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Same as ViewWithFragmentCBuilder but without a fragment parent, for views attached directly to
  // an activity.
  private static final class ViewCBuilder implements StockManagementApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public StockManagementApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Requires both a SavedStateHandle and a ViewModelLifecycle; its parent is the retained
  // component, not the activity, so view-model bindings can't depend on activity-scoped objects.
  private static final class ViewModelCBuilder implements StockManagementApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public StockManagementApplication_HiltComponents.ViewModelC build() {
      // The checks run in this order, so when both values are missing the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Services hang directly off the singleton component; there is no retained or activity parent in
  // this chain.
  private static final class ServiceCBuilder implements StockManagementApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public StockManagementApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds its four ancestor components and declares no bindings or injection methods of its own.
  private static final class ViewWithFragmentCImpl extends StockManagementApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept so code in this component can refer to itself by the same kind of field
     * it uses for its ancestors.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Injects every Hilt fragment and dialog. Each private view-model method builds a brand-new
  // object graph on every call, so two fragments never share such a view model even when they use
  // the same type. The exceptions are FilterViewModel and GRNCameraViewModel, which come from
  // ActivityCImpl's cached providers and are shared by all fragments of one activity.
  private static final class FragmentCImpl extends StockManagementApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * A new CountingService per call, so AllTypeBarcodeWiseCountFragment, BarcodeWiseCountFragment
     * and CountingFragment each get separate view models and separate services.
     */
    private CountingViewModel countingViewModel() {
      return new CountingViewModel(singletonCImpl.countingService());
    }

    /**
     * Built from a fresh CountingService, like countingViewModel(), but wrapped in a different
     * view-model type.
     */
    private BatchSelectionViewModel batchSelectionViewModel() {
      return new BatchSelectionViewModel(singletonCImpl.countingService());
    }

    /**
     * itemListService() and freeFlowService() each build their own FreeFlowService, each with its
     * own MatrixService and SessionExecutorService. For example, one call creates two
     * FreeFlowService, two MatrixService and two SessionExecutorService objects, so the view
     * model's two services do not share state.
     */
    private ItemListViewModel itemListViewModel() {
      return new ItemListViewModel(singletonCImpl.homeService(), activityCImpl.itemListService(), activityCImpl.freeFlowService());
    }

    /**
     * Eleven constructor arguments, and the first is a fresh ItemListViewModel, so each call
     * builds a whole nested view model too. FreeFlowFragment, MultipleLocationDialog and
     * ReprintFragment each receive a separate instance.
     */
    private FreeFlowViewModel freeFlowViewModel() {
      return new FreeFlowViewModel(itemListViewModel(), activityCImpl.freeFlowService(), singletonCImpl.customSyncService(), singletonCImpl.homeService(), singletonCImpl.countingService(), singletonCImpl.gRNServerUtilService(), singletonCImpl.stockPickDataService(), singletonCImpl.salesOrderService(), activityCImpl.matrixService(), singletonCImpl.stockRefillHomeService(), activityCImpl.itemListService());
    }

    /**
     * The SchedulerServiceApi comes from the singleton's DoubleCheck provider, so it is the same
     * proxy object across all calls; only the FreeFlowService is new.
     */
    private ItemFilterModel itemFilterModel() {
      return new ItemFilterModel(activityCImpl.freeFlowService(), singletonCImpl.schedulerServiceApiFactoryProvider.get());
    }

    /**
     * Like freeFlowViewModel(), it builds its own nested ItemListViewModel, so stock-take type
     * selection does not see the item list state held by other fragments.
     */
    private StockTakeTypeViewModel stockTakeTypeViewModel() {
      return new StockTakeTypeViewModel(itemListViewModel(), activityCImpl.freeFlowService(), activityCImpl.matrixService());
    }

    /**
     * Mixes singleton-level services, activity-level GRNHomeService and three services built here
     * with no-argument constructors (OSEHomeService, POHomeService and the GRNDataService from the
     * singleton). Used both by OSEHomeFragment and by ItemListBottomSheetDialog, each with its own
     * instance.
     */
    private OSEHomeViewModel oSEHomeViewModel() {
      return new OSEHomeViewModel(singletonCImpl.homeService(), singletonCImpl.countingService(), singletonCImpl.gRNServerUtilService(), singletonCImpl.stockPickDataService(), singletonCImpl.salesOrderService(), singletonCImpl.stockRefillHomeService(), new OSEHomeService(), new POHomeService(), singletonCImpl.gRNDataService(), activityCImpl.gRNHomeService());
    }

    /**
     * Shared by type, not by instance, among GRNGlobalScanningHomeFragment, GRNPrintFragment and
     * OSECartFragment; each injection calls this again and gets a new view model.
     */
    private OSECartViewModel oSECartViewModel() {
      return new OSECartViewModel(singletonCImpl.homeService(), singletonCImpl.oSECartService(), new OSEHomeService(), singletonCImpl.gRNScannedItemsService(), singletonCImpl.gRNDataService(), activityCImpl.gRNHomeService(), new OSECountingService());
    }

    /**
     * gRNServerUtilService() builds its own CustomSyncService internally, so this call creates two
     * independent CustomSyncService chains: the one passed directly and the one inside
     * GRNServerUtilService.
     */
    private HomeViewModel homeViewModel() {
      return new HomeViewModel(singletonCImpl.homeService(), singletonCImpl.countingService(), singletonCImpl.customSyncService(), singletonCImpl.gRNServerUtilService(), singletonCImpl.stockPickDataService(), singletonCImpl.salesOrderService(), singletonCImpl.stockRefillHomeService());
    }

    private InstockMainRecentItemsViewModel instockMainRecentItemsViewModel() {
      return new InstockMainRecentItemsViewModel(activityCImpl.freeFlowService());
    }

    /**
     * ItemCreationService is built with no arguments, so this view model depends on no API proxy
     * from the graph.
     */
    private ItemCreationViewModel itemCreationViewModel() {
      return new ItemCreationViewModel(new ItemCreationService());
    }

    /**
     * Needs only home services; GRNHomeService comes from the activity and still gets a fresh
     * object on each call.
     */
    private OSEHeaderViewModel oSEHeaderViewModel() {
      return new OSEHeaderViewModel(new OSEHomeService(), new POHomeService(), activityCImpl.gRNHomeService());
    }

    /**
     * Uses the ActivityCImpl versions of purchaseAckService() and parcelServerUtilService(). The
     * same-named SingletonCImpl methods build the same kind of objects but are reached only from
     * the parcel worker factory.
     */
    private PAViewModel pAViewModel() {
      return new PAViewModel(activityCImpl.purchaseAckService(), singletonCImpl.homeService(), singletonCImpl.countingService(), singletonCImpl.gRNServerUtilService(), singletonCImpl.stockPickDataService(), activityCImpl.parcelServerUtilService(), singletonCImpl.salesOrderService(), singletonCImpl.stockRefillHomeService());
    }

    /**
     * Given a fresh ParcelHomeService with no dependencies plus an activity-level
     * PurchaseAckService.
     */
    private ParcelHeaderViewModel parcelHeaderViewModel() {
      return new ParcelHeaderViewModel(new ParcelHomeService(), activityCImpl.purchaseAckService());
    }

    private PurchaseAcknowledgmentCartViewModel purchaseAcknowledgmentCartViewModel() {
      return new PurchaseAcknowledgmentCartViewModel(activityCImpl.purchaseAckService());
    }

    /**
     * A new service each call; cameraViewModel() and scanningViewModel() each reach it through
     * onlyScanningCountingViewModel(), so camera and scanner screens hold different
     * OnlyScanningService objects.
     */
    private OnlyScanningService onlyScanningService() {
      return new OnlyScanningService(new SessionExecutorService(), singletonCImpl.countingService(), activityCImpl.freeFlowService());
    }

    private OnlyScanningCountingViewModel onlyScanningCountingViewModel() {
      return new OnlyScanningCountingViewModel(onlyScanningService());
    }

    /**
     * The argument order differs from scanningViewModel(), where MatrixService comes before
     * SessionExecutorService. Each call must match its own class's constructor.
     */
    private CameraViewModel cameraViewModel() {
      return new CameraViewModel(singletonCImpl.countingService(), new SessionExecutorService(), activityCImpl.matrixService(), onlyScanningCountingViewModel());
    }

    /**
     * Used by ScanningFragment and GlobalScanningFragment; each gets a new instance with a new
     * nested OnlyScanningCountingViewModel.
     */
    private ScanningViewModel scanningViewModel() {
      return new ScanningViewModel(singletonCImpl.countingService(), activityCImpl.matrixService(), new SessionExecutorService(), onlyScanningCountingViewModel());
    }

    /**
     * Builds its own OnlyScanningService separately from the one the counting view model uses, so
     * home and counting screens don't share scanning state through this service.
     */
    private OnlyScanningHomeViewModel onlyScanningHomeViewModel() {
      return new OnlyScanningHomeViewModel(onlyScanningService(), singletonCImpl.countingService(), singletonCImpl.homeService(), singletonCImpl.gRNServerUtilService(), singletonCImpl.stockPickDataService(), singletonCImpl.salesOrderService(), singletonCImpl.stockRefillHomeService(), activityCImpl.freeFlowService());
    }

    private SPDetailPrintViewModel sPDetailPrintViewModel() {
      return new SPDetailPrintViewModel(singletonCImpl.sPDetailPrintService());
    }

    /**
     * Combines a nested ItemListViewModel with stock-pick, sales-order, refill and print services;
     * every one of these is a new object for this call.
     */
    private SPVerifyHomeViewModel sPVerifyHomeViewModel() {
      return new SPVerifyHomeViewModel(itemListViewModel(), activityCImpl.itemListService(), singletonCImpl.countingService(), singletonCImpl.gRNServerUtilService(), singletonCImpl.stockPickDataService(), singletonCImpl.salesOrderService(), singletonCImpl.stockRefillHomeService(), singletonCImpl.sPDetailPrintService());
    }

    /**
     * Lives at fragment level, not in the singleton. It is built from the shared StockPickApi
     * proxy and is used by the stock-pick type and the three sales-order view models.
     */
    private ManualPickSlipService manualPickSlipService() {
      return new ManualPickSlipService(singletonCImpl.StockPickApiFactoryProvider.get());
    }

    /**
     * Takes both StockPickDataService and StockPickSyncService; stockPickSyncService() builds a
     * second StockPickDataService of its own, so these two are distinct objects.
     */
    private StockPickTypeViewModel stockPickTypeViewModel() {
      return new StockPickTypeViewModel(singletonCImpl.homeService(), singletonCImpl.stockPickDataService(), singletonCImpl.countingService(), singletonCImpl.gRNServerUtilService(), singletonCImpl.salesOrderService(), singletonCImpl.stockPickSyncService(), manualPickSlipService());
    }

    /**
     * Built in two steps: constructor injection through StockPickHomeViewModel_Factory, then field
     * injection in injectStockPickHomeViewModel. As a result, it receives one StockPickDataService
     * as a constructor argument and a separate one in its injected field.
     */
    private StockPickHomeViewModel stockPickHomeViewModel() {
      return injectStockPickHomeViewModel(StockPickHomeViewModel_Factory.newInstance(singletonCImpl.homeService(), activityCImpl.freeFlowService(), singletonCImpl.stockPickDataService(), singletonCImpl.countingService()));
    }

    /**
     * SalesBillService is built with its own StockPickSyncService, so each counting screen starts
     * with fresh sync objects.
     */
    private SalesBillCountingViewModel salesBillCountingViewModel() {
      return new SalesBillCountingViewModel(singletonCImpl.salesBillService());
    }

    private SalesBillHomeViewModel salesBillHomeViewModel() {
      return new SalesBillHomeViewModel(singletonCImpl.homeService(), singletonCImpl.stockPickDataService(), singletonCImpl.countingService(), singletonCImpl.gRNServerUtilService(), singletonCImpl.salesBillService(), singletonCImpl.stockRefillHomeService());
    }

    private SalesBillTypeViewModel salesBillTypeViewModel() {
      return new SalesBillTypeViewModel(singletonCImpl.stockPickDataService(), singletonCImpl.salesBillService());
    }

    /**
     * The scanning services are built with no-argument constructors here, not taken from the
     * graph.
     */
    private SalesOrderCountingViewModel salesOrderCountingViewModel() {
      return new SalesOrderCountingViewModel(singletonCImpl.salesOrderService(), manualPickSlipService(), new SalesOrderScanningService(), new ManualPickSlipScanningService());
    }

    /**
     * Also injected into SalesOrderTypeFragment, so the type and home screens use the same
     * view-model class but separate instances.
     */
    private SalesOrderHomeViewModel salesOrderHomeViewModel() {
      return new SalesOrderHomeViewModel(singletonCImpl.homeService(), singletonCImpl.stockPickDataService(), singletonCImpl.countingService(), singletonCImpl.gRNServerUtilService(), singletonCImpl.salesOrderService(), singletonCImpl.stockRefillHomeService(), manualPickSlipService());
    }

    /**
     * Used by both SalesOrderCameraFragment and SalesOrderScanningFragment, again as separate
     * instances.
     */
    private SalesOrderScanningViewModel salesOrderScanningViewModel() {
      return new SalesOrderScanningViewModel(new SalesOrderScanningService(), new ManualPickSlipScanningService());
    }

    private StockPickCameraViewModel stockPickCameraViewModel() {
      return new StockPickCameraViewModel(singletonCImpl.stockPickDataService());
    }

    private StockPickScannerViewModel stockPickScannerViewModel() {
      return new StockPickScannerViewModel(singletonCImpl.stockPickDataService());
    }

    private SalesOrderCountingHomeViewModel salesOrderCountingHomeViewModel() {
      return new SalesOrderCountingHomeViewModel(singletonCImpl.salesOrderService(), manualPickSlipService());
    }

    /**
     * Needs only home and stock-pick data services; no sales-order or refill services are
     * involved.
     */
    private StockPickAllocationCountingViewModel stockPickAllocationCountingViewModel() {
      return new StockPickAllocationCountingViewModel(singletonCImpl.homeService(), singletonCImpl.stockPickDataService());
    }

    private StockPickCountingViewModel stockPickCountingViewModel() {
      return new StockPickCountingViewModel(singletonCImpl.stockPickDataService());
    }

    /**
     * StockRefillScanningService has no dependencies, so this view model is independent of the API
     * proxies.
     */
    private StockRefillScanningViewModel stockRefillScanningViewModel() {
      return new StockRefillScanningViewModel(new StockRefillScanningService());
    }

    private StockRefillCountingViewModel stockRefillCountingViewModel() {
      return new StockRefillCountingViewModel(new StockRefillCountingService());
    }

    /**
     * stockRefillHomeService() builds its own HomeService inside, so this view model ends up with
     * two HomeService objects: one passed directly and one inside the refill service.
     */
    private StockRefillHomeViewModel stockRefillHomeViewModel() {
      return new StockRefillHomeViewModel(singletonCImpl.stockRefillHomeService(), singletonCImpl.homeService(), singletonCImpl.countingService(), singletonCImpl.gRNServerUtilService(), singletonCImpl.stockPickDataService(), singletonCImpl.salesOrderService());
    }

    /**
     * Pairs the refill home service with a new scanning service; used only by
     * StockRefillPickingItemFragment.
     */
    private StockRefillItemViewModel stockRefillItemViewModel() {
      return new StockRefillItemViewModel(singletonCImpl.stockRefillHomeService(), new StockRefillScanningService());
    }

    private StockRefillTypeViewModel stockRefillTypeViewModel() {
      return new StockRefillTypeViewModel(singletonCImpl.stockRefillHomeService());
    }

    /**
     * Same two-step pattern as stockPickHomeViewModel(): factory construction with four services,
     * then field injection of one more StockPickDataService distinct from the constructor one.
     */
    private PriroRiaViewModel priroRiaViewModel() {
      return injectPriroRiaViewModel(PriroRiaViewModel_Factory.newInstance(singletonCImpl.homeService(), singletonCImpl.stockPickDataService(), singletonCImpl.countingService(), singletonCImpl.gRNServerUtilService()));
    }

    /**
     * Entry point Hilt calls when this fragment is attached; each public inject method only
     * forwards to a private helper of the same name with a 2 suffix, which sets the fields.
     */
    @Override
    public void injectAllTypeBarcodeWiseCountFragment(AllTypeBarcodeWiseCountFragment fragment) {
      injectAllTypeBarcodeWiseCountFragment2(fragment);
    }

    @Override
    public void injectBarcodeWiseCountFragment(BarcodeWiseCountFragment fragment) {
      injectBarcodeWiseCountFragment2(fragment);
    }

    @Override
    public void injectBatchSelectionFragment(BatchSelectionFragment fragment) {
      injectBatchSelectionFragment2(fragment);
    }

    @Override
    public void injectCountingFragment(CountingFragment fragment) {
      injectCountingFragment2(fragment);
    }

    @Override
    public void injectExpiryFragment(ExpiryFragment fragment) {
      injectExpiryFragment2(fragment);
    }

    @Override
    public void injectInwardInterstitialFragment(InwardInterstitialFragment fragment) {
      injectInwardInterstitialFragment2(fragment);
    }

    /**
     * Forwards to the helper, which injects a new FreeFlowViewModel each time the fragment is
     * attached, including after re-creation.
     */
    @Override
    public void injectFreeFlowFragment(FreeFlowFragment fragment) {
      injectFreeFlowFragment2(fragment);
    }

    @Override
    public void injectItemFilterFragment(ItemFilterFragment fragment) {
      injectItemFilterFragment2(fragment);
    }

    @Override
    public void injectMultipleLocationDialog(MultipleLocationDialog fragment) {
      injectMultipleLocationDialog2(fragment);
    }

    @Override
    public void injectReprintFragment(ReprintFragment fragment) {
      injectReprintFragment2(fragment);
    }

    @Override
    public void injectStockTakeTypeFragment(StockTakeTypeFragment fragment) {
      injectStockTakeTypeFragment2(fragment);
    }

    @Override
    public void injectItemListBottomSheetDialog(ItemListBottomSheetDialog fragment) {
      injectItemListBottomSheetDialog2(fragment);
    }

    @Override
    public void injectGRNGlobalScanningHomeFragment(GRNGlobalScanningHomeFragment fragment) {
      injectGRNGlobalScanningHomeFragment2(fragment);
    }

    @Override
    public void injectGRNDuplicateInvoiceListFragment(GRNDuplicateInvoiceListFragment fragment) {
      injectGRNDuplicateInvoiceListFragment2(fragment);
    }

    @Override
    public void injectGRNPrintFragment(GRNPrintFragment fragment) {
      injectGRNPrintFragment2(fragment);
    }

    /**
     * The helper fills a field declared in GRNScanningBaseFragment, which is why it uses that
     * class's members injector, not one named after GRNCameraFragment.
     */
    @Override
    public void injectGRNCameraFragment(GRNCameraFragment fragment) {
      injectGRNCameraFragment2(fragment);
    }

    @Override
    public void injectGRNCameraHomeFragment(GRNCameraHomeFragment fragment) {
      injectGRNCameraHomeFragment2(fragment);
    }

    @Override
    public void injectGRNScanningFragment(GRNScanningFragment fragment) {
      injectGRNScanningFragment2(fragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment fragment) {
      injectHomeFragment2(fragment);
    }

    @Override
    public void injectInstockMainRecentItemsFragement(InstockMainRecentItemsFragement fragment) {
      injectInstockMainRecentItemsFragement2(fragment);
    }

    @Override
    public void injectMatrixMultipleLocationDialog(MatrixMultipleLocationDialog fragment) {
      injectMatrixMultipleLocationDialog2(fragment);
    }

    @Override
    public void injectMatrixScannedItemsFragment(MatrixScannedItemsFragment fragment) {
      injectMatrixScannedItemsFragment2(fragment);
    }

    @Override
    public void injectRemoveFilterDialog(RemoveFilterDialog fragment) {
      injectRemoveFilterDialog2(fragment);
    }

    @Override
    public void injectItemCreationFragment(ItemCreationFragment fragment) {
      injectItemCreationFragment2(fragment);
    }

    @Override
    public void injectQRInstructionFragment(QRInstructionFragment fragment) {
      injectQRInstructionFragment2(fragment);
    }

    @Override
    public void injectQRScannerBottomSheetDialog(QRScannerBottomSheetDialog fragment) {
      injectQRScannerBottomSheetDialog2(fragment);
    }

    @Override
    public void injectOSECountingFragment(OSECountingFragment fragment) {
      injectOSECountingFragment2(fragment);
    }

    @Override
    public void injectOSEHeaderDetailsDialog(OSEHeaderDetailsDialog fragment) {
      injectOSEHeaderDetailsDialog2(fragment);
    }

    @Override
    public void injectOSEHeaderLayoutFragment(OSEHeaderLayoutFragment fragment) {
      injectOSEHeaderLayoutFragment2(fragment);
    }

    @Override
    public void injectOSEHomeFragment(OSEHomeFragment fragment) {
      injectOSEHomeFragment2(fragment);
    }

    @Override
    public void injectOSECartFragment(OSECartFragment fragment) {
      injectOSECartFragment2(fragment);
    }

    @Override
    public void injectParcelDuplicateInvoiceListFragment(
        ParcelDuplicateInvoiceListFragment fragment) {
      injectParcelDuplicateInvoiceListFragment2(fragment);
    }

    @Override
    public void injectParcelHeaderLayoutFragment(ParcelHeaderLayoutFragment fragment) {
      injectParcelHeaderLayoutFragment2(fragment);
    }

    @Override
    public void injectParcelEntryHomeFragment(ParcelEntryHomeFragment fragment) {
      injectParcelEntryHomeFragment2(fragment);
    }

    @Override
    public void injectParcelHeaderDetailsDialog(ParcelHeaderDetailsDialog fragment) {
      injectParcelHeaderDetailsDialog2(fragment);
    }

    @Override
    public void injectPurchaseAcknowledgementCartFragment(
        PurchaseAcknowledgementCartFragment fragment) {
      injectPurchaseAcknowledgementCartFragment2(fragment);
    }

    @Override
    public void injectPurchaseAcknowledgementHomeFragment(
        PurchaseAcknowledgementHomeFragment fragment) {
      injectPurchaseAcknowledgementHomeFragment2(fragment);
    }

    @Override
    public void injectCameraFragment(CameraFragment fragment) {
      injectCameraFragment2(fragment);
    }

    @Override
    public void injectScanningFragment(ScanningFragment fragment) {
      injectScanningFragment2(fragment);
    }

    @Override
    public void injectStockTakeVariantBottomSheetDialog(StockTakeVariantBottomSheetDialog fragment) {
      injectStockTakeVariantBottomSheetDialog2(fragment);
    }

    @Override
    public void injectGlobalCameraFragment(GlobalCameraFragment fragment) {
      injectGlobalCameraFragment2(fragment);
    }

    @Override
    public void injectGlobalScanningFragment(GlobalScanningFragment fragment) {
      injectGlobalScanningFragment2(fragment);
    }

    @Override
    public void injectOnlyScanningHomeFragment(OnlyScanningHomeFragment fragment) {
      injectOnlyScanningHomeFragment2(fragment);
    }

    @Override
    public void injectSPVerifyDetailPrintFragment(SPVerifyDetailPrintFragment fragment) {
      injectSPVerifyDetailPrintFragment2(fragment);
    }

    @Override
    public void injectSPVerifyHomeFragment(SPVerifyHomeFragment fragment) {
      injectSPVerifyHomeFragment2(fragment);
    }

    @Override
    public void injectStockPickTypeFragment(StockPickTypeFragment fragment) {
      injectStockPickTypeFragment2(fragment);
    }

    @Override
    public void injectStockPickHomeFragment(StockPickHomeFragment fragment) {
      injectStockPickHomeFragment2(fragment);
    }

    @Override
    public void injectSalesBillCountingFragment(SalesBillCountingFragment fragment) {
      injectSalesBillCountingFragment2(fragment);
    }

    @Override
    public void injectSalesBillHomeFragment(SalesBillHomeFragment fragment) {
      injectSalesBillHomeFragment2(fragment);
    }

    @Override
    public void injectSalesBillTypeFragment(SalesBillTypeFragment fragment) {
      injectSalesBillTypeFragment2(fragment);
    }

    @Override
    public void injectSalesOrderCountingFragment(SalesOrderCountingFragment fragment) {
      injectSalesOrderCountingFragment2(fragment);
    }

    @Override
    public void injectSalesOrderHomeFragment(SalesOrderHomeFragment fragment) {
      injectSalesOrderHomeFragment2(fragment);
    }

    /**
     * PriroRiaFragment is imported from the priroRia package, not from the app package; the view
     * model it gets lives in stockPicking.priroRia.
     */
    @Override
    public void injectPriroRiaFragment(PriroRiaFragment fragment) {
      injectPriroRiaFragment2(fragment);
    }

    @Override
    public void injectSalesOrderCameraFragment(SalesOrderCameraFragment fragment) {
      injectSalesOrderCameraFragment2(fragment);
    }

    @Override
    public void injectSalesOrderScanningFragment(SalesOrderScanningFragment fragment) {
      injectSalesOrderScanningFragment2(fragment);
    }

    @Override
    public void injectSalesOrderTypeFragment(SalesOrderTypeFragment fragment) {
      injectSalesOrderTypeFragment2(fragment);
    }

    @Override
    public void injectStockPickCameraFragment(StockPickCameraFragment fragment) {
      injectStockPickCameraFragment2(fragment);
    }

    @Override
    public void injectStockPickScannerFragment(StockPickScannerFragment fragment) {
      injectStockPickScannerFragment2(fragment);
    }

    @Override
    public void injectSalesOrderCountingHomeFragment(SalesOrderCountingHomeFragment fragment) {
      injectSalesOrderCountingHomeFragment2(fragment);
    }

    @Override
    public void injectStockPickAllocationCountingFragment(
        StockPickAllocationCountingFragment fragment) {
      injectStockPickAllocationCountingFragment2(fragment);
    }

    @Override
    public void injectStockPickCountingFragment(StockPickCountingFragment fragment) {
      injectStockPickCountingFragment2(fragment);
    }

    @Override
    public void injectStockRefillCameraFragment(StockRefillCameraFragment fragment) {
      injectStockRefillCameraFragment2(fragment);
    }

    @Override
    public void injectStockRefillScanningFragment(StockRefillScanningFragment fragment) {
      injectStockRefillScanningFragment2(fragment);
    }

    @Override
    public void injectStockRefillCountingFragment(StockRefillCountingFragment fragment) {
      injectStockRefillCountingFragment2(fragment);
    }

    @Override
    public void injectStockRefillHomeFragment(StockRefillHomeFragment fragment) {
      injectStockRefillHomeFragment2(fragment);
    }

    @Override
    public void injectStockRefillPickingItemFragment(StockRefillPickingItemFragment fragment) {
      injectStockRefillPickingItemFragment2(fragment);
    }

    @Override
    public void injectStockRefillTypeFragment(StockRefillTypeFragment fragment) {
      injectStockRefillTypeFragment2(fragment);
    }

    @Override
    public void injectAttachmentUploadDialog(AttachmentUploadDialog fragment) {
      injectAttachmentUploadDialog2(fragment);
    }

    @Override
    public void injectAttachmentViewFragment(AttachmentViewFragment fragment) {
      injectAttachmentViewFragment2(fragment);
    }

    /**
     * Delegates to the activity so that a fragment's default view-model factory is set up exactly
     * like its host activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment component as the parent, so views created inside the fragment are tied
     * to it and its three ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private AllTypeBarcodeWiseCountFragment injectAllTypeBarcodeWiseCountFragment2(
        AllTypeBarcodeWiseCountFragment instance) {
      // countingViewModel() runs on every injection, so re-attaching the fragment replaces its
      // view model with a brand-new one.
      AllTypeBarcodeWiseCountFragment_MembersInjector.injectViewModel(instance, countingViewModel());
      return instance;
    }

    private BarcodeWiseCountFragment injectBarcodeWiseCountFragment2(
        BarcodeWiseCountFragment instance) {
      BarcodeWiseCountFragment_MembersInjector.injectViewModel(instance, countingViewModel());
      return instance;
    }

    private BatchSelectionFragment injectBatchSelectionFragment2(BatchSelectionFragment instance) {
      BatchSelectionFragment_MembersInjector.injectViewModel(instance, batchSelectionViewModel());
      return instance;
    }

    private CountingFragment injectCountingFragment2(CountingFragment instance) {
      CountingFragment_MembersInjector.injectViewModel(instance, countingViewModel());
      return instance;
    }

    private ExpiryFragment injectExpiryFragment2(ExpiryFragment instance) {
      // ExpiryViewModel has a no-argument constructor, so no services are passed.
      ExpiryFragment_MembersInjector.injectViewModel(instance, new ExpiryViewModel());
      return instance;
    }

    private InwardInterstitialFragment injectInwardInterstitialFragment2(
        InwardInterstitialFragment instance) {
      // Comes from the activity's DoubleCheck provider, so InwardInterstitialFragment,
      // MatrixMultipleLocationDialog, MatrixScannedItemsFragment and RemoveFilterDialog in the
      // same activity all receive the same FilterViewModel object and see each other's filter
      // state.
      InwardInterstitialFragment_MembersInjector.injectViewModel(instance, activityCImpl.filterViewModelProvider.get());
      return instance;
    }

    private FreeFlowFragment injectFreeFlowFragment2(FreeFlowFragment instance) {
      FreeFlowFragment_MembersInjector.injectViewModel(instance, freeFlowViewModel());
      return instance;
    }

    private ItemFilterFragment injectItemFilterFragment2(ItemFilterFragment instance) {
      ItemFilterFragment_MembersInjector.injectViewModel(instance, itemFilterModel());
      return instance;
    }

    private MultipleLocationDialog injectMultipleLocationDialog2(MultipleLocationDialog instance) {
      MultipleLocationDialog_MembersInjector.injectViewModel(instance, freeFlowViewModel());
      return instance;
    }

    private ReprintFragment injectReprintFragment2(ReprintFragment instance) {
      ReprintFragment_MembersInjector.injectViewModel(instance, freeFlowViewModel());
      return instance;
    }

    private StockTakeTypeFragment injectStockTakeTypeFragment2(StockTakeTypeFragment instance) {
      StockTakeTypeFragment_MembersInjector.injectViewModel(instance, stockTakeTypeViewModel());
      return instance;
    }

    private ItemListBottomSheetDialog injectItemListBottomSheetDialog2(
        ItemListBottomSheetDialog instance) {
      // This dialog gets the OSE home view model, not one of its own type, but a separate instance
      // from the one in OSEHomeFragment.
      ItemListBottomSheetDialog_MembersInjector.injectViewModel(instance, oSEHomeViewModel());
      return instance;
    }

    private GRNGlobalScanningHomeFragment injectGRNGlobalScanningHomeFragment2(
        GRNGlobalScanningHomeFragment instance) {
      GRNGlobalScanningHomeFragment_MembersInjector.injectViewModel(instance, oSECartViewModel());
      return instance;
    }

    private GRNDuplicateInvoiceListFragment injectGRNDuplicateInvoiceListFragment2(
        GRNDuplicateInvoiceListFragment instance) {
      // GRNDuplicateViewModel is built with no arguments.
      GRNDuplicateInvoiceListFragment_MembersInjector.injectViewModel(instance, new GRNDuplicateViewModel());
      return instance;
    }

    private GRNPrintFragment injectGRNPrintFragment2(GRNPrintFragment instance) {
      GRNPrintFragment_MembersInjector.injectViewModel(instance, oSECartViewModel());
      return instance;
    }

    private GRNCameraFragment injectGRNCameraFragment2(GRNCameraFragment instance) {
      // Shares the activity's cached GRNCameraViewModel with GRNCameraHomeFragment,
      // GRNScanningFragment and OSECountingFragment, so scans made in one of these are visible
      // through the same view model in the others.
      GRNScanningBaseFragment_MembersInjector.injectViewModel(instance, activityCImpl.gRNCameraViewModelProvider.get());
      return instance;
    }

    private GRNCameraHomeFragment injectGRNCameraHomeFragment2(GRNCameraHomeFragment instance) {
      GRNCameraHomeFragment_MembersInjector.injectViewModel(instance, activityCImpl.gRNCameraViewModelProvider.get());
      return instance;
    }

    private GRNScanningFragment injectGRNScanningFragment2(GRNScanningFragment instance) {
      GRNScanningBaseFragment_MembersInjector.injectViewModel(instance, activityCImpl.gRNCameraViewModelProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModel(instance, homeViewModel());
      return instance;
    }

    private InstockMainRecentItemsFragement injectInstockMainRecentItemsFragement2(
        InstockMainRecentItemsFragement instance) {
      InstockMainRecentItemsFragement_MembersInjector.injectViewModel(instance, instockMainRecentItemsViewModel());
      return instance;
    }

    private MatrixMultipleLocationDialog injectMatrixMultipleLocationDialog2(
        MatrixMultipleLocationDialog instance) {
      MatrixMultipleLocationDialog_MembersInjector.injectViewModel(instance, activityCImpl.filterViewModelProvider.get());
      return instance;
    }

    private MatrixScannedItemsFragment injectMatrixScannedItemsFragment2(
        MatrixScannedItemsFragment instance) {
      MatrixScannedItemsFragment_MembersInjector.injectViewModel(instance, activityCImpl.filterViewModelProvider.get());
      return instance;
    }

    private RemoveFilterDialog injectRemoveFilterDialog2(RemoveFilterDialog instance) {
      RemoveFilterDialog_MembersInjector.injectViewModel(instance, activityCImpl.filterViewModelProvider.get());
      return instance;
    }

    private ItemCreationFragment injectItemCreationFragment2(ItemCreationFragment instance) {
      ItemCreationFragment_MembersInjector.injectViewModel(instance, itemCreationViewModel());
      return instance;
    }

    private QRInstructionFragment injectQRInstructionFragment2(QRInstructionFragment instance) {
      // registrationViewModel() is not cached, so this fragment, QRScannerBottomSheetDialog and
      // DeviceRegistrationActivity each hold a different RegistrationViewModel.
      QRInstructionFragment_MembersInjector.injectViewModel(instance, activityCImpl.registrationViewModel());
      return instance;
    }

    private QRScannerBottomSheetDialog injectQRScannerBottomSheetDialog2(
        QRScannerBottomSheetDialog instance) {
      QRScannerBottomSheetDialog_MembersInjector.injectViewModel(instance, activityCImpl.registrationViewModel());
      return instance;
    }

    private OSECountingFragment injectOSECountingFragment2(OSECountingFragment instance) {
      // OSE counting reuses the shared GRN camera view model, not a view model of its own type.
      OSECountingFragment_MembersInjector.injectViewModel(instance, activityCImpl.gRNCameraViewModelProvider.get());
      return instance;
    }

    private OSEHeaderDetailsDialog injectOSEHeaderDetailsDialog2(OSEHeaderDetailsDialog instance) {
      OSEHeaderDetailsDialog_MembersInjector.injectViewModel(instance, oSEHeaderViewModel());
      return instance;
    }

    private OSEHeaderLayoutFragment injectOSEHeaderLayoutFragment2(OSEHeaderLayoutFragment instance) {
      OSEHeaderLayoutFragment_MembersInjector.injectViewModel(instance, oSEHeaderViewModel());
      return instance;
    }

    private OSEHomeFragment injectOSEHomeFragment2(OSEHomeFragment instance) {
      OSEHomeFragment_MembersInjector.injectViewModel(instance, oSEHomeViewModel());
      return instance;
    }

    private OSECartFragment injectOSECartFragment2(OSECartFragment instance) {
      OSECartFragment_MembersInjector.injectViewModel(instance, oSECartViewModel());
      return instance;
    }

    private ParcelDuplicateInvoiceListFragment injectParcelDuplicateInvoiceListFragment2(
        ParcelDuplicateInvoiceListFragment instance) {
      ParcelDuplicateInvoiceListFragment_MembersInjector.injectViewModel(instance, new ParcelDuplicateViewModel());
      return instance;
    }

    private ParcelHeaderLayoutFragment injectParcelHeaderLayoutFragment2(
        ParcelHeaderLayoutFragment instance) {
      // Parcel header layout, parcel entry home and purchase acknowledgement home all receive
      // PAViewModel, each as a separate instance.
      ParcelHeaderLayoutFragment_MembersInjector.injectViewModel(instance, pAViewModel());
      return instance;
    }

    private ParcelEntryHomeFragment injectParcelEntryHomeFragment2(ParcelEntryHomeFragment instance) {
      ParcelEntryHomeFragment_MembersInjector.injectViewModel(instance, pAViewModel());
      return instance;
    }

    private ParcelHeaderDetailsDialog injectParcelHeaderDetailsDialog2(
        ParcelHeaderDetailsDialog instance) {
      // Unlike the layout fragment, the header details dialog gets ParcelHeaderViewModel.
      ParcelHeaderDetailsDialog_MembersInjector.injectViewModel(instance, parcelHeaderViewModel());
      return instance;
    }

    private PurchaseAcknowledgementCartFragment injectPurchaseAcknowledgementCartFragment2(
        PurchaseAcknowledgementCartFragment instance) {
      PurchaseAcknowledgementCartFragment_MembersInjector.injectViewModel(instance, purchaseAcknowledgmentCartViewModel());
      return instance;
    }

    private PurchaseAcknowledgementHomeFragment injectPurchaseAcknowledgementHomeFragment2(
        PurchaseAcknowledgementHomeFragment instance) {
      PurchaseAcknowledgementHomeFragment_MembersInjector.injectViewModel(instance, pAViewModel());
      return instance;
    }

    private CameraFragment injectCameraFragment2(CameraFragment instance) {
      CameraFragment_MembersInjector.injectViewModel(instance, cameraViewModel());
      return instance;
    }

    private ScanningFragment injectScanningFragment2(ScanningFragment instance) {
      ScanningFragment_MembersInjector.injectViewModel(instance, scanningViewModel());
      return instance;
    }

    private StockTakeVariantBottomSheetDialog injectStockTakeVariantBottomSheetDialog2(
        StockTakeVariantBottomSheetDialog instance) {
      // The variant sheet gets a camera view model, but a new one, not the CameraFragment's
      // instance.
      StockTakeVariantBottomSheetDialog_MembersInjector.injectViewModel(instance, cameraViewModel());
      return instance;
    }

    private GlobalCameraFragment injectGlobalCameraFragment2(GlobalCameraFragment instance) {
      GlobalCameraFragment_MembersInjector.injectViewModel(instance, cameraViewModel());
      return instance;
    }

    private GlobalScanningFragment injectGlobalScanningFragment2(GlobalScanningFragment instance) {
      GlobalScanningFragment_MembersInjector.injectViewModel(instance, scanningViewModel());
      return instance;
    }

    private OnlyScanningHomeFragment injectOnlyScanningHomeFragment2(
        OnlyScanningHomeFragment instance) {
      OnlyScanningHomeFragment_MembersInjector.injectViewModel(instance, onlyScanningHomeViewModel());
      return instance;
    }

    private SPVerifyDetailPrintFragment injectSPVerifyDetailPrintFragment2(
        SPVerifyDetailPrintFragment instance) {
      SPVerifyDetailPrintFragment_MembersInjector.injectViewModel(instance, sPDetailPrintViewModel());
      return instance;
    }

    private SPVerifyHomeFragment injectSPVerifyHomeFragment2(SPVerifyHomeFragment instance) {
      SPVerifyHomeFragment_MembersInjector.injectViewModel(instance, sPVerifyHomeViewModel());
      return instance;
    }

    private StockPickTypeFragment injectStockPickTypeFragment2(StockPickTypeFragment instance) {
      StockPickTypeFragment_MembersInjector.injectViewModel(instance, stockPickTypeViewModel());
      return instance;
    }

    private StockPickHomeViewModel injectStockPickHomeViewModel(StockPickHomeViewModel instance) {
      // This field injection runs after the constructor, so the field holds a second
      // StockPickDataService, separate from the one given at construction.
      StockPickHomeViewModel_MembersInjector.injectService(instance, singletonCImpl.stockPickDataService());
      return instance;
    }

    private StockPickHomeFragment injectStockPickHomeFragment2(StockPickHomeFragment instance) {
      StockPickHomeFragment_MembersInjector.injectViewModel(instance, stockPickHomeViewModel());
      return instance;
    }

    private SalesBillCountingFragment injectSalesBillCountingFragment2(
        SalesBillCountingFragment instance) {
      SalesBillCountingFragment_MembersInjector.injectViewModel(instance, salesBillCountingViewModel());
      return instance;
    }

    private SalesBillHomeFragment injectSalesBillHomeFragment2(SalesBillHomeFragment instance) {
      SalesBillHomeFragment_MembersInjector.injectViewModel(instance, salesBillHomeViewModel());
      return instance;
    }

    private SalesBillTypeFragment injectSalesBillTypeFragment2(SalesBillTypeFragment instance) {
      SalesBillTypeFragment_MembersInjector.injectViewModel(instance, salesBillTypeViewModel());
      return instance;
    }

    private SalesOrderCountingFragment injectSalesOrderCountingFragment2(
        SalesOrderCountingFragment instance) {
      SalesOrderCountingFragment_MembersInjector.injectViewModel(instance, salesOrderCountingViewModel());
      return instance;
    }

    private SalesOrderHomeFragment injectSalesOrderHomeFragment2(SalesOrderHomeFragment instance) {
      SalesOrderHomeFragment_MembersInjector.injectViewModel(instance, salesOrderHomeViewModel());
      return instance;
    }

    private SalesOrderCameraFragment injectSalesOrderCameraFragment2(
        SalesOrderCameraFragment instance) {
      SalesOrderCameraFragment_MembersInjector.injectViewModel(instance, salesOrderScanningViewModel());
      return instance;
    }

    private SalesOrderScanningFragment injectSalesOrderScanningFragment2(
        SalesOrderScanningFragment instance) {
      SalesOrderScanningFragment_MembersInjector.injectViewModel(instance, salesOrderScanningViewModel());
      return instance;
    }

    private SalesOrderTypeFragment injectSalesOrderTypeFragment2(SalesOrderTypeFragment instance) {
      // This fragment takes SalesOrderHomeViewModel; no separate sales-order type view model is
      // involved.
      SalesOrderTypeFragment_MembersInjector.injectViewModel(instance, salesOrderHomeViewModel());
      return instance;
    }

    private StockPickCameraFragment injectStockPickCameraFragment2(StockPickCameraFragment instance) {
      StockPickCameraFragment_MembersInjector.injectViewModel(instance, stockPickCameraViewModel());
      return instance;
    }

    private StockPickScannerFragment injectStockPickScannerFragment2(
        StockPickScannerFragment instance) {
      StockPickScannerFragment_MembersInjector.injectViewModel(instance, stockPickScannerViewModel());
      return instance;
    }

    private SalesOrderCountingHomeFragment injectSalesOrderCountingHomeFragment2(
        SalesOrderCountingHomeFragment instance) {
      SalesOrderCountingHomeFragment_MembersInjector.injectViewModel(instance, salesOrderCountingHomeViewModel());
      return instance;
    }

    private StockPickAllocationCountingFragment injectStockPickAllocationCountingFragment2(
        StockPickAllocationCountingFragment instance) {
      StockPickAllocationCountingFragment_MembersInjector.injectViewModel(instance, stockPickAllocationCountingViewModel());
      return instance;
    }

    private StockPickCountingFragment injectStockPickCountingFragment2(
        StockPickCountingFragment instance) {
      StockPickCountingFragment_MembersInjector.injectViewModel(instance, stockPickCountingViewModel());
      return instance;
    }

    private StockRefillCameraFragment injectStockRefillCameraFragment2(
        StockRefillCameraFragment instance) {
      StockRefillCameraFragment_MembersInjector.injectViewModel(instance, stockRefillScanningViewModel());
      return instance;
    }

    private StockRefillScanningFragment injectStockRefillScanningFragment2(
        StockRefillScanningFragment instance) {
      StockRefillScanningFragment_MembersInjector.injectViewModel(instance, stockRefillScanningViewModel());
      return instance;
    }

    private StockRefillCountingFragment injectStockRefillCountingFragment2(
        StockRefillCountingFragment instance) {
      StockRefillCountingFragment_MembersInjector.injectViewModel(instance, stockRefillCountingViewModel());
      return instance;
    }

    private StockRefillHomeFragment injectStockRefillHomeFragment2(StockRefillHomeFragment instance) {
      StockRefillHomeFragment_MembersInjector.injectViewModel(instance, stockRefillHomeViewModel());
      // The fragment gets a HomeService field of its own besides the view model; it is a separate
      // object from the HomeService objects inside the view model.
      StockRefillHomeFragment_MembersInjector.injectHomeService(instance, singletonCImpl.homeService());
      return instance;
    }

    private StockRefillPickingItemFragment injectStockRefillPickingItemFragment2(
        StockRefillPickingItemFragment instance) {
      StockRefillPickingItemFragment_MembersInjector.injectViewModel(instance, stockRefillItemViewModel());
      return instance;
    }

    private StockRefillTypeFragment injectStockRefillTypeFragment2(StockRefillTypeFragment instance) {
      StockRefillTypeFragment_MembersInjector.injectViewModel(instance, stockRefillTypeViewModel());
      // Same two-field pattern as the refill home fragment: view model first, then an independent
      // HomeService.
      StockRefillTypeFragment_MembersInjector.injectHomeService(instance, singletonCImpl.homeService());
      return instance;
    }

    private AttachmentUploadDialog injectAttachmentUploadDialog2(AttachmentUploadDialog instance) {
      // AttachmentUploadDialog and AttachmentViewFragment both use AttachmentUploadViewModel, each
      // built with no arguments and not shared.
      AttachmentUploadDialog_MembersInjector.injectViewModel(instance, new AttachmentUploadViewModel());
      return instance;
    }

    private AttachmentViewFragment injectAttachmentViewFragment2(AttachmentViewFragment instance) {
      AttachmentViewFragment_MembersInjector.injectViewModel(instance, new AttachmentUploadViewModel());
      return instance;
    }

    private PriroRiaViewModel injectPriroRiaViewModel(
        PriroRiaViewModel instance) {
      // Sets the service field after PriroRiaViewModel_Factory has built the object; called only
      // from priroRiaViewModel().
      PriroRiaViewModel_MembersInjector.injectService(instance, singletonCImpl.stockPickDataService());
      return instance;
    }

    private PriroRiaFragment injectPriroRiaFragment2(
        PriroRiaFragment instance) {
      PriroRiaFragment_MembersInjector.injectViewModel(instance, priroRiaViewModel());
      return instance;
    }
  }

  // Component for views attached directly to an activity; it stores its ancestors and adds no
  // bindings.
  private static final class ViewCImpl extends StockManagementApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component: injects the activity classes, hands out fragment and view builders,
  // and holds the only two cached view models in the graph. Its private service methods
  // (matrixService(), freeFlowService() and the rest) are also called from FragmentCImpl, which is
  // why fragment view models can use activity-level services.
  private static final class ActivityCImpl extends StockManagementApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Null until initialize() runs in the constructor; after that it returns one FilterViewModel
     * per ActivityCImpl.
     */
    private Provider<FilterViewModel> filterViewModelProvider;

    /**
     * Same caching as filterViewModelProvider, giving one GRNCameraViewModel per activity
     * component.
     */
    private Provider<GRNCameraViewModel> gRNCameraViewModelProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run in the constructor: FragmentCImpl reads both provider fields directly, and a
      // fragment component can only be built after this object exists.
      initialize(activityParam);

    }

    /**
     * Draws on four separate API proxies (SAM, scheduler, auth, IP locator), each backed by its
     * own cached Retrofit client except scheduler. Each call also builds fresh counting, GRN,
     * stock-pick, sales-order and custom-sync services, so every activity view model gets its own
     * OnboardingService.
     */
    private OnboardingService onboardingService() {
      return new OnboardingService(singletonCImpl.samApiFactoryProvider.get(), singletonCImpl.schedulerServiceApiFactoryProvider.get(), singletonCImpl.authServiceApiFactoryProvider.get(), singletonCImpl.locatorServiceApiFactoryProvider.get(), singletonCImpl.countingService(), singletonCImpl.gRNServerUtilService(), singletonCImpl.stockPickDataService(), singletonCImpl.salesOrderService(), singletonCImpl.customSyncService());
    }

    private GRNMainViewModel gRNMainViewModel() {
      // Used by both GRNMainActivity and OSEMainActivity, each with its own instance.
      return new GRNMainViewModel(singletonCImpl.homeService(), singletonCImpl.customSyncService(), singletonCImpl.schedulerServiceApiFactoryProvider.get(), onboardingService(), singletonCImpl.gRNDataService());
    }

    private InstockMainViewModel instockMainViewModel() {
      return new InstockMainViewModel(singletonCImpl.homeService(), singletonCImpl.customSyncService(), onboardingService(), singletonCImpl.schedulerServiceApiFactoryProvider.get());
    }

    private RegistrationViewModel registrationViewModel() {
      // Called from this activity component and from two fragment helpers; being uncached, each
      // caller gets its own instance.
      return new RegistrationViewModel(onboardingService(), singletonCImpl.homeService());
    }

    private StoreSelectionViewModel storeSelectionViewModel() {
      return new StoreSelectionViewModel(onboardingService(), singletonCImpl.homeService(), singletonCImpl.customSyncService());
    }

    /**
     * Activity-level duplicate of SingletonCImpl.parcelServerUtilService(); both wrap the same
     * cached ParcelApi, and this one is what fragment parcel view models use.
     */
    private ParcelServerUtilService parcelServerUtilService() {
      return new ParcelServerUtilService(singletonCImpl.ParcelApiFactoryProvider.get());
    }

    private PurchaseAckService purchaseAckService() {
      // Builds its own ParcelServerUtilService internally, so a PurchaseAckService never shares
      // that helper with the one passed beside it in pAViewModel().
      return new PurchaseAckService(singletonCImpl.ParcelApiFactoryProvider.get(), parcelServerUtilService());
    }

    private ParcelViewModel parcelViewModel() {
      return new ParcelViewModel(singletonCImpl.homeService(), singletonCImpl.customSyncService(), singletonCImpl.schedulerServiceApiFactoryProvider.get(), onboardingService(), purchaseAckService());
    }

    private POMainViewModel pOMainViewModel() {
      return new POMainViewModel(singletonCImpl.homeService(), singletonCImpl.customSyncService(), singletonCImpl.schedulerServiceApiFactoryProvider.get(), onboardingService());
    }

    private SPVerifyMainViewModel sPVerifyMainViewModel() {
      return new SPVerifyMainViewModel(singletonCImpl.homeService(), singletonCImpl.customSyncService(), singletonCImpl.schedulerServiceApiFactoryProvider.get(), onboardingService());
    }

    private StockPickViewModel stockPickViewModel() {
      // The only activity view model that also takes the StockPickApi proxy directly, next to the
      // services built on top of it.
      return new StockPickViewModel(singletonCImpl.homeService(), singletonCImpl.customSyncService(), singletonCImpl.schedulerServiceApiFactoryProvider.get(), onboardingService(), singletonCImpl.stockPickDataService(), singletonCImpl.StockPickApiFactoryProvider.get());
    }

    private StockRefillMainViewModel stockRefillMainViewModel() {
      return new StockRefillMainViewModel(singletonCImpl.homeService(), singletonCImpl.customSyncService(), singletonCImpl.schedulerServiceApiFactoryProvider.get(), onboardingService());
    }

    /**
     * A new SessionExecutorService per MatrixService, so session state held there is never shared
     * between two services built by separate calls.
     */
    private MatrixService matrixService() {
      return new MatrixService(new SessionExecutorService());
    }

    private FreeFlowService freeFlowService() {
      // Example: freeFlowService() creates a FreeFlowService, one MatrixService and one
      // SessionExecutorService; itemListService() repeats this chain under a new ItemListService.
      return new FreeFlowService(matrixService());
    }

    private GRNHomeService gRNHomeService() {
      // Depends only on the shared SchedulerServiceApi proxy.
      return new GRNHomeService(singletonCImpl.schedulerServiceApiFactoryProvider.get());
    }

    private ItemListService itemListService() {
      return new ItemListService(freeFlowService());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // DoubleCheck builds the FilterViewModel on the first get() through SwitchingProvider id 0,
      // then returns that same object with thread-safe double-checked locking. The ids here must
      // match the case labels in SwitchingProvider.get(); changing one without the other returns
      // the wrong type or throws AssertionError.
      this.filterViewModelProvider = DoubleCheck.provider(new SwitchingProvider<FilterViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
      this.gRNCameraViewModelProvider = DoubleCheck.provider(new SwitchingProvider<GRNCameraViewModel>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
    }

    /**
     * Not cached: each call gets a new executor from SingleProductSessionExecutor_Factory with a
     * new SessionExecutorService injected into its field.
     */
    @Override
    public SingleProductSessionExecutor singleProductSessionExecutor() {
      return injectSingleProductSessionExecutor(SingleProductSessionExecutor_Factory.newInstance());
    }

    @Override
    public SimpleSessionExecutor simpleSessionExecutor() {
      // Like singleProductSessionExecutor(), but it also injects a HomeService field, in two steps
      // after construction.
      return injectSimpleSessionExecutor(SimpleSessionExecutor_Factory.newInstance());
    }

    /**
     * Called by Hilt when GRNMainActivity is injected; it fills only the view-model field.
     */
    @Override
    public void injectGRNMainActivity(GRNMainActivity grnMainActivity) {
      injectGRNMainActivity2(grnMainActivity);
    }

    @Override
    public void injectInstockMainActivity(InstockMainActivity instockMainActivity) {
      injectInstockMainActivity2(instockMainActivity);
    }

    @Override
    public void injectDeviceRegistrationActivity(
        DeviceRegistrationActivity deviceRegistrationActivity) {
      injectDeviceRegistrationActivity2(deviceRegistrationActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectStoreSelectionActivity(StoreSelectionActivity storeSelectionActivity) {
      injectStoreSelectionActivity2(storeSelectionActivity);
    }

    @Override
    public void injectOSEMainActivity(OSEMainActivity oSEMainActivity) {
      injectOSEMainActivity2(oSEMainActivity);
    }

    @Override
    public void injectParcelActivity(ParcelActivity parcelActivity) {
      injectParcelActivity2(parcelActivity);
    }

    @Override
    public void injectPurchaseOrderActivity(PurchaseOrderActivity purchaseOrderActivity) {
      injectPurchaseOrderActivity2(purchaseOrderActivity);
    }

    @Override
    public void injectSPVerifyActivity(SPVerifyActivity sPVerifyActivity) {
      injectSPVerifyActivity2(sPVerifyActivity);
    }

    @Override
    public void injectStockPickActivity(StockPickActivity stockPickActivity) {
      injectStockPickActivity2(stockPickActivity);
    }

    @Override
    public void injectStockRefillActivity(StockRefillActivity stockRefillActivity) {
      injectStockRefillActivity2(stockRefillActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new ViewModelCBuilder on each call. Because getViewModelKeys() is empty, the
      // factory has no Hilt-registered view models to create, and the view models here reach
      // screens through field injection instead.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Empty because no view model is registered in ViewModelCImpl's map; the two sets must stay
      // consistent with each other.
      return Collections.<String>emptySet();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component as parent, so the resulting FragmentCImpl uses this
      // activity's cached FilterViewModel and GRNCameraViewModel.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private SingleProductSessionExecutor injectSingleProductSessionExecutor(
        SingleProductSessionExecutor instance) {
      // Called right after the factory's no-argument construction; until it runs, the executor's
      // service field is not set by the graph.
      SingleProductSessionExecutor_MembersInjector.injectService(instance, new SessionExecutorService());
      return instance;
    }

    private SimpleSessionExecutor injectSimpleSessionExecutor(SimpleSessionExecutor instance) {
      SimpleSessionExecutor_MembersInjector.injectService(instance, new SessionExecutorService());
      SimpleSessionExecutor_MembersInjector.injectHomeService(instance, singletonCImpl.homeService());
      return instance;
    }

    private GRNMainActivity injectGRNMainActivity2(GRNMainActivity instance) {
      GRNMainActivity_MembersInjector.injectViewModel(instance, gRNMainViewModel());
      return instance;
    }

    private InstockMainActivity injectInstockMainActivity2(InstockMainActivity instance) {
      InstockMainActivity_MembersInjector.injectViewModel(instance, instockMainViewModel());
      return instance;
    }

    private DeviceRegistrationActivity injectDeviceRegistrationActivity2(
        DeviceRegistrationActivity instance) {
      DeviceRegistrationActivity_MembersInjector.injectViewModel(instance, registrationViewModel());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      // SplashViewModel is constructed with no arguments, so the splash screen depends on no
      // services from the graph.
      SplashActivity_MembersInjector.injectViewModel(instance, new SplashViewModel());
      return instance;
    }

    private StoreSelectionActivity injectStoreSelectionActivity2(StoreSelectionActivity instance) {
      StoreSelectionActivity_MembersInjector.injectViewModel(instance, storeSelectionViewModel());
      return instance;
    }

    private OSEMainActivity injectOSEMainActivity2(OSEMainActivity instance) {
      // OSE reuses the GRN main view model class rather than a type of its own.
      OSEMainActivity_MembersInjector.injectViewModel(instance, gRNMainViewModel());
      return instance;
    }

    private ParcelActivity injectParcelActivity2(ParcelActivity instance) {
      ParcelActivity_MembersInjector.injectViewModel(instance, parcelViewModel());
      return instance;
    }

    private PurchaseOrderActivity injectPurchaseOrderActivity2(PurchaseOrderActivity instance) {
      PurchaseOrderActivity_MembersInjector.injectViewModel(instance, pOMainViewModel());
      return instance;
    }

    private SPVerifyActivity injectSPVerifyActivity2(SPVerifyActivity instance) {
      SPVerifyActivity_MembersInjector.injectViewModel(instance, sPVerifyMainViewModel());
      return instance;
    }

    private StockPickActivity injectStockPickActivity2(StockPickActivity instance) {
      StockPickActivity_MembersInjector.injectViewModel(instance, stockPickViewModel());
      return instance;
    }

    private StockRefillActivity injectStockRefillActivity2(StockRefillActivity instance) {
      StockRefillActivity_MembersInjector.injectViewModel(instance, stockRefillMainViewModel());
      return instance;
    }

    /**
     * One class handles every binding of this component, choosing by the numeric id fixed at
     * construction; get() builds a new object on each call, and the DoubleCheck wrapper is what
     * makes the result shared.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only ids 0 and 1 exist at this level; any other id reaches the default branch and throws
        // AssertionError.
        switch (id) {
          case 0: // com.rennero.stockmanagement.matrix.FilterViewModel 
          // Ten dependencies, all fresh on each construction; this runs once per activity because
          // the DoubleCheck wrapper caches the result.
          return (T) new FilterViewModel(activityCImpl.matrixService(), new SessionExecutorService(), activityCImpl.freeFlowService(), singletonCImpl.gRNDataService(), singletonCImpl.countingService(), activityCImpl.gRNHomeService(), activityCImpl.itemListService(), new POHomeService(), new OSEHomeService(), new ItemVariantService());

          case 1: // com.rennero.stockmanagement.grn.scanning.GRNCameraViewModel 
          // Built from fresh GRN and OSE services; cached per activity by
          // gRNCameraViewModelProvider.
          return (T) new GRNCameraViewModel(singletonCImpl.gRNDataService(), activityCImpl.gRNHomeService(), new OSEHomeService(), new POHomeService(), new OSEScanningService(), new OSECountingService());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // View-model component created per ViewModelCBuilder; it receives a SavedStateHandle and
  // lifecycle but binds nothing from them.
  private static final class ViewModelCImpl extends StockManagementApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Empty map, which matches the empty key set in ActivityCImpl.getViewModelKeys().
      return Collections.<String, Provider<ViewModel>>emptyMap();
    }
  }

  // Component for Android services; its only parent is the singleton, so it can use only
  // singleton-level services.
  private static final class ServiceCImpl extends StockManagementApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectMessagingService(MessagingService messagingService) {
      injectMessagingService2(messagingService);
    }

    private MessagingService injectMessagingService2(MessagingService instance) {
      // The two fields are independent objects; StockPickSyncService builds its own
      // StockPickDataService.
      MessagingService_MembersInjector.injectHomeService(instance, singletonCImpl.homeService());
      MessagingService_MembersInjector.injectStockPickSyncService(instance, singletonCImpl.stockPickSyncService());
      return instance;
    }
  }

  // Root component: owns the two module instances and every cached provider. Its service methods
  // are not cached, so each call builds the whole chain below it anew while reusing the cached API
  // proxies.
  private static final class SingletonCImpl extends StockManagementApplication_HiltComponents.SingletonC {
    private final ApiModule apiModule;

    private final RetrofitWrapper retrofitWrapper;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * A single Retrofit client shared by the scheduler, inward, parcel, stock-pick and
     * stock-refill API proxies (switch ids 1, 3, 6, 7 and 10).
     */
    private Provider<Retrofit> createSchedulerProvider;

    /**
     * Most widely used proxy in the graph; cached, so every service that asks for it gets the same
     * object.
     */
    private Provider<SchedulerServiceApi> schedulerServiceApiFactoryProvider;

    private Provider<InwardApi> InwardApiFactoryProvider;

    /**
     * Separate Retrofit client used only by ItemSyncApi (id 4).
     */
    private Provider<Retrofit> createItemSchedulerProvider;

    private Provider<ItemSyncApi> itemSyncApiFactoryProvider;

    private Provider<ParcelApi> ParcelApiFactoryProvider;

    private Provider<StockPickApi> StockPickApiFactoryProvider;

    /**
     * Separate Retrofit client used only by ProductSyncApi (id 8).
     */
    private Provider<Retrofit> createNewItemSyncSchedulerProvider;

    private Provider<ProductSyncApi> productSyncApiFactoryProvider;

    private Provider<StockRefillApi> StockRefillApiFactoryProvider;

    /**
     * Worker assisted factories are held with SingleCheck, not DoubleCheck, and are collected into
     * the worker map by mapOfStringAndProviderOfWorkerAssistedFactoryOf().
     */
    private Provider<GRNDataSyncService_AssistedFactory> gRNDataSyncService_AssistedFactoryProvider;

    private Provider<ItemsSyncService_AssistedFactory> itemsSyncService_AssistedFactoryProvider;

    private Provider<OSEDataSyncService_AssistedFactory> oSEDataSyncService_AssistedFactoryProvider;

    private Provider<PODataSyncService_AssistedFactory> pODataSyncService_AssistedFactoryProvider;

    private Provider<ParcelDataSyncService_AssistedFactory> parcelDataSyncService_AssistedFactoryProvider;

    private Provider<SPVerifyDataSyncService_AssistedFactory> sPVerifyDataSyncService_AssistedFactoryProvider;

    private Provider<StockPickDataSyncService_AssistedFactory> stockPickDataSyncService_AssistedFactoryProvider;

    private Provider<StockRefillDataSyncService_AssistedFactory> stockRefillDataSyncService_AssistedFactoryProvider;

    private Provider<StockTakeDataSyncService_AssistedFactory> stockTakeDataSyncService_AssistedFactoryProvider;

    /**
     * Each of the SAM, auth and IP-locator APIs has its own Retrofit client, built by ids 19, 21
     * and 23 respectively.
     */
    private Provider<Retrofit> createSAMRetrofitProvider;

    private Provider<SAMApi> samApiFactoryProvider;

    private Provider<Retrofit> createAuthServiceRetrofitProvider;

    private Provider<AuthServiceApi> authServiceApiFactoryProvider;

    private Provider<Retrofit> createIPLocatorRetrofitProvider;

    private Provider<IPLocatorApi> locatorServiceApiFactoryProvider;

    /**
     * The modules are stored before initialize() because SwitchingProvider cases read
     * singletonCImpl.apiModule and singletonCImpl.retrofitWrapper when get() is first called.
     */
    private SingletonCImpl(ApiModule apiModuleParam, RetrofitWrapper retrofitWrapperParam) {
      this.apiModule = apiModuleParam;
      this.retrofitWrapper = retrofitWrapperParam;
      initialize(apiModuleParam, retrofitWrapperParam);

    }

    private GRNScannedItemsService gRNScannedItemsService() {
      // Each call creates a GRNServerUtilService and so its full CustomSyncService chain.
      return new GRNScannedItemsService(gRNServerUtilService());
    }

    private CustomItemSyncService customItemSyncService() {
      // Constructed through the factory and then field-injected with a HomeService. It also builds
      // its own StockPickSyncService, separate from any other caller's.
      return injectCustomItemSyncService(CustomItemSyncService_Factory.newInstance(schedulerServiceApiFactoryProvider.get(), productSyncApiFactoryProvider.get(), ParcelApiFactoryProvider.get(), stockPickSyncService()));
    }

    private CustomSyncService customSyncService() {
      // Example of the fan-out: one call builds a StockPickSyncService here and another inside
      // customItemSyncService(), and a HomeService for each of the two field injections. That
      // gives two StockPickSyncService, two StockPickDataService and two HomeService objects,
      // while all API proxies are shared.
      return injectCustomSyncService(CustomSyncService_Factory.newInstance(schedulerServiceApiFactoryProvider.get(), itemSyncApiFactoryProvider.get(), ParcelApiFactoryProvider.get(), stockPickSyncService(), customItemSyncService()));
    }

    private GRNServerUtilService gRNServerUtilService() {
      // Builds its own GRNDataService and CustomSyncService each time. Anything that calls this
      // therefore also triggers the whole custom-sync chain.
      return new GRNServerUtilService(schedulerServiceApiFactoryProvider.get(), InwardApiFactoryProvider.get(), gRNDataService(), customSyncService());
    }

    private GRNDataService gRNDataService() {
      return new GRNDataService(schedulerServiceApiFactoryProvider.get());
    }

    private CountingService countingService() {
      // Pairs the shared scheduler proxy with a new SessionExecutorService, so counting sessions
      // never share an executor between two CountingService objects.
      return new CountingService(schedulerServiceApiFactoryProvider.get(), new SessionExecutorService());
    }

    private StockPickDataService stockPickDataService() {
      return new StockPickDataService(StockPickApiFactoryProvider.get());
    }

    private StockPickSyncService stockPickSyncService() {
      // Needs a StockPickDataService of its own; it is built here rather than passed in, so it is
      // never the same object as the caller's.
      return new StockPickSyncService(StockPickApiFactoryProvider.get(), stockPickDataService());
    }

    private HomeService homeService() {
      // Combines three proxies; the scheduler and stock-pick proxies come from the same Retrofit
      // client, while the stock refill proxy does too (id 10 uses createSchedulerProvider).
      return new HomeService(schedulerServiceApiFactoryProvider.get(), StockPickApiFactoryProvider.get(), StockRefillApiFactoryProvider.get());
    }

    private OSECartService oSECartService() {
      return new OSECartService(gRNServerUtilService());
    }

    private PODataService pODataService() {
      return new PODataService(gRNServerUtilService());
    }

    private ParcelServerUtilService parcelServerUtilService() {
      // Singleton-level copy used through purchaseAckService() below, which only the parcel worker
      // factory (id 24) calls.
      return new ParcelServerUtilService(ParcelApiFactoryProvider.get());
    }

    private PurchaseAckService purchaseAckService() {
      return new PurchaseAckService(ParcelApiFactoryProvider.get(), parcelServerUtilService());
    }

    private SPDetailPrintService sPDetailPrintService() {
      return new SPDetailPrintService(schedulerServiceApiFactoryProvider.get());
    }

    private SalesOrderService salesOrderService() {
      return new SalesOrderService(StockPickApiFactoryProvider.get());
    }

    private SalesBillService salesBillService() {
      return new SalesBillService(StockPickApiFactoryProvider.get(), stockPickSyncService());
    }

    private StockRefillHomeService stockRefillHomeService() {
      // Nests a new HomeService inside, so callers that also pass homeService() directly end up
      // with two.
      return new StockRefillHomeService(StockRefillApiFactoryProvider.get(), homeService());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApiModule apiModuleParam,
        final RetrofitWrapper retrofitWrapperParam) {
      // Order of assignment does not matter as long as every field is set before the first get():
      // providers only read each other's fields inside get(). For example, the first
      // schedulerServiceApiFactoryProvider.get() runs id 1, which calls
      // createSchedulerProvider.get() (id 2), builds and caches the Retrofit client, and later id
      // 3 reuses that client.
      this.createSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.schedulerServiceApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SchedulerServiceApi>(singletonCImpl, 1));
      this.InwardApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<InwardApi>(singletonCImpl, 3));
      this.createItemSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 5));
      this.itemSyncApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ItemSyncApi>(singletonCImpl, 4));
      this.ParcelApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ParcelApi>(singletonCImpl, 6));
      this.StockPickApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<StockPickApi>(singletonCImpl, 7));
      this.createNewItemSyncSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 9));
      this.productSyncApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductSyncApi>(singletonCImpl, 8));
      this.StockRefillApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<StockRefillApi>(singletonCImpl, 10));
      // SingleCheck caches without locking, so two threads racing on the first get() may each
      // build a factory. These anonymous factories hold nothing of their own beyond the
      // singletonCImpl reference.
      this.gRNDataSyncService_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<GRNDataSyncService_AssistedFactory>(singletonCImpl, 0));
      this.itemsSyncService_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ItemsSyncService_AssistedFactory>(singletonCImpl, 11));
      this.oSEDataSyncService_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<OSEDataSyncService_AssistedFactory>(singletonCImpl, 12));
      this.pODataSyncService_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<PODataSyncService_AssistedFactory>(singletonCImpl, 13));
      // Id 24 was added after the others, so it breaks the numeric order here; only the pairing
      // with its case label matters.
      this.parcelDataSyncService_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<ParcelDataSyncService_AssistedFactory>(singletonCImpl, 24));
      this.sPVerifyDataSyncService_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<SPVerifyDataSyncService_AssistedFactory>(singletonCImpl, 14));
      this.stockPickDataSyncService_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<StockPickDataSyncService_AssistedFactory>(singletonCImpl, 15));
      this.stockRefillDataSyncService_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<StockRefillDataSyncService_AssistedFactory>(singletonCImpl, 16));
      this.stockTakeDataSyncService_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<StockTakeDataSyncService_AssistedFactory>(singletonCImpl, 17));
      // Assigned before samApiFactoryProvider, though either order works because nothing is read
      // until get().
      this.createSAMRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 19));
      this.samApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<SAMApi>(singletonCImpl, 18));
      this.createAuthServiceRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 21));
      this.authServiceApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthServiceApi>(singletonCImpl, 20));
      this.createIPLocatorRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 23));
      this.locatorServiceApiFactoryProvider = DoubleCheck.provider(new SwitchingProvider<IPLocatorApi>(singletonCImpl, 22));
    }

    @Override
    public void injectStockManagementApplication(StockManagementApplication stockManagementApplication) {
      injectStockManagementApplication2(stockManagementApplication);
    }

    @Override
    public void injectInternetConnectionReceiver(
        InternetConnectionReceiver internetConnectionReceiver) {
      injectInternetConnectionReceiver2(internetConnectionReceiver);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Empty set, so this graph sets no value for the fragment context flag.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call builds a new builder bound to this root; the retained component it yields is new
      // on every build().
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get their own component through this builder, with the singleton as their only
      // parent.
      return new ServiceCBuilder(singletonCImpl);
    }

    private CustomItemSyncService injectCustomItemSyncService(CustomItemSyncService instance) {
      // Field injection after factory construction; the HomeService here is new and not shared
      // with the sync service's constructor arguments.
      CustomItemSyncService_MembersInjector.injectHomeService(instance, homeService());
      return instance;
    }

    private CustomSyncService injectCustomSyncService(CustomSyncService instance) {
      CustomSyncService_MembersInjector.injectHomeService(instance, homeService());
      return instance;
    }

    private StockManagementApplication injectStockManagementApplication2(
        StockManagementApplication instance) {
      // hiltWorkerFactory() builds a new map and factory on each call; here it is called once per
      // application injection.
      StockManagementApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Keys are fully qualified worker class names and are looked up by the class name
      // WorkManager supplies; renaming or moving a worker class without updating its key here
      // means no entry is found for that name. The capacity hint 9 matches the nine put calls, and
      // the raw Provider casts let the differently typed factory providers share one value type.
      return MapBuilder.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(9).put("com.rennero.stockmanagement.grn.sync.GRNDataSyncService", (Provider) gRNDataSyncService_AssistedFactoryProvider).put("com.rennero.stockmanagement.grn.sync.ItemsSyncService", (Provider) itemsSyncService_AssistedFactoryProvider).put("com.rennero.stockmanagement.ose.sync.OSEDataSyncService", (Provider) oSEDataSyncService_AssistedFactoryProvider).put("com.rennero.stockmanagement.parcelAck.ParcelDataSyncService", (Provider) parcelDataSyncService_AssistedFactoryProvider).put("com.rennero.stockmanagement.purchaseOrder.sync.PODataSyncService", (Provider) pODataSyncService_AssistedFactoryProvider).put("com.rennero.stockmanagement.spVerify.sync.SPVerifyDataSyncService", (Provider) sPVerifyDataSyncService_AssistedFactoryProvider).put("com.rennero.stockmanagement.stockPicking.sync.StockPickDataSyncService", (Provider) stockPickDataSyncService_AssistedFactoryProvider).put("com.rennero.stockmanagement.stockRefill.StockRefillDataSyncService", (Provider) stockRefillDataSyncService_AssistedFactoryProvider).put("com.rennero.stockmanagement.sync.StockTakeDataSyncService", (Provider) stockTakeDataSyncService_AssistedFactoryProvider).build();
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Hands the name-to-factory map to Hilt's worker factory, which picks the assisted factory
      // whose key matches the requested worker class.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

    private InternetConnectionReceiver injectInternetConnectionReceiver2(
        InternetConnectionReceiver instance) {
      InternetConnectionReceiver_MembersInjector.injectGrnScannedItemsService(instance, gRNScannedItemsService());
      InternetConnectionReceiver_MembersInjector.injectGRNServerUtilService(instance, gRNServerUtilService());
      InternetConnectionReceiver_MembersInjector.injectCountingService(instance, countingService());
      InternetConnectionReceiver_MembersInjector.injectCustomSyncService(instance, customSyncService());
      return instance;
    }

    /**
     * Singleton-level switch covering ids 0 through 24; every case builds a new object, and the
     * DoubleCheck or SingleCheck wrappers in initialize() decide what is reused.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // An id with no case falls to the default branch and throws AssertionError, which catches
        // a mismatch between initialize() and this switch on first use.
        switch (id) {
          case 0: // com.rennero.stockmanagement.grn.sync.GRNDataSyncService_AssistedFactory 
          // The anonymous factory's create() runs each time WorkManager asks for this worker, so
          // every worker run gets a freshly built GRNScannedItemsService and everything beneath
          // it.
          return (T) new GRNDataSyncService_AssistedFactory() {
            @Override
            public GRNDataSyncService create(Context appContext, WorkerParameters workerParams) {
              return new GRNDataSyncService(appContext, workerParams, singletonCImpl.gRNScannedItemsService());
            }
          };

          case 1: // com.rennero.stockmanagement.api.SchedulerServiceApi 
          // Calls the Retrofit provider inside this case, so on the first request the scheduler
          // Retrofit client is built and cached before the API proxy is created from it.
          return (T) ApiModule_SchedulerServiceApiFactoryFactory.schedulerServiceApiFactory(singletonCImpl.apiModule, singletonCImpl.createSchedulerProvider.get());

          case 2: // retrofit2.Retrofit 
          // Called at most once per root component because createSchedulerProvider wraps it in
          // DoubleCheck.
          return (T) RetrofitWrapper_CreateSchedulerFactory.createScheduler(singletonCImpl.retrofitWrapper);

          case 3: // com.rennero.stockmanagement.api.InwardApi 
          return (T) ApiModule_InwardApiFactoryFactory.InwardApiFactory(singletonCImpl.apiModule, singletonCImpl.createSchedulerProvider.get());

          case 4: // com.rennero.stockmanagement.api.ItemSyncApi 
          return (T) ApiModule_ItemSyncApiFactoryFactory.itemSyncApiFactory(singletonCImpl.apiModule, singletonCImpl.createItemSchedulerProvider.get());

          case 5: // retrofit2.Retrofit 
          return (T) RetrofitWrapper_CreateItemSchedulerFactory.createItemScheduler(singletonCImpl.retrofitWrapper);

          case 6: // com.rennero.stockmanagement.parcelAck.purchaseAck.ParcelApi 
          // ParcelApi is built on the shared scheduler Retrofit client, the same one used by ids
          // 1, 3, 7 and 10.
          return (T) ApiModule_ParcelApiFactoryFactory.ParcelApiFactory(singletonCImpl.apiModule, singletonCImpl.createSchedulerProvider.get());

          case 7: // com.rennero.stockmanagement.api.StockPickApi 
          return (T) ApiModule_StockPickApiFactoryFactory.StockPickApiFactory(singletonCImpl.apiModule, singletonCImpl.createSchedulerProvider.get());

          case 8: // com.rennero.stockmanagement.api.ProductSyncApi 
          // The only consumer of the createNewItemSyncScheduler client (id 9).
          return (T) ApiModule_ProductSyncApiFactoryFactory.productSyncApiFactory(singletonCImpl.apiModule, singletonCImpl.createNewItemSyncSchedulerProvider.get());

          case 9: // retrofit2.Retrofit 
          return (T) RetrofitWrapper_CreateNewItemSyncSchedulerFactory.createNewItemSyncScheduler(singletonCImpl.retrofitWrapper);

          case 10: // com.rennero.stockmanagement.api.StockRefillApi 
          return (T) ApiModule_StockRefillApiFactoryFactory.StockRefillApiFactory(singletonCImpl.apiModule, singletonCImpl.createSchedulerProvider.get());

          case 11: // com.rennero.stockmanagement.grn.sync.ItemsSyncService_AssistedFactory 
          return (T) new ItemsSyncService_AssistedFactory() {
            @Override
            public ItemsSyncService create(Context appContext, WorkerParameters workerParams) {
              // Built on a fresh GRNServerUtilService per worker run, not on a cached one.
              return new ItemsSyncService(appContext, workerParams, singletonCImpl.gRNServerUtilService());
            }
          };

          case 12: // com.rennero.stockmanagement.ose.sync.OSEDataSyncService_AssistedFactory 
          return (T) new OSEDataSyncService_AssistedFactory() {
            @Override
            public OSEDataSyncService create(Context appContext, WorkerParameters workerParams) {
              return new OSEDataSyncService(appContext, workerParams, singletonCImpl.oSECartService());
            }
          };

          case 13: // com.rennero.stockmanagement.purchaseOrder.sync.PODataSyncService_AssistedFactory 
          return (T) new PODataSyncService_AssistedFactory() {
            @Override
            public PODataSyncService create(Context appContext, WorkerParameters workerParams) {
              return new PODataSyncService(appContext, workerParams, singletonCImpl.pODataService());
            }
          };

          case 14: // com.rennero.stockmanagement.spVerify.sync.SPVerifyDataSyncService_AssistedFactory 
          return (T) new SPVerifyDataSyncService_AssistedFactory() {
            @Override
            public SPVerifyDataSyncService create(Context appContext, WorkerParameters workerParams) {
              return new SPVerifyDataSyncService(appContext, workerParams, singletonCImpl.sPDetailPrintService());
            }
          };

          case 15: // com.rennero.stockmanagement.stockPicking.sync.StockPickDataSyncService_AssistedFactory 
          return (T) new StockPickDataSyncService_AssistedFactory() {
            @Override
            public StockPickDataSyncService create(Context appContext, WorkerParameters workerParams) {
              // Three services built per run; salesBillService() adds its own
              // StockPickSyncService, with yet another StockPickDataService inside.
              return new StockPickDataSyncService(appContext, workerParams, singletonCImpl.stockPickDataService(), singletonCImpl.salesOrderService(), singletonCImpl.salesBillService());
            }
          };

          case 16: // com.rennero.stockmanagement.stockRefill.StockRefillDataSyncService_AssistedFactory 
          return (T) new StockRefillDataSyncService_AssistedFactory() {
            @Override
            public StockRefillDataSyncService create(Context appContext,
                WorkerParameters workerParams) {
              return new StockRefillDataSyncService(appContext, workerParams, singletonCImpl.stockRefillHomeService());
            }
          };

          case 17: // com.rennero.stockmanagement.sync.StockTakeDataSyncService_AssistedFactory 
          return (T) new StockTakeDataSyncService_AssistedFactory() {
            @Override
            public StockTakeDataSyncService create(Context appContext, WorkerParameters workerParams) {
              // Stock-take sync runs on a fresh CountingService with its own
              // SessionExecutorService.
              return new StockTakeDataSyncService(appContext, workerParams, singletonCImpl.countingService());
            }
          };

          case 18: // com.rennero.stockmanagement.api.SAMApi 
          // Uses the SAM Retrofit client from id 19, not the scheduler client.
          return (T) ApiModule_SamApiFactoryFactory.samApiFactory(singletonCImpl.apiModule, singletonCImpl.createSAMRetrofitProvider.get());

          case 19: // retrofit2.Retrofit 
          return (T) RetrofitWrapper_CreateSAMRetrofitFactory.createSAMRetrofit(singletonCImpl.retrofitWrapper);

          case 20: // com.rennero.stockmanagement.api.AuthServiceApi 
          return (T) ApiModule_AuthServiceApiFactoryFactory.authServiceApiFactory(singletonCImpl.apiModule, singletonCImpl.createAuthServiceRetrofitProvider.get());

          case 21: // retrofit2.Retrofit 
          return (T) RetrofitWrapper_CreateAuthServiceRetrofitFactory.createAuthServiceRetrofit(singletonCImpl.retrofitWrapper);

          case 22: // com.rennero.stockmanagement.api.IPLocatorApi 
          // Uses its own Retrofit client (id 23); no other API shares it.
          return (T) ApiModule_LocatorServiceApiFactoryFactory.locatorServiceApiFactory(singletonCImpl.apiModule, singletonCImpl.createIPLocatorRetrofitProvider.get());

          case 23: // retrofit2.Retrofit 
          return (T) RetrofitWrapper_CreateIPLocatorRetrofitFactory.createIPLocatorRetrofit(singletonCImpl.retrofitWrapper);

          case 24: // com.rennero.stockmanagement.parcelAck.ParcelDataSyncService_AssistedFactory 
          return (T) new ParcelDataSyncService_AssistedFactory() {
            @Override
            public ParcelDataSyncService create(Context appContext, WorkerParameters workerParams) {
              // The only place the singleton-level purchaseAckService() is used.
              return new ParcelDataSyncService(appContext, workerParams, singletonCImpl.purchaseAckService());
            }
          };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained component: it survives configuration changes per Hilt's lifecycle and holds just the
  // retained lifecycle object, passing itself down to activity and view-model builders.
  private static final class ActivityRetainedCImpl extends StockManagementApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // One ActivityRetainedLifecycle per retained component: DoubleCheck makes every
      // getActivityRetainedLifecycle() call on this instance return the same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built from here shares this retained component and so the same
      // lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is defined; any other id throws AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle comes from a static factory with no arguments, so it uses nothing from
          // the singleton component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
