/*
 * Typed wrapper over AdapterItem that exposes its payload as DATA_TYPE.
 */
package mobi.garlavel.gallery.common

open class GenericAdapterItem<DATA_TYPE> : AdapterItem {

    constructor(data: DATA_TYPE?) : super(data)
    constructor(data: DATA_TYPE?, type: Int) : super(data, type)
    constructor(type: Int) : super(null, type) {}

    fun hasData(): Boolean = data != null

    @Suppress("UNCHECKED_CAST")
    fun getData(): DATA_TYPE {
        return data as DATA_TYPE
    }
}
