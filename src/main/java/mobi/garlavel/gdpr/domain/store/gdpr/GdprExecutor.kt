/*
 * Turns the store's intents into state messages and, for the three consent choices, into stored
 * consent records. A choice is saved in two places. First, accept, acceptAll and rejectAll each
 * build a TCF consent string from the state's gvl and write IABTCF_* keys to DefaultPrefs right
 * away. Then saveTcString sends the same string to the repository in the background. Toggle and
 * change intents only dispatch messages, and ChangeAccepted builds a new Gvl copy for the reducer.
 * loadGvl must finish before any of the three consent choices, because they all need state.gvl to
 * be present.
 */
package mobi.garlavel.gdpr.domain.store.gdpr

import co.`milavia`.iabtcf.ConsentStringCreator
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.core.prefs.DefaultPrefs
import mobi.garlavel.extensions.exceptCancellationException
import mobi.garlavel.gdpr.domain.entity.DataType
import mobi.garlavel.gdpr.domain.entity.Gvl
import mobi.garlavel.gdpr.domain.repository.GdprRepository

/**
 * Runs on the main dispatcher, so dispatch calls happen there. Repository work is moved to the IO
 * dispatcher with withContext.
 */
internal class GdprExecutor(
    private val dispatchers: CoroutinesDispatchersProvider,
    private val repository: GdprRepository
) : CoroutineExecutor<GdprStore.Intent, GdprStore.Action, GdprStore.State, GdprStore.Message, GdprStore.Label>(dispatchers.mainDispatcher) {

    companion object {
        private val timeoutMs = TimeUnit.SECONDS.toMillis(5)
    }

    /**
     * The shared prefs instance is not read until the first consent choice is written.
     */
    private val prefs = lazy { DefaultPrefs.INSTANCE }
    private fun getPrefs() = prefs.value

    override fun executeIntent(
        intent: GdprStore.Intent,
        getState: () -> GdprStore.State
    ) {
        when (intent) {
            is GdprStore.Intent.GetGvl -> loadGvl()
            is GdprStore.Intent.ShowOrHideMoreInfo -> {
                // The state must hold a moreInfoAreShown entry for every DataType that can arrive,
                // or the `!!` throws. The current flag decides whether to hide or show.
                if (getState().moreInfoAreShown[intent.dataType]!!) {
                    dispatch(GdprStore.Message.HideMoreInfo(intent.dataType))
                } else {
                    dispatch(GdprStore.Message.ShowMoreInfo(intent.dataType))
                }
            }
            is GdprStore.Intent.Accept -> accept(getState())
            is GdprStore.Intent.ChangeAccepted -> {
                // Non-TCF vendors are kept as one flag in state, not inside gvl, so they get their
                // own message and skip the Gvl update.
                if (intent.type == DataType.NON_TCF_VENDOR) {
                    dispatch(GdprStore.Message.NonTcfAccepted(intent.isAccepted))
                } else {
                    // A null id means the change applies to every entry of that type, as with a
                    // "toggle all" switch.
                    if (intent.id == null) {
                        dispatch(
                            GdprStore.Message.Accepted(
                                updateAllAccepted(
                                    intent.type,
                                    intent.isAccepted,
                                    getState().gvl
                                )
                            )
                        )
                    } else {
                        dispatch(
                            GdprStore.Message.Accepted(
                                updateAccepted(
                                    intent.type,
                                    intent.id,
                                    intent.isAccepted,
                                    getState().gvl
                                )
                            )
                        )
                    }
                }
            }
            is GdprStore.Intent.AcceptAll -> acceptAll(getState())
            is GdprStore.Intent.RejectAll -> rejectAll(getState())
            is GdprStore.Intent.ShowAnswer -> {
                // This needs an answersAreShown entry for intent.id, or the `!!` throws.
                if (getState().answersAreShown[intent.id]!!) {
                    dispatch(GdprStore.Message.HideAnswer(intent.id))
                } else {
                    dispatch(GdprStore.Message.ShowAnswer(intent.id))
                }
            }
            GdprStore.Intent.Reset -> {
                dispatch(GdprStore.Message.ResetAllAccepted)
            }
        }
    }

    private fun acceptAll(state: GdprStore.State) {
        val gvl = state.gvl!!
        // Each vendor's legIntPurposes list is added to a set of lists and then flattened. Only
        // identical lists merge, so [2,3] and [3] give [2,3,3].
        val legIntPurposeIds = gvl.vendors.map { it.value.legIntPurposes }.toSet().flatten()
        val legIntPurposeVendorIds =
            gvl.vendors.filter { it.value.legIntPurposes.isNotEmpty() }.keys.toList()

        val vendorIds = gvl.vendors.keys.toList()
        val purpose = gvl.purposes.keys.toList()

        // Every special feature, purpose and vendor in gvl is passed as consented, whatever its
        // isAccepted flag says.
        val tcString = ConsentStringCreator.create(
            gvl.vendorListVersion,
            gvl.tcfPolicyVersion,
            gvl.specialFeatures.keys.toList(),
            purpose,
            legIntPurposeIds,
            vendorIds,
            legIntPurposeVendorIds
        )
        // These keys are written at once and before the repository call, so readers of prefs see
        // the choice even if saving to the repository fails.
        getPrefs().putInt("IABTCF_gdprApplies", 1)
        getPrefs().putBoolean("NON_IABTCF_vendors", true)
        getPrefs().putInt("IABTCF_PolicyVersion", gvl.tcfPolicyVersion)
        getPrefs().putString("IABTCF_TCString", tcString)
        getPrefs().putString("IABTCF_VendorConsents", vendorIds.toBitString())
        getPrefs().putString("IABTCF_PurposeConsents", purpose.toBitString())

        saveTcString(tcString)
    }

    private fun accept(state: GdprStore.State) {
        val gvl = state.gvl!!
        // Only vendors with isAccepted set count here. A vendor's legitimate-interest purposes are
        // included only when that vendor is accepted.
        val legIntPurposeIds =
            gvl.vendors.filter { it.value.isAccepted }.map { it.value.legIntPurposes }.toSet()
                .flatten()
        val legIntPurposeVendorIds =
            gvl.vendors.filter { it.value.isAccepted && it.value.legIntPurposes.isNotEmpty() }.keys.toList()

        val vendorIds = gvl.vendors.filter { it.value.isAccepted }.keys.toList()
        // Special purposes, features and data categories in gvl are not passed to the string. Only
        // purposes, special features and vendors are.
        val purpose = gvl.purposes.filter { it.value.isAccepted }.keys.toList()

        val tcString = ConsentStringCreator.create(
            gvl.vendorListVersion,
            gvl.tcfPolicyVersion,
            gvl.specialFeatures.filter { it.value.isAccepted }.keys.toList(),
            purpose,
            legIntPurposeIds,
            vendorIds,
            legIntPurposeVendorIds
        )

        getPrefs().putInt("IABTCF_gdprApplies", 1)
        // This takes the separate state flag set by the NON_TCF_VENDOR path of ChangeAccepted.
        getPrefs().putBoolean("NON_IABTCF_vendors", state.nonTcfVendorsIsAccepted)
        getPrefs().putInt("IABTCF_PolicyVersion", gvl.tcfPolicyVersion)
        getPrefs().putString("IABTCF_TCString", tcString)
        getPrefs().putString("IABTCF_VendorConsents", vendorIds.toBitString())
        getPrefs().putString("IABTCF_PurposeConsents", purpose.toBitString())

        saveTcString(tcString)
    }


    /**
     * This returns a new Gvl with one entry replaced. The map is copied first, so the old state's
     * maps stay unchanged. The id must exist in the chosen map, or the `!!` throws. A null gvl
     * gives null, which is then dispatched as-is.
     */
    private fun updateAccepted(type: DataType, id: Int, isAccepted: Boolean, gvl: Gvl?): Gvl? {
        gvl ?: return null
        return when (type) {
            DataType.PURPOSE -> gvl.copy(purposes = gvl.purposes.toMutableMap().apply {
                this[id] = this[id]!!.copy(isAccepted = isAccepted)
            })
            DataType.SPECIAL_PURPOSE -> gvl.copy(specialPurposes = gvl.specialPurposes.toMutableMap()
                .apply { this[id] = this[id]!!.copy(isAccepted = isAccepted) })
            DataType.FEATURE -> gvl.copy(features = gvl.features.toMutableMap().apply {
                this[id] = this[id]!!.copy(isAccepted = isAccepted)
            })
            DataType.SPECIAL_FEATURE -> gvl.copy(specialFeatures = gvl.specialFeatures.toMutableMap()
                .apply { this[id] = this[id]!!.copy(isAccepted = isAccepted) })
            DataType.VENDOR -> gvl.copy(vendors = gvl.vendors.toMutableMap().apply {
                this[id] = this[id]!!.copy(isAccepted = isAccepted)
            })
            // There is no map for non-TCF vendors in gvl. executeIntent never routes this type
            // here, and the branch only makes the when exhaustive.
            DataType.NON_TCF_VENDOR -> {
                gvl
            }
            DataType.DATA_CATEGORY -> gvl.copy(dataCategories = gvl.dataCategories.toMutableMap()
                .apply { this[id] = this[id]!!.copy(isAccepted = isAccepted) })
        }
    }

    /**
     * mapValues sets the same flag on every entry of the chosen map, so an empty map stays empty.
     */
    private fun updateAllAccepted(type: DataType, isAccepted: Boolean, gvl: Gvl?): Gvl? {
        gvl ?: return null
        return when (type) {
            DataType.PURPOSE -> gvl.copy(purposes = gvl.purposes.mapValues { (_, value) ->
                value.copy(isAccepted = isAccepted)
            })
            DataType.SPECIAL_PURPOSE -> gvl.copy(specialPurposes = gvl.specialPurposes.mapValues { (_, value) ->
                value.copy(isAccepted = isAccepted)
            })
            DataType.FEATURE -> gvl.copy(features = gvl.features.mapValues { (_, value) ->
                value.copy(isAccepted = isAccepted)
            })
            DataType.SPECIAL_FEATURE -> gvl.copy(specialFeatures = gvl.specialFeatures.mapValues { (_, value) ->
                value.copy(isAccepted = isAccepted)
            })
            DataType.VENDOR -> gvl.copy(vendors = gvl.vendors.mapValues { (_, value) ->
                value.copy(isAccepted = isAccepted)
            })
            DataType.NON_TCF_VENDOR -> {
                gvl
            }
            DataType.DATA_CATEGORY -> gvl.copy(dataCategories = gvl.dataCategories.mapValues { (_, value) ->
                value.copy(isAccepted = isAccepted)
            })
        }
    }


    /**
     * The save is started and not awaited, so the caller returns before the repository finishes.
     * runCatching keeps a failure of putTCString from ending the launch, and its result is not
     * checked.
     */
    private fun saveTcString(tcString: String) {
        scope.launch {
            runCatching {
                withContext(dispatchers.ioDispatcher) {
                    repository.putTCString(tcString)
                }
            }.exceptCancellationException()
        }
    }

    private fun loadGvl() {
        scope.launch {
            // Progress(true) comes before the IO work and Progress(false) comes after runCatching.
            // The second is therefore sent after both success and a caught failure.
            dispatch(GdprStore.Message.Progress(true))
            runCatching {
                withContext(dispatchers.ioDispatcher) {
                    // Both loads run in one block. If either one throws, neither GvlLoaded nor
                    // NonTcfVendorsLoaded is sent.
                    repository.getGvl() to repository.getNonTcfVendors()
                }
            }.exceptCancellationException()
                .onSuccess { (gvl, nonTcfVendors) ->
                    dispatch(GdprStore.Message.GvlLoaded(gvl))
                    // Vendors are dispatched after GvlLoaded, so the reducer gets gvl first.
                    dispatch(GdprStore.Message.NonTcfVendorsLoaded(nonTcfVendors))
                }.onFailure {
                }
            dispatch(GdprStore.Message.Progress(false))
        }
    }


    private fun rejectAll(state: GdprStore.State) {
        val gvl = state.gvl!!
        // Only the list versions come from gvl. Every consent and legitimate-interest list is
        // empty, so nothing is consented.
        val tcString = ConsentStringCreator.create(
            gvl.vendorListVersion,
            gvl.tcfPolicyVersion,
            listOf(),
            listOf(),
            listOf(),
            listOf(),
            listOf()
        )
        getPrefs().putInt("IABTCF_gdprApplies", 1)
        // Non-TCF vendors are also stored as rejected, whatever the state flag holds.
        getPrefs().putBoolean("NON_IABTCF_vendors", false)
        getPrefs().putInt("IABTCF_PolicyVersion", gvl.tcfPolicyVersion)
        getPrefs().putString("IABTCF_TCString", tcString)
        // An empty list turns into an empty string in toBitString, so both consent keys are
        // cleared to "".
        getPrefs().putString("IABTCF_VendorConsents", listOf<Int>().toBitString())
        getPrefs().putString("IABTCF_PurposeConsents", listOf<Int>().toBitString())
        saveTcString(tcString)
    }

    // Position i (1-based, up to the largest id) is '1' when id i is in the list, else '0'.
    private fun List<Int>.toBitString(): String {
        // With no ids there is no largest id, so the result is "" and not a run of zeros.
        val max = this.maxOrNull() ?: return ""
        val consents = this.toSet()
        // For [3,1] the largest id is 3, so positions 1..3 give "101". Duplicates change nothing
        // because membership is checked against a set.
        return (1..max).map { if (it in consents) 1 else 0 }.joinToString("")
    }
}
