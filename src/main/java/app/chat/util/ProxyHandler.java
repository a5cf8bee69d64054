package app.chat.util;

import e6.i_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards each proxied call to the method with the same name and parameter types, looked up
 * through the target's class loader, and invokes it on the target.
 */
public final class ProxyHandler implements InvocationHandler {
    public final i_2 target;

    public ProxyHandler(i_2 invokeable) {
        this.target = invokeable;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        i_2 target = this.target;
        ClassLoader loader = i_2.class.getClassLoader();
        try {
            // The declaring type is looked up again by name in i_2's class loader and is
            // initialized. getDeclaredMethod finds only methods declared on that type itself, not
            // inherited ones.
            Class targetClass = Class.forName(method.getDeclaringClass().getName(), true, loader);
            Method targetMethod = targetClass.getDeclaredMethod(method.getName(), method.getParameterTypes());
            return targetMethod.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        } catch (ReflectiveOperationException e2) {
            throw new RuntimeException("Reflection failed for method " + method, e2);
        }
    }
}
