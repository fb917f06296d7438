/*
 * Generic single-method callback that maps one Param argument to a Result.
 */
package functional;

public interface ParamResultCallback<Param, Result> {

    Result call(Param param);
}
