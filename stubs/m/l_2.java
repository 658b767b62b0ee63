/*
 * Stand-in for MenuBuilder of AndroidX (named l_2 here): only the members that the merged classes
 * use, with plain bodies.
 */
package m;

import e4.c_2;

public class l_2 {
    public c_2 e;
}
