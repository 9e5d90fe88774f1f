/*
 * Creates HostChangeInterceptor objects, which need no dependencies. create hands out one shared
 * factory held in InstanceHolder, while get builds a new interceptor on every call.
 */
package co.jaldenia.abako.apijitpack.data.network;

import dagger.internal.Factory;

public final class HostChangeInterceptor_Factory implements Factory<HostChangeInterceptor> {
  @Override
  public HostChangeInterceptor get() {
    return newInstance();
  }

  public static HostChangeInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HostChangeInterceptor newInstance() {
    return new HostChangeInterceptor();
  }

  private static final class InstanceHolder {
    private static final HostChangeInterceptor_Factory INSTANCE = new HostChangeInterceptor_Factory();
  }
}
