// Stand-in for slimadapter (net.idik.lib.slimadapter.viewinjector.IViewInjector), not served here. The view
// access an injector gets for the row being bound; only the members the app calls.
package net.idik.lib.slimadapter.viewinjector;

import android.view.View;

public interface IViewInjector {

    <T extends View> T findViewById(int id);

    IViewInjector text(int id, CharSequence text);
}
