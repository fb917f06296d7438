/*
 * Android view for the data-deletion request screen, built on MVIKotlin's BaseMviView. Clicks,
 * email edits and confirm-dialog answers go out as UiEvents through dispatch, and model state
 * comes back through a composite renderer of per-field binders that is built on first use.
 * handleCommand handles one-shot Commands by showing or hiding the progress dialog, the confirm
 * dialog, the success or fail fragment, or a snackbar. Fragments are found by class-name tags, so
 * a repeated command or a re-created screen reuses the instance already there. The attach listener
 * rebinds the confirm listener to a dialog the FragmentManager restores.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.view

import android.text.Editable
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.add
import androidx.fragment.app.commit
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.TextInputUtils
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.fragment.IndeterminateProgressFragment
import mobi.garlavel.main.toolbar.ToolbarController
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.privacy.common.CustomTagHandler
import mobi.garlavel.support.datadeletion.DeletionRequestFailFragment
import mobi.garlavel.support.datadeletion.DeletionRequestSuccessFragment
import mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmDialogFragment
import mobi.garlavel.support.datadeletion.attention.DataDeletionConfirmListener
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.view.MultifunctionalEditText

internal class CreateDataDeletionViewImpl(
    private val resourcesProvider: ResourcesProvider,
    private val root: View,
    private val fragmentManager: FragmentManager,
    private val toolbarController: ToolbarController,
    private val customTagHandler: CustomTagHandler,
    private val keyboardController: KeyboardController,
) : BaseMviView<CreateDataDeletionView.Model, CreateDataDeletionView.UiEvent>(), CreateDataDeletionView {

    /**
     * Builds the back-arrow toolbar decoration with the deletion title; it is built on first read,
     * and init does that read.
     */
    private val toolbarDecorationLazy = fastLazy {
        ToolbarDecoration.Builder()
            .state(ToolbarState.BACK)
            .title(resourcesProvider.getString(R.string.request_data_deletion_toolbar_title))
            .navIconRes(R.drawable.arrow_back)
            .build()
    }
    private val toolbarDecoration: ToolbarDecoration by toolbarDecorationLazy

    /**
     * Each view is looked up once, here, so root must already hold every one of these ids.
     */
    private val etEmail: MultifunctionalEditText = root.findViewById(R.id.etEmail)
    private val tvDeletionRequestDesc: TextView = root.findViewById(R.id.tvDeletionRequestDesc)
    private val tvDeletionRequestTitle: TextView = root.findViewById(R.id.tvDeletionRequestTitle)
    private val tvDeletionRequestOptOut: TextView = root.findViewById(R.id.tvDeletionRequestOptOut)
    private val tvDeletionRequestLinkWithoutAuth: TextView = root.findViewById(R.id.tvDeletionRequestLinkWithoutAuthorization)
    private val btnCreateRequest: Button = root.findViewById(R.id.btnCreateRequest)

    /**
     * The binders are created when renderer is first read, and they apply each model in the order
     * listed. The two visibility binders get property references rather than views.
     */
    private val rendererLazy = lazy {
        CreateDataDeletionRenderer().apply {
            binders += ButtonEnabledBinder(btnCreateRequest)
            binders += ErrorMessageBinder(etEmail)
            binders += MultifunctionalEditTextStateBinder(etEmail)
            // Bound reference to the androidx isVisible extension: setting true shows the link,
            // and setting false makes it GONE.
            binders += LinkVisibilityBinder(tvDeletionRequestLinkWithoutAuth::isVisible)
            binders += DescriptionBinder(tvDeletionRequestDesc)
            binders += TitleBinder(tvDeletionRequestTitle)
            binders += EmailVisibilityBinder(etEmail::isVisible)
        }
    }

    init {
        // Catches the confirm dialog when it is attached, including one restored after
        // re-creation, so its answers still reach dispatch.
        fragmentManager.addFragmentOnAttachListener(this::onFragmentAttached)
        btnCreateRequest.setOnClickListener(::onCreateRequestClicked)

        // The !! makes construction fail at once if the layout has no toolbar.
        val toolbar = root.findViewById<Toolbar>(R.id.toolbar)!!
        toolbarController.attach(toolbar)
        toolbarController.setToolbarDecoration(toolbarDecoration)

        setupEmailInput(etEmail)

        // Legacy HTML mode plus the custom tag handler parses the markup in the opt-out string;
        // the LinkMovementMethod below makes its links clickable.
        tvDeletionRequestOptOut.text = HtmlCompat.fromHtml(
            resourcesProvider.getString(R.string.request_data_deletion_optout),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null,
            customTagHandler
        )
        tvDeletionRequestOptOut.movementMethod = LinkMovementMethod.getInstance()

        tvDeletionRequestLinkWithoutAuth.text =
            resourcesProvider.getString(R.string.request_data_deletion_link_without_authorization)
        tvDeletionRequestLinkWithoutAuth.setOnClickListener(::onWithoutAuthClicked)
    }

    /**
     * Only the confirm dialog needs wiring; every other attached fragment is ignored.
     */
    private fun onFragmentAttached(fm: FragmentManager, fragment: Fragment) {
        if (fragment is DataDeletionConfirmDialogFragment) {
            bindConfirmListener(fragment)
        }
    }

    private fun onCreateRequestClicked(clickView: View) {
        dispatch(CreateDataDeletionView.UiEvent.BtnCreateRequestClicked)
    }

    private fun onWithoutAuthClicked(clickView: View) {
        dispatch(CreateDataDeletionView.UiEvent.TvDeletionRequestWithoutAuthClicked)
    }

    /**
     * Closing the dialog is reported the same way as cancelling it, so the store only ever sees
     * PositiveClicked or NegativeClicked.
     */
    private fun bindConfirmListener(dialog: DataDeletionConfirmDialogFragment) {
        dialog.setDataDeletionConfirmListener(object : DataDeletionConfirmListener {
            override fun onConfirmed() {
                dispatch(CreateDataDeletionView.UiEvent.PositiveClicked)
            }

            override fun onCanceled() {
                dispatch(CreateDataDeletionView.UiEvent.NegativeClicked)
            }

            override fun onClosed() {
                dispatch(CreateDataDeletionView.UiEvent.NegativeClicked)
            }
        })
    }

    private fun hideKeyboard() {
        keyboardController.hideKeyboard(etEmail)
    }

    private fun dismissProgress() {
        // Does nothing when no dialog is found under the loading tag; dismissAllowingStateLoss
        // still works after state was saved.
        val dialog = fragmentManager.findFragmentByTag(DIALOG_LOADING) as? DialogFragment ?: return
        dialog.dismissAllowingStateLoss()
    }

    private fun setupEmailInput(etEmail: MultifunctionalEditText) {
        etEmail.setFilters(arrayOf<InputFilter>(TextInputUtils.NoWhitespacesInputFilter()))
        etEmail.addTextChangeListener(object : MultifunctionalEditText.TextChangeListener() {
            // Every edit dispatches the whole current text, and a null Editable becomes a null
            // email.
            override fun onAfterTextChange(charSequence: Editable?) {
                dispatch(CreateDataDeletionView.UiEvent.CurrentEmailChanged(charSequence?.toString()))
            }
        })
    }

    private fun showAttentionFragment() {
        // The keyboard is hidden even when the dialog is then skipped.
        hideKeyboard()
        // A fragment commit after the state is saved would throw, so the command is dropped in
        // that case.
        if (fragmentManager.isStateSaved) return
        // A dialog already present, for example after re-creation, is reused and only its listener
        // rebound, so repeated commands never stack dialogs.
        val existingFragment = fragmentManager.findFragmentByTag(attentionFragmentTag)
        if (existingFragment is DataDeletionConfirmDialogFragment) {
            bindConfirmListener(existingFragment)
        } else {
            fragmentManager.commit {
                // It is added with no container, so it shows as a dialog, and the attach listener
                // then binds its confirm listener.
                add<DataDeletionConfirmDialogFragment>(args = null, tag = attentionFragmentTag)
            }
        }
    }

    private fun showFailFragment() {
        if (fragmentManager.isStateSaved) return
        // Adds the fail screen into R.id.fragment only when no fragment with its tag exists, so a
        // repeated command changes nothing.
        if (fragmentManager.findFragmentByTag(failFragmentTag) !is DeletionRequestFailFragment) {
            fragmentManager.commit {
                add<DeletionRequestFailFragment>(R.id.fragment, args = null, tag = failFragmentTag)
            }
        }
    }

    private fun showProgress() {
        // Shown under DIALOG_LOADING, the same tag dismissProgress looks up.
        val fragment: DialogFragment = IndeterminateProgressFragment.instance(null, false)
        fragment.show(fragmentManager, DIALOG_LOADING)
    }

    private fun showSuccessFragment() {
        if (fragmentManager.isStateSaved) return
        // Same guard as the fail screen: one success fragment at most, added to R.id.fragment.
        if (fragmentManager.findFragmentByTag(successFragmentTag) !is DeletionRequestSuccessFragment) {
            fragmentManager.commit {
                add<DeletionRequestSuccessFragment>(R.id.fragment, args = null, tag = successFragmentTag)
            }

        }
    }

    override val renderer: ViewRenderer<CreateDataDeletionView.Model>
        get() = rendererLazy.value

    override fun handleCommand(command: CreateDataDeletionView.Command) {
        when (command) {
            is CreateDataDeletionView.Command.ShowProgress -> showProgress()
            is CreateDataDeletionView.Command.HideProgress -> dismissProgress()
            is CreateDataDeletionView.Command.ShowAttentionFragment -> showAttentionFragment()
            is CreateDataDeletionView.Command.ShowSuccessRequestFragment -> showSuccessFragment()
            is CreateDataDeletionView.Command.ShowFailRequestFragment -> showFailFragment()
            is CreateDataDeletionView.Command.ShowSnackbar -> {
                // Shows the message as a snackbar anchored to root.
                NoteController.snacks().showNotification(root, command.message, 0)
            }
        }
    }

    companion object {
        const val DIALOG_LOADING: String = "DIALOG_LOADING"
        /**
         * Each tag is the fragment's class name, one per type, and the existence checks above
         * depend on that.
         */
        private val attentionFragmentTag = DataDeletionConfirmDialogFragment::class.java.name
        private val successFragmentTag = DeletionRequestSuccessFragment::class.java.name
        private val failFragmentTag = DeletionRequestFailFragment::class.java.name
    }
}
