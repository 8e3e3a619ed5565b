// Stand-in for the DCloud uni-app SDK (not served by any registry): a component that holds other components, the
// parent a UniComponent is created under.
package io.dcloud.feature.uniapp.ui.component;

import android.view.ViewGroup;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;

public abstract class AbsVContainer<T extends ViewGroup> extends UniComponent<T> {
    public AbsVContainer(UniSDKInstance instance, AbsVContainer parent, AbsComponentData componentData) {
        super(instance, parent, componentData);
    }
}
