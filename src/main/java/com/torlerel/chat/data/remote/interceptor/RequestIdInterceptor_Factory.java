/*
 * Builds RequestIdInterceptor objects, which take no dependencies, and each get call returns a new
 * interceptor.
 */
package com.torlerel.chat.data.remote.interceptor;

import dagger.internal.Factory;

public final class RequestIdInterceptor_Factory implements Factory<RequestIdInterceptor> {
  @Override
  public RequestIdInterceptor get() {
    return newInstance();
  }

  public static RequestIdInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestIdInterceptor newInstance() {
    return new RequestIdInterceptor();
  }

  /**
   * Class initialization creates INSTANCE once, lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    static final RequestIdInterceptor_Factory INSTANCE = new RequestIdInterceptor_Factory();
  }
}
