/*
 * Callback interface whose single method receives the completed otp string.
 */
package com.rennero.stockmanagement.onboarding.otp;

public interface OnOtpCompletionListener {
    public void onOtpCompleted(String otp);
}
