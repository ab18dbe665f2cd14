/*
 * Declares the method through which a PriroRiaFragment receives its injected dependencies.
 */
package priroRia;

public interface PriroRiaFragment_GeneratedInjector {
  void injectPriroRiaFragment(PriroRiaFragment priroRiaFragment);
}
