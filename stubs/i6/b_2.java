/*
 * Stand-in for KeyParser.KeyParsingFunction of Tink (named b_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package i6;

import ee.a_2;
import java.security.GeneralSecurityException;

public interface b_2 {
    a_2 c(r_2 arg) throws GeneralSecurityException;
}
