/*
 * Defines the MVIKotlin store contract for an ad shown when the app starts. UI intents and the
 * Init and Dispose actions feed the store, and Messages named after ad lifecycle events update
 * State. Labels are one-off outputs that tell the view to update progress, close, or show an AdMob
 * app-open ad, an AdMob interstitial or an AppLovin MAX interstitial. State can be saved both
 * through kotlinx serialization and through a hand-written Parcelable, so the two must stay in
 * step with its fields.
 */
package mobi.garlavel.interstitial.onstart.mvi.domain.store

import android.os.Parcel
import android.os.Parcelable
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.serialization.Serializable
import com.arkivanov.mvikotlin.core.store.Store

interface InterstitialStore : Store<InterstitialStore.Intent, InterstitialStore.State, InterstitialStore.Label> {

    sealed class Intent {
        object Ready : Intent()
        object Tap : Intent()
        object Refresh : Intent()
    }

    @Serializable
    data class State(
        val isInProgress: Boolean,
        val isError: Boolean,
        val initialized: Boolean,
        val isAsShowed: Boolean,
        val tappedList: ArrayList<String>,
        val isLoadingScreenIsShowed: Boolean,
        val isAdReadyToShow: Boolean
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each Boolean is written as an int, 1 or 0, in declaration order, and createFromParcel
         * reads the values back in exactly this order. Adding, removing or reordering a field
         * means changing both methods, or later values are read into the wrong fields. For
         * example, tappedList sits between isAsShowed and isLoadingScreenIsShowed.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isInProgress) 1 else 0)
            dest.writeInt(if (isError) 1 else 0)
            dest.writeInt(if (initialized) 1 else 0)
            dest.writeInt(if (isAsShowed) 1 else 0)
            dest.writeStringList(tappedList)
            dest.writeInt(if (isLoadingScreenIsShowed) 1 else 0)
            dest.writeInt(if (isAdReadyToShow) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<State> {
                override fun createFromParcel(source: Parcel) = State(
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.createStringArrayList()!!,
                    source.readInt() != 0,
                    source.readInt() != 0,
                )

                // Android uses this to build typed arrays when it unparcels arrays of State.
                override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Labels are published once to whoever is collecting them and are not kept in State.
     */
    sealed class Label {
        data class SetProgress(val currentProgressState: Int) : Label()
        object Dismissed : Label()
        data class ShowAppOpenAdmobAd(val ad: AppOpenAd) : Label()
        data class ShowInterstitialAdmobAd(val ad: InterstitialAd) : Label()
        data class ShowInterstitialMaxAd(val ad: MaxInterstitialAd) : Label()
    }

    sealed class Message {
        object Dismissed : Message()
        object Loaded : Message()
        object Shown : Message()
        object Opened : Message()
        object Clicked : Message()
        object Closed : Message()
        /**
         * Both id and error default to null, so these messages can be sent without a value.
         */
        data class AddAdToTappedList(val adId: String? = null) : Message()
        data class AdFailedToShow(val error: String? = null) : Message()
        data class AdFailedToLoad(val error: String? = null) : Message()
    }

    sealed class Action {
        object Init : Action()
        object Dispose : Action()
    }
}
