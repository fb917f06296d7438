/*
 * Defines the contract of a store for composing and publishing a post. Callers send Intent2
 * values, the store exposes a PostPublishState, and it emits Result values as one-off outputs.
 * StateChange lists the state updates, and most Intent2 cases have a StateChange counterpart, such
 * as PickGeo and GeoChanged. ImportIntent is a separate entry type that carries media content in.
 * The state is kotlinx-serializable.
 */
package app.studio.main

import android.net.Uri
import app.serializer.UriSerializer
import mobi.garlavel.studio.ab.TextPostLimits
import com.google.android.gms.maps.model.LatLng
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mobi.garlavel.studio.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.main.model.StudioMediaContent
import store.StoreAccessor

/**
 * Type arguments are, in order, the accepted intents, the exposed state and the emitted results.
 */
interface PostPublishFeature : StoreAccessor<PostPublishFeature.Intent2, PostPublishFeature.PostPublishState, PostPublishFeature.Result> {

    sealed class ImportIntent {
        data class ImportContent(val mediaContent: StudioMediaContent?) : ImportIntent()
    }

    sealed class Intent2 {
        /**
         * The Uri is nullable here, while ContentPicked requires a non-null Uri.
         */
        data class PickContent(val uri: Uri?) : Intent2()
        data object RemovePickedContent : Intent2()
        data object ChangeContentVisibility : Intent2()
        data class PickGeo(val geo: LatLng?) : Intent2()
        data class UpdateDescription(val description: String) : Intent2()
        data class UpdateContent(val mediaContent: StudioMediaContent?) : Intent2()
        data class UpdateTags(val tags: ArrayList<String>) : Intent2()
        data class UpdateTitle(val title: String) : Intent2()
        data class UpdateTime(val time: Long) : Intent2()

        data object Publish : Intent2()
    }

    sealed class Result {
        /**
         * Pairs media with optional crop boundaries; null boundaries means none were supplied.
         */
        data class PreCroppingFinished(
            val mediaContent: StudioMediaContent,
            val boundaries: CropImageBoundaries?
        ) : Result()

        data class ContentSelected(val mediaContent: StudioMediaContent) : Result()

        data object Published : Result()
    }

    sealed class StateChange {
        data class GeoChanged(val geo: LatLng?) : StateChange()
        data class TagsChanged(val tags: ArrayList<String>) : StateChange()
        data class TimeChanged(val time: Long) : StateChange()
        data class TitleChanged(val title: String) : StateChange()

        data class DescriptionChanged(val description: String) : StateChange()
        data class ContentPicked(val uri: Uri) : StateChange() {

            /**
             * Logs and debug output show this shorter form instead of the generated data class
             * string.
             */
            override fun toString(): String = "ContentSelected(uri=$uri)"
        }

        data class ContentChanged(val mediaContent: StudioMediaContent?) : StateChange()
        data object ContentRemoved : StateChange()
        data object ContentVisibilityChanged : StateChange()
        /**
         * For ProgressChanged(true) this yields Progress(inProgress=true).
         */
        data class ProgressChanged(val inProgress: Boolean) : StateChange() {
            override fun toString(): String = "Progress(inProgress=$inProgress)"
        }
    }

    /**
     * SerialName fixes the name written into encoded data, so renaming the class leaves saved data
     * readable only while the annotation stays unchanged. Uri has no built-in kotlinx serializer,
     * so initialUri uses UriSerializer. When isEditing or aspectRatio is missing from decoded
     * data, it falls back to false or 1f. The location is kept as two nullable Doubles and rebuilt
     * by geo: geoLat 10.0 with geoLng 20.0 gives LatLng(10.0, 20.0), while geoLat 10.0 with geoLng
     * null gives null.
     */
    @Serializable
    @SerialName("mobi.garlavel.studio.textpost.domain.store.editor.TextPostEditorStore.State")
    data class PostPublishState(
        val inProgress: Boolean,
        val mediaContent: StudioMediaContent?,
        @Serializable(with = UriSerializer::class)
        val initialUri: Uri?,
        val geoLat: Double?,
        val geoLng: Double?,
        val tags: ArrayList<String>,
        val time: Long,
        val title: String?,
        val description: String?,
        val isForSubsOnly: Boolean,
        val textPostLimits: TextPostLimits,
        val contentUpdatedTimeMs: Long,
        val isTextFieldsHidden: Boolean,
        val isTagsInNewStudioEnabled: Boolean,
        val isEditing: Boolean = false,
        val aspectRatio: Float = 1f
    ) {
        // Only present when both coordinates are set
        val geo: LatLng?
            get() = geoLat?.let { lat ->
                geoLng?.let { lng -> LatLng(lat, lng) }
            }
    }
}
