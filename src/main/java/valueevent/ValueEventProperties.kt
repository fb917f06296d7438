package valueevent

data class ValueEventProperties(
    @field:qt.c_2("item")
    val item: ValueEventItem
)
