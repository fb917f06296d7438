package androidx.appcompat.app

typealias p_2 = AppCompatDialog
