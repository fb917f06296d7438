/*
 * Holds one mutable on/off flag, which starts as false.
 */
package app.startup2

class SoundController {
    var enabled: Boolean = false
}
