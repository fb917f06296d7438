/*
 * Runs a three-page maps onboarding pager, then asks for fine-location permission before swapping
 * itself for the map fragment. Views are bound in onViewCreated and cleared in onDestroyView. A
 * page listener tracks each page shown and, on the last page, swaps the Next button for the Go to
 * maps button and the terms text. Go to maps either launches the permission screen, whose result
 * returns through onPendingResult, or opens the map at once. The terms text carries clickable
 * spans that route to the legal info interactor.
 */
package mobi.garlavel.map.intro

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import app.launch.IntentFactory
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.main.NewMenuFragment
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator
import mobi.garlavel.map.GeoAnalyticsManager
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.map.GeoSender
import mobi.garlavel.map.cache.MapsPrefsCache
import mobi.garlavel.messenger.ui.utils.SpannableUtils
import mobi.garlavel.main.toolbar.ToolbarDecoration

class MapsIntroFragment : NewMenuFragment() {

    companion object {
        /**
         * Tags the permission screen launch so onPendingResult can tell its result apart; results
         * with any other code go to super.
         */
        private const val REQUEST_CODE_FINE_LOCATION = 18892
    }

    /**
     * View references are nullable because they exist only between onViewCreated and
     * onDestroyView, which nulls them so the fragment keeps no destroyed views.
     */
    private var pager: ViewPager? = null
    private var nextButton: Button? = null
    private var goToMapsButton: Button? = null

    @Inject
    lateinit var criterion: GeoCriterion

    @Inject
    lateinit var geoSender: GeoSender

    @Inject
    lateinit var mapsPrefsCache: MapsPrefsCache

    @Inject
    lateinit var geoAnalyticsManager: GeoAnalyticsManager

    @Inject
    lateinit var legalInfoInteractor: LegalInfoInteractor

    private var toolbar: Toolbar? = null
    private var geoTermsView: TextView? = null

    /**
     * Replaces this fragment in its own container, found through the fragment id, with the map
     * fragment, passing the same arguments on. commitAllowingStateLoss lets this run from a result
     * callback after state is saved, at the risk of losing the transaction on restore.
     */
    private fun disableMenu() {
        parentFragmentManager.beginTransaction()
            .replace(id, NonMenuFragmentCreator.createMapFragment(requireActivity(), criterion, arguments))
            .commitAllowingStateLoss()
    }

    private fun onPrivacyClick() {
        legalInfoInteractor.showPrivacy()
    }

    private fun onTosClick() {
        legalInfoInteractor.showTos()
    }

    /**
     * The null check covers taps after the view is gone; asking for a page past the last one is
     * clamped by ViewPager to the last page.
     */
    private fun onNextClick(ignore: View?) {
        val viewPager = pager
        if (viewPager != null) {
            viewPager.currentItem = viewPager.currentItem + 1
        }
    }

    private fun onGoToMapsClick(ignore: View?) {
        // Ask for the location permission first when it can still be requested
        if (!criterion.hasGeoPermission() && criterion.canShowGeoPermission(requireActivity())) {
            // Tracked before launching, so a view is counted even if the screen is dismissed.
            geoAnalyticsManager.trackMapGeoPermissionViewed()
            startActivityForResult(
                IntentFactory.createPermissionIntent(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), REQUEST_CODE_FINE_LOCATION
            )
            // Stops here so location sending is enabled only after onPendingResult sees RESULT_OK.
            return
        }
        // Reached when permission is already held or canShowGeoPermission returns false; in both
        // cases sending is enabled and the map opens.
        mapsPrefsCache.setLocationSendingEnabled(true)
        disableMenu()
    }

    /**
     * Positions 0 to 2 map to fixed screen names; any other position still sends an event, with an
     * empty name.
     */
    private fun trackIntroPage(position: Int) {
        val screenName = when (position) {
            0 -> "memes_around_you_1"
            1 -> "meet_new_people_2"
            2 -> "100_anonymous_3"
            else -> ""
        }
        geoAnalyticsManager.trackOnboardingScreenViewed(screenName)
    }

    private fun setupTermsText() {
        // LinkMovementMethod is needed for the ClickableSpans in the text to receive taps.
        geoTermsView?.movementMethod = LinkMovementMethod.getInstance()
        geoTermsView?.text =
            buildTermsText(requireContext(), this::onTosClick, this::onPrivacyClick)
    }

    override fun onPendingResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On success, sending is enabled and the geo check started before the map replaces this
        // fragment. A refusal is only tracked, leaving the user on the intro.
        if (requestCode == REQUEST_CODE_FINE_LOCATION && resultCode == Activity.RESULT_OK) {
            geoAnalyticsManager.trackMapGeoPermissionGranted()
            mapsPrefsCache.setLocationSendingEnabled(true)
            geoSender.tryToStartGeoCheck()
            disableMenu()
        } else if (requestCode == REQUEST_CODE_FINE_LOCATION) {
            geoAnalyticsManager.trackMapGeoPermissionFailed()
        } else {
            super.onPendingResult(requestCode, resultCode, data)
        }
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .titleColor(Color.WHITE)
    }

    override fun getFragmentToolbar(): Toolbar? = toolbar

    /**
     * Uses the hamburger toolbar layout when either of the two criteria flags is on.
     */
    override fun getToolbarLayoutId(): Int =
        if (newSectionNamesCriterion.isNewSectionNamesEnabled() || featuredCollectiveTabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled()) {
            R.layout.menu_toolbar_maps_hamburger_layout
        } else {
            R.layout.menu_toolbar_maps_layout
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_map_intro, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        toolbar = null
        geoTermsView = null
        pager = null
        nextButton = null
        goToMapsButton = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The views are bound before super.onViewCreated, so getFragmentToolbar() already returns the
        // toolbar during that call.
        toolbar = view.findViewById(R.id.toolbar)
        geoTermsView = view.findViewById(R.id.geoTerms)
        pager = view.findViewById(R.id.mapsIntroViewPager)
        nextButton = view.findViewById(R.id.btnNext)
        goToMapsButton = view.findViewById(R.id.btnGoToMaps)

        super.onViewCreated(view, savedInstanceState)

        // Runs after the views are bound, because it writes into geoTermsView.
        setupTermsText()

        val viewPager = pager
        viewPager?.apply {
            adapter = MapsIntroPagerAdapter(childFragmentManager)
            // A limit of 3 keeps all three intro pages alive while swiping.
            offscreenPageLimit = 3
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {

                    trackIntroPage(position)

                    // Position 2 is the last page: Next hides but keeps its space, while Go to
                    // maps and the terms appear.
                    if (position == 2) {
                        nextButton?.visibility = View.INVISIBLE
                        geoTermsView?.visibility = View.VISIBLE
                        goToMapsButton?.visibility = View.VISIBLE
                    } else {
                        nextButton?.visibility = View.VISIBLE
                        goToMapsButton?.visibility = View.GONE
                        geoTermsView?.visibility = View.INVISIBLE
                    }
                }
            })

            // Selecting page 0 while already on page 0 does not fire onPageSelected, so the first
            // page is tracked explicitly below and the first button visibility is whatever the
            // layout sets.
            setCurrentItem(0, false)
        }

        trackIntroPage(0)

        nextButton?.setOnClickListener { onNextClick(it) }
        goToMapsButton?.setOnClickListener { onGoToMapsClick(it) }

        // Pads the root view by the status bar insets so content sits below it.
        Insetter.builder()
            .padding(windowInsetTypesOf(statusBars = true))
            .applyToView(view)
    }

    /**
     * Appends hint, a space, the terms label, the "and" string and the privacy label, marking each
     * label's range as it goes. Example: a 10-char hint plus the space gives termsStart 11; a
     * 5-char terms label gives termsEnd 16; with a 4-char "and", privacyStart is 20. Each span is
     * set only after its text is appended, since the range must already exist.
     */
    private fun buildTermsText(
        context: Context,
        onTerms: () -> Unit,
        onPrivacy: () -> Unit
    ): CharSequence {
        val termsHint = context.getString(R.string.geo_terms_accept)
        val terms = context.getString(R.string.sign_up_terms_of_service)
        val privacy = context.getString(R.string.sign_up_privacy_notice)
        val andString = context.getString(R.string.sign_up_and)
        val completeString = SpannableStringBuilder(termsHint)
        completeString.append(" ")
        // Taken after the space is appended, so the space stays outside the clickable range.
        val termsStart = completeString.length
        val termsEnd = termsStart + terms.length
        completeString.append(terms).append(andString)
        SpannableUtils.setSpans(
            completeString,
            termsStart,
            termsEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            TermsClickSpan(onTerms),
            StyleSpan(Typeface.BOLD)
        )
        // Measured after the "and" string, so that text is not clickable.
        val privacyStart = completeString.length
        val privacyEnd = privacyStart + privacy.length
        completeString.append(privacy)
        SpannableUtils.setSpans(
            completeString,
            privacyStart,
            privacyEnd,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            PrivacyClickSpan(onPrivacy),
            StyleSpan(Typeface.BOLD)
        )
        return completeString
    }

    class PrivacyClickSpan(private val onClickAction: () -> Unit) : ClickableSpan() {
        /**
         * The empty override drops ClickableSpan's default link colour and underline, leaving only
         * the bold StyleSpan to mark the link.
         */
        override fun updateDrawState(ds: TextPaint) {}

        override fun onClick(widget: View) {
            onClickAction()
        }
    }

    class TermsClickSpan(private val onClickAction: () -> Unit) : ClickableSpan() {
        /**
         * Same empty draw-state override as the privacy span, so the terms link is shown only in
         * bold.
         */
        override fun updateDrawState(ds: TextPaint) {}

        override fun onClick(widget: View) {
            onClickAction()
        }
    }

}
