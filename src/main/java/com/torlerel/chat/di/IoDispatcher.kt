/*
 * Dagger qualifier annotation, kept in class files but not visible through reflection.
 */
package com.torlerel.chat.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
