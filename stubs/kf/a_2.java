/*
 * Stand-in for BoundaryInterfaceReflectionUtil of AndroidX (named a_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package kf;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class a_2 {
    public static Object a(Class arg0, InvocationHandler arg1) {
        return Proxy.newProxyInstance(arg0.getClassLoader(), new Class[] {arg0}, arg1);
    }
}
