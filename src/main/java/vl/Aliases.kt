package vl

typealias h_2<R> = com.bumptech.glide.request.RequestListener<R>
typealias i_2 = com.bumptech.glide.request.RequestOptions
