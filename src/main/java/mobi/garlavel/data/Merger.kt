/*
 * Contract for combining a stored value with a fresh one, where either input or the result may be
 * null.
 */
package mobi.garlavel.data

interface Merger<TYPE> {

    fun merge(oldData: TYPE?, newData: TYPE?): TYPE?
}
