package ra1

typealias w_2<T> = retrofit2.Response<T>
