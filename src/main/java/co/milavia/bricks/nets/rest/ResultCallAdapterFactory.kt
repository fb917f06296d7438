/*
 * Lets Retrofit interface methods return Call<Result<X>> by matching that return type and wrapping
 * the real call in ResultCall. Any other return type gets null, so Retrofit tries its other
 * adapter factories.
 */
package co.`milavia`.bricks.nets.rest

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResultCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
            returnType: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType)
            return null
        val callType = getParameterUpperBound(0, returnType)
        if (callType is ParameterizedType && callType.rawType == Result::class.java) {

            return object : CallAdapter<Any, Call<Result<Any>>> {
                /**
                 * Retrofit converts the body to the inner type, e.g. Call<Result<User>> gives
                 * User.
                 */
                override fun responseType() = getParameterUpperBound(0, callType)

                override fun adapt(call: Call<Any>) = ResultCall(call)
            }
        }
        return null
    }
}
