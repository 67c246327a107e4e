/*
 * Interface for any object that can supply an AndroidX Lifecycle.
 */
package com.bralador.tencent_flutter_map.i;

import androidx.lifecycle.Lifecycle;

public interface LifecycleProvider {
    Lifecycle getLifecycle();
}
