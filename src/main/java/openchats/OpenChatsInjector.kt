/*
 * Injects an OpenChatsFragment. Its Factory builds an injector from the given dependencies and
 * host activity.
 */
package openchats

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.messenger2.ui.openchats.OpenChatsFragment

interface OpenChatsInjector {

	fun inject(fragment: OpenChatsFragment)

	interface Factory {
		fun create(
				dependencies: OpenChatsDependencies,
				activity: AppCompatActivity
		): OpenChatsInjector
	}
}
