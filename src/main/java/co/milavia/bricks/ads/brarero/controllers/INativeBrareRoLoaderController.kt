/*
 * Native controller that also supplies a KeywordsLoader.
 */
package co.`milavia`.bricks.ads.brarero.controllers

import com.common.interfaces.KeywordsLoader

interface INativeBrareRoLoaderController : INativeBrareRoController {
    fun getKeywordsLoader(): KeywordsLoader
}
