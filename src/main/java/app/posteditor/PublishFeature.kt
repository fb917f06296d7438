/*
 * Declares the state and input types of a post-publishing screen, tied together through
 * MviContract with Model as the state and PublishAction as the input.
 */
package app.posteditor

import links.AdapterItem
import mvi.MviContract

interface PublishFeature : MviContract<PublishFeature.Model, PublishFeature.PublishAction> {

    /**
     * Icon colors are plain Int values, and inProgress and isPublishButtonEnabled are separate
     * flags that the code keeps independent.
     */
    data class Model(
        val items: List<AdapterItem>,

        val geoIconColor: Int,
        val tagsIconColor: Int,
        val calendarIconColor: Int,

        val isPublishButtonEnabled: Boolean,
        val inProgress: Boolean,

        val visibilityTitle: String,
        val toolbarBtnTitle: String,
        val isTagsVisible: Boolean
    )

    /**
     * Sealed, so a when over actions can be exhaustive; events without data are data objects,
     * while text edits and tag removal carry their payload.
     */
    sealed class PublishAction {
        data object OnBackClicked : PublishAction()
        data object OnEditClicked : PublishAction()
        data object OnPublishClicked : PublishAction()

        data object OnHideKeyboardClicked : PublishAction()
        data object PickMediaClicked : PublishAction()
        data object OnGeoClicked : PublishAction()
        data object OnHashtagClicked : PublishAction()
        data object OnCalendarClicked : PublishAction()

        data object OnClearClicked : PublishAction()
        data object OnVisibilityClicked : PublishAction()

        data class OnTitleChanged(val text: String) : PublishAction()
        data object OnTitleFocused : PublishAction()

        data class OnDescriptionChanged(val text: String) : PublishAction()
        data object OnDescriptionFocused : PublishAction()

        data object RemoveLocationClicked : PublishAction()
        data object RemoveDelayClicked : PublishAction()
        /**
         * The tag to remove is identified by its string value.
         */
        data class RemoveTagClicked(val tag: String) : PublishAction()
    }
}
