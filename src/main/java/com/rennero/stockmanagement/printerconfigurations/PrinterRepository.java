/*
 * Builds a printer configuration bundle: a map that holds a list of two fixed printer descriptions
 * and a settings map that marks the given printer name as enabled with the cash drawer off.
 * getPrintersBundle drives the flow. getPrinterList assembles the two entries, convert copies each
 * one into a fresh Printer, and the static getEnabledPrinterDetails supplies the settings map. No
 * state is kept between calls, so each call returns new maps and new Printer objects.
 */
package com.rennero.stockmanagement.printerconfigurations;

import com.rennero.sellquick.printerlibrary.models.Printer;
import com.rennero.stockmanagement.util.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PrinterRepository {

    /**
     * Description : This Method will return enabled Printers Details
     */
    public static HashMap<String, Object> getEnabledPrinterDetails(String printerName) {
        // The name is stored as given and is not checked against the listed printers, so a null or
        // unknown name still gets enable_printer set to true.
        HashMap<String, Object> enabledPrinterDetails = new HashMap<>();
        enabledPrinterDetails.put("printer_name", printerName);
        enabledPrinterDetails.put("enable_printer", true);
        enabledPrinterDetails.put("enable_cash_drawer", false);
        return enabledPrinterDetails;
    }

    public HashMap<String, Object> getPrintersBundle(String printerName) {

        HashMap<String, Object> bundle = new HashMap<>();
        // The printers key holds the two-entry list, with id 1 first and id 2 second;
        // printer_config_details holds the settings map.
        bundle.put("printers", convert(getPrinterList()));
        bundle.put("printer_config_details", getEnabledPrinterDetails(printerName));

        return bundle;
    }

    private List<Printer> convert(List<Printer> printerList) {
        List<Printer> printers = new ArrayList<>();
        // Only the six properties set below are carried over; any other Printer property keeps
        // whatever value a new Printer starts with.
        for (Printer printer : printerList) {
            Printer printerDetails = new Printer();
            printerDetails.setId(printer.getId());
            printerDetails.setName(printer.getName());
            printerDetails.setPackageName(printer.getPackageName());
            printerDetails.setServiceAction(printer.getServiceAction());
            printerDetails.setConfigureAction(printer.getConfigureAction());
            printerDetails.setCashDrawerSupport(printer.isCashDrawerSupport());
            printers.add(printerDetails);
        }
        return printers;
    }

    private List<Printer> getPrinterList() {
        List<Printer> printers = new ArrayList<>();
        printers.add(getNGXPrinter());
        printers.add(getEpsonPrinter());
        return printers;
    }

    private Printer getNGXPrinter() {
        Printer printer = new Printer();
        printer.setId(1);
        printer.setName(Constants.PRINTER_NGX);
        printer.setPackageName(Constants.INSTANCE.getPACKAGE_NGX());
        printer.setConfigureAction("com.rennero.admin.rennero_ngx.MainActivity");
        printer.setServiceAction("com.rennero.admin.rennero_ngx.Printing");
        printer.setCashDrawerSupport(false);
        return printer;
    }

    private Printer getEpsonPrinter() {
        Printer printer = new Printer();
        printer.setId(2);
        printer.setName(Constants.PRINTER_EPSON);
        printer.setPackageName(Constants.INSTANCE.getPACKAGE_EPSON());
        printer.setConfigureAction("com.rennero.library.printer.EpsonPrinter");
        printer.setServiceAction("com.rennero.library.printer.EpsonPrintService");
        printer.setCashDrawerSupport(false);
        return printer;
    }
}
