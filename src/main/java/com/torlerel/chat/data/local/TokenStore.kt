package com.torlerel.chat.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Keep this the only DataStore on "sesion"; two active instances throw.
 */
private val Context.almacen: DataStore<Preferences> by preferencesDataStore(name = "sesion")
