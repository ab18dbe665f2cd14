/*
 * Gives Dagger a factory for SessionExecutorService, which has no dependencies. One factory
 * instance is shared through a lazily loaded holder class, while each get still makes a new
 * service.
 */
package com.rennero.stockmanagement.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionExecutorService_Factory implements Factory<SessionExecutorService> {
  @Override
  public SessionExecutorService get() {
    return newInstance();
  }

  public static SessionExecutorService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionExecutorService newInstance() {
    return new SessionExecutorService();
  }

  // The JVM sets the holder's static field once, thread-safely, on first use, so create needs no
  // locking.
  private static final class InstanceHolder {
    private static final SessionExecutorService_Factory INSTANCE = new SessionExecutorService_Factory();
  }
}
