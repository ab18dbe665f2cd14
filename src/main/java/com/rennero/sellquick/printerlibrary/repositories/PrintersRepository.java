/*
 * Keeps the list of known printers, which updatePrinterList replaces as a whole, and looks
 * printers up by name.
 */
package com.rennero.sellquick.printerlibrary.repositories;

import com.rennero.sellquick.printerlibrary.models.Printer;

import java.util.List;

public class PrintersRepository {

    private List<Printer> printerList;

    public void updatePrinterList(List<Printer> printerList) {
        this.printerList = printerList;
    }

    /**
     * Returns the first printer whose name matches exactly (case-sensitive) or null; it throws if
     * no list has been set yet.
     */
    public Printer getPrinterDetail(String printerName) {
        for (Printer printer : printerList) {
            if (printer.getName().equals(printerName)) {
                return printer;
            }
        }
        return null;
    }
}
