/*
 * Dagger module that supplies Dispatchers.IO whenever an unqualified CoroutineDispatcher is
 * injected.
 */
package com.torlerel.chat.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object DispatcherModule {

    @Provides
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
