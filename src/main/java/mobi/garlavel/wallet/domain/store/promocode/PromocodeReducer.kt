/*
 * Turns promocode store messages into new state by copying the matching field. Loading a promocode
 * also recomputes its status from purchase count, stock and server time.
 */
package mobi.garlavel.wallet.domain.store.promocode

import com.arkivanov.mvikotlin.core.store.Reducer
import mobi.garlavel.wallet.domain.entity.Promocode
import mobi.garlavel.wallet.domain.entity.PromocodeStatus
import mobi.garlavel.wallet.domain.entity.PromocodeStatus.DONE
import mobi.garlavel.wallet.domain.entity.PromocodeStatus.ENDED
import mobi.garlavel.wallet.domain.entity.PromocodeStatus.SOLD_OUT
import mobi.garlavel.wallet.domain.entity.PromocodeStatus.STARTED

object PromocodeReducer : Reducer<PromocodeStore.State, PromocodeStore.Message> {

    /**
     * PurchaseCompleted returns an unchanged copy, and RemoteTaskFinished clears the task to null.
     */
    override fun PromocodeStore.State.reduce(msg: PromocodeStore.Message): PromocodeStore.State =
        when (msg) {
            is PromocodeStore.Message.Progress ->
                copy(inProgress = msg.inProgress)
            is PromocodeStore.Message.PromocodeLoaded -> copy(
                promocode = msg.promocode,
                promocodeStatus = resolveStatus(msg.promocode)
            )
            is PromocodeStore.Message.PurchaseCompleted -> copy()
            is PromocodeStore.Message.RemoteTaskStarted ->
                copy(remoteTask = msg.remoteTask)
            is PromocodeStore.Message.RemoteTaskFinished ->
                copy(remoteTask = null)
            is PromocodeStore.Message.EmailChanged ->
                copy(email = msg.email)
            is PromocodeStore.Message.EmailConfirmedChanged ->
                copy(isEmailConfirmed = msg.isEmailConfirmed)
            is PromocodeStore.Message.BalanceChanged ->
                copy(balance = msg.balance)
        }

    /**
     * The checks run in order, so a purchase by the user takes precedence over time and stock.
     */
    private fun resolveStatus(promocode: Promocode?): PromocodeStatus =
        when {
            promocode == null ->
                ENDED
            // Any purchase by this user gives DONE, even after timeEnd or with no stock left.
            promocode.userBoughtCodesCounter > 0 ->
                DONE
            // For example, serverTime 100, timeEnd 200 and 5 products available give STARTED. With
            // 0 products the next branch gives SOLD_OUT, and a serverTime of 200 or later gives
            // ENDED.
            promocode.serverTime < promocode.timeEnd && promocode.productsAvailableCounter > 0 ->
                STARTED
            // A negative available counter before timeEnd matches neither branch and falls through
            // to ENDED.
            promocode.serverTime < promocode.timeEnd && promocode.productsAvailableCounter == 0L ->
                SOLD_OUT
            else ->
                ENDED
        }
}
