/*
 * Injects the factory field of App. injectMembers asks the provider given at construction for a
 * HiltWorkerFactory on each call and writes it straight into the package-private field. The static
 * injectFactory does the same assignment with a factory supplied by the caller.
 */
package co.jaldenia.abako.abako;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<HiltWorkerFactory> factoryProvider;

  public App_MembersInjector(Provider<HiltWorkerFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<App> create(Provider<HiltWorkerFactory> factoryProvider) {
    return new App_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(App instance, HiltWorkerFactory factory) {
    instance.factory = factory;
  }
}
