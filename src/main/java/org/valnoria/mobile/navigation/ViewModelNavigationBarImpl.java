/*
 * Holds navigation bar state as mutable state flows, each paired with a read-only view. The
 * navigator flow starts at null and the selected-item flow starts at the NavBarItem passed in. The
 * given Parameters$Builder config is kept alongside them.
 */
package org.valnoria.mobile.navigation;

import coil.request.Parameters$Builder;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;

import org.valnoria.gospelforkids.ux.main.NavBarItem;

public final class ViewModelNavigationBarImpl {
    public final Parameters$Builder navigationBarConfig;
    public final StateFlowImpl _navigatorFlow = FlowKt.MutableStateFlow(null);
    /**
     * Read-only wrapper over _navigatorFlow, so collectors see its updates but cannot set its
     * value.
     */
    public final ReadonlyStateFlow navigatorFlow = new ReadonlyStateFlow(_navigatorFlow);
    public final StateFlowImpl _selectedNavBarFlow;
    public final ReadonlyStateFlow selectedNavBarFlow;

    public ViewModelNavigationBarImpl(NavBarItem navBarItem, Parameters$Builder navigationBarConfig) {
        this.navigationBarConfig = navigationBarConfig;
        StateFlowImpl MutableStateFlow = FlowKt.MutableStateFlow(navBarItem);
        this._selectedNavBarFlow = MutableStateFlow;
        // Wraps the same MutableStateFlow stored in _selectedNavBarFlow, so both fields always
        // reflect one value.
        this.selectedNavBarFlow = new ReadonlyStateFlow(MutableStateFlow);
    }
}
