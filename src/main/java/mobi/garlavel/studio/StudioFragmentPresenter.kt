/*
 * Drives the studio screen: a tapped category is tracked and stored in the view model, and a chain
 * on the stored category opens the matching editor. When the user is logged out and the studio
 * criterion asks for auth at start, the chain waits on the auth request's result, launches the
 * auth activity when the manager reports None, and navigates only on RESULT_OK. After navigating,
 * the stored category is reset to the default value, which the filter drops so the chain does not
 * fire again. attach must run first because it creates viewHolder.
 */
package mobi.garlavel.studio

import android.app.Activity
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.studio.ab.StudioCriterion

@FragmentScope
class StudioFragmentPresenter @Inject constructor(
    private val activity: Activity,
    private val studioAnalyticsManager: StudioAnalyticsManager,
    private val activityResultManager: RxActivityResultManager,
    private val viewModel: StudioFragmentViewModel,
    private val studioCriterion: StudioCriterion,
    private val authSessionManager: AuthSessionManager
    ) : BasePresenter() {

    internal lateinit var viewHolder: StudioFragmentViewHolder

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        viewHolder = StudioFragmentViewHolder(view)

        // Records the tap for analytics and then stores it; storing it is what drives navigation
        // through the stream below.
        addDisposable(viewHolder.categoryChoice()
            .subscribe { selectedContentCategory ->
                studioAnalyticsManager.trackStudioAddMemeTapped(selectedContentCategory)
                viewModel.selectedCategory = selectedContentCategory
            })

        addDisposable(viewModel.selectedCategoryChanged
            .filter(CategoryFilter.instance)
            .switchMap { category ->
                if (authSessionManager.isUserLoggedIn.not() && studioCriterion.isNeedsAuthAtStart) {
                    // switchMap drops this inner stream when a new category arrives, so only the
                    // latest choice waits for auth.
                    activityResultManager.observe(AUTH_REQUEST).doOnNext { result ->
                        when (result) {
                            is ActivityResult.Data -> {
                                handleAuthResult(category, result.resultCode)
                            }
                            is ActivityResult.None -> {
                                activity.startActivityForResult(Navigator.navigateToAuth(activity, null),
                                    AUTH_REQUEST)
                            }
                        }
                    }
                } else {
                    // fromCallable defers navigation until subscription, which switchMap does at
                    // once.
                    Observable.fromCallable { navigateToCategory(category) }
                }
            }
            .subscribe()
        )

        addDisposable(viewHolder.closeClicks().subscribe { activity.onBackPressed() })
    }

    private fun handleAuthResult(category: String, resultCode: Int) {
        // A cancelled or failed auth leaves the category stored and does not navigate.
        if (resultCode == Activity.RESULT_OK) {
            navigateToCategory(category)
        }
    }

    private fun navigateToCategory(category: String) {
        // An unmatched string opens nothing, but the flag change and reset below still run.
        when (category) {
            "gif_caption" -> StudioNavigator.navigateToGifCaption(activity)
            "caption" -> StudioNavigator.navigateToImageCaption(activity)
            "comics" -> StudioNavigator.navigateToComics(activity)
            "mem" -> StudioNavigator.navigateToMeme(activity)
            "gif" -> StudioNavigator.navigateToGif(activity)
            "pic" -> StudioNavigator.navigateToImage(activity)
            "video" -> StudioNavigator.navigateToVideo(activity)
        }
        // Replaces every system UI flag with LAYOUT_STABLE alone.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        viewModel.selectedCategory = StudioFragmentViewModel.DEFAULT_CATEGORY_VALUE
    }

    private class CategoryFilter<T> : Predicate<String> {

        override fun test(it: String): Boolean {
            // Drops the reset value written by navigateToCategory, so clearing the selection never
            // triggers navigation.
            return it.isNotEmpty() && it != StudioFragmentViewModel.DEFAULT_CATEGORY_VALUE
        }

        companion object {
            val instance = CategoryFilter<Any>()
        }
    }

    companion object {
        const val AUTH_REQUEST = 1932
    }
}
