package com.torlerel.chat.ui.feature.login

/** Estado visual de la maqueta: lockup grande -> dock + formulario. */
internal enum class Fase { LOCKUP, DOCK, FORM }
