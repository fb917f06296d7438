/*
 * Drives a screen where the user picks at least three preferences, then either sends them or
 * closes the screen. On attach it binds views, registers a state observer and, on first launch,
 * fetches the list from the repository. Loading, results, errors and submission all go through
 * setNewState on the view model, and observeState turns each state into UI: show loading, fill the
 * adapter, or finish the screen. The view model caches the fetched list, so a reattached view is
 * restored without fetching again. The view fields are valid only between attachInternal and
 * detachInternal.
 */
package mobi.garlavel.prefer

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.rx.exSubscribe
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.controllers.VersionManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.prefer.list.AppPreferencesAdapter
import mobi.garlavel.prefer.list.AppPreferencesData
import mobi.garlavel.prefer.model.AppPreference
import mobi.garlavel.prefer.model.AppPreferencesHolder
import mobi.garlavel.prefer.repository.AppPreferencesRepository
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.util.rx.widget.throttleClicks

@FragmentScope
class AppPreferencesPresenter @Inject constructor(
    private var fragment: Fragment,
    private var appPreferencesViewModelLazy: Lazy<AppPreferencesViewModel>,
    private var onboardingScreenInteractor: OnboardingScreenInteractions,
    private var reportHelper: ReportHelper,
    private var prefs: Prefs,
    private var requestErrorConsumer: RequestErrorConsumer,
    private var appPreferencesRepository: AppPreferencesRepository,
    private val innerEventsTracker: InnerEventsTracker,
    private val versionManager: VersionManager
) : SimpleViewPresenter() {

    /**
     * Read from versionManager on each attach; it picks the Done or Next label and whether the
     * close cross is shown.
     */
    private var isUpdated = false

    /**
     * Set in attachInternal and nulled in detachInternal; every `!!` on these fields assumes it
     * runs between the two.
     */
    private var continueButton: Button? = null
    private var preferencesList: RecyclerView? = null
    private var subtitleView: TextView? = null
    private var crossImage: ImageView? = null

    // The button is enabled once at least three preferences are checked
    private val adapter = AppPreferencesAdapter {
        // For example, a count of 2 disables the button and 3 enables it. The callback needs
        // continueButton to be bound.
        continueButton!!.isEnabled = it >= 3
    }

    private fun trackPreferencesUpdated(preferences: List<AppPreference>) {
        // joinToString uses ", " as its separator. For example, "Sports News " and "Music" become
        // "sports_news, music". Trimming before the replace keeps edge spaces from turning into
        // underscores.
        val preferenceList = preferences.joinToString { preference ->
            preference.name
                .lowercase(Locale.getDefault())
                .trim()
                .replace(" ", "_")
        }

        innerEventsTracker.trackPreferenceUpdated("onboarding", "category", preferenceList, null)
    }

    private fun setupList() {
        preferencesList!!.apply {
            // Items flow into wrapped rows, and each row is centred.
            layoutManager = FlexboxLayoutManager(context).apply {
                justifyContent = JustifyContent.CENTER
            }
            // The qualifier is needed because inside apply, plain `adapter` would be the
            // RecyclerView's own property.
            adapter = this@AppPreferencesPresenter.adapter
        }
    }

    private fun bindReport(view: View) {
        reportHelper.bind(view)
        // Retry from the report view reruns the fetch, which shows loading again.
        reportHelper.retryListener = ReportHelper.RetryListener { retry() }
    }

    private fun retry() {
        loadPreferences()
    }

    private fun applyPreferences(preferences: List<AppPreference>) {
        trackPreferencesUpdated(preferences)
        // The send runs on io and is not awaited, and its errors are ignored.
        appPreferencesRepository.applyAppPreferences(AppPreferencesHolder(preferences))
            .subscribeOn(Schedulers.io())
            .exSubscribe(onError = {})

        // This is set right away, so the screen finishes whether or not the send succeeds.
        getViewModel().setNewState(NewAppPreferencesSent)
    }

    private fun setupButton() {
        continueButton!!.apply {
            text = if (isUpdated) fragmentContext.getText(R.string.general_done)
            else fragmentContext.getText(R.string.general_next)

            if (isUpdated) {
                crossImage!!.apply {
                    visibility = View.VISIBLE
                    // Closing through the cross finishes the screen without sending any choices.
                    throttleClicks()
                        .subscribe { finishScreen() }
                        .let { addDisposable(it) }
                }
            } else {
                crossImage!!.visibility = View.GONE
            }

            // Only the first character is upper-cased, so "next" becomes "Next".
            text = text.toString().capitalize()

            throttleClicks()
                .subscribe {
                    // Only the items checked at the moment of the click are sent.
                    val preferences = adapter.preferences
                        .filter { it.checked }
                        .map { it.preference }

                    applyPreferences(preferences)
                }
                .let { addDisposable(it) }
        }
    }

    // Highlights the subtitle up to and including the first '3'
    private fun highlightSubtitle() {
        val text = subtitleView!!.text
        // Take "Choose 3 topics": '3' is at index 7, so borderIndex is 8 and "Choose 3" is styled.
        // If there is no '3', indexOf gives -1, borderIndex is 0 and the spans cover nothing.
        val borderIndex = text.indexOf('3') + 1
        SpannableString.valueOf(text)
            .apply {
                setSpan(ForegroundColorSpan(ContextCompat.getColor(fragmentContext, R.color.color_button_primary_background)), 0, borderIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), 0, borderIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            .let { subtitleView!!.text = it }
    }

    /**
     * Dagger's Lazy creates the view model on first use and returns the same instance after that.
     */
    private fun getViewModel() = appPreferencesViewModelLazy.get()

    /**
     * requireContext throws if the fragment is not attached to a context.
     */
    private val fragmentContext get() = fragment.requireContext()

    private fun initData() {
        // The fetch reports errors through requestErrorConsumer, so general errors end up in the
        // error state here.
        requestErrorConsumer.generalErrorConsumer = Consumer { e1 -> handleGeneralError(e1) }

        // Replays the cached list, so a recreated view shows the data without a new request.
        if (getViewModel().appPreferencesData != null) {
            getViewModel().setNewState(PreferencesDataLoaded(getViewModel().appPreferencesData!!))
        }

        // Fetches only when the view model reports a first launch; otherwise the screen relies on
        // the cache.
        if (getViewModel().isFirstLaunch) {
            loadPreferences()
        }
    }

    private fun handleGeneralError(e: Throwable) {
        // The observer finishes the screen on this state, so a failed load skips the step instead
        // of showing an error.
        getViewModel().setNewState(GeneralErrorReceived)
    }

    private fun loadPreferences() {
        getViewModel().setNewState(AppPreferencesLoading)

        appPreferencesRepository.fetchAppPreferences()
            .timeout(FETCH_PREFERENCES_TIMEOUT_SEC, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val preferencesData = it.preferences.map { preference ->
                        AppPreferencesData(preference)
                    }
                    getViewModel().setNewState(PreferencesDataLoaded(preferencesData))
                    // The list is cached so that initData can restore it on the next attach.
                    getViewModel().appPreferencesData = preferencesData
                },
                requestErrorConsumer
            )
            .let { addDisposable(it) }
    }

    private fun observeState() {
        getViewModel().appPreferencesState.observe(
            fragment.viewLifecycleOwner,
            { state ->
                when (state) {
                    AppPreferencesLoading -> {
                        reportHelper.showLoading()
                    }
                    is PreferencesDataLoaded -> {
                        adapter.preferences = state.preferences
                        // Loading is hidden only after the adapter holds the new list.
                        reportHelper.hideLoading()
                    }
                    is NewAppPreferencesSent -> {
                        finishScreen()
                    }
                    is GeneralErrorReceived -> {
                        finishScreen()
                    }
                }
            }
        )
    }

    private fun finishScreen() {
        // This flag records that the screen has been shown, whether it ended by sending, closing
        // or an error.
        prefs.putBoolean("mobi.garlavel.app.Prefs.USER_INTERESTS_WAS_SHOWN", true)
        onboardingScreenInteractor.screenCompleted()
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // Views must be found first because every later step dereferences them with `!!`.
        // observeState runs before initData so that states set during initData reach a registered
        // observer.
        continueButton = view.findViewById(R.id.btAppPreferencesButton)
        preferencesList = view.findViewById(R.id.rvAppPreferencesList)
        subtitleView = view.findViewById(R.id.tvAppPreferenceSubtitle)
        crossImage = view.findViewById(R.id.ivAppPreferenceCross)
        isUpdated = versionManager.isUpdatedVersion()

        innerEventsTracker.trackPreferencesViewed()
        bindReport(view)
        observeState()
        highlightSubtitle()
        setupButton()
        setupList()
        initData()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // Unbinds the report view and drops the view references so they are not kept past the
        // view's lifetime.
        reportHelper.unbind()

        continueButton = null
        preferencesList = null
        subtitleView = null
        crossImage = null
    }

    companion object {
        /**
         * The value is in seconds, as paired with TimeUnit.SECONDS in loadPreferences.
         */
        const val FETCH_PREFERENCES_TIMEOUT_SEC = 5L
    }
}
