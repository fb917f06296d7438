package p.haeg.adapter

/**
 * Groups the AdCid values this adapter needs, one per named target.
 */
internal data class FyberReflectionIds(
    val inneractiveAdSpotManager: AdCid,
    val cid: AdCid,
    val inneractiveFullscreenUnitController: AdCid,
    val fullscreenUnitControllerString: AdCid,
    val inneractiveAdSpotString: AdCid,
    val vastTag: AdCid,
    val vastEscapedTag: AdCid,
    val htmlViewTag: AdCid,
)
