/*
 * Stand-in for the Flutter geolocator plugin's error: its name (toString) and message.
 */
package l2;

public class ErrorInfo extends Exception {
    public ErrorInfo(String message) {
        super(message);
    }
}
