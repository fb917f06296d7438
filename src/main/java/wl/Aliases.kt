package wl

typealias i_2<R> = com.bumptech.glide.request.target.Target<R>
