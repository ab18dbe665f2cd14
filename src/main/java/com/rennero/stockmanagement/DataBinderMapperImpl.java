/*
 * Creates the data binding object for each of this app's 38 binding layouts and answers the data
 * binding library's lookups about them. A call to getDataBinder first turns a layout resource id
 * into a dense local code from 1 to 38 using INTERNAL_LAYOUT_ID_LOOKUP. It then checks the tag on
 * the layout's root view and constructs the matching binding class. getLayoutId runs the other
 * way, from a root tag string back to the resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a numeric binding variable id into its name through InnerBrLookup. All
 * three tables are static, filled once in static initializers, and only read after that.
 */
package com.rennero.stockmanagement;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennero.stockmanagement.databinding.AuditInfoRowBindingImpl;
import com.rennero.stockmanagement.databinding.BarcodeCountHeaderBindingImpl;
import com.rennero.stockmanagement.databinding.CustomerItemQuantityRowBindingImpl;
import com.rennero.stockmanagement.databinding.EditSerialBarcodesBindingImpl;
import com.rennero.stockmanagement.databinding.EnterItemDetailsBindingImpl;
import com.rennero.stockmanagement.databinding.FragmentGrnScanningBindingImpl;
import com.rennero.stockmanagement.databinding.FragmentSalesOrderScanningBindingImpl;
import com.rennero.stockmanagement.databinding.FragmentStatusTabTypeBindingImpl;
import com.rennero.stockmanagement.databinding.FragmentStockRefillCountingBindingImpl;
import com.rennero.stockmanagement.databinding.FragmentStockRefillHomeBindingImpl;
import com.rennero.stockmanagement.databinding.FragmentStockRefillScanningBindingImpl;
import com.rennero.stockmanagement.databinding.GrnBagInventoryWeightEntryRowBindingImpl;
import com.rennero.stockmanagement.databinding.GrnBagWeightViewRowBindingImpl;
import com.rennero.stockmanagement.databinding.GrnCalendarLayoutBindingImpl;
import com.rennero.stockmanagement.databinding.GrnVariantRowBindingImpl;
import com.rennero.stockmanagement.databinding.InvoiceListBindingImpl;
import com.rennero.stockmanagement.databinding.LayoutItemRowBindingImpl;
import com.rennero.stockmanagement.databinding.ManualPickSlipItemRowBindingImpl;
import com.rennero.stockmanagement.databinding.ManualPickSlipRowBindingImpl;
import com.rennero.stockmanagement.databinding.MatrixBottomSheetListBindingImpl;
import com.rennero.stockmanagement.databinding.MatrixCategoryCardBindingImpl;
import com.rennero.stockmanagement.databinding.MatrixCategoryCombinationBindingImpl;
import com.rennero.stockmanagement.databinding.MatrixParamNameListBindingImpl;
import com.rennero.stockmanagement.databinding.MismatchBarcodeRowBindingImpl;
import com.rennero.stockmanagement.databinding.OseCartListRowBindingImpl;
import com.rennero.stockmanagement.databinding.OseEancodeRowBindingImpl;
import com.rennero.stockmanagement.databinding.PoDetailListBindingImpl;
import com.rennero.stockmanagement.databinding.PoItemListRowBindingImpl;
import com.rennero.stockmanagement.databinding.SalesOrderNextItemRowBindingImpl;
import com.rennero.stockmanagement.databinding.ScannedBarcodeDialogBindingImpl;
import com.rennero.stockmanagement.databinding.SerialChipsLayoutBindingImpl;
import com.rennero.stockmanagement.databinding.SerialItemsScannedBarcodesBindingImpl;
import com.rennero.stockmanagement.databinding.StandardDialogLayoutBindingImpl;
import com.rennero.stockmanagement.databinding.StockRefillCountingRowBindingImpl;
import com.rennero.stockmanagement.databinding.StockRefillDiscrepancyDetailsDialogBindingImpl;
import com.rennero.stockmanagement.databinding.StockRefillDiscrepancyListBindingImpl;
import com.rennero.stockmanagement.databinding.SupplierRowBindingImpl;
import com.rennero.stockmanagement.databinding.VirtualLocationListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles only the layouts listed in its tables. Unknown ids and tags give null or 0 rather than
 * an error, so the caller can move on to another mapper, such as the one returned by
 * collectDependencies. Adding a layout takes four matching edits: a new constant, a put in the
 * static block below, a case in the single-view getDataBinder, and an entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0. SparseIntArray.get returns 0 for a missing key, so 0 is kept
   * free to mean "not one of these layouts". Every constant must be positive and unique, or the ">
   * 0" test and the switch in getDataBinder would misroute.
   */
  private static final int LAYOUT_AUDITINFOROW = 1;

  private static final int LAYOUT_BARCODECOUNTHEADER = 2;

  private static final int LAYOUT_CUSTOMERITEMQUANTITYROW = 3;

  private static final int LAYOUT_EDITSERIALBARCODES = 4;

  private static final int LAYOUT_ENTERITEMDETAILS = 5;

  private static final int LAYOUT_FRAGMENTGRNSCANNING = 6;

  private static final int LAYOUT_FRAGMENTSALESORDERSCANNING = 7;

  private static final int LAYOUT_FRAGMENTSTATUSTABTYPE = 8;

  private static final int LAYOUT_FRAGMENTSTOCKREFILLCOUNTING = 9;

  private static final int LAYOUT_FRAGMENTSTOCKREFILLHOME = 10;

  private static final int LAYOUT_FRAGMENTSTOCKREFILLSCANNING = 11;

  private static final int LAYOUT_GRNBAGINVENTORYWEIGHTENTRYROW = 12;

  private static final int LAYOUT_GRNBAGWEIGHTVIEWROW = 13;

  private static final int LAYOUT_GRNCALENDARLAYOUT = 14;

  private static final int LAYOUT_GRNVARIANTROW = 15;

  private static final int LAYOUT_INVOICELIST = 16;

  private static final int LAYOUT_LAYOUTITEMROW = 17;

  private static final int LAYOUT_MANUALPICKSLIPITEMROW = 18;

  private static final int LAYOUT_MANUALPICKSLIPROW = 19;

  private static final int LAYOUT_MATRIXBOTTOMSHEETLIST = 20;

  private static final int LAYOUT_MATRIXCATEGORYCARD = 21;

  private static final int LAYOUT_MATRIXCATEGORYCOMBINATION = 22;

  private static final int LAYOUT_MATRIXPARAMNAMELIST = 23;

  private static final int LAYOUT_MISMATCHBARCODEROW = 24;

  private static final int LAYOUT_OSECARTLISTROW = 25;

  private static final int LAYOUT_OSEEANCODEROW = 26;

  private static final int LAYOUT_PODETAILLIST = 27;

  private static final int LAYOUT_POITEMLISTROW = 28;

  private static final int LAYOUT_SALESORDERNEXTITEMROW = 29;

  private static final int LAYOUT_SCANNEDBARCODEDIALOG = 30;

  private static final int LAYOUT_SERIALCHIPSLAYOUT = 31;

  private static final int LAYOUT_SERIALITEMSSCANNEDBARCODES = 32;

  private static final int LAYOUT_STANDARDDIALOGLAYOUT = 33;

  private static final int LAYOUT_STOCKREFILLCOUNTINGROW = 34;

  private static final int LAYOUT_STOCKREFILLDISCREPANCYDETAILSDIALOG = 35;

  private static final int LAYOUT_STOCKREFILLDISCREPANCYLIST = 36;

  private static final int LAYOUT_SUPPLIERROW = 37;

  /**
   * This is the highest code, and it equals the number of layouts. That is why 38 is passed as the
   * initial capacity of both lookup tables.
   */
  private static final int LAYOUT_VIRTUALLOCATIONLIST = 38;

  /**
   * Maps a layout resource id (an R.layout value) to one of the local codes above. The R.layout
   * values are not dense enough to switch on tidily, so the switch runs on the small local code
   * instead. The constructor argument is only a starting capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each resource id is put exactly once. A second put for the same id would silently replace
    // the earlier code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audit_info_row, LAYOUT_AUDITINFOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barcode_count_header, LAYOUT_BARCODECOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_item_quantity_row, LAYOUT_CUSTOMERITEMQUANTITYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_serial_barcodes, LAYOUT_EDITSERIALBARCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_item_details, LAYOUT_ENTERITEMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grn_scanning, LAYOUT_FRAGMENTGRNSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales_order_scanning, LAYOUT_FRAGMENTSALESORDERSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_status_tab_type, LAYOUT_FRAGMENTSTATUSTABTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_refill_counting, LAYOUT_FRAGMENTSTOCKREFILLCOUNTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_refill_home, LAYOUT_FRAGMENTSTOCKREFILLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stock_refill_scanning, LAYOUT_FRAGMENTSTOCKREFILLSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grn_bag_inventory_weight_entry_row, LAYOUT_GRNBAGINVENTORYWEIGHTENTRYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grn_bag_weight_view_row, LAYOUT_GRNBAGWEIGHTVIEWROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grn_calendar_layout, LAYOUT_GRNCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grn_variant_row, LAYOUT_GRNVARIANTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_list, LAYOUT_INVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_row, LAYOUT_LAYOUTITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_pick_slip_item_row, LAYOUT_MANUALPICKSLIPITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manual_pick_slip_row, LAYOUT_MANUALPICKSLIPROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matrix_bottom_sheet_list, LAYOUT_MATRIXBOTTOMSHEETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matrix_category_card, LAYOUT_MATRIXCATEGORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matrix_category_combination, LAYOUT_MATRIXCATEGORYCOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.matrix_param_name_list, LAYOUT_MATRIXPARAMNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mismatch_barcode_row, LAYOUT_MISMATCHBARCODEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ose_cart_list_row, LAYOUT_OSECARTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ose_eancode_row, LAYOUT_OSEEANCODEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.po_detail_list, LAYOUT_PODETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.po_item_list_row, LAYOUT_POITEMLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sales_order_next_item_row, LAYOUT_SALESORDERNEXTITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scanned_barcode_dialog, LAYOUT_SCANNEDBARCODEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serial_chips_layout, LAYOUT_SERIALCHIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serial_items_scanned_barcodes, LAYOUT_SERIALITEMSSCANNEDBARCODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.standard_dialog_layout, LAYOUT_STANDARDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_refill_counting_row, LAYOUT_STOCKREFILLCOUNTINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_refill_discrepancy_details_dialog, LAYOUT_STOCKREFILLDISCREPANCYDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_refill_discrepancy_list, LAYOUT_STOCKREFILLDISCREPANCYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supplier_row, LAYOUT_SUPPLIERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_location_list, LAYOUT_VIRTUALLOCATIONLIST);
  }

  /**
   * Builds the binding for a layout inflated as one root view. The steps are: translate the
   * resource id, require a non-null tag on the view, then compare that tag with the one string the
   * layout's root is expected to carry. A matching tag yields a new binding built from the given
   * component and view. A mismatch throws. An id this mapper does not know yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unmapped id gives 0, the default for SparseIntArray.get. Example: an id from a library
    // layout that is not listed above gives 0, which skips everything and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled here, so views from unrelated
      // layouts are never required to have a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here with a RuntimeException. It is not
      // passed on as null, so a missing tag is reported at once instead of showing up later as an
      // absent binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch because all 38 codes the lookup can return, 1 through 38, have
      // a case. Each case either returns or throws, so control never falls through to the next
      // case.
      switch(localizedLayoutId) {
        // Worked example: R.layout.audit_info_row maps to code 1. If the root tag equals
        // "layout/audit_info_row_0", this case returns a new AuditInfoRowBindingImpl. Any other
        // non-null tag ends in the exception two lines down.
        case  LAYOUT_AUDITINFOROW: {
          if ("layout/audit_info_row_0".equals(tag)) {
            return new AuditInfoRowBindingImpl(component, view);
          }
          // Reached when the view carries a non-null tag that is not this layout's string. That
          // happens, for example, when the resource id and the view come from different layouts.
          // The received tag is included in the message to help trace the mismatch.
          throw new IllegalArgumentException("The tag for audit_info_row is invalid. Received: " + tag);
        }
        case  LAYOUT_BARCODECOUNTHEADER: {
          if ("layout/barcode_count_header_0".equals(tag)) {
            return new BarcodeCountHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barcode_count_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERITEMQUANTITYROW: {
          if ("layout/customer_item_quantity_row_0".equals(tag)) {
            return new CustomerItemQuantityRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_item_quantity_row is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITSERIALBARCODES: {
          if ("layout/edit_serial_barcodes_0".equals(tag)) {
            return new EditSerialBarcodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_serial_barcodes is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERITEMDETAILS: {
          if ("layout/enter_item_details_0".equals(tag)) {
            return new EnterItemDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enter_item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRNSCANNING: {
          if ("layout/fragment_grn_scanning_0".equals(tag)) {
            return new FragmentGrnScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grn_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSALESORDERSCANNING: {
          if ("layout/fragment_sales_order_scanning_0".equals(tag)) {
            return new FragmentSalesOrderScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sales_order_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATUSTABTYPE: {
          if ("layout/fragment_status_tab_type_0".equals(tag)) {
            return new FragmentStatusTabTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_status_tab_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKREFILLCOUNTING: {
          if ("layout/fragment_stock_refill_counting_0".equals(tag)) {
            return new FragmentStockRefillCountingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_refill_counting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKREFILLHOME: {
          if ("layout/fragment_stock_refill_home_0".equals(tag)) {
            return new FragmentStockRefillHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_refill_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKREFILLSCANNING: {
          if ("layout/fragment_stock_refill_scanning_0".equals(tag)) {
            return new FragmentStockRefillScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_refill_scanning is invalid. Received: " + tag);
        }
        // Every case follows the same pattern. The expected string is "layout/" plus the layout's
        // resource name plus "_0", and it must equal the key for the same layout in
        // InnerLayoutIdLookup, so that getLayoutId and this check agree.
        case  LAYOUT_GRNBAGINVENTORYWEIGHTENTRYROW: {
          if ("layout/grn_bag_inventory_weight_entry_row_0".equals(tag)) {
            return new GrnBagInventoryWeightEntryRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grn_bag_inventory_weight_entry_row is invalid. Received: " + tag);
        }
        case  LAYOUT_GRNBAGWEIGHTVIEWROW: {
          if ("layout/grn_bag_weight_view_row_0".equals(tag)) {
            return new GrnBagWeightViewRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grn_bag_weight_view_row is invalid. Received: " + tag);
        }
        case  LAYOUT_GRNCALENDARLAYOUT: {
          if ("layout/grn_calendar_layout_0".equals(tag)) {
            return new GrnCalendarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grn_calendar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GRNVARIANTROW: {
          if ("layout/grn_variant_row_0".equals(tag)) {
            return new GrnVariantRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for grn_variant_row is invalid. Received: " + tag);
        }
        case  LAYOUT_INVOICELIST: {
          if ("layout/invoice_list_0".equals(tag)) {
            return new InvoiceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invoice_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMROW: {
          if ("layout/layout_item_row_0".equals(tag)) {
            return new LayoutItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUALPICKSLIPITEMROW: {
          if ("layout/manual_pick_slip_item_row_0".equals(tag)) {
            return new ManualPickSlipItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manual_pick_slip_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MANUALPICKSLIPROW: {
          if ("layout/manual_pick_slip_row_0".equals(tag)) {
            return new ManualPickSlipRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for manual_pick_slip_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MATRIXBOTTOMSHEETLIST: {
          if ("layout/matrix_bottom_sheet_list_0".equals(tag)) {
            return new MatrixBottomSheetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matrix_bottom_sheet_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MATRIXCATEGORYCARD: {
          if ("layout/matrix_category_card_0".equals(tag)) {
            return new MatrixCategoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matrix_category_card is invalid. Received: " + tag);
        }
        case  LAYOUT_MATRIXCATEGORYCOMBINATION: {
          if ("layout/matrix_category_combination_0".equals(tag)) {
            return new MatrixCategoryCombinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matrix_category_combination is invalid. Received: " + tag);
        }
        case  LAYOUT_MATRIXPARAMNAMELIST: {
          if ("layout/matrix_param_name_list_0".equals(tag)) {
            return new MatrixParamNameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for matrix_param_name_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MISMATCHBARCODEROW: {
          if ("layout/mismatch_barcode_row_0".equals(tag)) {
            return new MismatchBarcodeRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mismatch_barcode_row is invalid. Received: " + tag);
        }
        // Both the tag comparison and the class constructed are tied to one layout only. Swapping
        // the string or the class between two cases would build the wrong binding for a view, or
        // reject a valid one.
        case  LAYOUT_OSECARTLISTROW: {
          if ("layout/ose_cart_list_row_0".equals(tag)) {
            return new OseCartListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ose_cart_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_OSEEANCODEROW: {
          if ("layout/ose_eancode_row_0".equals(tag)) {
            return new OseEancodeRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ose_eancode_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PODETAILLIST: {
          if ("layout/po_detail_list_0".equals(tag)) {
            return new PoDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for po_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POITEMLISTROW: {
          if ("layout/po_item_list_row_0".equals(tag)) {
            return new PoItemListRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for po_item_list_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SALESORDERNEXTITEMROW: {
          if ("layout/sales_order_next_item_row_0".equals(tag)) {
            return new SalesOrderNextItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sales_order_next_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANNEDBARCODEDIALOG: {
          if ("layout/scanned_barcode_dialog_0".equals(tag)) {
            return new ScannedBarcodeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scanned_barcode_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIALCHIPSLAYOUT: {
          if ("layout/serial_chips_layout_0".equals(tag)) {
            return new SerialChipsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serial_chips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SERIALITEMSSCANNEDBARCODES: {
          if ("layout/serial_items_scanned_barcodes_0".equals(tag)) {
            return new SerialItemsScannedBarcodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for serial_items_scanned_barcodes is invalid. Received: " + tag);
        }
        case  LAYOUT_STANDARDDIALOGLAYOUT: {
          if ("layout/standard_dialog_layout_0".equals(tag)) {
            return new StandardDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for standard_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKREFILLCOUNTINGROW: {
          if ("layout/stock_refill_counting_row_0".equals(tag)) {
            return new StockRefillCountingRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_refill_counting_row is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKREFILLDISCREPANCYDETAILSDIALOG: {
          if ("layout/stock_refill_discrepancy_details_dialog_0".equals(tag)) {
            return new StockRefillDiscrepancyDetailsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_refill_discrepancy_details_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKREFILLDISCREPANCYLIST: {
          if ("layout/stock_refill_discrepancy_list_0".equals(tag)) {
            return new StockRefillDiscrepancyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stock_refill_discrepancy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SUPPLIERROW: {
          if ("layout/supplier_row_0".equals(tag)) {
            return new SupplierRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for supplier_row is invalid. Received: " + tag);
        }
        // Last of the 38 cases. The number of cases must stay equal to the number of local codes,
        // so that no code mapped above goes without handling.
        case  LAYOUT_VIRTUALLOCATIONLIST: {
          if ("layout/virtual_location_list_0".equals(tag)) {
            return new VirtualLocationListBindingImpl(component, view);
          }
          // Like every other case, this ends by throwing, so the return statement below is never
          // reached for a mapped layout.
          throw new IllegalArgumentException("The tag for virtual_location_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that
    // this mapper does not handle that layout.
    return null;
  }

  /**
   * Variant for a layout whose content is given as several root views. A null or empty array
   * returns null immediately. Otherwise only views[0] is looked at, and only to require a tag when
   * the layout is one of those mapped here. Every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check has to come before views[0] is read. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same 0-for-unknown rule as the single-view method. An id this mapper does not know
    // skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the remaining views in the array are never
      // read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not the layout is known, once the tag check has passed.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to its layout resource id. A null tag, or one not
   * in InnerLayoutIdLookup, gives 0, which is not a valid resource id. Example:
   * "layout/invoice_list_0" returns R.layout.invoice_list, while "layout/invoice_list_1" returns
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // This check must come before the map lookup. It keeps the "no tag" case giving 0 without
    // depending on how the map treats a null key.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check on the next line. Returning tmpVal directly when
    // the key is absent would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name through InnerBrLookup. Ids 0 to 21 have
   * names, and any other id returns null, since SparseArray.get returns null for a missing key.
   * Example: 7 gives "item", 21 gives "viewModel", and 22 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one relies on for layouts and ids it does not cover itself. There is
   * exactly one, a base adapters mapper, and a fresh instance of it is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. It is a separate nested class, so its static
   * block fills the table the first time convertBrIdToString reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * There are 22 entries, with keys 0 to 21 in order and no gaps. Any new id must use a key that
     * is not already taken, because put on an existing key overwrites its name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is named "_all" and sits alongside the named variables, so it can also be turned into
      // a string. The remaining names are listed in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "batchNum");
      sKeys.put(2, "cpValue");
      sKeys.put(3, "currency");
      sKeys.put(4, "customerDetail");
      sKeys.put(5, "date");
      sKeys.put(6, "freeQtyValue");
      sKeys.put(7, "item");
      sKeys.put(8, "itemNameValue");
      sKeys.put(9, "manualPickSlipHeader");
      sKeys.put(10, "mrpValue");
      sKeys.put(11, "packing");
      sKeys.put(12, "pendingItems");
      sKeys.put(13, "pickSlipProgress");
      sKeys.put(14, "pickSlipStatus");
      sKeys.put(15, "refillProduct");
      sKeys.put(16, "refillTasks");
      sKeys.put(17, "spValue");
      sKeys.put(18, "stockPickUtils");
      sKeys.put(19, "stockValue");
      sKeys.put(20, "viewHolder");
      sKeys.put(21, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. Like InnerBrLookup, it is filled the
   * first time its sKeys field is used.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 38 in all, matching INTERNAL_LAYOUT_ID_LOOKUP one for one. The
     * capacity passed in is only a starting size, and the map grows if more entries are put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each key here is exactly the tag string tested in the matching getDataBinder case, and
      // each value is that layout's resource id. Example: "layout/audit_info_row_0" maps to
      // R.layout.audit_info_row, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to code 1.
      sKeys.put("layout/audit_info_row_0", com.rennero.stockmanagement.R.layout.audit_info_row);
      sKeys.put("layout/barcode_count_header_0", com.rennero.stockmanagement.R.layout.barcode_count_header);
      sKeys.put("layout/customer_item_quantity_row_0", com.rennero.stockmanagement.R.layout.customer_item_quantity_row);
      sKeys.put("layout/edit_serial_barcodes_0", com.rennero.stockmanagement.R.layout.edit_serial_barcodes);
      sKeys.put("layout/enter_item_details_0", com.rennero.stockmanagement.R.layout.enter_item_details);
      sKeys.put("layout/fragment_grn_scanning_0", com.rennero.stockmanagement.R.layout.fragment_grn_scanning);
      sKeys.put("layout/fragment_sales_order_scanning_0", com.rennero.stockmanagement.R.layout.fragment_sales_order_scanning);
      sKeys.put("layout/fragment_status_tab_type_0", com.rennero.stockmanagement.R.layout.fragment_status_tab_type);
      sKeys.put("layout/fragment_stock_refill_counting_0", com.rennero.stockmanagement.R.layout.fragment_stock_refill_counting);
      sKeys.put("layout/fragment_stock_refill_home_0", com.rennero.stockmanagement.R.layout.fragment_stock_refill_home);
      sKeys.put("layout/fragment_stock_refill_scanning_0", com.rennero.stockmanagement.R.layout.fragment_stock_refill_scanning);
      sKeys.put("layout/grn_bag_inventory_weight_entry_row_0", com.rennero.stockmanagement.R.layout.grn_bag_inventory_weight_entry_row);
      sKeys.put("layout/grn_bag_weight_view_row_0", com.rennero.stockmanagement.R.layout.grn_bag_weight_view_row);
      sKeys.put("layout/grn_calendar_layout_0", com.rennero.stockmanagement.R.layout.grn_calendar_layout);
      sKeys.put("layout/grn_variant_row_0", com.rennero.stockmanagement.R.layout.grn_variant_row);
      sKeys.put("layout/invoice_list_0", com.rennero.stockmanagement.R.layout.invoice_list);
      sKeys.put("layout/layout_item_row_0", com.rennero.stockmanagement.R.layout.layout_item_row);
      sKeys.put("layout/manual_pick_slip_item_row_0", com.rennero.stockmanagement.R.layout.manual_pick_slip_item_row);
      sKeys.put("layout/manual_pick_slip_row_0", com.rennero.stockmanagement.R.layout.manual_pick_slip_row);
      sKeys.put("layout/matrix_bottom_sheet_list_0", com.rennero.stockmanagement.R.layout.matrix_bottom_sheet_list);
      sKeys.put("layout/matrix_category_card_0", com.rennero.stockmanagement.R.layout.matrix_category_card);
      sKeys.put("layout/matrix_category_combination_0", com.rennero.stockmanagement.R.layout.matrix_category_combination);
      sKeys.put("layout/matrix_param_name_list_0", com.rennero.stockmanagement.R.layout.matrix_param_name_list);
      sKeys.put("layout/mismatch_barcode_row_0", com.rennero.stockmanagement.R.layout.mismatch_barcode_row);
      sKeys.put("layout/ose_cart_list_row_0", com.rennero.stockmanagement.R.layout.ose_cart_list_row);
      sKeys.put("layout/ose_eancode_row_0", com.rennero.stockmanagement.R.layout.ose_eancode_row);
      sKeys.put("layout/po_detail_list_0", com.rennero.stockmanagement.R.layout.po_detail_list);
      sKeys.put("layout/po_item_list_row_0", com.rennero.stockmanagement.R.layout.po_item_list_row);
      sKeys.put("layout/sales_order_next_item_row_0", com.rennero.stockmanagement.R.layout.sales_order_next_item_row);
      sKeys.put("layout/scanned_barcode_dialog_0", com.rennero.stockmanagement.R.layout.scanned_barcode_dialog);
      sKeys.put("layout/serial_chips_layout_0", com.rennero.stockmanagement.R.layout.serial_chips_layout);
      sKeys.put("layout/serial_items_scanned_barcodes_0", com.rennero.stockmanagement.R.layout.serial_items_scanned_barcodes);
      sKeys.put("layout/standard_dialog_layout_0", com.rennero.stockmanagement.R.layout.standard_dialog_layout);
      sKeys.put("layout/stock_refill_counting_row_0", com.rennero.stockmanagement.R.layout.stock_refill_counting_row);
      sKeys.put("layout/stock_refill_discrepancy_details_dialog_0", com.rennero.stockmanagement.R.layout.stock_refill_discrepancy_details_dialog);
      sKeys.put("layout/stock_refill_discrepancy_list_0", com.rennero.stockmanagement.R.layout.stock_refill_discrepancy_list);
      sKeys.put("layout/supplier_row_0", com.rennero.stockmanagement.R.layout.supplier_row);
      // Last entry, matching the virtual_location_list case in getDataBinder and the last put in
      // the static block at the top of the class.
      sKeys.put("layout/virtual_location_list_0", com.rennero.stockmanagement.R.layout.virtual_location_list);
    }
  }
}
