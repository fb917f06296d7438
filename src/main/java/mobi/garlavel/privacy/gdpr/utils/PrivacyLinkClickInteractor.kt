package mobi.garlavel.privacy.gdpr.utils

import android.app.Activity
import co.`milavia`.bricks.extras.os.IntentsMonitor
import com.dmitriy.tarasov.android.intents.IntentUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.privacy.common.PrivacyAnalyticsTracker
import mobi.garlavel.privacy.gdpr.IabGdprViewModel

/**
 * Интерактор для спана, обрабатывающий нажатие на ссылку
 */
@FragmentScope
class PrivacyLinkClickInteractor @Inject constructor(
    private val activity: Activity,
    private val analyticsTracker: PrivacyAnalyticsTracker,
    private val viewModel: IabGdprViewModel
) {

    /**
     * Событие нажатия на кастомизацию
     */
    fun onCustomizeClicked() {
        // The tap is tracked before the view model moves.
        analyticsTracker.trackGDPRCustomizeTapped()
        viewModel.moveTo(1)
    }

    /**
     * Событие нажатия на любую ссылку
     */
    fun onLinkClicked(url: String) {
        // Every URL link opens through the same Navigator intent.
        activity.startActivity(Navigator.navigateToLink(url))
    }

    /**
     * Событие нажатия на ссылку с вендорами вне TCF
     */
    fun onNonTcfVendorsClicked() {
        // These URLs come from string resources, so they follow the app locale.
        onLinkClicked(activity.getString(R.string.privacy_gdpr_vendors_non_tcf_link))
    }

    /**
     * Событие нажатия на privacy политику
     */
    fun onPrivacyClicked() {
        onLinkClicked(activity.getString(R.string.privacy_policy_link))
    }

    /**
     * Событие нажатия на почтовый адрес поддержки
     */
    fun onSupportMailClicked() {
        // The mail has an empty subject and body. The intent goes through
        // IntentsMonitor.guardIntent before it is started.
        val intent = IntentUtils.sendEmail(
            activity.getString(R.string.support_garlavel_email),
            "",
            ""
        ).apply { IntentsMonitor.guardIntent(this) }
        activity.startActivity(intent)
    }

    /**
     * Событие нажатия на ссылку с вендорами
     */
    fun onVendorsClicked() {
        onLinkClicked(activity.getString(R.string.privacy_gdpr_vendors_link))
    }
}
