/*
 * Fills an attachment view fragment's view model field from a provider, using the same view model
 * type as the upload dialog. Each injectMembers call asks the stored provider for a view model and
 * hands it to the static setter, which assigns the fragment's field directly.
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
public final class AttachmentViewFragment_MembersInjector implements MembersInjector<AttachmentViewFragment> {
  private final Provider<AttachmentUploadViewModel> viewModelProvider;

  public AttachmentViewFragment_MembersInjector(
      Provider<AttachmentUploadViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AttachmentViewFragment> create(
      Provider<AttachmentUploadViewModel> viewModelProvider) {
    return new AttachmentViewFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(AttachmentViewFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  // Assigns the field directly, so the field must be reachable from this package and cannot be
  // private.
  public static void injectViewModel(AttachmentViewFragment instance,
      AttachmentUploadViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
