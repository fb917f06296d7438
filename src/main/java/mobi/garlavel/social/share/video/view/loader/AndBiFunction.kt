/*
 * Combines two booleans with logical AND, used as an Rx reducer.
 */
package mobi.garlavel.social.share.video.view.loader

import io.reactivex.functions.BiFunction

object AndBiFunction : BiFunction<Boolean, Boolean, Boolean> {

    override fun apply(t1: Boolean, t2: Boolean): Boolean = t1 and t2
}
