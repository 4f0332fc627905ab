/*
 * Keeps the session token and user name as string preferences in the "sesion" DataStore. Each save
 * suspends until its own edit is written, so token and name are never saved together atomically.
 * Reads take one snapshot of the data flow and return null for a key never written.
 */
package com.torlerel.chat.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

/**
 * The delegate is top-level so the process holds a single DataStore for this file, since two
 * active instances on one file fail.
 */
private val Context.almacen: DataStore<Preferences> by preferencesDataStore(name = "sesion")

/** Sesión local: el token de la maqueta y el nombre del usuario. */
@Singleton
class TokenStore @Inject constructor(
    @ApplicationContext private val contexto: Context,
) {
    suspend fun guardarToken(token: String) {
        contexto.almacen.edit { it[TOKEN] = token }
    }

    suspend fun guardarNombre(nombre: String) {
        contexto.almacen.edit { it[NOMBRE] = nombre }
    }

    suspend fun leerToken(): String? = contexto.almacen.data.first()[TOKEN]

    suspend fun leerNombre(): String? = contexto.almacen.data.first()[NOMBRE]

    private companion object {
        /**
         * These key strings name the stored entries, so renaming one loses values already saved.
         */
        val TOKEN = stringPreferencesKey("token")
        val NOMBRE = stringPreferencesKey("nombre")
    }
}
