/*
 * Exposes one layout resource id as a compile-time constant.
 */
package webgamesresources

import mobi.garlavel.R

object WebGamesLayout {

    const val fragmentWebGames = R.layout.fragment_web_games
}
