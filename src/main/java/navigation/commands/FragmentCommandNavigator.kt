/*
 * Cicerone AppNavigator that flushes fragment transactions after each batch and handles
 * RemoveByKey by tag. Back goes to a nested NavigationFragment's router when that fragment has a
 * child back stack. The first forward into an empty container becomes a replace. Animations come
 * from the first transition that fits. The inherited localStackCopy is updated on removal and can
 * be rebuilt from the FragmentManager with restoreBackStack.
 */
package navigation.commands

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import app.assertion.Assert
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import mobi.garlavel.main.menu.navigation.RemoveByKey
import mobi.garlavel.navigation.NavigationFragment
import ui.fragment.transition.FragmentTransition

class FragmentCommandNavigator(
	activity: FragmentActivity,
	containerId: Int,
	private val fragmentTransactionAnimators: List<FragmentTransition>
) : AppNavigator(activity, containerId), HasPendingCommands {

	override fun applyCommands(commands: Array<out Command>) {
		try {
			super.applyCommands(commands)
			// Running pending transactions at once makes fragmentManager.fragments match the
			// commands just applied before the next batch or back check reads it.
			fragmentManager.executePendingTransactions()
		} catch (error: IllegalStateException) {
			// Only IllegalStateException is caught and reported; other exceptions still propagate.
			Assert.fail(error)
		}
	}

	/**
	 * @return true if pending commands inside back stack
	 */
	override fun hasPendingCommands(): Boolean = localStackCopy.isNotEmpty()

	override fun applyCommand(command: Command) {
		when (command) {
			is RemoveByKey -> executeBackTo(command)
			else -> super.applyCommand(command)
		}
	}

	override fun back() {
		val activeFragments = fragmentManager.fragments
		val navFragment = findNavigationFragment(activeFragments)
		// A missing fragment or child manager counts as zero entries, giving false.
		val isChildBackstackExists =
			navFragment?.childFragmentManager?.backStackEntryCount
				?: 0 > 0

		when {
			isChildBackstackExists -> {
				// Cannot fail: the flag is true only when navFragment is non-null.
				val graph = requireNotNull(navFragment).router
				// Passing null to backTo returns the nested router to its root screen.
				graph.backTo(null)
			}
			else -> {
				super.back()
			}
		}
	}

	override fun errorOnApplyCommand(command: Command, error: RuntimeException) {

		Assert.fail("Error on apply command $command", error)
		super.errorOnApplyCommand(command, error)
	}

	override fun forward(command: Forward) {
		val screen = command.screen

		when (screen) {
			is FragmentScreen -> {
				val handledAsReplace =
					localStackCopy.isEmpty() && fragmentManager.fragments.isEmpty()

				if (handledAsReplace) {
					replace(Replace(screen))
				} else {
					super.forward(command)
				}
			}
			else -> super.forward(command)
		}
	}

	private fun executeBackTo(backAction: RemoveByKey) {
		val fragment = fragmentManager.findFragmentByTag(backAction.key)

		when {
			// An unknown tag is ignored, and localStackCopy is left as is.
			fragment == null -> Unit
			else -> {
				fragmentManager.commit {
					remove(fragment)
				}

				// The removal is committed first; then the top back-stack entry is popped only
				// when requested, and the key is dropped from localStackCopy in both cases.
				if (backAction.popBackStack) {
					fragmentManager.popBackStackImmediate()
				}
				localStackCopy.remove(backAction.key)
			}
		}
	}

	override fun setupFragmentTransaction(
		screen: FragmentScreen,
		fragmentTransaction: FragmentTransaction,
		currentFragment: Fragment?,
		nextFragment: Fragment
	) {
		val animation =
			fragmentTransactionAnimators.firstOrNull { it.isApplicable(currentFragment, nextFragment) }

		if (animation != null) {
			animation.applyTo(fragmentTransaction)
		} else {
			val message =
				"There is no FragmentTransactionAnimator for currentFragment=$currentFragment nextFragment=$nextFragment"
			Assert.fail(message)
			// After the assertion, a default open transition is still applied.
			fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
		}
	}

	fun restoreBackStack() {
		localStackCopy.clear()
		with(fragmentManager) {
			// Each entry must have a name; an unnamed entry makes the !! throw.
			repeat(backStackEntryCount) { index ->
				val name = getBackStackEntryAt(index).name!!
				localStackCopy.add(name)
			}
		}
	}

	private fun findNavigationFragment(activeFragments: List<Fragment>): NavigationFragment? {
		return when {
			// Only the first fragment is checked; any other type yields null.
			activeFragments.isEmpty() -> null
			else -> activeFragments.first() as? NavigationFragment
		}
	}

}
