/*
 * Checked exception that carries an UnsupportedEncodingException as its cause.
 */
package app.error;

import java.io.UnsupportedEncodingException;

public final class EncodingException extends Exception {

    public EncodingException(UnsupportedEncodingException cause) {
        super(cause);
    }

}
