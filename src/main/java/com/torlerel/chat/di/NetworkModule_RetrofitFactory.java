/*
 * Produces the Retrofit instance from an OkHttpClient provider and a Json provider, and leaves
 * construction to NetworkModule.INSTANCE.retrofit. Each get call resolves both providers and runs
 * the module method again, and nothing is cached.
 */
package com.torlerel.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  /**
   * Supplies the HTTP client handed to the module as its first argument.
   */
  private final Provider<OkHttpClient> clienteProvider;

  private final Provider<Json> jsonProvider;

  public NetworkModule_RetrofitFactory(Provider<OkHttpClient> clienteProvider,
      Provider<Json> jsonProvider) {
    this.clienteProvider = clienteProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    return retrofit(clienteProvider.get(), jsonProvider.get());
  }

  public static NetworkModule_RetrofitFactory create(javax.inject.Provider<OkHttpClient> clienteProvider,
      javax.inject.Provider<Json> jsonProvider) {
    return new NetworkModule_RetrofitFactory(Providers.asDaggerProvider(clienteProvider), Providers.asDaggerProvider(jsonProvider));
  }

  public static NetworkModule_RetrofitFactory create(Provider<OkHttpClient> clienteProvider,
      Provider<Json> jsonProvider) {
    return new NetworkModule_RetrofitFactory(clienteProvider, jsonProvider);
  }

  public static Retrofit retrofit(OkHttpClient cliente, Json json) {
    // A null result from the module is rejected with a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.retrofit(cliente, json));
  }
}
