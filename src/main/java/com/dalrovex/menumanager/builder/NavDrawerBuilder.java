package com.dalrovex.menumanager.builder;

import com.dalrovex.widgets.fragment_manager.listener.OnLoadFragmentListener;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;

/**
 * The Builder for the {@link Drawer}
 */
public class NavDrawerBuilder extends DrawerBuilder {
    private OnLoadFragmentListener listener;

    /**
     * Used to set an onLoadFragmentListener
     *
     * @param listener Instance of {@link OnLoadFragmentListener}
     * @return Builder
     */
    public DrawerBuilder withLoadFragmentListener(OnLoadFragmentListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Notify the listener, then build the {@link Drawer} and add the set drawer items
     *
     * @return the newly created {@link Drawer}
     */
    @Override
    public Drawer build() {
        // Runs before super.build(), so the listener fires before the Drawer exists.
        // DrawerSetUpBuilder uses this to start loading fragments.
        if (listener != null) {
            listener.onLoadFragment();
        }

        return super.build();
    }
}
