/*
 * Builds attachment upload view models, which take no constructor arguments, through one shared
 * factory.
 */
package com.rennero.stockmanagement.upload;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AttachmentUploadViewModel_Factory implements Factory<AttachmentUploadViewModel> {
  @Override
  public AttachmentUploadViewModel get() {
    return newInstance();
  }

  public static AttachmentUploadViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentUploadViewModel newInstance() {
    return new AttachmentUploadViewModel();
  }

  // The holder class is loaded only when create is first called, so the shared factory is built
  // lazily and only once under the JVM's class initialisation rules.
  private static final class InstanceHolder {
    private static final AttachmentUploadViewModel_Factory INSTANCE = new AttachmentUploadViewModel_Factory();
  }
}
