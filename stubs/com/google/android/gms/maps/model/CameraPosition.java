/*
 * Stand-in for Google Maps' CameraPosition: its zoom.
 */
package com.google.android.gms.maps.model;

public final class CameraPosition {
    public final float zoom;

    public CameraPosition(float zoom) {
        this.zoom = zoom;
    }
}
