/*
 * Builds CoreVirtualOffersManager instances for Dagger from a single VirtualOfferValidUseCase
 * provider. get() resolves the provider and passes the use case through newInstance() to the
 * constructor, while create() only wraps the provider.
 */
package co.jaldenia.abako.abako.abako.manager;

import co.jaldenia.abako.apijitpack.domain.order.usecase.VirtualOfferValidUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoreVirtualOffersManager_Factory implements Factory<CoreVirtualOffersManager> {
  private final Provider<VirtualOfferValidUseCase> validVirtualOfferValidUseCaseProvider;

  public CoreVirtualOffersManager_Factory(
      Provider<VirtualOfferValidUseCase> validVirtualOfferValidUseCaseProvider) {
    this.validVirtualOfferValidUseCaseProvider = validVirtualOfferValidUseCaseProvider;
  }

  @Override
  public CoreVirtualOffersManager get() {
    // A new manager is constructed on every call, with whatever use case instance the provider
    // returns at that moment.
    return newInstance(validVirtualOfferValidUseCaseProvider.get());
  }

  public static CoreVirtualOffersManager_Factory create(
      Provider<VirtualOfferValidUseCase> validVirtualOfferValidUseCaseProvider) {
    return new CoreVirtualOffersManager_Factory(validVirtualOfferValidUseCaseProvider);
  }

  public static CoreVirtualOffersManager newInstance(
      VirtualOfferValidUseCase validVirtualOfferValidUseCase) {
    return new CoreVirtualOffersManager(validVirtualOfferValidUseCase);
  }
}
