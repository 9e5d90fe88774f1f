/*
 * Builds SearchDialogViewModel instances. Five Providers of location use cases are kept from
 * construction. get() resolves each one and hands the results to newInstance, which calls the
 * SearchDialogViewModel constructor. The static create returns a new factory around the same
 * providers, while newInstance takes already resolved use cases from callers that bypass the
 * providers.
 */
package co.jaldenia.abako.abako.views.searchDialog;

import co.jaldenia.abako.abako.domain.useCase.GetLocationChannelUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetLocationDistrictUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetLocationPrefixUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetLocationSegmentUseCase;
import co.jaldenia.abako.abako.domain.useCase.GetLocationZoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchDialogViewModel_Factory implements Factory<SearchDialogViewModel> {
  /**
   * Providers are stored unresolved; no use case is obtained until get() is called.
   */
  private final Provider<GetLocationZoneUseCase> getLocationZoneUseCaseProvider;

  private final Provider<GetLocationChannelUseCase> getLocationChannelUseCaseProvider;

  private final Provider<GetLocationSegmentUseCase> getLocationSegmentUseCaseProvider;

  private final Provider<GetLocationDistrictUseCase> getLocationDistrictUseCaseProvider;

  private final Provider<GetLocationPrefixUseCase> getLocationPrefixUseCaseProvider;

  public SearchDialogViewModel_Factory(
      Provider<GetLocationZoneUseCase> getLocationZoneUseCaseProvider,
      Provider<GetLocationChannelUseCase> getLocationChannelUseCaseProvider,
      Provider<GetLocationSegmentUseCase> getLocationSegmentUseCaseProvider,
      Provider<GetLocationDistrictUseCase> getLocationDistrictUseCaseProvider,
      Provider<GetLocationPrefixUseCase> getLocationPrefixUseCaseProvider) {
    // Stored as given without null checks; a null provider fails only when get() dereferences it.
    this.getLocationZoneUseCaseProvider = getLocationZoneUseCaseProvider;
    this.getLocationChannelUseCaseProvider = getLocationChannelUseCaseProvider;
    this.getLocationSegmentUseCaseProvider = getLocationSegmentUseCaseProvider;
    this.getLocationDistrictUseCaseProvider = getLocationDistrictUseCaseProvider;
    this.getLocationPrefixUseCaseProvider = getLocationPrefixUseCaseProvider;
  }

  @Override
  public SearchDialogViewModel get() {
    // Calls all five providers on every invocation, in the order zone, channel, segment, district,
    // prefix, and therefore yields a new SearchDialogViewModel per call.
    return newInstance(getLocationZoneUseCaseProvider.get(), getLocationChannelUseCaseProvider.get(), getLocationSegmentUseCaseProvider.get(), getLocationDistrictUseCaseProvider.get(), getLocationPrefixUseCaseProvider.get());
  }

  public static SearchDialogViewModel_Factory create(
      Provider<GetLocationZoneUseCase> getLocationZoneUseCaseProvider,
      Provider<GetLocationChannelUseCase> getLocationChannelUseCaseProvider,
      Provider<GetLocationSegmentUseCase> getLocationSegmentUseCaseProvider,
      Provider<GetLocationDistrictUseCase> getLocationDistrictUseCaseProvider,
      Provider<GetLocationPrefixUseCase> getLocationPrefixUseCaseProvider) {
    // Creates a fresh factory on each call; no instance is cached.
    return new SearchDialogViewModel_Factory(getLocationZoneUseCaseProvider, getLocationChannelUseCaseProvider, getLocationSegmentUseCaseProvider, getLocationDistrictUseCaseProvider, getLocationPrefixUseCaseProvider);
  }

  public static SearchDialogViewModel newInstance(GetLocationZoneUseCase getLocationZoneUseCase,
      GetLocationChannelUseCase getLocationChannelUseCase,
      GetLocationSegmentUseCase getLocationSegmentUseCase,
      GetLocationDistrictUseCase getLocationDistrictUseCase,
      GetLocationPrefixUseCase getLocationPrefixUseCase) {
    // Arguments are passed positionally, so the constructor must take the zone, channel, segment,
    // district and prefix use cases in exactly this order.
    return new SearchDialogViewModel(getLocationZoneUseCase, getLocationChannelUseCase, getLocationSegmentUseCase, getLocationDistrictUseCase, getLocationPrefixUseCase);
  }
}
