// Stand-in for the DCloud uni-app SDK (not served by any registry): base class of a native view component placed
// in a mini program page. The subclass builds its host view; events it fires go to the page (logged here, as no
// page runs).
package io.dcloud.feature.uniapp.ui.component;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;

import java.util.Map;

public abstract class UniComponent<T extends View> {
    private final UniSDKInstance mInstance;
    private final AbsVContainer mParent;
    private final int mType;
    private final AbsComponentData mComponentData;
    private boolean mDestroyed;

    public UniComponent(UniSDKInstance instance, AbsVContainer parent, int type, AbsComponentData componentData) {
        mInstance = instance;
        mParent = parent;
        mType = type;
        mComponentData = componentData;
    }

    public UniComponent(UniSDKInstance instance, AbsVContainer parent, AbsComponentData componentData) {
        this(instance, parent, 0, componentData);
    }

    protected abstract T initComponentHostView(@NonNull Context context);

    public void fireEvent(String type, Map<String, Object> params) {
        if (!mDestroyed) {
            Log.d("UniComponent", "fireEvent " + type + " " + params);
        }
    }

    public void destroy() {
        mDestroyed = true;
    }

    public boolean isDestoryed() {
        return mDestroyed;
    }
}
