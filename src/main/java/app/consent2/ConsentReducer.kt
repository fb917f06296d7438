/*
 * Reduces the current State and one Msg to a new State by copying it with the changed fields,
 * never mutating it. Show and Hide messages add or overwrite a single map entry, so repeating a
 * message leaves the result unchanged. Reset clears acceptance and collapses every open category,
 * and leaves inProgress, nonTcfVendors and answersAreShown as they are.
 */
package app.consent2

import app.consent.tcf.GlobalVendorList
import app.consent.tcf.TcfCategory
import consent.AnalyticsVendor
import gdpr.consent.ui.setAllDenied
import store.Reducer

object ConsentReducer : Reducer<ConsentContract.State, ConsentContract.Msg> {

  override fun ConsentContract.State.reduce(
    msg: ConsentContract.Msg
  ): ConsentContract.State = when (msg) {

    is ConsentContract.Msg.Progress ->
      copy(inProgress = msg.inProgress)

    is ConsentContract.Msg.GvlLoaded -> {
      copy(gvl = msg.gvl)
    }

    is ConsentContract.Msg.HideMoreInfo ->
      copy(
        moreInfoAreShown = moreInfoAreShown + (msg.dataType to false)
      )

    is ConsentContract.Msg.ShowMoreInfo ->
      copy(
        moreInfoAreShown = moreInfoAreShown + (msg.dataType to true)
      )

    is ConsentContract.Msg.Accepted -> {
      // This replaces the whole GlobalVendorList, so Accepted(null) clears a previously loaded
      // gvl.
      copy(
        gvl = msg.gvl
      )
    }

    is ConsentContract.Msg.AnalyticsAccepted -> {
      copy(analyticsVendors = msg.analyticsVendors)
    }

    is ConsentContract.Msg.NonTcfVendorsLoaded ->
      copy(nonTcfVendors = msg.nonTcfVendors)

    is ConsentContract.Msg.NonTcfAccepted -> {
      copy(nonTcfVendorsIsAccepted = msg.isAccepted)
    }


    is ConsentContract.Msg.ShowAnswer ->
      copy(
        answersAreShown = answersAreShown + (msg.id to true))

    is ConsentContract.Msg.HideAnswer ->
      copy(
        answersAreShown = answersAreShown + (msg.id to false))

    is ConsentContract.Msg.Reset -> {
      // This keeps every key and sets each value to false: {A=true, B=false} becomes {A=false,
      // B=false}. Categories that were never toggled stay absent.
      val updatedAnswersAreShown = moreInfoAreShown.mapValues {
        (_: TcfCategory, _: Boolean) ->
        false
      }

      // A null gvl stays null, and there is nothing to strip.
      val updatedGvl = gvl?.let {
        stripGvl(it)
      }

      val updatedAnalyticsVendors = copyVendors(analyticsVendors)

      // Only these four fields change, and copy carries over every other field of State.
      copy(
        gvl = updatedGvl,
        nonTcfVendorsIsAccepted = false,
        moreInfoAreShown = updatedAnswersAreShown,
        analyticsVendors = updatedAnalyticsVendors
      )
    }
  }

  // Helper

  private fun copyVendors(analyticsVendors: List<AnalyticsVendor>) =
    analyticsVendors.setAllDenied()

  /**
   * This keeps every key and entry in vendors, purposes, specialFeatures and dataCategories, and
   * sets only isAccepted to false. Any other GlobalVendorList fields are carried over by copy.
   */
  private fun stripGvl(gvl: GlobalVendorList) =
    gvl.copy(
      vendors = gvl.vendors.mapValues { (_, value) ->
        value.copy(isAccepted = false)
      },
      purposes = gvl.purposes.mapValues { (_, value) ->
        value.copy(isAccepted = false)
      },
      specialFeatures = gvl.specialFeatures.mapValues { (_, value) ->
        value.copy(isAccepted = false)
      },
      dataCategories = gvl.dataCategories.mapValues { (_, it) -> it.copy(isAccepted = false) }
    )
}
