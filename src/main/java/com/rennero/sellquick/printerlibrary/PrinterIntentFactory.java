/*
 * Turns a printer name into an explicit service Intent whose action and target package come from
 * the matching Printer in the shared repository.
 */
package com.rennero.sellquick.printerlibrary;

import android.content.Intent;

import com.rennero.sellquick.printerlibrary.models.Printer;
import com.rennero.sellquick.printerlibrary.repositories.PrintersRepository;

public class PrinterIntentFactory {

    private final PrintersRepository printersRepository = PrinterController.getInstance().printersRepository();

    public Intent getServiceIntent(String printerName) {
        // Both the name "none" and a name missing from the repository give null; a null name
        // throws here.
        if (!printerName.equals("none")) {
            Printer printer = printersRepository.getPrinterDetail(printerName);
            if (printer != null) {
                final Intent startIntent = new Intent();
                startIntent.setAction(printer.getServiceAction());
                startIntent.setPackage(printer.getPackageName());
                return startIntent;
            }
        }
        return null;
    }
}
