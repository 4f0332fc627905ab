/*
 * Shows the login screen: a timed intro draws a wordmark and a two-line tag, moves them to the
 * top-left corner, and then reveals the login form. One coroutine in LoginScreen steps through
 * remembered counters (letras, rayaOn, chars) and then the phase value. The composables only read
 * those values and animate toward targets derived from them. The form reads LoginUiState from the
 * view model and sends field edits and the submit back to it. A separate collector turns
 * EntrarAlMenu events into the alEntrar callback.
 */
package com.torlerel.chat.ui.feature.login

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.torlerel.chat.R
import com.torlerel.chat.ui.theme.plexMono
import com.torlerel.chat.ui.theme.poppins
import kotlinx.coroutines.delay

/**
 * The tag is shown as two stacked lines that share one counter, chars. The first TAG1.length
 * characters fill this line and the rest fill the second.
 */
private const val TAG1 = "ASISTENTE"
private const val TAG2 = "DE PROTOCOLO"

/**
 * Login con intro animada:
 *  1) "torlerel" (wordmark) se escribe letra por letra, centrado;
 *  2) sale la raya y el tag "ASISTENTE DE PROTOCOLO";
 *  3) el lockup viaja arriba a la izquierda, se reduce y el tag se desvanece;
 *  4) aparece el formulario, con un barrido de acento.
 *
 * Fases: LOCKUP (centro) → DOCK (arriba-izq) → FORM.
 */
@Composable
fun LoginScreen(
    alEntrar: () -> Unit,
    viewModel: LoginViewModel = hiltViewModel()
) {
    // Each new LoginUiState from the view model recomposes the form, so its fields and the loading
    // state always come from the view model.
    val ui by viewModel.ui.collectAsState()

    // Only the intro coroutine sets this, and only forward: LOCKUP, then DOCK, then FORM. It never
    // returns to LOCKUP, so the form stays once shown.
    var fase by remember { mutableStateOf(Fase.LOCKUP) }
    var letras by remember { mutableIntStateOf(0) }   // cuántas letras del wordmark
    // Flips to true once, which starts the vertical line's grow animation.
    var rayaOn by remember { mutableStateOf(false) }
    // Runs from 0 to TAG1.length + TAG2.length, which is 9 + 12 = 21.
    var chars by remember { mutableIntStateOf(0) }

    // Keyed on Unit, so one collector starts with the screen and is cancelled when it leaves
    // composition. Events are handled in every phase, not only after the form appears.
    LaunchedEffect(Unit) { viewModel.eventos.collect { evento -> when (evento) { LoginEvento.EntrarAlMenu -> alEntrar() } } }

    // Keyed on Unit, so recomposition does not restart the intro. If the screen leaves composition
    // and returns, the remembered state resets and the sequence plays again. Ignoring scheduling
    // slack, the form appears after about 250 + 8×95 + 220 + 400 + 21×28 + 750 + 700 = 3668 ms.
    LaunchedEffect(Unit) {
        delay(250)
        // 1) el wordmark se escribe letra por letra
        val palabra = "torlerel"
        // The loop length must match the word drawn in PalabraTorlerel, otherwise letters are left
        // hidden or the count overruns.
        repeat(palabra.length) { i ->
            delay(95); letras = i + 1
        }
        // 2) sale la raya y el tag
        delay(220); rayaOn = true
        delay(400)
        // The tag types out at 28 ms per character, about 588 ms in total. For example, at chars =
        // 12 the first line shows all of "ASISTENTE" and the second shows its first 12 − 9 = 3
        // characters.
        repeat(TAG1.length + TAG2.length) { i ->
            delay(28); chars = i + 1
        }
        // 3) dock: el lockup viaja a la esquina
        delay(750); fase = Fase.DOCK
        // 4) aparece el formulario
        delay(700); fase = Fase.FORM
    }

    // Posición/escala del lockup según la fase.
    val docked = fase != Fase.LOCKUP
    // Position and scale share this 650 ms spec, so the lockup slides and shrinks in step.
    val spec = tween<Float>(650, easing = FastOutSlowInEasing)
    // A bias of (−1, −1) is the top-start corner and (0, 0) is the centre. Animating both biases
    // slides the row diagonally between them.
    val biasX by animateFloatAsState(if (docked) -1f else 0f, spec, label = "bx")
    val biasY by animateFloatAsState(if (docked) -1f else 0f, spec, label = "by")
    val lockupScale by animateFloatAsState(if (docked) 0.52f else 1f, spec, label = "esc")
    // The tag fades out in 260 ms, well before the 650 ms move ends, so only the wordmark arrives
    // docked.
    val tagAlpha by animateFloatAsState(if (docked) 0f else 1f, tween(260), label = "tag")

    // Box draws its children in order, so the form is drawn first and the lockup is drawn on top
    // of it.
    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Formulario debajo del lockup, solo en la fase final.
        if (fase == Fase.FORM) {
            // Composed only once fase reaches FORM, so the form's own entrance animations start at
            // that moment.
            FormularioLogin(
                ui = ui,
                onUsuario = viewModel::onUsuario,
                onContrasena = viewModel::onContrasena,
                onEntrar = viewModel::entrar
            )
        }

        // Lockup viajero encima; al acoplarse queda arriba a la izquierda.
        Row(
            Modifier
                .align(BiasAlignment(biasX, biasY))
                .padding(horizontal = 22.dp, vertical = 18.dp)
                .graphicsLayer {
                    // graphicsLayer scaling changes drawing only, not layout. BiasAlignment
                    // therefore still places the row at its unscaled size.
                    scaleX = lockupScale; scaleY = lockupScale
                    // The pivot sits at the left edge, halfway down. The left edge stays at its
                    // padded position as the lockup shrinks, keeping the docked wordmark against
                    // the start edge.
                    transformOrigin = TransformOrigin(0f, 0.5f)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // All eight letters are laid out from the start, so the row keeps its full width while
            // letras counts up and the tag beside it does not shift.
            PalabraTorlerel(letras)
            // Alpha is applied to the whole group, so the DOCK fade hides both the line and the
            // tag text.
            Row(
                Modifier.graphicsLayer { alpha = tagAlpha },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Raya vertical que crece desde arriba.
                val a by animateFloatAsState(if (rayaOn) 1f else 0f, tween(360, easing = FastOutSlowInEasing), label = "raya")
                // With the pivot at the top, scaleY growing from 0 to 1 draws the 42 dp line
                // downward. It is kept at 35 % opacity.
                Box(
                    Modifier
                        .padding(start = 16.dp, end = 14.dp)
                        .width(1.dp)
                        .height(42.dp)
                        .graphicsLayer { scaleY = a; transformOrigin = TransformOrigin(0.5f, 0f); alpha = 0.35f }
                        .background(MaterialTheme.colorScheme.onBackground)
                )
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // This line fills while chars is at most 9 and then stays complete.
                    Text(
                        TAG1.take(chars.coerceAtMost(TAG1.length)), color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.65f),
                        fontSize = 10.sp, fontFamily = plexMono, letterSpacing = 2.4.sp
                    )
                    // Before the first line is full, chars − 9 is negative. Clamping it to 0 gives
                    // an empty string, because String.take throws on a negative count. For
                    // example, chars = 5 gives take(0).
                    Text(
                        TAG2.take((chars - TAG1.length).coerceAtLeast(0)), color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.65f),
                        fontSize = 10.sp, fontFamily = plexMono, letterSpacing = 2.4.sp
                    )
                }
            }
        }
    }
}

/** "torlerel" con las primeras 4 letras en tinta y el resto en acento coral;
 *  cada letra sube y se funde al aparecer. */
@Composable
private fun PalabraTorlerel(visibles: Int) {
    val tinta = MaterialTheme.colorScheme.onBackground
    val coral = MaterialTheme.colorScheme.primary
    // Each letter animates on its own: it fades in over 240 ms once its index is below visibles.
    // Because the letters arrive 95 ms apart, the fades overlap.
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        "torlerel".forEachIndexed { i, ch ->
            val a by animateFloatAsState(
                if (i < visibles) 1f else 0f, tween(240, easing = FastOutSlowInEasing),
                label = "letra$i"
            )
            // Letters 0–3 ("torl") use the ink colour and the rest ("erel") use the coral accent.
            // Each letter rises 10 px while it fades in.
            Text(
                ch.toString(),
                Modifier.graphicsLayer { alpha = a; translationY = (1f - a) * 10f },
                color = if (i < 4) tinta else coral,
                fontSize = 38.sp,
                fontWeight = FontWeight.Light,
                fontFamily = poppins,
                letterSpacing = 1.5.sp
            )
        }
    }
}

/** El formulario, debajo del lockup. Barrido de acento + entrada suave. */
@Composable
private fun FormularioLogin(
    ui: LoginUiState,
    onUsuario: (String) -> Unit,
    onContrasena: (String) -> Unit,
    onEntrar: () -> Unit
) {
    // Local to the form, so password visibility starts hidden each time the form enters
    // composition.
    var verPass by remember { mutableStateOf(false) }
    var arranco by remember { mutableStateOf(false) }
    // Set after the first frame, so both animations start at 0 and run to 1 instead of starting
    // already at 1.
    LaunchedEffect(Unit) { arranco = true }
    // The sweep runs for 520 ms after a 60 ms delay. The content fade waits 260 ms, so the accent
    // line is mostly drawn before the fields appear.
    val barrido by animateFloatAsState(if (arranco) 1f else 0f, tween(520, 60, FastOutSlowInEasing), label = "barrido")
    val fade by animateFloatAsState(if (arranco) 1f else 0f, tween(420, 260), label = "form")

    // El formulario hace scroll y deja sitio al teclado.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imePadding()
            .padding(horizontal = 28.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(74.dp))
        // Barrido de acento; se oculta al completarse.
        Box(
            Modifier
                .fillMaxWidth()
                .height(2.dp)
        ) {
            // The fraction grows the bar from zero width to the full row width.
            Box(
                Modifier
                    .fillMaxWidth(barrido)
                    .height(2.dp)
                    .graphicsLayer {
                        // animateFloatAsState settles exactly on its target of 1f, so the bar
                        // becomes invisible once the sweep completes. It still occupies its 2 dp
                        // of height.
                        alpha = if (barrido < 1f) 1f else 0f
                    }
                    .background(MaterialTheme.colorScheme.primary)
            )
        }

        Column(
            Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    alpha = fade
                    // Matches the wordmark's entrance: the form rises 24 px while it fades in.
                    translationY = (1f - fade) * 24f
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                stringResource(R.string.login_titulo),
                style = MaterialTheme.typography.headlineMedium,
                modifier = Modifier.padding(top = 46.dp)
            )
            Text(
                stringResource(R.string.login_subtitulo),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(top = 4.dp, bottom = 30.dp)
            )

            // One shape and one colour set are shared by both fields so they match.
            val forma = RoundedCornerShape(16.dp)
            val colores = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                unfocusedContainerColor = MaterialTheme.colorScheme.surface,
                focusedBorderColor = MaterialTheme.colorScheme.primary,
                unfocusedBorderColor = MaterialTheme.colorScheme.outline
            )

            OutlinedTextField(
                value = ui.usuario, onValueChange = onUsuario, singleLine = true,
                label = { Text(stringResource(R.string.login_usuario)) },
                shape = forma, colors = colores, modifier = Modifier.fillMaxWidth()
            )
            // Masked by PasswordVisualTransformation unless verPass is true. The Password keyboard
            // type asks the keyboard for password-style input.
            OutlinedTextField(
                value = ui.contrasena, onValueChange = onContrasena, singleLine = true,
                label = { Text(stringResource(R.string.login_contrasena)) },
                visualTransformation = if (verPass) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                trailingIcon = {
                    TextButton(onClick = { verPass = !verPass }) {
                        // The label names the action the button will take, not the current state.
                        MostrarContrasenaLabel(verPass)
                    }
                },
                shape = forma, colors = colores,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
            )

            // Botón de entrar; muestra un indicador mientras carga.
            Button(
                onClick = onEntrar, enabled = !ui.isLoading,
                shape = RoundedCornerShape(18.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 28.dp, bottom = 48.dp)
                    .height(54.dp)
            ) {
                // While isLoading is true, the button is disabled and a spinner replaces the
                // label, so it cannot call entrar again until loading ends.
                if (ui.isLoading) {
                    CircularProgressIndicator(
                        Modifier.size(20.dp), strokeWidth = 2.dp,
                        color = MaterialTheme.colorScheme.onPrimary
                    )
                } else {
                    Text(
                        stringResource(R.string.login_entrar),
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
    }
}

/** Texto del botón del campo de contraseña: ofrece ocultarla mientras se ve, y mostrarla si no. */
@Composable
private fun MostrarContrasenaLabel(verPass: Boolean) {
    Text(stringResource(if (verPass) R.string.login_ocultar else R.string.login_mostrar))
}
