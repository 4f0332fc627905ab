/*
 * Builds ChatRepositoryImpl from three providers: one for the API, one for the error mapper and
 * one for the coroutine dispatcher. The providers are stored at construction and only queried
 * inside get, so each get call pulls the current dependencies and returns a new repository. The
 * two create overloads differ only in the provider type they accept, and javax.inject providers
 * are first wrapped into Dagger providers.
 */
package com.torlerel.chat.data.repository;

import com.torlerel.chat.data.remote.NetworkErrorMapper;
import com.torlerel.chat.data.remote.api.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<ChatApi> apiProvider;

  private final Provider<NetworkErrorMapper> mapperProvider;

  private final Provider<CoroutineDispatcher> ioProvider;

  public ChatRepositoryImpl_Factory(Provider<ChatApi> apiProvider,
      Provider<NetworkErrorMapper> mapperProvider, Provider<CoroutineDispatcher> ioProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // The providers are read in constructor order: API, then mapper, then dispatcher.
    return newInstance(apiProvider.get(), mapperProvider.get(), ioProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(javax.inject.Provider<ChatApi> apiProvider,
      javax.inject.Provider<NetworkErrorMapper> mapperProvider,
      javax.inject.Provider<CoroutineDispatcher> ioProvider) {
    return new ChatRepositoryImpl_Factory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(mapperProvider), Providers.asDaggerProvider(ioProvider));
  }

  public static ChatRepositoryImpl_Factory create(Provider<ChatApi> apiProvider,
      Provider<NetworkErrorMapper> mapperProvider, Provider<CoroutineDispatcher> ioProvider) {
    return new ChatRepositoryImpl_Factory(apiProvider, mapperProvider, ioProvider);
  }

  /**
   * This static path skips the providers and serves callers that already hold the three
   * dependencies.
   */
  public static ChatRepositoryImpl newInstance(ChatApi api, NetworkErrorMapper mapper,
      CoroutineDispatcher io) {
    return new ChatRepositoryImpl(api, mapper, io);
  }
}
