/*
 * Defines the contract of an MVIKotlin store for the text post editor. Action values are the
 * store's inputs, State is its output, and SelectionEvent values are the labels it publishes.
 * Change describes edits to individual editor fields, and ImportAction carries media content to
 * bring in from outside. State implements Parcelable by hand, so its fields must be written and
 * read back in the same order.
 */
package mobi.garlavel.studio.textpost.domain.store.editor

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import mobi.garlavel.studio.ab.TextPostLimits
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import com.arkivanov.mvikotlin.core.store.Store

interface TextPostEditorStore : Store<TextPostEditorStore.Action, TextPostEditorStore.State, TextPostEditorStore.SelectionEvent> {

    sealed class Action {
        data class PickContent(val uri: Uri?) : Action()
        data class PickGeo(val geo: LatLng?) : Action()
        data class UpdateTags(val tags: ArrayList<String>) : Action()
        data class UpdateTime(val time: Long) : Action()
        data class UpdateTitle(val title: String) : Action()
        data class UpdateDescription(val description: String) : Action()
        data class UpdateContent(val mediaContent: StudioMediaContent?) : Action()
        data object RemovePickedContent : Action()
        data object ChangeContentVisibility : Action()
        data object Publish : Action()
    }

    sealed class SelectionEvent {
        data class ContentSelected(val mediaContent: StudioMediaContent) : SelectionEvent()
        data class PreCroppingFinished(val mediaContent: StudioMediaContent, val boundaries: CropImageBoundaries?) : SelectionEvent()
    }

    sealed class Change {
        data class Progress(val inProgress: Boolean) : Change()
        data class ContentChanged(val mediaContent: StudioMediaContent?) : Change()
        data object ContentRemoved : Change()
        data object ContentVisibilityChanged : Change()
        data class GeoChanged(val geo: LatLng?) : Change()
        data class TagsChanged(val tags: ArrayList<String>) : Change()
        data class TimeChanged(val time: Long) : Change()
        data class TitleChanged(val title: String) : Change()
        data class DescriptionChanged(val description: String) : Change()
    }

    /**
     * Snapshot of the editor: title, description, geo and media content may be null, but tags must
     * not be, because the reader asserts the restored list with !!.
     */
    data class State(
        val inProgress: Boolean,

        val mediaContent: StudioMediaContent?,
        val geo: LatLng?,
        val tags: ArrayList<String>,
        val time: Long,

        val title: String?,
        val description: String?,

        val isForSubsOnly: Boolean,
        val textPostLimits: TextPostLimits
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The order of writes here is the parcel format. createFromParcel below reads in exactly
         * this sequence, so reordering or adding a field on one side only shifts every later read.
         * Booleans are stored as the ints 1 and 0.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (inProgress) 1 else 0)

            // A leading 0 marks missing media content, 1 means it follows
            if (mediaContent == null)
                out.writeInt(0)
            else {
                out.writeInt(1)
                // Media content writes its fields inline rather than through writeParcelable, so
                // the reader must call StudioMediaContent.CREATOR directly.
                mediaContent.writeToParcel(out, flags)
            }

            // writeParcelable records the class name along with the value, which is why the reader
            // passes a class loader.
            out.writeParcelable(geo, flags)
            out.writeStringList(tags)
            out.writeLong(time)

            out.writeString(title)
            out.writeString(description)
            out.writeInt(if (isForSubsOnly) 1 else 0)

            // The limits are written last and inline, matching the direct TextPostLimits.CREATOR
            // call in the reader.
            textPostLimits.writeToParcel(out, flags)
        }

        class StateCreator : Parcelable.Creator<State> {
            /**
             * Any nonzero int reads as true. The media flag decides whether StudioMediaContent is
             * parsed at all: a 0 yields null, and the next read is geo.
             */
            override fun createFromParcel(parcel: Parcel) = State(
                parcel.readInt() != 0,

                if (parcel.readInt() == 0) null else StudioMediaContent.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(State::class.java.classLoader),
                parcel.createStringArrayList()!!,
                parcel.readLong(),

                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,

                TextPostLimits.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<State>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<State> = StateCreator()
        }
    }

    sealed class ImportAction {
        data class ImportContent(val mediaContent: StudioMediaContent?) : ImportAction()
    }
}
