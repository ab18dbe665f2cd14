/*
 * Fills the view model field of an attachment upload dialog from a provider. The injector keeps
 * the provider it was built with. Each injectMembers call asks that provider for a view model and
 * passes it to the static setter, which writes the dialog's field directly.
 */
package com.rennero.stockmanagement.upload;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AttachmentUploadDialog_MembersInjector implements MembersInjector<AttachmentUploadDialog> {
  private final Provider<AttachmentUploadViewModel> viewModelProvider;

  public AttachmentUploadDialog_MembersInjector(
      Provider<AttachmentUploadViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AttachmentUploadDialog> create(
      Provider<AttachmentUploadViewModel> viewModelProvider) {
    return new AttachmentUploadDialog_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AttachmentUploadDialog instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns the field directly, so the field must be reachable from this package and cannot be
  // private.
  public static void injectViewModel(AttachmentUploadDialog instance,
      AttachmentUploadViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
