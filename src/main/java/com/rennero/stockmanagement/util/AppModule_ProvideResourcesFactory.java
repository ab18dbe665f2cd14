/*
 * Supplies Resources by calling the module's provider method. get passes the module stored at
 * construction to the static method, which checks the result so that a null is never handed on.
 */
package com.rennero.stockmanagement.util;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ProvideResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static AppModule_ProvideResourcesFactory create(AppModule module) {
    return new AppModule_ProvideResourcesFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
  // Resources fails here and not later in a dependent class.
  public static Resources provideResources(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
