/*
 * Holds process-wide printer state in one lazily created instance: the app Context, the supported
 * printer list, the chosen printer name and the printer and cash drawer flags. updatePrintersData
 * fills this state from one map, and PrinterIntentFactory then reads the printer list through
 * printersRepository(). printGenerator builds a fresh WebView from the stored Context for each
 * bill, so updateBaseAppContext must be called before it.
 */
package com.rennero.sellquick.printerlibrary;

import android.content.Context;
import android.webkit.WebView;

import com.rennero.sellquick.printerlibrary.models.Printer;
import com.rennero.sellquick.printerlibrary.repositories.PrintersRepository;

import java.util.HashMap;
import java.util.List;

public class PrinterController {

    /**
     * Created on the first getInstance call; the private constructor makes getInstance the only
     * way to obtain the controller.
     */
    private static PrinterController printerController = null;

    private String printerName;
    /**
     * These three keys are read from the nested map stored under PRINTER_CONFIG_DETAILS.
     */
    public static final String PRINTER_NAME = "printer_name";
    public static final String ENABLE_CASH_DRAWER = "enable_cash_drawer";
    public static final String ENABLE_PRINTER = "enable_printer";
    private boolean isLocalPrinterEnabled;
    private boolean isLocalCashDrawerEnabled;
    public static final String SUPPORTED_PRINTERS = "supported_printers";
    public static final String SUPPORTED_SCANNERS = "supported_scanners";

    private WebView webView;
    private Context context;

    private PrintersRepository printersRepository;
    private PrinterIntentFactory printerIntentFactory;
    public static final String PRINTERS = "printers";
    public static final String PRINTER_CONFIG_DETAILS = "printer_config_details";
    private PrintGenerator printGenerator;

    private PrinterController() {
    }

    public static PrinterController getInstance() {
        if (printerController == null) {
            printerController = new PrinterController();
        }
        return printerController;
    }

    public void updateBaseAppContext(Context context) {
        this.context = context;
    }

    public Context getBaseAppContext() {
        return context;
    }

    /**
     * Each call replaces the stored generator and passes a new WebView built from the stored
     * Context, which is null until updateBaseAppContext has run.
     */
    public PrintGenerator printGenerator(String billNumber) {
        this.printGenerator = new PrintGenerator(getWebView(getBaseAppContext()), billNumber);
        return printGenerator;
    }

    private WebView getWebView(Context context) {

        // Slow whole-document drawing must be switched on before any WebView exists, so it is
        // enabled only while no WebView has been made yet.
        if (webView == null) {
            WebView.enableSlowWholeDocumentDraw();
        }

        // Init WebView
        webView = new WebView(context);

        // Set default scale to 100%
        webView.setInitialScale(100);
        webView.setDrawingCacheEnabled(true);

        // Make WebView Support ViewPort of HTML
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        return webView;
    }

    public PrintersRepository printersRepository() {
        if (printersRepository == null) {
            printersRepository = new PrintersRepository();
        }
        return printersRepository;
    }

    public PrinterIntentFactory printerIntentFactory() {
        if (printerIntentFactory == null) {
            printerIntentFactory = new PrinterIntentFactory();
        }
        return printerIntentFactory;
    }

    /**
     * The map must hold a List of Printer under PRINTERS and a nested map with all three config
     * keys under PRINTER_CONFIG_DETAILS; a missing nested map or key makes get or toString throw
     * NullPointerException.
     */
    public void updatePrintersData(HashMap<String, Object> printersData) {
        printersRepository().updatePrinterList((List<Printer>) printersData.get(PRINTERS));
        HashMap<String, Object> printerConfigData = (HashMap<String, Object>) printersData.get(PRINTER_CONFIG_DETAILS);
        setLocalPrinterName(printerConfigData.get(PrinterController.PRINTER_NAME).toString());
        // parseBoolean gives true only for the text true in any letter case, so "TRUE" enables the
        // printer while "1" or "yes" leaves it disabled.
        setLocalPrinterStatus(Boolean.parseBoolean(printerConfigData.get(PrinterController.ENABLE_PRINTER).toString()));
        setLocalCashDrawerStatus(Boolean.parseBoolean(printerConfigData.get(PrinterController.ENABLE_CASH_DRAWER).toString()));
    }

    private void setLocalPrinterStatus(boolean isLocalPrinterEnabled) {
        this.isLocalPrinterEnabled = isLocalPrinterEnabled;
    }

    private void setLocalCashDrawerStatus(boolean isLocalCashDrawerEnabled) {
        this.isLocalCashDrawerEnabled = isLocalCashDrawerEnabled;
    }

    public boolean isPrinterEnabled() {
        return isLocalPrinterEnabled;
    }

    public boolean isCashDrawerEnabled() {
        return isLocalCashDrawerEnabled;
    }

    private void setLocalPrinterName(String printerName) {
        this.printerName = printerName;
    }

    public String printerName() {
        return printerName;
    }
}
