/*
 * Draws a rounded square in the theme's primary colour with three onPrimary dots centred in a row,
 * every measurement scaled from tamano so the mark keeps its proportions at any size.
 */
package com.torlerel.chat.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun MarcaTorlerel(
    modifier: Modifier = Modifier,
    tamano: Dp = 52.dp,
) {
    // The corner radius is tamano / 3.4, so the default 52.dp gives about 15.3.dp.
    Box(
        modifier = modifier
            .size(tamano)
            .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(tamano / 3.4f)),
        contentAlignment = Alignment.Center,
    ) {
        // At 52.dp each dot is 6.5.dp with 5.2.dp gaps, making the row 29.9.dp wide before the Box
        // centres it.
        Row(
            horizontalArrangement = Arrangement.spacedBy(tamano / 10),
            verticalAlignment = Alignment.Top,
        ) {
            repeat(3) {
                // onPrimary dots contrast with the primary background.
                Box(
                    modifier = Modifier
                        .size(tamano / 8)
                        .background(MaterialTheme.colorScheme.onPrimary, CircleShape),
                )
            }
        }
    }
}
