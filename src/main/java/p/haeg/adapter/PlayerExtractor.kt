/*
 * Finds a player object inside another object by reflection on the coroutine scope from its
 * params. It then delivers the result, which may be null, on the callback dispatcher. Only the
 * latest job is tracked, so cancelJob cancels the most recent extraction.
 */
package p.haeg.adapter

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class PlayerExtractor(val playerMuterParams: PlayerMuterParams) : PlayerMuterBase(playerMuterParams) {

    private var job: Job? = null

    fun <T> extract(extract: Class<T>, fromObject: Any, callback: (T?) -> Unit) {
        SdkLogger.logWarning(
            "PlayerExtractor for type[" + extract.simpleName + "] with params: " + playerMuterParams + " started...",
            true
        )
        // Starting a new extraction overwrites job without cancelling the previous one.
        job = playerMuterParams.coroutineScope.launch {
            ensureActive()
            val result: T? = ReflectionUtils.findObject(
                playerMuterParams.reflectionId,
                extract,
                fromObject,
                playerConfig.md
            )
            // Checked again after the lookup, so a job cancelled in the meantime neither logs nor
            // calls back.
            ensureActive()
            logResult(result, extract)
            withContext(playerMuterParams.callbackDispatcher) {
                callback(result)
            }
        }
    }

    private fun <T> logResult(player: T?, extract: Class<T>) {
        if (player != null) {
            SdkLogger.logInfo("PlayerExtractor result[$player]", true)
        } else {
            SdkLogger.logError("Can not extract Player[" + extract.simpleName + "]", true)
        }
    }

    fun cancelJob() {
        job?.cancel()
        job = null
    }
}
