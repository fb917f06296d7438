package drawables

typealias ContextDrawables = androidx.core.content.ContextCompat
