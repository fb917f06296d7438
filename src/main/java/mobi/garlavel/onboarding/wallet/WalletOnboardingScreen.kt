/*
 * Shows one onboarding page. The factory packs image resources, texts and an action name into the
 * fragment arguments, and onViewCreated unpacks them into the views. The page reports its action
 * to OnboardingActionWatcher in two ways: as an analytic action each time the fragment starts, and
 * as a next action each time its button is clicked.
 */
package mobi.garlavel.onboarding.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.americasbestpics.R
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.bundle.BundleBuilder

class WalletOnboardingScreen : Fragment() {

    private var nextButton: Button? = null
    private var imageView: ImageView? = null
    private var backgroundImageView: ImageView? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var descriptionView: TextView? = null
    /**
     * This stays empty until onViewCreated reads the argument; onStart runs after onViewCreated,
     * so it sees the stored value.
     */
    private var actionLabel: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this fragment instance across configuration changes instead of recreating it.
        retainInstance = true
        return inflater.inflate(R.layout.fragment_wallet_onboarding_screen, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        nextButton?.setOnClickListener(null)
        nextButton = null
        imageView = null
        titleView = null
        subtitleView = null
        descriptionView = null
    }

    override fun onStart() {
        super.onStart()
        // Reported on every start, not only the first. valueOf needs the label to be an exact
        // WalletOnboardingAction name.
        OnboardingActionWatcher.handleAnalyticAction(WalletOnboardingAction.valueOf(actionLabel))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nextButton = view.findViewById(R.id.btnNext)
        imageView = view.findViewById(R.id.ivWalletOnboardingImage)
        backgroundImageView = view.findViewById(R.id.ivWalletOnboardingBackground)
        titleView = view.findViewById(R.id.tvWalletOnboardingTitle)
        subtitleView = view.findViewById(R.id.tvWalletOnboardingSubtitle)
        descriptionView = view.findViewById(R.id.tvWalletOnboardingDescription)

        val arguments = arguments
        // With no arguments, the views keep their layout defaults and actionLabel stays empty.
        if (arguments == null || arguments.isEmpty) {
            Assert.fail("WalletOnboardingScreen arguments are null or empty")
            return
        }

        val imageResId = arguments.getInt(PARAM_IMAGE_RES_ID)
        // When create got no backgroundResId, this key is absent and getInt returns 0, so
        // setImageResource leaves the background without an image.
        val backgroundImageResId = arguments.getInt(PARAM_IMAGE_BACKGROUND_RES_ID)
        val titleText = arguments.getString(PARAM_TITLE_TEXT)
        val subtitleText = arguments.getString(PARAM_SUBTITLE_TEXT)
        val descriptionText = arguments.getString(PARAM_DESCRIPTION_TEXT)
        val buttonText = arguments.getString(PARAM_BUTTON_TEXT)
        actionLabel = arguments.getString(PARAM_ACTION_LABEL) ?: ""

        backgroundImageView?.setImageResource(backgroundImageResId)
        imageView?.setImageResource(imageResId)
        titleView?.text = titleText
        subtitleView?.text = subtitleText
        descriptionView?.text = descriptionText
        nextButton?.text = buttonText
        nextButton?.setOnClickListener { onNextClicked(it) }
    }

    private fun onNextClicked(view: View) {
        OnboardingActionWatcher.handleNextAction(WalletOnboardingAction.valueOf(actionLabel))
    }

    companion object Factory {
        private const val PARAM_IMAGE_RES_ID = "imageResId"
        private const val PARAM_IMAGE_BACKGROUND_RES_ID = "imageBackgroundResId"
        private const val PARAM_TITLE_TEXT = "titleText"
        private const val PARAM_SUBTITLE_TEXT = "subtitleText"
        private const val PARAM_DESCRIPTION_TEXT = "descriptionText"
        private const val PARAM_BUTTON_TEXT = "buttonText"
        private const val PARAM_ACTION_LABEL = "actionLabel"

        /**
         * backgroundResId is the only optional value; leaving it null omits its key from the
         * bundle instead of storing a value.
         */
        fun create(
            imageResId: Int,
            backgroundResId: Int? = null,
            titleText: String,
            subtitleText: String,
            descriptionText: String,
            buttonText: String,
            actionLabel: String
        ): WalletOnboardingScreen {
            return WalletOnboardingScreen().apply {
                arguments = BundleBuilder()
                    .withInt(PARAM_IMAGE_RES_ID, imageResId)
                    .apply { backgroundResId?.let { withInt(PARAM_IMAGE_BACKGROUND_RES_ID, it) } }
                    .withString(PARAM_TITLE_TEXT, titleText)
                    .withString(PARAM_SUBTITLE_TEXT, subtitleText)
                    .withString(PARAM_DESCRIPTION_TEXT, descriptionText)
                    .withString(PARAM_BUTTON_TEXT, buttonText)
                    .withString(PARAM_ACTION_LABEL, actionLabel)
                    .bundle
            }
        }
    }
}
