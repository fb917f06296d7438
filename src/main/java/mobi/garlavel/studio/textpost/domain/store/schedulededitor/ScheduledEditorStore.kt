/*
 * Declares the action, change, state and effect types of an MVI store for editing a scheduled
 * post. Callers send actions to set or reset the time, update the content or delete it. The change
 * variants carry a new progress flag or a new time. The one effect, Exit, signals leaving the
 * editor. State is parcelled by hand, with fields written and read in one fixed order.
 */
package mobi.garlavel.studio.textpost.domain.store.schedulededitor

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import mobi.garlavel.profile.schedule.ScheduleContentInfo
import mobi.garlavel.studio.textpost.domain.model.ScheduledTimeSec
import com.arkivanov.mvikotlin.core.store.Store

interface ScheduledEditorStore : Store<ScheduledEditorStore.Action, ScheduledEditorStore.State, ScheduledEditorStore.Effect> {
	sealed class Action {
		data class SetTime(val time: ScheduledTimeSec) : Action()
		data object ResetTime : Action()
		data object UpdateContent : Action()
		data object DeleteContent : Action()
	}

	sealed class Change {
		data class Progress(val inProgress: Boolean) : Change()
		data class TimeChanged(val scheduledPostTimeSec: ScheduledTimeSec) : Change()
	}

	data class State(
			val inProgress: Boolean,
			val mediaContent: ScheduleContentInfo?,
			val scheduledPostTimeSec: ScheduledTimeSec
	) : Parcelable {

		override fun describeContents(): Int = 0
		/**
		 * The order is the flag as an int, then a 0/1 presence marker followed by the content only
		 * when present, then the time. createFromParcel reads in exactly this order, so a change
		 * to one side must be matched in the other.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeInt((if (inProgress) 1 else 0))
			if (mediaContent == null) {
				parcel.writeInt(0)
			} else {
				parcel.writeInt(1)
				mediaContent.writeToParcel(parcel, flags)
			}
			scheduledPostTimeSec.writeToParcel(parcel, flags)
		}

		class StateCreator : Parcelable.Creator<State> {
			override fun createFromParcel(parcel: Parcel): State {
				// Example: inProgress true and mediaContent null are written as ints 1 and 0, then
				// the time. The reader sees 1 as true and 0 as absent, and so reads no content
				// before the time.
				return State(
						parcel.readInt() != 0,
						if (parcel.readInt() == 0) null else ScheduleContentInfo.CREATOR.createFromParcel(parcel),
						parcelableCreator<ScheduledTimeSec>().createFromParcel(parcel)
				)
			}

			override fun newArray(size: Int): Array<State?> {
				return arrayOfNulls(size)
			}
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<State> = StateCreator()
		}
	}

	sealed class Effect {
		data object Exit : Effect()
	}
}
