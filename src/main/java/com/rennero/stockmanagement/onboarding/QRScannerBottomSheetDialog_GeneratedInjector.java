/*
 * Declares the one method a component implements to inject a QRScannerBottomSheetDialog.
 */
package com.rennero.stockmanagement.onboarding;

public interface QRScannerBottomSheetDialog_GeneratedInjector {
  void injectQRScannerBottomSheetDialog(QRScannerBottomSheetDialog qRScannerBottomSheetDialog);
}
