// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose renderer is native code that can't
// run on a JVM here: a change to the camera; AMap.moveCamera applies it.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class CameraUpdate {

    /** The new centre, or null to keep the current one. */
    final LatLng target;
    /** The new zoom, or NaN to keep the current one. */
    final float zoom;
    /** A whole new position, used instead of target and zoom when set. */
    final CameraPosition position;

    CameraUpdate(LatLng target, float zoom, CameraPosition position) {
        this.target = target;
        this.zoom = zoom;
        this.position = position;
    }

    CameraPosition applyTo(CameraPosition current) {
        if (position != null) {
            return position;
        }
        return new CameraPosition(target != null ? target : current.target, Float.isNaN(zoom) ? current.zoom : zoom,
                current.tilt, current.bearing);
    }
}
