package com.torlerel.chat.ui.feature.login

/** Estado visual de la maqueta: lockup grande -> dock + formulario. */
private enum class Fase { LOCKUP, DOCK, FORM }
