/*
 * Builds ChatApi by calling NetworkModule.chatApi with the Retrofit that get takes from its
 * provider on each call. There are two create overloads: one takes a javax provider, which is
 * adapted first, and the other takes a Dagger provider. A null from the module fails
 * checkNotNullFromProvides.
 */
package com.torlerel.chat.di;

import com.torlerel.chat.data.remote.api.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class NetworkModule_ChatApiFactory implements Factory<ChatApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ChatApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    return chatApi(retrofitProvider.get());
  }

  public static NetworkModule_ChatApiFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ChatApiFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static NetworkModule_ChatApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ChatApiFactory(retrofitProvider);
  }

  public static ChatApi chatApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.chatApi(retrofit));
  }
}
