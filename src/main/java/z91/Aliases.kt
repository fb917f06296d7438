package z91

typealias h_2 = okio.ByteString
