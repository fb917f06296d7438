/*
 * Drops RxResult values whose status is IN_PROGRESS; any other status passes, which lets
 * AppSettingsSwapperImpl stop waiting.
 */
package mobi.garlavel.app.settings.facade

import co.`milavia`.bricks.utils.RxResult
import co.`milavia`.bricks.utils.RxStatus

internal object NotInProgressFilter : (RxResult<Boolean>) -> Boolean {

    override fun invoke(booleanRxResult: RxResult<Boolean>): Boolean =
        booleanRxResult.status != RxStatus.IN_PROGRESS
}
