/*
 * Finds the OnBackPressedDispatcherOwner for the current composition by trying three sources in
 * turn. An owner provided through the private composition local wins, then the owner registered on
 * the current view tree, then an owner found by walking the context chain. The getter is
 * composable because it reads composition locals, so it can only be called during composition.
 */
package app.compose.activity

import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalContext

internal object BackPressedOwnerProvider {
    private val localOwner: ProvidableCompositionLocal<androidx.activity.OnBackPressedDispatcherOwner?> =
        compositionLocalOf { null }

    /**
     * Returns the current [OnBackPressedDispatcherOwner], falling back to the view tree owner and
     * then to the context chain.
     */
    val currentOnBackPressedDispatcherOwner: androidx.activity.OnBackPressedDispatcherOwner?
        @Composable
        get() =
            localOwner.current ?: LocalView.current
                .findViewTreeOnBackPressedDispatcherOwner()
                ?: run {
                    // Starts from the composition's context and unwraps ContextWrapper layers one
                    // baseContext at a time, stopping at the first layer that is itself an owner.
                    var context = LocalContext.current
                    while (context is ContextWrapper && context !is androidx.activity.OnBackPressedDispatcherOwner) {
                        context = context.baseContext
                    }
                    // The loop can only stop on a ContextWrapper when that wrapper is an owner, so
                    // the cast holds there; stopping on a context that is not a ContextWrapper
                    // gives null.
                    if (context is ContextWrapper) context as androidx.activity.OnBackPressedDispatcherOwner else null
                }
}
