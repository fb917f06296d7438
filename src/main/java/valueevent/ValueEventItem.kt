package valueevent

data class ValueEventItem(
    @field:qt.c_2("value")
    val value: String?
)
