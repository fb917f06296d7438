package garvivo

interface GarviVoChangerView {
    /**
     * garviVo arrives here as a String, while UserInfoInterop stores it as an Int.
     */
    fun applyGarviVo(garviVo: String)
}
