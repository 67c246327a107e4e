/*
 * Lets a component expose an androidx Lifecycle that other code can observe.
 */
package com.bralador.tencent_flutter_navigation.i;

import androidx.lifecycle.Lifecycle;

public interface LifecycleProvider {
    Lifecycle getLifecycle();
}
