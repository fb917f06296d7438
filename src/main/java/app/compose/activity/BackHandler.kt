package app.compose.activity

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner

@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    // Lets the single remembered callback always call the latest onBack without being recreated.
    val currentOnBack = rememberUpdatedState(onBack)

    val backCallback = remember {
        // Safe to capture as it's a state object
        BackHandlerCallback(
            enabled,
            currentOnBack
        )
    }

    // Runs after every successful composition, so a recomposed enabled value reaches the
    // registered callback.
    SideEffect {
        backCallback.isEnabled = enabled
    }

    // Throws when no owner is found through any of the provider's lookups.
    val backDispatcher = BackPressedOwnerProvider
        .currentOnBackPressedDispatcherOwner
        ?.onBackPressedDispatcher
        ?: throw IllegalStateException(
            "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
        )

    val lifecycleOwner = LocalLifecycleOwner.current
    // Re-registers when the lifecycle owner or dispatcher changes, and removes the old
    // registration on dispose.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose {
            backCallback.remove()
        }
    }
}

/**
 * Back callback that invokes the latest handler held in [state].
 *
 * @param enabled initial enabled state of the callback.
 * @param state holder of the handler to invoke on back press.
 */
private class BackHandlerCallback(
    enabled: Boolean,
    private val state: State<() -> Unit>
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        currentHandler()
    }

    private val currentHandler: () -> Unit by state
}
