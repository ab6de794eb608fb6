/*
 * Acts as a java.lang.reflect.Proxy handler whose mode is fixed by a at construction. In mode 0 it
 * stores the called Method into field a of b, cast to h_2, and returns null. In any other mode it
 * re-dispatches the call by name and parameter types to b as a ProxyHandler, using the class
 * loader that loaded ProxyHandler.
 */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.core.ProxyHandler;

public final class g_2 implements InvocationHandler {

    public final int a;
    public final Object b;

    public g_2(Object obj, int kind) {
        a = kind;
        b = obj;
    }

    @Override
    public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
        switch (a) {
            case 0:
                // toString is excluded, so printing the proxy does not overwrite the recorded
                // method.
                if (!"toString".equals(method.getName())) {
                    ((h_2) b).a = method;
                }
                return null;
            default:
                ProxyHandler receiver = (ProxyHandler) b;
                ClassLoader classLoader = ProxyHandler.class.getClassLoader();
                try {
                    Class<?> cls = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
                    Class<?>[] types = method.getParameterTypes();
                    return cls.getDeclaredMethod(method.getName(), types).invoke(receiver, objArr);
                } catch (InvocationTargetException e) {
                    // Rethrows the invoked method's own exception instead of the reflection
                    // wrapper around it.
                    throw e.getTargetException();
                } catch (ReflectiveOperationException e2) {
                    throw new RuntimeException("Reflection failed for method " + method, e2);
                }
        }
    }
}
