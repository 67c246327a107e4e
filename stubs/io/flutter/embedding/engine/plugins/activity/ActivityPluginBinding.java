// Stand-in for the Flutter engine: the activity a plugin is attached to.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityPluginBinding {
    Activity getActivity();

    /** The activity's androidx Lifecycle, read through FlutterLifecycleAdapter. */
    Object getLifecycle();

    interface OnSaveInstanceStateListener {
        void onSaveInstanceState(Bundle bundle);

        void onRestoreInstanceState(Bundle bundle);
    }
}
