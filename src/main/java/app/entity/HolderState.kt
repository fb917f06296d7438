/*
 * Mutable visible and enabled flags, both false initially, plus a LabelPair created empty.
 */
package app.entity

class HolderState {

    var visible: Boolean = false
    var enabled: Boolean = false

    var labelPair: LabelPair? = LabelPair()
}
