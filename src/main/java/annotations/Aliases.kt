package annotations

typealias a_2 = retrofit2.http.Body
typealias b_2 = retrofit2.http.DELETE
typealias f_2 = retrofit2.http.GET
typealias n_2 = retrofit2.http.PATCH
typealias s_2 = retrofit2.http.Path
typealias t_2 = retrofit2.http.Query
