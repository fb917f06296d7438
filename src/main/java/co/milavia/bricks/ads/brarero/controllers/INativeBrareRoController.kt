/*
 * Native bid controller contract: attach, detach and report a lost bid.
 */
package co.`milavia`.bricks.ads.brarero.controllers

interface INativeBrareRoController {

    fun attach()

    fun detach()

    fun bidLose()
}
