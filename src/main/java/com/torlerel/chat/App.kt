/*
 * Application entry point; its Hilt_App base builds the singleton component and injects App.
 */
package com.torlerel.chat

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class App : Hilt_App()
