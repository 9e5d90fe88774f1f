/*
 * Supplies an OkHttpClient to the injection graph. It pulls five dependencies from providers and
 * hands them to NetworkModule.INSTANCE.provideOkHttpClient. The instance path stores the providers
 * and resolves them only when get() runs. The static helpers let callers build the factory, or
 * call the module method directly with arguments they already have. Both paths end in the same
 * null check, so a null client raises an exception instead of being injected.
 */
package co.jaldenia.abako.apijitpack.di;

import android.content.Context;

import co.jaldenia.abako.apijitpack.data.common.helper.NetworkHelper;
import co.jaldenia.abako.apijitpack.data.network.HostChangeInterceptor;
import co.jaldenia.abako.apijitpack.domain.firebase.usecase.SendSupportResponseUseCase;
import co.jaldenia.abako.apijitpack.utils.ApiSharedPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SendSupportResponseUseCase> sendSupportResponseUseCaseProvider;

  private final Provider<ApiSharedPreference> apiSharedPreferenceProvider;

  private final Provider<HostChangeInterceptor> hostChangeInterceptorProvider;

  /**
   * Only stores the five providers and calls none of them, so building the factory resolves no
   * dependency yet.
   */
  public NetworkModule_ProvideOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SendSupportResponseUseCase> sendSupportResponseUseCaseProvider,
      Provider<ApiSharedPreference> apiSharedPreferenceProvider,
      Provider<HostChangeInterceptor> hostChangeInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.sendSupportResponseUseCaseProvider = sendSupportResponseUseCaseProvider;
    this.apiSharedPreferenceProvider = apiSharedPreferenceProvider;
    this.hostChangeInterceptorProvider = hostChangeInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the later ones are never called and no client is built. The factory keeps no client,
    // so each get() asks the module again.
    return provideOkHttpClient(contextProvider.get(), networkHelperProvider.get(), sendSupportResponseUseCaseProvider.get(), apiSharedPreferenceProvider.get(), hostChangeInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<Context> contextProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SendSupportResponseUseCase> sendSupportResponseUseCaseProvider,
      Provider<ApiSharedPreference> apiSharedPreferenceProvider,
      Provider<HostChangeInterceptor> hostChangeInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(contextProvider, networkHelperProvider, sendSupportResponseUseCaseProvider, apiSharedPreferenceProvider, hostChangeInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(Context context, NetworkHelper networkHelper,
      SendSupportResponseUseCase sendSupportResponseUseCase,
      ApiSharedPreference apiSharedPreference, HostChangeInterceptor hostChangeInterceptor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the client unchanged.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(context, networkHelper, sendSupportResponseUseCase, apiSharedPreference, hostChangeInterceptor));
  }
}
