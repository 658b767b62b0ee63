/*
 * Stand-in for InvalidProtocolBufferException of Tink (named i0_2 here): only the members that the
 * merged classes use, with plain bodies.
 */
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class i0_2 extends IOException {
}
