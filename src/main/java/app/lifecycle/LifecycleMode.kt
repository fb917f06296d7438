package app.lifecycle

typealias LifecycleMode = com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
