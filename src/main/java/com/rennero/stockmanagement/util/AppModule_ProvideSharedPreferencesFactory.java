/*
 * Supplies SharedPreferences by calling the module's provider method. get passes the module stored
 * at construction to the static method, and create is a static shortcut for the constructor.
 */
package com.rennero.stockmanagement.util;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module) {
    return new AppModule_ProvideSharedPreferencesFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
  // callers of get either receive a non-null SharedPreferences or get an exception.
  public static SharedPreferences provideSharedPreferences(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
