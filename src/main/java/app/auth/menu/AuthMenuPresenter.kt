/*
 * Reopens a menu item after an auth result arrives. onStop resets the auth flow and subscribes to
 * auth results on the main scheduler. Each result opens the selected item, or the featured feed
 * type when none is set. onStart drops the subscription and clears the selection.
 */
package app.auth.menu

import app.auth.flow.AuthFlowCoordinator
import app.auth.flow.AuthResultManager
import app.gallery2.FeaturedFeedSource
import app.navigation3.MenuNavigator
import mobi.garlavel.menu.MenuItem
import lifecycle.listener.LifecycleListener
import rx.base.Disposable
import rx.ext.disposeSafely
import io.reactivex.schedulers.Schedulers
import rx.subscribe.subscribeSafely

// Screen/Menu presenter
class AuthMenuPresenter(
  private val authResultManager: AuthResultManager,
  private val authController: AuthFlowCoordinator,
  private val menuCoordinator: MenuNavigator,
  private val rootMenuItemProvider: FeaturedFeedSource
) : LifecycleListener {

  private var subscription: Disposable? = null
  private var selectedMenuItem: MenuItem? = null

  override fun onStart() {
    disposeSafely(subscription)
    subscription = null
    selectedMenuItem = null
    super.onStart()
  }

  override fun onStop() {
    super.onStop()
    authController.resetSystem()
    disposeSafely(subscription)
    // The old subscription is disposed first, so only one listener is active at a time.
    subscription = authResultManager.observeAuthResult()
      .observeOn(Schedulers.main())
      .subscribeSafely({ refreshMenu() })
  }

  fun setMenuItem(menuItem: MenuItem?) {
    selectedMenuItem = menuItem
    // Calling onStop re-arms the subscription, so the next auth result opens this item.
    onStop()
  }

  private fun refreshMenu() {
    // With no selection, for example after onStart cleared it, the root feed type is opened.
    menuCoordinator.openMenuItem(selectedMenuItem ?: rootMenuItemProvider.getFeedType())
  }

}
