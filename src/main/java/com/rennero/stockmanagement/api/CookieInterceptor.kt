/*
 * Adds the stored auth token and the device UTC offset as cookies, and the customer id as a
 * header, to each request. It then reacts to the reply's status code by resetting license counters
 * or publishing to the application's error streams. The response is always returned unchanged.
 */
package com.rennero.stockmanagement.api

import com.rennero.stockmanagement.AuthException
import com.rennero.stockmanagement.StockManagementApplication
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.SmartErrorResponse
import com.rennero.stockmanagement.util.Utils

import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class CookieInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val customerId = Utils.sharedPreferences().getString(Constants.SHARED_PREF_CUSTOMER_ID_KEY, "")!!
        val request = chain.request()
        val authToken = "x-auth-token=" + Utils.getSecureSharedPreferenceString(Constants.SHARED_PREF_CONNECTPLUS_AUTH_TOKEN, "")
        // header() replaces any existing Cookie and addHeader() then appends a second Cookie line,
        // so the request carries two Cookie headers. A missing token or customer id is sent as an
        // empty value.
        val requestBuilder = request.newBuilder()
                .header("Cookie", authToken)
                .addHeader("Cookie", "timezone=" + getTimeZone())
                .header("X-Request-UserID", customerId)

        val newRequest = requestBuilder.build()
        val response: Response = chain.proceed(newRequest)

        // Only the first matching branch runs, so a 402 or 666 never reaches the smart-error
        // stream even though it is unsuccessful.
        if (response.code == 402) {
            StockManagementApplication.trialLicenseCount(0)
        } else if (response.code == Constants.NETWORK_EXCEPTION_ERROR_CODE) {
            Utils.logMessage("Network_error", "${response.message}", Constants.DEBUG_MODE)
        } else if (response.code == 666) {
            Utils.setSharedPrefStr(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT, "0")
            Utils.setSharedPrefStr(Constants.TRIAL_LICENSE_PENDING_PRODUCT_COUNT_OFFLINE, "0")
        } else if ("(?=.countingdata)|(?=.po)".toRegex().containsMatchIn(newRequest.url.toString()) && (response.code == 424 || response.code == 451)) {
            StockManagementApplication.webReporterAuthErrors.onNext(AuthException("Unable to reach POS, Kindly try after sometime."))
        } else if ((!response.isSuccessful && !("(?=.pick)|(?=.fill)".toRegex().containsMatchIn(newRequest.url.toString()) && response.code == 424)) || response.code == Constants.PENDING_POS_STOCK_UPDATE_ERROR_CODE) {
            // peekBody copies the body without consuming it, so the caller can still read the
            // returned response. A 424 on URLs containing "pick" or "fill" is left out.
            StockManagementApplication.smartErrors.onNext(SmartErrorResponse.smartErrorResponseForCode(response.code, response.peekBody(Long.MAX_VALUE).string()))
        }

        return response

    }

    // Device UTC offset as "+HH:MM", URL-encoded
    private fun getTimeZone(): String {
        // For an offset of +0530 this gives "+05" and "30", joined as "+05:30" and encoded to
        // "%2B05%3A30".
        val tz = SimpleDateFormat("Z", Locale.getDefault()).format(Date())
        val hours = tz.substring(0, 3)
        val minutes = tz.substring(3)
        return URLEncoder.encode("$hours:$minutes", StandardCharsets.UTF_8.name())
    }
}
