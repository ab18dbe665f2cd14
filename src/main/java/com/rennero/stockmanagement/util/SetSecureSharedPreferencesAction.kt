package com.rennero.stockmanagement.util

// Falls back to the default shared preferences when secure storage is disabled.
internal class SetSecureSharedPreferencesAction(private val key: String, private val value: String) : () -> Any {
  /**
   * The flag is stored as text; when it is absent it reads as "false", so secure storage is used.
   */
  override fun invoke(): Any = if (Utils.sharedPreferences()
      .getString(Constants.ACCESS_DEFAULT_SHAREDPREFERENCE, "false").toBoolean())
    Utils.setSharedPrefStr(key, value) else Utils.secureSharedPreferences().edit().putString(key, value).commit()
}
