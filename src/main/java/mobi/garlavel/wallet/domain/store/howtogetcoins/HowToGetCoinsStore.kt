package mobi.garlavel.wallet.domain.store.howtogetcoins

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import o5.e_2

interface HowToGetCoinsStore : e_2<HowToGetCoinsStore.Intent, HowToGetCoinsStore.State, Any> {

    sealed class Intent{
        object Back : Intent()

        object Reload : Intent()
    }

    /**
     * Parcelable so the selected tab can be saved and restored with the state.
     */
    @Parcelize
    data class State(val selectedTab: Tab) : Parcelable

    enum class Tab {
        ACTIVITY,
        REWARDS
    }

    sealed class Label {
        /**
         * Reuses Tab to say which showcase to open.
         */
        class OpenShowcase(val showcaseType: Tab) : Label()
    }

    sealed class Event
}
