package lazyvalue

typealias LazyValue<T> = Lazy<T>
