/*
 * Stand-in for BoundaryInterfaceReflectionUtil of AndroidX (named a_2 here): only the members that
 * the merged classes use, with plain bodies.
 */
package kf;

import java.lang.reflect.InvocationHandler;

public class a_2 {
    public static Object a(Class arg0, InvocationHandler arg1) {
        return null;
    }
}
