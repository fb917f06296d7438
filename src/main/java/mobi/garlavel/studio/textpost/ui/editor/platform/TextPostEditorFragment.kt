/*
 * Hosts the text post editor. onCreate builds a component from the studio component, the instance
 * and state keepers, the activity, the media content argument and an image-picker callback, then
 * injects the controller and dialog factory. onViewCreated wraps the view in a PostEditorView
 * whose progress callbacks show or dismiss a dialog, and passes it to the controller with the view
 * lifecycle. Picked image URIs flow back through controller.onUriSelected.
 */
package mobi.garlavel.studio.textpost.ui.editor.platform

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import com.americasbestpics.R
import app.dialog.DialogHelper
import com.arkivanov.essenty.statekeeper.stateKeeper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import viewmodel.keeper.instanceKeeper
import javax.inject.Inject
import com.arkivanov.essenty.lifecycle.essentyLifecycle
import mobi.garlavel.studio.main.model.StudioMediaContent
import app.posteditor.PostEditorView
import studio.di.StudioComponentProvider
import app.textpost.editor.GeoView
import texteditordi.ActionType
import app.util2.VersionUtils

class TextPostEditorFragment : Fragment(R.layout.fragment_studio_text_post_editor) {

    @Inject
    lateinit var controller: GeoView

    @Inject
    lateinit var dialogFactory: DialogHelper

    private var progressDialog: AppCompatDialog? = null

    /**
     * The launcher is registered in a property initializer because activity result launchers must
     * be registered before the fragment reaches STARTED.
     */
    private val mediaPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(PickVisualMedia()) { uri ->
            controller.onUriSelected(uri)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActionType.factory().create(
            (requireActivity() as StudioComponentProvider).provideStudioComponent(),
            instanceKeeper(),
            stateKeeper(),
            requireActivity() as AppCompatActivity,
            requireArguments().let {
                // From Android 13 the class-typed getParcelable is used, and older versions fall
                // back to the untyped overload; either returns null if the key is absent.
                if (VersionUtils.isTiramisuOrLater()) {
                    it.getParcelable(MEDIA_CONTENT_FOR_PUBLISH_KEY, StudioMediaContent::class.java)
                } else {
                    it.getParcelable<StudioMediaContent>(MEDIA_CONTENT_FOR_PUBLISH_KEY)
                }
            }
        ) {
            mediaPickerLauncher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
        }.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The controller is released on fragment destroy, not view destroy, so it outlives view
        // recreation.
        controller.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val editorView = PostEditorView(
            view,
            { progressDialog?.show() },
            { progressDialog?.dismiss() }
        )
        controller.onViewCreated(editorView, viewLifecycleOwner.essentyLifecycle())

        // The dialog is created only after the controller is attached; until then the show and
        // dismiss callbacks do nothing because of the safe calls.
        progressDialog = dialogFactory.createProgressDialog()
    }

    companion object {
        const val MEDIA_CONTENT_FOR_PUBLISH_KEY = "MEDIA_CONTENT_FOR_PUBLISH_KEY"
    }
}
