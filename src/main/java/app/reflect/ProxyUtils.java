/*
 * Builds dynamic proxies that route calls on an interface to an object that may have been loaded
 * by another class loader. createHandler wraps the backend in a DelegatingHandler, and createProxy
 * makes a proxy of the interface over that handler. Each call is then resolved again, by name and
 * parameter types, on the backend's own loader. A null backend or handler yields null rather than
 * a proxy. The class also checks whether a name is in a collection, accepting a ":dev" variant on
 * debug builds.
 */
package app.reflect;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

public class ProxyUtils {

    @Nullable
    public static <T> T createProxy(@NonNull Class<T> interfaceClass, @Nullable InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        } else {
            // The proxy is defined in this class's loader, so interfaceClass must be visible from
            // that loader or newProxyInstance throws.
            return interfaceClass.cast(Proxy.newProxyInstance(
                    ProxyUtils.class.getClassLoader(),
                    new Class<?>[]{interfaceClass},
                    invocationHandler
            ));
        }
    }

    // On eng and userdebug builds a name with the ":dev" suffix counts as well.
    public static boolean containsWithDevVariant(Collection<String> collection, String name) {
        // For example, with only "x:dev" in the collection, "x" matches on a userdebug build but
        // not on a user build.
        return collection.contains(name) || (isDebugBuild() && collection.contains(name + ":dev"));
    }

    private static boolean isDebugBuild() {
        String type = Build.TYPE;
        return "eng".equals(type) || "userdebug".equals(type);
    }

    @Nullable
    public static InvocationHandler createHandler(@Nullable Object proxyBackend) {
        if (proxyBackend == null) {
            return null;
        } else {
            return new DelegatingHandler(proxyBackend);
        }
    }

    // Forwards each call to the method of the same signature on the target,
    // resolved through the target's own class loader.
    private static class DelegatingHandler implements InvocationHandler {
        private final Object target;

        public DelegatingHandler(@NonNull Object target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Nothing is cached, so every invocation pays again for Class.forName and
            // getDeclaredMethod.
            ClassLoader targetClassLoader = target.getClass().getClassLoader();
            try {
                Method targetMethod = resolveMethod(method, targetClassLoader);
                return targetMethod.invoke(target, args);
            } catch (InvocationTargetException exception) {
                // Unwrapping means the proxy's caller sees the exception the target threw, not a
                // reflection wrapper.
                throw exception.getTargetException();
            } catch (ReflectiveOperationException exception) {
                // A missing class or method on the target side, or denied access, becomes an
                // unchecked exception that names the proxied method.
                throw new RuntimeException("Reflection failed for method " + method, exception);
            }
        }
    }

    // Looks up the same method on the class of the same name loaded by the given class loader.
    public static Method resolveMethod(Method method, ClassLoader targetClassLoader) throws ClassNotFoundException, NoSuchMethodException {
        // Passing true runs the class's static initializers in the target loader if they have not
        // run yet.
        Class<?> targetMethodType = Class.forName(
                method.getDeclaringClass().getName(),
                true,
                targetClassLoader
        );
        Class[] parameterClasses = method.getParameterTypes();
        // getDeclaredMethod matches only methods declared on that exact class, not inherited ones.
        // The parameter Class objects come from the caller's loader, so they must be the same
        // objects in the target loader, as platform types like String are.
        return targetMethodType.getDeclaredMethod(method.getName(), parameterClasses);
    }
}
