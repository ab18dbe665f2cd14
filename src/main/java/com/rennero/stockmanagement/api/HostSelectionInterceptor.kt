/*
 * Redirects each request to the host and port stored in secure preferences under the key given at
 * construction, falling back to Constants.DEFAULT_DEBUG_IP. Any exception while proceeding becomes
 * a synthetic response instead of being thrown.
 */
package com.rennero.stockmanagement.api

import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody

class HostSelectionInterceptor(val hostPrefKey: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = Utils.getSecureSharedPreferenceString(hostPrefKey, Constants.DEFAULT_DEBUG_IP)!!
        val newUrl: HttpUrl
        if (host.contains(":")) {
            val ipPort = host.split(":")
            newUrl = request.url.newBuilder()
                    .host(ipPort[0])
                    .port(Integer.parseInt(ipPort[1]))
                    .build()
        } else {
            val port = if ("https".equals("https", ignoreCase = true)) 443 else 80
            newUrl = request.url.newBuilder()
                    .host(host)
                    .port(port)
                    .build()
        }
        val newRequest = request.newBuilder()
                .url(newUrl)
                .build()
        return try {
            chain.proceed(newRequest)
        } catch (e: Exception) {
            // The reply uses NETWORK_EXCEPTION_ERROR_CODE, puts the exception message in both the
            // status text and the body, and points at the original, unrewritten request.
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                    .code(Constants.NETWORK_EXCEPTION_ERROR_CODE)
                    .message(e.message ?: e.toString())
                    .body(ResponseBody.create(null, e.message ?: e.toString())).build()
        }

    }
}
