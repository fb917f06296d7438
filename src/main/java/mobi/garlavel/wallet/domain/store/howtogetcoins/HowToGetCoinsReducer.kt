/*
 * Applies the single message type by copying State with the tab it carries, leaving every other
 * field as it was.
 */
package mobi.garlavel.wallet.domain.store.howtogetcoins

import com.arkivanov.mvikotlin.core.store.Reducer
import mobi.garlavel.wallet.domain.store.howtogetcoins.HowToGetCoinsStore.Message

object HowToGetCoinsReducer : Reducer<HowToGetCoinsStore.State, Message> {
    override fun HowToGetCoinsStore.State.reduce(msg: Message) = when (msg) {
        is Message.ShowcaseSelected -> copy(selectedTab = msg.showcaseType)
    }
}
