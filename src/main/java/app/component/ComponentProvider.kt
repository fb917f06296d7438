/*
 * Single-method contract that supplies a component of type D on demand.
 */
package app.component

interface ComponentProvider<D: Component> {
    fun get(): D
}
