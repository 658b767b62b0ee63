/*
 * Stand-in for ComponentRegistrarProcessor of Firebase (named d_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package x6;

import com.google.firebase.components.ComponentRegistrar;
import java.util.List;

public interface d_2 {
    List b(ComponentRegistrar arg);
}
