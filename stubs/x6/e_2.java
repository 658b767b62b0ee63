/*
 * Stand-in for ComponentFactory of Firebase (named e_2 here): only the members that the merged
 * classes use, with plain bodies.
 */
package x6;

import j7.c_2;

public interface e_2 {
    Object a(c_2 arg);
}
