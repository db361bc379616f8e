// Stand-in for slimadapter (net.idik.lib.slimadapter.SlimInjector), not served here. Binds one item of the
// type given as T; SlimAdapter reads T off the implementing class to pick the layout for each item.
package net.idik.lib.slimadapter;

import net.idik.lib.slimadapter.viewinjector.IViewInjector;

public interface SlimInjector<T> {
    void onInject(T data, IViewInjector injector);
}
