package qt

typealias Expose = com.google.gson.annotations.Expose
typealias SerializedName = com.google.gson.annotations.SerializedName
typealias c_2 = com.google.gson.annotations.SerializedName
