package el

typealias a_2 = com.bumptech.glide.load.DataSource
typealias b_2 = com.bumptech.glide.load.DecodeFormat
typealias e_2 = com.bumptech.glide.load.Key
