/*
 * Two hooks, attach and detach, that do nothing unless an implementer overrides them.
 */
package mobi.garlavel.arch.commons

interface Controller {

    fun attach() {

    }

    fun detach() {

    }

}
