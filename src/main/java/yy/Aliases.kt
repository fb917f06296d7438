package yy

typealias Provider<T> = javax.inject.Provider<T>
typealias a_2<T> = javax.inject.Provider<T>
