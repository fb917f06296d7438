/*
 * Short names for MVIKotlin view types; MviContract and MviScreen alias the same MviView interface
 * and are interchangeable.
 */
package mvi

typealias MviContract<Model, Event> = com.arkivanov.mvikotlin.core.view.MviView<Model, Event>
typealias BaseBinderScreen<Model, Event> = com.arkivanov.mvikotlin.core.view.BaseMviView<Model, Event>
typealias ModelListener<Model> = com.arkivanov.mvikotlin.core.view.ViewRenderer<Model>
typealias MviScreen<Model, Event> = com.arkivanov.mvikotlin.core.view.MviView<Model, Event>
