/*
 * Produces the OkHttpClient by handing an auth interceptor and a request-id interceptor to
 * NetworkModule.INSTANCE.okHttp. The get method resolves both providers on every call and passes
 * their values to the static okHttp method, which does the null check. No client is cached here,
 * so every get call goes back to the module.
 */
package com.torlerel.chat.di;

import com.torlerel.chat.data.remote.interceptor.AuthInterceptor;
import com.torlerel.chat.data.remote.interceptor.RequestIdInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class NetworkModule_OkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<AuthInterceptor> authProvider;

  private final Provider<RequestIdInterceptor> requestIdProvider;

  public NetworkModule_OkHttpFactory(Provider<AuthInterceptor> authProvider,
      Provider<RequestIdInterceptor> requestIdProvider) {
    this.authProvider = authProvider;
    this.requestIdProvider = requestIdProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttp(authProvider.get(), requestIdProvider.get());
  }

  public static NetworkModule_OkHttpFactory create(javax.inject.Provider<AuthInterceptor> authProvider,
      javax.inject.Provider<RequestIdInterceptor> requestIdProvider) {
    return new NetworkModule_OkHttpFactory(Providers.asDaggerProvider(authProvider), Providers.asDaggerProvider(requestIdProvider));
  }

  public static NetworkModule_OkHttpFactory create(Provider<AuthInterceptor> authProvider,
      Provider<RequestIdInterceptor> requestIdProvider) {
    return new NetworkModule_OkHttpFactory(authProvider, requestIdProvider);
  }

  public static OkHttpClient okHttp(AuthInterceptor auth, RequestIdInterceptor requestId) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.okHttp(auth, requestId));
  }
}
