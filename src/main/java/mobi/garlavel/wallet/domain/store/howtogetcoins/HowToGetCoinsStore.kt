/*
 * Defines the MVIKotlin store contract for switching between the activity and rewards showcases.
 * It has two click intents, a message carrying the chosen tab, a state holding the selected tab,
 * and a label telling the UI which showcase to open.
 */
package mobi.garlavel.wallet.domain.store.howtogetcoins

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.serialization.Serializable

interface HowToGetCoinsStore : Store<HowToGetCoinsStore.Intent, HowToGetCoinsStore.State, HowToGetCoinsStore.Label> {

    sealed class Intent{
        object ActivityShowcaseClicked : Intent()

        object RewardsShowcaseClicked : Intent()
    }

    @Serializable
    @Parcelize
    data class State(val selectedTab: HowToGetCoinsTab) : Parcelable

    enum class HowToGetCoinsTab {
        ACTIVITY,
        REWARDS
    }

    sealed class Label {
        class OpenShowcase(val showcaseType: HowToGetCoinsTab) : Label()
    }

    /**
     * Has no subclasses, so this store declares no actions.
     */
    sealed class Action

    sealed class Message {
        data class ShowcaseSelected(val showcaseType: HowToGetCoinsTab) : Message()
    }
}
