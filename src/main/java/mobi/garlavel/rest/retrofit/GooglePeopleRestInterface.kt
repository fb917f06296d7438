/*
 * Retrofit call that fetches names, email addresses and photos for the person behind the given
 * Authorization header; a null header is simply left off.
 */
package mobi.garlavel.rest.retrofit

import co.`milavia`.auth.user.Person
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header

interface GooglePeopleRestInterface {
    @GET("v1/people/me?personFields=names,emailAddresses,photos")
    fun getSelfPerson(@Header("Authorization") authorization: String?): Observable<Person>
}
