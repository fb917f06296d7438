/*
 * True only when the controller's state equals "IDLE" or "FAILED" exactly; comparison is
 * case-sensitive.
 */
package co.`milavia`.bricks.ads.mopub

fun isNeedToLoadState(controller: IMopubViewController) =
    controller.state == "IDLE" ||
            controller.state == "FAILED"
