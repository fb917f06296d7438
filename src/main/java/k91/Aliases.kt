package k91

typealias a0_2 = okhttp3.Protocol
typealias b0_2 = okhttp3.Request
typealias c0_2 = okhttp3.RequestBody
typealias c_2 = okhttp3.Cache
typealias d0_2 = okhttp3.Response
typealias e0_2 = okhttp3.ResponseBody
typealias h0_2 = okhttp3.WebSocket
typealias i0_2 = okhttp3.WebSocketListener
typealias w_2 = okhttp3.Interceptor
typealias x_2 = okhttp3.MediaType
typealias y_2 = okhttp3.MultipartBody
typealias z_2 = okhttp3.OkHttpClient
