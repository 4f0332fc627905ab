/*
 * Defines the app's fonts and a dark Material theme built from colour resources. tipografia puts
 * Poppins into six text styles of the default Typography. TorlerelTheme maps four resource colours
 * onto the dark scheme's roles and then wraps the content in MaterialTheme.
 */
package com.torlerel.chat.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.torlerel.chat.R

/** Monoespaciada para los tags. */
val plexMono = FontFamily(Font(R.font.plex_mono))

/** Texto de la app: ligera para el wordmark, media para lo demás. */
val poppins = FontFamily(
    Font(R.font.poppins_light, FontWeight.Light),
    Font(R.font.poppins_medium, FontWeight.Medium),
)

/**
 * The default styles keep their sizes and weights; only fontFamily is replaced, and any style not
 * listed keeps the default font.
 */
private val base = Typography()

private val tipografia = Typography(
    headlineMedium = base.headlineMedium.copy(fontFamily = poppins),
    titleMedium = base.titleMedium.copy(fontFamily = poppins),
    bodyLarge = base.bodyLarge.copy(fontFamily = poppins),
    bodyMedium = base.bodyMedium.copy(fontFamily = poppins),
    bodySmall = base.bodySmall.copy(fontFamily = poppins),
    labelLarge = base.labelLarge.copy(fontFamily = poppins),
)

/** Tema oscuro de la app: fondo carbón, texto marfil y acento coral. */
@Composable
fun TorlerelTheme(content: @Composable () -> Unit) {
    // The colours are read inside the composable because colorResource needs the current context.
    val carbon = colorResource(R.color.carbon)
    val fondo = colorResource(R.color.carbon_fondo)
    val coral = colorResource(R.color.coral)
    val marfil = colorResource(R.color.marfil)
    // fondo serves as background, surface and the text colour on coral. onSurfaceVariant is marfil
    // at 70% alpha, so secondary text is dimmer than body text.
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = coral,
            onPrimary = fondo,
            background = fondo,
            onBackground = marfil,
            surface = fondo,
            onSurface = marfil,
            surfaceVariant = carbon,
            onSurfaceVariant = marfil.copy(alpha = 0.7f),
        ),
        typography = tipografia,
        content = content,
    )
}
