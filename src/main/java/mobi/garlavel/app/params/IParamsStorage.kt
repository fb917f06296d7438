package mobi.garlavel.app.params

/**
 * Keeps params of one kind under string keys.
 */
interface IParamsStorage<T> {

    fun hasModel(key: String): Boolean

    fun fetchModel(key: String): T?

    fun saveModel(key: String, params: T)

    fun replaceModel(key: String, params: T)

    fun removeModel(key: String)
}
