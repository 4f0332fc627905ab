/*
 * Binds the ChatRepository interface to ChatRepositoryImpl, so every injection of the interface
 * gets one shared instance.
 */
package com.torlerel.chat.di

import com.torlerel.chat.data.repository.ChatRepositoryImpl
import com.torlerel.chat.domain.repository.ChatRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun chatRepository(impl: ChatRepositoryImpl): ChatRepository
}
