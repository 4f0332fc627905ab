/*
 * Single activity: after super.onCreate has injected it, it shows the navigation host inside a
 * Surface under the app theme.
 */
package com.torlerel.chat

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import com.torlerel.chat.ui.navigation.TorlerelNavHost
import com.torlerel.chat.ui.theme.TorlerelTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TorlerelTheme {
                Surface { TorlerelNavHost() }
            }
        }
    }
}
