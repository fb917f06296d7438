/*
 * A contract for anything that can supply a single integer on request.
 */
package number

interface NumberSource {

    fun getNumber(): Int
}
