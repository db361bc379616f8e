/*
 * Butterknife view binding for the map-details activity. The constructor looks up the map view,
 * card list and back card by ID in the source view and assigns them to the target's fields,
 * failing if any view is missing or has the wrong type. unbind clears those fields and the target
 * reference.
 */
package user.westrip.com.newframe.moudules.destination_amap_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

import user.westrip.com.R;

public class DestinationAmapDetailsActivity_ViewBinding<T extends DestinationAmapDetailsActivity> implements Unbinder {
    protected T target;

    @UiThread
    public DestinationAmapDetailsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.destinationAmapDetailsRV = Utils.findRequiredViewAsType(source, R.id.list_rv_destination_amap_details_activity, "field 'destinationAmapDetailsRV'", RecyclerView.class);
        target.goBackCV = Utils.findRequiredViewAsType(source, R.id.goback_card_destination_amap_details_activity, "field 'goBackCV'", CardView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapview_destination_amap_details_activity, "field 'mapView'", MapView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.destinationAmapDetailsRV = null;
        target.goBackCV = null;
        target.mapView = null;

        this.target = null;
    }
}
