/*
 * Binds a data-deletion request screen to its model and turns screen commands into fragment and
 * dialog actions. The constructor looks up the views, wires click, text and fragment-attach
 * listeners, and applies the toolbar. User input then flows out as DeletionRequestEvent values
 * through dispatch. Models flow back in through renderer, a composite of small binders that each
 * push one model field into one view only when that field changes. Commands arriving in dispatch
 * open the confirmation dialog, the fail fragment, a loading dialog or a message, and the
 * confirmation dialog's callbacks are set again whenever that fragment attaches to the manager.
 */
package account.deletion2

import account.deletion2.DeletionRequestView.DeletionRequestEvent
import account.deletion2.DeletionRequestView.Model as DeletionRequestModel
import android.text.Editable
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.datadeletion.DataDeletionConfirmListener
import app.api.ApiHub
import mobi.garlavel.KeyboardController
import app.logging2.TextFilters
import app.privacy.binding.PrivacyHtmlTagHandler
import mvi.BaseBinderScreen
import mvi.ModelListener
import com.americasbestpics.R
import kotlin.reflect.KMutableProperty0
import mobi.garlavel.fragment.IndeterminateProgressFragment
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.support.datadeletion.DeletionRequestFailFragment
import mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment
import mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment
import mobi.garlavel.view.MultifunctionalEditText
import mobi.garlavel.view.MultifunctionalEditText.State
import mobi.garlavel.view.MultifunctionalEditText.TextChangeListener
import mobi.garlavel.core.resources.ResourcesProvider
import threading.mainthread.CallbackList
import toolbar.NavigationIcon
import toolbar.ToolbarController
import xd.lazyNone

/**
 * Every view this class touches is looked up in root, so root must contain all the ids used in
 * init, including the toolbar.
 */
class DataDeletionRequestView(
    private val resourcesProvider: ResourcesProvider,
    private val root: View,
    private val fragmentManager: FragmentManager,
    private val toolbarController: ToolbarController,
    customTagHandler: PrivacyHtmlTagHandler,
    private val keyboardController: KeyboardController
) : BaseBinderScreen<DeletionRequestModel, DeletionRequestEvent>(), DeletionRequestView {

    private val tagHandler = customTagHandler

    private val emailField: MultifunctionalEditText
    private val descriptionView: TextView
    private val titleView: TextView
    private val optOutView: TextView
    private val linkView: TextView
    private val createButton: Button
    /**
     * Deferred to first use so the binders receive the views assigned in init rather than
     * unassigned fields.
     */
    private val binder: CompositeModelBinder by lazy { createBinder() }

    /**
     * Built once on first read through toolbarConfig, which happens when init applies the toolbar
     * config.
     */
    private val toolbarModel = lazyNone { buildToolbarModel() }

    private val toolbarConfig: ToolbarConfig
        get() = toolbarModel.value

    init {
        emailField = root.findViewById(R.id.etEmail)
        descriptionView = root.findViewById(R.id.tvDeletionRequestDesc)
        titleView = root.findViewById(R.id.tvDeletionRequestTitle)
        optOutView = root.findViewById(R.id.tvDeletionRequestOptOut)
        linkView = root.findViewById(R.id.tvDeletionRequestLinkWithoutAuthorization)
        createButton = root.findViewById(R.id.btnCreateRequest)

        // Runs for every fragment attached to this manager, including a confirmation dialog the
        // manager restores on its own. Its listener is therefore set again even when
        // showConfirmDialog did not create it.
        fragmentManager.addFragmentOnAttachListener { _, f -> onFragmentAttached(f) }
        createButton.setOnClickListener { onCreateRequestClick(it) }

        toolbarController.apply {
            setToolbar(root.findViewById(R.id.toolbar))
            applyConfig(toolbarConfig)
        }

        // Must run after emailField is assigned above, since it installs the filter and the text
        // listener on that view.
        setupEmailField(emailField)

        // Flags 0 selects legacy HTML parsing and no image getter is given, so tags the parser
        // does not handle go to tagHandler. LinkMovementMethod on the next line makes links in the
        // parsed text respond to taps.
        optOutView.text =
            HtmlCompat.fromHtml(resourcesProvider.getString(R.string.request_data_deletion_optout), 0, null, tagHandler)
        optOutView.movementMethod = LinkMovementMethod.getInstance()

        linkView.text =
            resourcesProvider.getString(R.string.request_data_deletion_link_without_authorization)
        linkView.setOnClickListener { onLinkWithoutAuthClick(it) }
    }

    /**
     * Each model rendered through this reaches every binder, in the order createBinder adds them.
     */
    override val renderer: ModelListener<DeletionRequestModel> get() = binder

    /**
     * An expression-bodied when with no else branch must be exhaustive, so any new
     * DeletionRequestCommand subtype needs a branch here before this compiles.
     */
    override fun dispatch(command: DeletionRequestView.DeletionRequestCommand) = when (command) {
        is DeletionRequestView.DeletionRequestCommand.Submit -> showConfirmDialog()
        is DeletionRequestView.DeletionRequestCommand.Retry -> showFailDialog()
        is DeletionRequestView.DeletionRequestCommand.ShowLoading -> showLoading()
        is DeletionRequestView.DeletionRequestCommand.ShowSnackbar -> ApiHub.primaryApi.showMessage(root, command.message, 0)
        is DeletionRequestView.DeletionRequestCommand.Dismiss -> dismissLoading()
        is DeletionRequestView.DeletionRequestCommand.Close -> showLoading()
    }

    /**
     * The add order sets the render order. Each binder keeps its own last value, so each one skips
     * unchanged fields on its own.
     */
    private fun createBinder(): CompositeModelBinder {
        val binder = CompositeModelBinder()
        binder.items.apply {
            add(ButtonEnabledBinder(createButton))
            add(EmailTextBinder(emailField))
            add(EmailStateBinder(emailField))
            // Bound property references let the binder toggle visibility through the core-ktx
            // isVisible extension, which switches between VISIBLE and GONE.
            add(LinkVisibilityBinder(linkView::isVisible))
            add(DescriptionTextBinder(descriptionView))
            add(TitleTextBinder(titleView))
            add(EmailVisibilityBinder(emailField::isVisible))
        }
        return binder
    }

    private fun setupEmailField(etEmail: MultifunctionalEditText) {
        // Assigning the array replaces any filters the field had, so only this filter applies to
        // typed or pasted text.
        etEmail.filters = arrayOf<InputFilter>(TextFilters.NonWhitespaceFilter())
        etEmail.addTextChangeListener(object : TextChangeListener {
            override fun onAfterTextChange(s: Editable?) {
                // Fires after every edit, so the model receives each intermediate value. A null
                // Editable is passed on as a null email.
                dispatch(DeletionRequestEvent.CurrentEmailChanged(s?.toString()))
            }
        })
    }


    /**
     * The toolbar shows a back navigation icon using the arrow_back drawable and the screen's
     * title string.
     */
    private fun buildToolbarModel(): ToolbarConfig =
        ToolbarConfig.Builder()
            .setState(NavigationIcon.BACK)
            .setTitle(resourcesProvider.getString(R.string.request_data_deletion_toolbar_title))
            .setIconRes(R.drawable.arrow_back)
            .build()

    /**
     * Only the confirmation dialog needs wiring; other attached fragments are ignored.
     */
    private fun onFragmentAttached(f: Fragment) {
        if (f is DataDeletionConfirmDialogFragment) {
            attachConfirmListener(f)
        }
    }

    /**
     * Returns at once if the manager has already saved its state. It also does nothing when a
     * DeletionRequestSuccessFragment already sits under its tag.
     */
    private fun showSuccessFragment() {
        if (fragmentManager.isStateSaved) {
            return
        }
        val f = fragmentManager.findFragmentByTag(successFragmentTag)
        if (f !is DeletionRequestSuccessFragment) {
            fragmentManager.r().apply {
                d(R.id.fragment, DeletionRequestSuccessFragment::class.java, null, successFragmentTag)
                j()
            }
        }
    }

    /**
     * Follows the same guards as showSuccessFragment: nothing happens after state saving or when a
     * fail fragment is already found under its tag.
     */
    private fun showFailDialog() {
        if (fragmentManager.isStateSaved) {
            return
        }
        val f = fragmentManager.findFragmentByTag(failFragmentTag)
        if (f !is DeletionRequestFailFragment) {
            fragmentManager.r().apply {
                d(R.id.fragment, DeletionRequestFailFragment::class.java, null, failFragmentTag)
                j()
            }
        }
    }

    /**
     * The keyboard is hidden before the state check, so it closes even when no dialog can be
     * shown. A dialog already found under its tag only gets its listener set again. Otherwise a
     * new one is requested by class and tag, and onFragmentAttached sets its listener when it
     * attaches.
     */
    private fun showConfirmDialog() {
        hideKeyboard()
        if (fragmentManager.isStateSaved) {
            return
        }

        val f = fragmentManager.findFragmentByTag(confirmDialogTag)
        if (f is DataDeletionConfirmDialogFragment) {
            attachConfirmListener(f)
        } else {
            fragmentManager.r().apply {
                g(DataDeletionConfirmDialogFragment::class.java, null, confirmDialogTag)
                j()
            }
        }
    }

    /**
     * Each call creates a new progress dialog and does not check for an existing one. The tag must
     * match the one dismissLoading searches for.
     */
    private fun showLoading() {
        val f = IndeterminateProgressFragment.instance(null, false)
        f.show(fragmentManager, "DIALOG_LOADING")
    }

    private fun dismissLoading() {
        val f = fragmentManager.findFragmentByTag("DIALOG_LOADING")
        // The type check skips a missing fragment or an unrelated one under the same tag.
        // dismissAllowingStateLoss lets the dismissal proceed even after state has been saved.
        if (f is DialogFragment) {
            f.dismissAllowingStateLoss()
        }
    }

    private fun hideKeyboard() {
        keyboardController.hideKeyboard(emailField)
    }

    //region click listeners
    private fun onCreateRequestClick(view: View) {
        dispatch(DeletionRequestEvent.EmailCleared)
    }

    private fun onLinkWithoutAuthClick(view: View) {
        dispatch(DeletionRequestEvent.Closed)
    }
    //endregion

    private fun attachConfirmListener(f: DataDeletionConfirmDialogFragment) {
        // Called both for a dialog found by tag and for one that has just attached, so the
        // dialog's callbacks reach this screen's dispatch either way.
        f.setDataDeletionConfirmListener(object : DataDeletionConfirmListener {
            override fun onDeleteRequested() {
                dispatch(DeletionRequestEvent.Opened)
            }

            override fun onConfirmed() {
                dispatch(DeletionRequestEvent.EmailSubmitted)
            }

            override fun onCanceled() {
                dispatch(DeletionRequestEvent.EmailSubmitted)
            }
        })
    }

    /**
     * Forwards each model to the registered binders in insertion order. The items list comes from
     * CallbackList.
     */
    class CompositeModelBinder : CallbackList<DeletionRequestModel>(), ModelListener<DeletionRequestModel> {
        override fun render(model: DeletionRequestModel) = items.forEach { it.render(model) }
    }

    /**
     * Pushes isButtonCreateRequestEnable to the button. lastValue is null until the first render,
     * so the first model always applies. Example: renders of false, false, true set isEnabled to
     * false, skip the second, then set it to true.
     */
    private class ButtonEnabledBinder(private val button: Button) : ModelListener<DeletionRequestModel> {
        private var lastValue: Boolean? = null

        override fun render(model: DeletionRequestModel) {
            val value = model.isButtonCreateRequestEnable
            // let captures the previous value as it before lastValue is overwritten, so the
            // comparison is old against new.
            lastValue.let {
                lastValue = value
                if (it == null || value != it) {
                    button.isEnabled = value
                }
            }
        }
    }

    /**
     * Shows model.emailError as the field's message text. A null error is stored as a null
     * lastValue, so the next render calls setMessageText again even when the value has not
     * changed.
     */
    private class EmailTextBinder(private val text: MultifunctionalEditText) : ModelListener<DeletionRequestModel> {
        private var lastValue: String? = null

        override fun render(model: DeletionRequestModel) {
            val value = model.emailError
            lastValue.let {
                lastValue = value
                if (it == null || value != it) {
                    text.setMessageText(value)
                }
            }
        }
    }

    /**
     * Pushes multifunctionalEditTextState into the field. It writes only on the first render or
     * when the new state differs from the last one under equals.
     */
    private class EmailStateBinder(private val text: MultifunctionalEditText) : ModelListener<DeletionRequestModel> {
        private var lastValue: State? = null

        override fun render(model: DeletionRequestModel) {
            val value = model.multifunctionalEditTextState
            lastValue.let {
                lastValue = value
                if (it == null || value != it) {
                    text.setState(value)
                }
            }
        }
    }

    /**
     * Writes deletionRequestWithAuthVisibility to the link's visibility through the bound property
     * passed in from createBinder.
     */
    private class LinkVisibilityBinder(private val property: KMutableProperty0<Boolean>) : ModelListener<DeletionRequestModel> {
        private var lastValue: Boolean? = null

        override fun render(model: DeletionRequestModel) {
            val value = model.deletionRequestWithAuthVisibility
            lastValue.let {
                lastValue = value
                if (it == null || value != it) {
                    property.set(value)
                }
            }
        }
    }

    /**
     * Applies the same change check as the link binder to isEmailVisible and the email field.
     */
    private class EmailVisibilityBinder(private val property: KMutableProperty0<Boolean>) : ModelListener<DeletionRequestModel> {
        private var lastValue: Boolean? = null

        override fun render(model: DeletionRequestModel) {
            val value = model.isEmailVisible
            lastValue.let {
                lastValue = value
                if (it == null || value != it) {
                    property.set(value)
                }
            }
        }
    }

    /**
     * Sets the description from deletionRequestDesc. A null description sets null text, and it is
     * written again on every render while it stays null.
     */
    private class DescriptionTextBinder(private val view: TextView) : ModelListener<DeletionRequestModel> {
        private var lastValue: String? = null

        override fun render(model: DeletionRequestModel) {
            val value = model.deletionRequestDesc
            lastValue.let {
                lastValue = value
                if (it == null || value != it) {
                    view.text = value
                }
            }
        }
    }

    /**
     * Works the same way as the description binder, using deletionRequestTitle.
     */
    private class TitleTextBinder(private val view: TextView) : ModelListener<DeletionRequestModel> {
        private var lastValue: String? = null

        override fun render(model: DeletionRequestModel) {
            val value = model.deletionRequestTitle
            lastValue.let {
                lastValue = value
                if (it == null || value != it) {
                    view.text = value
                }
            }
        }
    }


    /**
     * Each tag is its fragment's class name, so each fragment type has its own tag. The same tag
     * is used both to add a fragment and to find an existing one.
     */
    companion object {
        private val confirmDialogTag: String = DataDeletionConfirmDialogFragment::class.java.name
        private val successFragmentTag: String = DeletionRequestSuccessFragment::class.java.name
        private val failFragmentTag: String = DeletionRequestFailFragment::class.java.name
    }
}
