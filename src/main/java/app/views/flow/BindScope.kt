package app.views.flow

typealias BindScope = com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
