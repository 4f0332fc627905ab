/*
 * Creates ChatViewModel with a SendMessageUseCase drawn from a stored provider. The use case is
 * fetched on each get call, not at construction, so the provider is only read when a view model is
 * requested. Each call yields a new view model.
 */
package com.torlerel.chat.ui.feature.chat;

import com.torlerel.chat.domain.usecase.SendMessageUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  private final Provider<SendMessageUseCase> enviarMensajeProvider;

  public ChatViewModel_Factory(Provider<SendMessageUseCase> enviarMensajeProvider) {
    this.enviarMensajeProvider = enviarMensajeProvider;
  }

  @Override
  public ChatViewModel get() {
    return newInstance(enviarMensajeProvider.get());
  }

  public static ChatViewModel_Factory create(
      javax.inject.Provider<SendMessageUseCase> enviarMensajeProvider) {
    return new ChatViewModel_Factory(Providers.asDaggerProvider(enviarMensajeProvider));
  }

  public static ChatViewModel_Factory create(Provider<SendMessageUseCase> enviarMensajeProvider) {
    // Accepts a Dagger provider directly, with no wrapping.
    return new ChatViewModel_Factory(enviarMensajeProvider);
  }

  public static ChatViewModel newInstance(SendMessageUseCase enviarMensaje) {
    return new ChatViewModel(enviarMensaje);
  }
}
