/*
 * Converts between a model type and a parameter type, in both directions.
 */
package mobi.garlavel.app.params

interface ParamsConverter<Model, T> {

    fun convertToModel(param: T): Model

    fun convertFromModel(model: Model): T
}
