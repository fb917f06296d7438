/*
 * Handles consent-screen events by turning them into state messages or by writing the user's
 * choices out. Toggle events build new copies of the global vendor list or the analytics vendor
 * list and dispatch them as Msg.Accepted or Msg.AnalyticsAccepted, so the base feature's reducer
 * holds the one current state. The three persist paths read that state and build a TC string and
 * per-id bit strings from it. They write these to the preference store, launch a background upload
 * of the string and push analytics vendor choices to the registry. Every persist path needs a
 * loaded list in state, which loadGvl supplies.
 */
package app.consent2

import ads.vendors.VendorRegistry
import app.boost.contract.StartListener
import app.consent.TcfConsentProvider
import app.consent.tcf.GlobalVendorList
import app.consent.tcf.TcfCategory
import app.consent.tcf.TcfCategory.ANALYTICS_VENDOR
import app.consent.tcf.TcfCategory.DATA_CATEGORY
import app.consent.tcf.TcfCategory.FEATURE
import app.consent.tcf.TcfCategory.NON_TCF_VENDOR
import app.consent.tcf.TcfCategory.PURPOSE
import app.consent.tcf.TcfCategory.SPECIAL_FEATURE
import app.consent.tcf.TcfCategory.SPECIAL_PURPOSE
import app.consent.tcf.TcfCategory.VENDOR
import app.consent.tcf.TcfDefinition
import app.consent.tcf.TcfVendor
import app.consent2.ConsentContract.Event
import app.consent2.ConsentContract.Msg
import app.consent2.ConsentContract.State
import app.consent3.TcfConsentEncoder
import app.coroutines.DispatcherProvider
import app.views.flow.BaseFeature
import consent.AnalyticsVendor
import gdpr.consent.ui.setAllAccepted
import gdpr.consent.ui.setAllDenied
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.PreferenceStore
import xd.getOrRethrowCancellation

/**
 * Work for the base feature runs on the computation dispatcher; repository calls are moved to the
 * main dispatcher inside the coroutines below.
 */
internal class GdprExecutor(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val gdprRepository: TcfConsentProvider,
    private val analyticsVendorRepository: VendorRegistry,
    private val gdprGvlLoaderListener: StartListener,
) : BaseFeature<ConsentContract.Event, ConsentContract.Effect, ConsentContract.State, ConsentContract.Msg, Any>(coroutinesDispatchersProvider.computationDispatcher) {

    /**
     * Returns a new list of copied vendors, checking in order. A null type sets every purpose of
     * every vendor. A type equal to a vendor's id sets all of that vendor's purposes. Otherwise a
     * type that is one of the vendor's purpose keys sets only that purpose. Example: A(id 5,
     * {1:false, 5:false}) and B(id 2, {5:false, 7:true}) with type 5 and accepted true give A
     * {1:true, 5:true} and B {5:true, 7:true}; the id match on A wins over its purpose key.
     */
    private fun applyAnalyticsVendorConsent(
        vendors: List<AnalyticsVendor>,
        type: Int?,
        accepted: Boolean
    ): List<AnalyticsVendor> {

        return vendors.map {
            if (type == null) {
                it.copy(purposes = it.purposes.mapValues { accepted })
            } else if (it.id == type) {
                it.copy(purposes = it.purposes.mapValues { accepted })
            } else if (it.purposes.keys.contains(type)) {
                it.copy(purposes = it.purposes.mapValues { purpose ->
                    if (purpose.key == type) accepted else purpose.value
                })
            } else it
        }
    }

    /**
     * Sets one entry of the chosen category in a copy of the list. It returns null when no list is
     * loaded, and the list unchanged for any category outside the six handled here. The id must be
     * a key of that category's map, since updateMapEntry asserts it is present.
     */
    private fun acceptGvlItem(
        type: TcfCategory,
        id: Int,
        accepted: Boolean,
        gvl: GlobalVendorList?
    ) =
        gvl?.let {
            when (type) {
                PURPOSE -> {
                    gvl.copy(purposes = gvl.purposes.updateMapEntry(id) { acceptPurpose(accepted) })
                }
                SPECIAL_PURPOSE -> {
                    gvl.copy(specialPurposes = gvl.specialPurposes.updateMapEntry(id) { acceptSpecialPurpose(accepted) })
                }
                FEATURE -> {
                    gvl.copy(features = gvl.features.updateMapEntry(id) { acceptFeature(accepted) })
                }
                SPECIAL_FEATURE -> {
                    gvl.copy(specialFeatures = gvl.specialFeatures.updateMapEntry(id) { acceptSpecialFeature(accepted) })
                }
                VENDOR -> {
                    gvl.copy(vendors = gvl.vendors.updateMapEntry(id) { acceptVendor(accepted) })
                }
                DATA_CATEGORY -> {
                    gvl.copy(dataCategories = gvl.dataCategories.updateMapEntry(id) { acceptDataCategory(accepted) })
                }
                else -> gvl
            }
        }

    /**
     * Like acceptGvlItem but sets every entry of one category, for events that carry no id; an
     * empty category map stays empty.
     */
    private fun acceptAllGvlItems(
        type: TcfCategory,
        accepted: Boolean,
        gvl: GlobalVendorList?
    ) =
        gvl?.let {
            when (type) {
                PURPOSE -> {
                    gvl.copy(purposes = gvl.purposes.acceptAllPurposes(accepted))
                }
                SPECIAL_PURPOSE -> {
                    gvl.copy(specialPurposes = gvl.specialPurposes.acceptAllSpecialPurposes(accepted))
                }
                FEATURE -> {
                    gvl.copy(features = gvl.features.acceptAllFeatures(accepted))
                }
                SPECIAL_FEATURE -> {
                    gvl.copy(specialFeatures = gvl.specialFeatures.acceptAllSpecialFeatures(accepted))
                }
                VENDOR -> {
                    gvl.copy(vendors = gvl.vendors.acceptAllVendors(accepted))
                }
                DATA_CATEGORY -> {
                    gvl.copy(dataCategories = gvl.dataCategories.acceptAllDataCategory(accepted))
                }
                else -> gvl
            }
        }

    /**
     * Copies the map, then replaces one value; the non-null assertion throws when the key is
     * missing instead of adding a new entry.
     */
    private fun <V> Map<Int, V>.updateMapEntry(
        key: Int, transform: V.() -> V
    ): Map<Int, V> {
        return toMutableMap().apply {
            this[key] = this[key]!!.transform()
        }
    }

    /**
     * This and every with...Accepted and accept... helper below make the same copy with only
     * isAccepted replaced; they differ only in name and receiver type.
     */
    private fun TcfDefinition.withPurposeAccepted(value: Boolean): TcfDefinition {
        return copy(isAccepted = value)
    }


    private fun Map<Int, TcfDefinition>.acceptAllPurposes(accepted: Boolean): Map<Int, TcfDefinition> {
        return transformMapValues { withPurposeAccepted(accepted) }
    }


    private fun TcfDefinition.withSpecialPurposeAccepted(value: Boolean): TcfDefinition {
        return copy(isAccepted = value)
    }


    private fun Map<Int, TcfDefinition>.acceptAllSpecialPurposes(accepted: Boolean): Map<Int, TcfDefinition> {
        return transformMapValues { withSpecialPurposeAccepted(accepted) }
    }

    private fun TcfDefinition.withFeatureAccepted(value: Boolean): TcfDefinition {
        return copy(isAccepted = value)
    }


    private fun Map<Int, TcfDefinition>.acceptAllFeatures(accepted: Boolean): Map<Int, TcfDefinition> {
        return transformMapValues { withFeatureAccepted(accepted) }
    }

    private fun TcfDefinition.withSpecialFeatureAccepted(value: Boolean): TcfDefinition {
        return copy(isAccepted = value)
    }


    private fun Map<Int, TcfDefinition>.acceptAllSpecialFeatures(accepted: Boolean): Map<Int, TcfDefinition> {
        return transformMapValues { withSpecialFeatureAccepted(accepted) }
    }


    private fun TcfVendor.withVendorAccepted(value: Boolean): TcfVendor {
        return copy(isAccepted = value)
    }

    private fun Map<Int, TcfVendor>.acceptAllVendors(accepted: Boolean): Map<Int, TcfVendor> {
        return transformMapValues { withVendorAccepted(accepted) }
    }

    private fun TcfDefinition.withDataCategoryAccepted(value: Boolean): TcfDefinition {
        return copy(isAccepted = value)
    }


    private fun Map<Int, TcfDefinition>.acceptAllDataCategory(accepted: Boolean): Map<Int, TcfDefinition> {
        return transformMapValues { withDataCategoryAccepted(accepted) }
    }


    private fun TcfDefinition.acceptPurpose(value: Boolean): TcfDefinition {
        return copy(isAccepted = value)
    }

    private fun TcfDefinition.acceptSpecialPurpose(value: Boolean): TcfDefinition {
        return copy(isAccepted = value)
    }

    private fun TcfDefinition.acceptFeature(value: Boolean): TcfDefinition {
        return copy(isAccepted = value)
    }

    private fun TcfDefinition.acceptSpecialFeature(value: Boolean): TcfDefinition {
        return copy(isAccepted = value)
    }

    private fun TcfVendor.acceptVendor(value: Boolean): TcfVendor {
        return copy(isAccepted = value)
    }

    private fun TcfDefinition.acceptDataCategory(value: Boolean): TcfDefinition {
        return copy(isAccepted = value)
    }

    /**
     * Keeps every key and applies transform to each value, giving a new map.
     */
    private fun <K, V> Map<K, V>.transformMapValues(transform: V.() -> V): Map<K, V> {
        return mapValues { (_, value) -> transform(value) }
    }

    /**
     * The store is fetched on the first persist and reused for later ones.
     */
    private val cmpLazy = lazy {
        createPreferenceStore()
    }

    private fun createPreferenceStore() = PreferenceStore.requireInstance()

    private fun getCmp() = cmpLazy.value

    /**
     * Launched in the feature scope, so the caller returns at once. Progress(true) goes out first,
     * then the listener is told loading started, and both lists are fetched together on the main
     * dispatcher. Only a success dispatches GvlLoaded and then NonTcfVendorsLoaded; after the
     * result is handled, the listener's onStop and Progress(false) follow.
     */
    private fun loadGvl() {
        with(scope) {
            launch {
                dispatch(Msg.Progress(true))
                runCatching {
                    gdprGvlLoaderListener.onStart()
                    withContext(coroutinesDispatchersProvider.mainDispatcher) {
                        gdprRepository.getGvl() to gdprRepository.getNonTcfVendors()
                    }
                }.getOrRethrowCancellation().onSuccess { (gvl, nonTcfVendors) ->
                    dispatch(Msg.GvlLoaded(gvl))
                    dispatch(Msg.NonTcfVendorsLoaded(nonTcfVendors))
                }

                gdprGvlLoaderListener.onStop()
                dispatch(Msg.Progress(false))
            }
        }

    }

    private fun persistTcfConsent(state: State) {
        // Needs a loaded list and throws if state.gvl is null. Only the two version numbers come
        // from the list: every consent list passed to the encoder is empty.
        val gvl = state.gvl!!
        val consentString = TcfConsentEncoder.encodeConsentString(
            vendorListVersion = gvl.vendorListVersion,
            tcfPolicyVersion = gvl.tcfPolicyVersion,
            specialFeatureOptIns = emptyList(),
            purposesConsent = emptyList(),
            purposesLITransparency = emptyList(),
            vendorConsent = emptyList(),
            vendorLegitimateInterest = emptyList()
        )

        // Writes a full refusal: non-TCF vendors off and, because toConsentBits returns "" for an
        // empty list, empty vendor and purpose bit strings.
        with(getCmp()) {
            putInt("IABTCF_gdprApplies", 1)
            putBoolean("NON_IABTCF_vendors", false)
            putInt("IABTCF_PolicyVersion", gvl.tcfPolicyVersion)
            putString("IABTCF_TCString", consentString)
            putString("IABTCF_VendorConsents", toConsentBits(emptyList()))
            putString("IABTCF_PurposeConsents", toConsentBits(emptyList()))
        }
        // The upload runs in its own coroutine, so the preference writes above finish before it
        // starts and do not wait for it.
        sendTcStringToServer(consentString)
        // All analytics vendors are stored as denied, whatever the user toggled.
        analyticsVendorRepository.setVendors(state.analyticsVendors.setAllDenied())
    }

    /**
     * Launched and not awaited; nothing here retries a failed upload or reports it to state.
     */
    private fun sendTcStringToServer(tcString: String) {
        with(scope) {
            launch {
                runCatching {
                    withContext(coroutinesDispatchersProvider.mainDispatcher) {
                        gdprRepository.putTCString(tcString)
                    }
                }.getOrRethrowCancellation()
            }
        }
    }

    // One character per id from 1 to the highest id: "1" if the id is in the list, else "0".
    private fun toConsentBits(ids: List<Int>): String {
        // Example: ids [2, 4] give M = 4 and "0101"; an empty list returns "" before any set is
        // built, and a repeated id counts once through the set.
        val M = ids.maxOrNull() ?: return ""
        val accepted = ids.toSet()
        // Position i stands for id i + 1, because ids start at 1 while list indexes start at 0.
        return List(M) { i -> if (accepted.contains(i + 1)) "1" else "0" }.joinToString("")
    }

    /**
     * Grants everything in the loaded list, ignoring the isAccepted flags.
     */
    private fun persistAllVendorsConsent(state: State) {

        val gvl = state.gvl!!

        // The per-vendor lists are deduplicated as whole lists, then flattened, so identical lists
        // collapse but ids shared by different lists repeat: vendors with [2, 3], [2, 3] and [3,
        // 7] yield [2, 3, 3, 7].
        val legIntPurposeIds = gvl.vendors.values.map { it.legIntPurposes }.toSet().flatten()

        // Vendors that declare at least one legitimate-interest purpose.
        val legIntVendorIds =
            gvl.vendors.filterValues { it.legIntPurposes.isNotEmpty() }.keys.toList()

        val vendorIds = gvl.vendors.keys.toList()

        val purposeIds = gvl.purposes.keys.toList()

        val consentString = TcfConsentEncoder.encodeConsentString(
            vendorListVersion = gvl.vendorListVersion,
            tcfPolicyVersion = gvl.tcfPolicyVersion,
            specialFeatureOptIns = gvl.specialFeatures.keys.toList(),
            purposesConsent = purposeIds,
            purposesLITransparency = legIntPurposeIds,
            vendorConsent = vendorIds,
            vendorLegitimateInterest = legIntVendorIds
        )

        // Same keys as the other persist paths; here non-TCF vendors are marked as accepted.
        with(getCmp()) {
            putInt("IABTCF_gdprApplies", 1)
            putBoolean("NON_IABTCF_vendors", true)
            putInt("IABTCF_PolicyVersion", gvl.tcfPolicyVersion)
            putString("IABTCF_TCString", consentString)
            putString("IABTCF_VendorConsents", toConsentBits(vendorIds))
            putString("IABTCF_PurposeConsents", toConsentBits(purposeIds))
        }
        sendTcStringToServer(consentString)
        // Analytics vendors are all stored as accepted.
        analyticsVendorRepository.setVendors(state.analyticsVendors.setAllAccepted())
    }

    /**
     * Follows the user's toggles: only entries with isAccepted true reach the TC string and the
     * bit strings. Legitimate-interest purposes come only from accepted vendors, because the
     * vendor filter runs before the purposes are collected.
     */
    private fun persistFilteredConsent(state: State) {

        val gvl = state.gvl!!

        val legIntPurposeIds = gvl.vendors.filterValues { it.isAccepted }.values
            .map { it.legIntPurposes }
            .toSet().flatten()

        val legIntVendorIds =
            gvl.vendors.filterValues { it.isAccepted && it.legIntPurposes.isNotEmpty() }.keys
                .toList()

        // Example: vendors {1: accepted, 3: not, 4: accepted} give [1, 4] here and "1001" as
        // vendor bits.
        val vendorIds = gvl.vendors.filterValues { it.isAccepted }.keys.toList()

        val purposeIds = gvl.purposes.filterValues { it.isAccepted }.keys.toList()

        val consentString = TcfConsentEncoder.encodeConsentString(
            vendorListVersion = gvl.vendorListVersion,
            tcfPolicyVersion = gvl.tcfPolicyVersion,
            specialFeatureOptIns = gvl.specialFeatures.filterValues { it.isAccepted }.keys.toList(),
            purposesConsent = purposeIds,
            purposesLITransparency = legIntPurposeIds,
            vendorConsent = vendorIds,
            vendorLegitimateInterest = legIntVendorIds
        )

        with(getCmp()) {
            putInt("IABTCF_gdprApplies", 1)
            // Taken from state, which NON_TCF_VENDOR toggles set through Msg.NonTcfAccepted.
            putBoolean("NON_IABTCF_vendors", state.nonTcfVendorsAccepted)
            putInt("IABTCF_PolicyVersion", gvl.tcfPolicyVersion)
            putString("IABTCF_TCString", consentString)
            putString("IABTCF_VendorConsents", toConsentBits(vendorIds))
            putString("IABTCF_PurposeConsents", toConsentBits(purposeIds))
        }
        sendTcStringToServer(consentString)
        // Analytics choices are passed on as toggled, without forcing them either way.
        analyticsVendorRepository.setVendors(state.analyticsVendors)
    }

    /**
     * Each event either dispatches a message for the reducer or runs one persist path; the persist
     * paths read getState() as it is when the event arrives.
     */
    override fun handleIntent(intent: Event) {
        when (intent) {
            is Event.AcceptAll -> {
                // Starts loading the list; this branch persists nothing itself.
                loadGvl()
            }
            is Event.ShowOrHideMoreInfo -> {
                // The data type must already be a key of moreInfoAreShown, or the assertion
                // throws. The current flag picks the opposite message, so repeated events toggle.
                if (getState().moreInfoAreShown[intent.dataType]!!) {
                    dispatch(Msg.HideMoreInfo(intent.dataType))
                } else {
                    dispatch(Msg.ShowMoreInfoMsg(intent.dataType))
                }
            }
            is Event.Start -> {
                persistFilteredConsent(getState())
            }
            is Event.ChangeAccepted -> {
                // Non-TCF and analytics toggles go to their own messages; passed to the list
                // helpers they would reach the else branch and change nothing.
                if (intent.type == NON_TCF_VENDOR) {
                    dispatch(Msg.NonTcfAccepted(intent.accepted))
                } else if (intent.type == ANALYTICS_VENDOR) {
                    dispatch(
                        Msg.AnalyticsAccepted(
                            applyAnalyticsVendorConsent(
                                getState().analyticsVendors,
                                intent.id,
                                intent.accepted
                            )
                        )
                    )
                } else {
                    // A null id means the whole category. Msg.Accepted carries null when no list
                    // is loaded, since both helpers return null then.
                    if (intent.id == null)
                        dispatch(
                            Msg.Accepted(
                                acceptAllGvlItems(intent.type, intent.accepted, getState().gvl)
                            )
                        )
                    else
                        dispatch(
                            Msg.Accepted(
                                acceptGvlItem(intent.type, intent.id, intent.accepted, getState().gvl)
                            )
                        )
                }
            }
            is Event.Cancel -> {
                // Cancel persists full consent, Dismiss persists full refusal and Start persists
                // the toggled choices.
                persistAllVendorsConsent(getState())
            }
            is Event.Dismiss -> {
                persistTcfConsent(getState())
            }
            Event.Open -> {
                // Open only resets state through the reducer.
                dispatch(Msg.Reset)
            }
            is Event.ShowAnswer -> {
                // Same toggle as the more-info branch; the id must already be a key of
                // answersAreShown.
                if (getState().answersAreShown[intent.id]!!) {
                    dispatch(Msg.HideAnswer(intent.id))
                } else {
                    dispatch(Msg.ShowAnswerMsg(intent.id))
                }
            }
        }
    }

    companion object {

    }
}
