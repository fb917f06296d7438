/*
 * A contract with one method, dismiss, which takes no arguments.
 */
package app.boost.contract

interface Dismissible {
    fun dismiss()
}
