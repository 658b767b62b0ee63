/*
 * Stand-in for Google Maps' OnCameraIdleListener.
 */
package mapapi;

public interface CameraIdleListener {
    void onCameraIdle();
}
