/*
 * Shows a stub screen with an enable button and tappable terms text until location use is
 * possible, then replaces itself with the map screen. A click handles the first missing step in
 * order: location permission, the phone's location setting, then the in-app sending setting.
 * openMapIfReady is the single exit, called on resume, after a granted permission and after a
 * click, and does nothing while shouldShowRequestGeoStub still returns true.
 */
package mobi.garlavel.map.intro

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.launch.IntentFactory
import com.americasbestpics.R
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import javax.inject.Inject
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.main.NewMenuFragment
import mobi.garlavel.main.menu.navigation.fragments.NonMenuFragmentCreator
import mobi.garlavel.map.GeoAnalyticsManager
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.map.GeoSender
import mobi.garlavel.map.cache.MapsPrefsCache

class MapsGeoStubFragment : NewMenuFragment() {

    companion object {
        /**
         * Identifies this fragment's permission request in onPendingResult.
         */
        private const val REQUEST_CODE_FINE_LOCATION = 18893
    }

    @Inject
    lateinit var geoSender: GeoSender

    @Inject
    lateinit var geoCriterion: GeoCriterion

    @Inject
    lateinit var mapsPrefsCache: MapsPrefsCache

    @Inject
    lateinit var geoAnalyticsManager: GeoAnalyticsManager

    @Inject
    lateinit var legalInfoInteractor: LegalInfoInteractor

    private var toolbar: Toolbar? = null
    private var enableButton: Button? = null
    private var geoTermsView: TextView? = null

    override fun getFragmentToolbar(): Toolbar? = toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_maps_geo_stub, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views are stored before super.onViewCreated, so getFragmentToolbar returns the toolbar
        // rather than null from that point on.
        toolbar = view.findViewById(R.id.toolbar)
        enableButton = view.findViewById(R.id.btnGoToMaps)
        geoTermsView = view.findViewById(R.id.geoTerms)

        super.onViewCreated(view, savedInstanceState)

        // LinkMovementMethod lets the click spans set by buildTermsText respond to taps.
        geoTermsView?.movementMethod = LinkMovementMethod.getInstance()
        geoTermsView?.text = buildTermsText()
        enableButton?.setOnClickListener { onEnableClick() }

        Insetter.builder()
            .padding(windowInsetTypesOf(statusBars = true))
            .applyToView(view)
    }

    override fun onResume() {
        super.onResume()
        // Covers returning from the settings screens opened by onEnableClick, which report no
        // result here.
        openMapIfReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toolbar = null
        enableButton = null
        geoTermsView = null
    }

    override fun onPendingResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A matching request with any result other than RESULT_OK is tracked as a failure; other
        // request codes go to the base class.
        if (requestCode == REQUEST_CODE_FINE_LOCATION && resultCode == Activity.RESULT_OK) {
            geoAnalyticsManager.trackMapGeoPermissionGranted()
            openMapIfReady()
        } else if (requestCode == REQUEST_CODE_FINE_LOCATION) {
            geoAnalyticsManager.trackMapGeoPermissionFailed()
        } else {
            super.onPendingResult(requestCode, resultCode, data)
        }
    }

    private fun onEnableClick() {
        val activity = requireActivity()
        if (!geoCriterion.hasGeoPermission()) {
            geoAnalyticsManager.trackMapGeoPermissionViewed()
            // When the permission prompt cannot be shown, the app details settings screen is
            // opened instead, where the permission can be granted by hand.
            if (geoCriterion.canShowGeoPermission(activity)) {
                startActivityForResult(
                    IntentFactory.createPermissionIntent(activity, Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_CODE_FINE_LOCATION
                )
            } else {
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }
            // Each missing step returns early, so a later click moves on to the next step.
            return
        }
        if (!geoCriterion.isLocationEnabledOnPhone()) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }
        // When sending is off in prefs it is switched on and tracked before trying to open the
        // map.
        if (!geoCriterion.isLocationEnabledFromSettings()) {
            mapsPrefsCache.setLocationSendingEnabled(true)
            geoAnalyticsManager.trackGeoEnabled(true)
        }
        openMapIfReady()
    }

    private fun openMapIfReady() {
        val activity = activity ?: return
        // Stops when detached or while the stub should still show, so a click that only opened a
        // settings screen leaves the stub in place.
        if (!isAdded || geoCriterion.shouldShowRequestGeoStub(activity)) {
            return
        }
        geoSender.tryToStartGeoCheck()
        // Replaces the container this fragment sits in and passes its arguments on;
        // commitAllowingStateLoss lets the commit run after state is saved, at the risk of it
        // being lost on restore.
        parentFragmentManager.beginTransaction()
            .replace(id, NonMenuFragmentCreator.createMapFragment(activity, geoCriterion, arguments))
            .commitAllowingStateLoss()
    }

    private fun buildTermsText(): CharSequence {
        val context = requireContext()
        val termsHint = context.getString(R.string.geo_terms_accept)
        val terms = context.getString(R.string.sign_up_terms_of_service)
        val privacy = context.getString(R.string.sign_up_privacy_notice)
        val andString = context.getString(R.string.sign_up_and)
        // Builds hint, space, terms, and-string, privacy: a hint "Accept", terms "Terms",
        // and-string " and " and privacy "Privacy" give "Accept Terms and Privacy", with spans
        // over "Terms" and "Privacy".
        val completeString = SpannableStringBuilder(termsHint)
        completeString.append(" ")
        val termsStart = completeString.length
        completeString.append(terms)
        // With inclusive-exclusive bounds, text inserted at the span start joins it and text added
        // at its end does not, so the appended and-string stays outside.
        completeString.setSpan(
            MapsIntroFragment.TermsClickSpan { legalInfoInteractor.showTos() },
            termsStart,
            completeString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        completeString.append(andString)
        val privacyStart = completeString.length
        completeString.append(privacy)
        completeString.setSpan(
            MapsIntroFragment.PrivacyClickSpan { legalInfoInteractor.showPrivacy() },
            privacyStart,
            completeString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return completeString
    }
}
