package co.telralio.nickcolorchanger.data

import fentenix.ColorRequest
import annotations.a_2
import annotations.n_2
import annotations.s_2

interface GarviVoApi {
    /**
     * The placeholder name in the path must match the name given to the uid parameter.
     */
    @n_2("users/{uid}/nick_color")
    suspend fun changeGarviVo(
        @s_2("uid") uid: String,
        @a_2 color: ColorRequest
    )
}
