package antifraud

// Loads the ad right away; the block request function is never called.
class ImmediateAdLoader : AdLoader2 {

    override suspend fun loadAd(
        blockRequestFunction: () -> Unit,
        loadAdFunction: () -> Unit
    ) {
        // Runs on the calling coroutine without suspending.
        loadAdFunction()
    }
}
