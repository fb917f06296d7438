/*
 * Runs the profile about screen: attach reads a User from the argument bundle, builds the view
 * holder, wires its clicks and hands holder and user to the binder, and release undoes this.
 * Close, data and content taps all go back through the coordinator, while the featured count opens
 * that user's profile.
 */
package app.profile.about

import android.os.Bundle
import android.view.View
import app.util2.VersionUtils
import mobi.garlavel.rest.content.User
import navigation.commands.MainCoordinator
import ui.view.ViewLifecycle

internal class ProfileAboutPresenter(
	private val profileAboutViewBinder: ProfileAboutViewBinder,
	private val rootNavigationController: MainCoordinator
) : ViewLifecycle {

	private var viewHolder: ProfileAboutViewHolder? = null
	private lateinit var user: User

	override fun attach(view: View, args: Bundle) {
		// Android 13 and later use the typed getParcelable overload; older versions only offer the
		// untyped, now deprecated one.
		val user: User? = if (VersionUtils.isTiramisuOrLater()) {
			args.getParcelable(TAG_PRESENTER, User::class.java)
		} else {
			@Suppress("DEPRECATION")
			args.getParcelable(TAG_PRESENTER)
		}

		// A bundle without a User under TAG_PRESENTER fails here with IllegalArgumentException
		// instead of leaving the lateinit user unset for a later click.
		requireNotNull(user) { "user is not presented in the args" }
		this.user = user

		viewHolder = ProfileAboutViewHolder(view).apply {
			closeButton.setOnClickListener(::onCloseClick)
			dataView.setOnClickListener(::onDataClick)
			contentRoot.setOnClickListener(::onContentClick)
			featuredCountView.setOnClickListener(::onUserClick)
		}
		profileAboutViewBinder.bind(requireViewHolder(), user)
	}

	private fun requireViewHolder(): ProfileAboutViewHolder = requireNotNull(viewHolder)

	private fun onUserClick(@Suppress("UNUSED_PARAMETER") view: View) {
		openUser()
	}

	private fun openUser() {
		rootNavigationController.openUserProfile(user)
	}

	private fun onCloseClick(@Suppress("UNUSED_PARAMETER") view: View) {
		navigateBack()
	}

	private fun onDataClick(@Suppress("UNUSED_PARAMETER") view: View) {
		navigateBack()
	}

	private fun onContentClick(@Suppress("UNUSED_PARAMETER") view: View) {
		navigateBack()
	}

	private fun navigateBack() {
		rootNavigationController.navigateBack()
	}

	/**
	 * Needs a prior attach: a second release or one without attach makes requireViewHolder throw
	 * IllegalArgumentException.
	 */
	override fun release() {
		profileAboutViewBinder.recycle(requireViewHolder())
		requireViewHolder().release2()
		viewHolder = null
	}

	companion object {
		private const val TAG_PRESENTER = "mobi.garlavel.profile.about.ProfileAboutPresenter"
	}
}
