/*
 * Turns each store Message into a new immutable State by copying the old one with the changed
 * field. Show and hide messages add a key-value pair to a map, which replaces that key's previous
 * value. The reset message clears acceptance flags without mutating the previous Gvl.
 */
package mobi.garlavel.gdpr.domain.store.gdpr

import com.arkivanov.mvikotlin.core.store.Reducer
import mobi.garlavel.gdpr.domain.entity.Gvl
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore.Message
import mobi.garlavel.gdpr.domain.store.gdpr.GdprStore.State

internal object GdprReducer : Reducer<State, Message> {

    /**
     * Example: with moreInfoAreShown {PURPOSE=true, VENDOR=false}, HideMoreInfo(PURPOSE) yields
     * {PURPOSE=false, VENDOR=false}, and an id not yet present in answersAreShown is simply added.
     * ResetAllAccepted leaves a null gvl null, sets every more-info flag to false, and keeps
     * nonTcfVendors and answersAreShown unchanged. GvlLoaded and Accepted both just replace gvl.
     */
    override fun State.reduce(msg: Message) = when (msg) {
        is Message.Progress -> copy(inProgress = msg.inProgress)
        is Message.GvlLoaded -> copy(gvl = msg.gvl)
        is Message.ShowMoreInfo -> copy(moreInfoAreShown = moreInfoAreShown + Pair(msg.dataType, true))
        is Message.HideMoreInfo -> copy(moreInfoAreShown = moreInfoAreShown + Pair(msg.dataType, false))
        is Message.Accepted -> copy(gvl = msg.gvl)
        is Message.NonTcfVendorsLoaded -> copy(nonTcfVendors = msg.nonTcfVendors)
        is Message.NonTcfAccepted -> copy(nonTcfVendorsIsAccepted = msg.isAccepted)
        is Message.ShowAnswer -> copy(answersAreShown = answersAreShown + Pair(msg.id, true))
        is Message.HideAnswer -> copy(answersAreShown = answersAreShown + Pair(msg.id, false))
        is Message.ResetAllAccepted -> copy(
            gvl = gvl?.deepCopyGvl(),
            nonTcfVendorsIsAccepted = false,
            moreInfoAreShown = moreInfoAreShown.mapValues { false }
        )
    }

    /**
     * Builds new maps with isAccepted set to false, so the previous Gvl instance is not changed.
     * Maps not listed here are carried over as they are.
     */
    private fun Gvl.deepCopyGvl(): Gvl =
        copy(
            purposes = purposes.toMutableMap().mapValues { (_, data) ->
                data.copy(
                    isAccepted = false,
                )
            },
            specialFeatures = specialFeatures.toMutableMap().mapValues { (_, data) ->
                data.copy(
                    isAccepted = false,
                )
            },
            vendors = vendors.toMutableMap().mapValues { (_, vendor) ->
                vendor.copy(
                    isAccepted = false,
                )
            },
            dataCategories = dataCategories.toMutableMap().mapValues { (_, data) ->
                data.copy(
                    isAccepted = false,
                )
            }
        )
}
