package user.ban

import k10.c_2
import mobi.garlavel.bans.user.BanInfo

class BanInfoStore {

    /**
     * BanErrorInterceptor passes every parsed BanInfo to this subject.
     */
    val banInfoSubject: c_2<BanInfo> = c_2.create()
}
