/*
 * Describes a dialog destination for Cicerone. It pairs a screen key with a way to build the
 * DialogFragment from a FragmentFactory. The companion invoke wraps a Creator into such a screen,
 * so callers need no subclass.
 */
package mobi.garlavel.navigation.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.Creator

interface DialogScreen : Screen {

    val clearContainer: Boolean
        get() = true

    fun createDialog(factory: FragmentFactory): DialogFragment

    companion object {
        inline operator fun invoke(
            key: String? = null,
            clearContainer: Boolean = true,
            dialogCreator: Creator<FragmentFactory, DialogFragment>
        ): DialogScreen = object : DialogScreen {
            // Without an explicit key, the creator's class name is used. Screens built from the
            // same creator class then share one key and thus one dialog tag.
            override val screenKey: String = key ?: dialogCreator::class.java.name
            override val clearContainer: Boolean = clearContainer

            override fun createDialog(factory: FragmentFactory): DialogFragment {
                return dialogCreator.create(factory)
            }
        }
    }
}
