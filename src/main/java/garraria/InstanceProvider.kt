package garraria

typealias InstanceProvider<T> = dagger.Lazy<T>
