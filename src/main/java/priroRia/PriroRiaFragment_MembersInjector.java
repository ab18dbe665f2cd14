/*
 * Fills a PriroRiaFragment's viewModel field for Dagger: create wraps a provider, and
 * injectMembers asks that provider for a PriroRiaViewModel and passes it to the static setter.
 */
package priroRia;

import com.rennero.stockmanagement.stockPicking.priroRia.PriroRiaViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriroRiaFragment_MembersInjector implements MembersInjector<PriroRiaFragment> {
  private final Provider<PriroRiaViewModel> viewModelProvider;

  public PriroRiaFragment_MembersInjector(
      Provider<PriroRiaViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PriroRiaFragment> create(
      Provider<PriroRiaViewModel> viewModelProvider) {
    return new PriroRiaFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(PriroRiaFragment instance) {
    // The provider is queried once per call, so each fragment gets whatever instance that call
    // returns.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(PriroRiaFragment instance,
      PriroRiaViewModel viewModel) {
    // Writing the field directly requires viewModel to be accessible from this package.
    instance.viewModel = viewModel;
  }
}
