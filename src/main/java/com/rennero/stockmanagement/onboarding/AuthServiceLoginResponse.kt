/*
 * Wraps the auth token returned by the login call.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

class
AuthServiceLoginResponse(@Expose val authToken: String)
