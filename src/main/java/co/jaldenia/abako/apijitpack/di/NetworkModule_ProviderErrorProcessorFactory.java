/*
 * Hands out the ErrorProcessor from NetworkModule.INSTANCE.providerErrorProcessor, which takes no
 * inputs. Because the factory holds no state, one shared factory object serves every caller of
 * create().
 */
package co.jaldenia.abako.apijitpack.di;

import co.jaldenia.abako.apijitpack.data.repository.utils.ErrorProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProviderErrorProcessorFactory implements Factory<ErrorProcessor> {
  @Override
  public ErrorProcessor get() {
    return providerErrorProcessor();
  }

  public static NetworkModule_ProviderErrorProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorProcessor providerErrorProcessor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providerErrorProcessor());
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE and only once, so every create()
   * returns the same factory.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProviderErrorProcessorFactory INSTANCE = new NetworkModule_ProviderErrorProcessorFactory();
  }
}
