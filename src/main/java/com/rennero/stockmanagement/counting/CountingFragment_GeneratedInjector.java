package com.rennero.stockmanagement.counting;

/**
 * Contract the component uses to fill CountingFragment's injected fields.
 */
public interface CountingFragment_GeneratedInjector {
  void injectCountingFragment(CountingFragment countingFragment);
}
