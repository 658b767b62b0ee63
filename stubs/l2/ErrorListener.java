/*
 * Stand-in for the Flutter geolocator plugin's error callback.
 */
package l2;

public interface ErrorListener {
    void onError(ErrorInfo error);
}
