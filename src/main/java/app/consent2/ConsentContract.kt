/*
 * Defines the types for a consent store: the screen State, the UI Events it accepts, an Effect
 * type with only NoEffect, and the Msg updates applied to State. Each Msg carries only the fields
 * it changes, and ConsentReducer copies them into a new State.
 */
package app.consent2

import app.consent.tcf.GlobalVendorList
import app.consent.tcf.NonTcfVendor
import app.consent.tcf.TcfCategory
import consent.AnalyticsVendor
import store.StoreAccessor

interface ConsentContract : StoreAccessor<ConsentContract.Event, ConsentContract.State, Any> {

  /**
   * The gvl field is nullable, and Msg.Accepted can carry null. The two visibility maps are keyed
   * by TcfCategory and by Int id, and each holds only keys that some Msg has set.
   */
  data class State(
    val inProgress: Boolean,
    val gvl: GlobalVendorList?,
    val nonTcfVendors: List<NonTcfVendor>,
    val nonTcfVendorsIsAccepted: Boolean,
    val moreInfoAreShown: Map<TcfCategory, Boolean>,
    val answersAreShown: Map<Int, Boolean>,
    val analyticsVendors: List<AnalyticsVendor>
  )

  sealed class Event {
    object Start : Event()
    object Cancel : Event()
    data class ChangeAccepted(val type: TcfCategory, val id: Int?, val isAccepted: Boolean) : Event()
    object AcceptAll : Event()
    object Dismiss : Event()
    object Open : Event()
    data class ShowOrHideMoreInfo(val dataType: TcfCategory) : Event()
    data class ShowAnswer(val id: Int) : Event()
  }

  sealed class Effect {
    object NoEffect : Effect()
  }

  /**
   * Show and Hide messages come in pairs, so the reducer can write an explicit true or false
   * instead of toggling a value.
   */
  sealed class Msg {
    data class Progress(val inProgress: Boolean) : Msg()
    data class Accepted(val gvl: GlobalVendorList?) : Msg()
    data class AnalyticsAccepted(val analyticsVendors: List<AnalyticsVendor>) : Msg()
    data class GvlLoaded(val gvl: GlobalVendorList) : Msg()
    data class NonTcfVendorsLoaded(val nonTcfVendors: List<NonTcfVendor>) : Msg()
    data class NonTcfAccepted(val isAccepted: Boolean) : Msg()

    data class ShowMoreInfo(val dataType: TcfCategory) : Msg()
    data class HideMoreInfo(val dataType: TcfCategory) : Msg()
    data class ShowAnswer(val id: Int) : Msg()
    data class HideAnswer(val id: Int) : Msg()

    object Reset : Msg()
  }
}
