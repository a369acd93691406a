/*
 * Supplies a Retrofit instance to the dependency graph. Each get() call pulls an OkHttpClient, a
 * converter factory and a SharedPreferencesHelper from their providers and passes them to
 * NetworkModule.provideRetrofit. The providers are stored at construction and resolved only inside
 * get(), so whether instances are shared depends on how those providers are scoped. A null result
 * from the module is rejected with a NullPointerException carrying the shown message.
 */
package com.brarilio.driverapp;

import com.brarilio.driverapp.helpers.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are resolved in argument order on every call before the module method
    // runs; nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            okHttpClientProvider.get(),
            converterFactoryProvider.get(),
            sharedPreferencesHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, but returns the factory typed as Factory<Retrofit>.
   */
  public static Factory<Retrofit> create(
      NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new NetworkModule_ProvideRetrofitFactory(
        module, okHttpClientProvider, converterFactoryProvider, sharedPreferencesHelperProvider);
  }
}
