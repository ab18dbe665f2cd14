/*
 * Callback reporting a print outcome with its response text and request code.
 */
package com.rennero.sellquick.printerlibrary;

public interface PrinterLibInterface {
    void printStatus(boolean status, String response, int requestCode);
}
