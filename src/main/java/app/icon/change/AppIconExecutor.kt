/*
 * Handles the change-icon intent on the computation dispatcher. It saves the chosen icon to
 * preferences, then dispatches a message so the reducer updates state, then publishes a label for
 * observers.
 */
package app.icon.change

import app.coroutines.DispatcherProvider
import app.icon.change.AppIconContract.Intent2
import app.icon.change.AppIconContract.Label
import app.icon.change.AppIconContract.Message2
import app.icon.change.AppIconContract.State
import app.prefs2.PrefsEditor
import app.views.flow.BaseFeature
import co.telralio.appiconchanger.AppIcon

class AppIconExecutor(
    coroutinesDispatchersProvider: DispatcherProvider,
    private val prefsEditor: PrefsEditor
) : BaseFeature<Intent2, Nothing, State, Message2, Label>(
    coroutinesDispatchersProvider.computationDispatcher,
) {

    override fun handleIntent(intent: Intent2) {
        // The empty let makes the when an expression, so the compiler requires every Intent2
        // subtype to be handled.
        when (intent) {
            is Intent2.ChangeAppIcon -> saveIcon(intent.icon)
        }.let { }
    }

    private fun saveIcon(icon: AppIcon) {
        // Stored as JSON under the same key that AppIconStoreProvider reads when it builds the
        // initial state, so the choice is restored after restarts.
        prefsEditor.putJson("app_icon_pref_key", icon)

        // The message reaches AppIconReducer and changes state; the label goes only to
        // subscribeLabels observers and never touches state.
        dispatch(Message2.IconChanged(icon))
        publish(Label.AppIconChanged(icon))
    }
}
