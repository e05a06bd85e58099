/*
 * Adapts a callback to the f0_2 observer type: each g call forwards only the event to the callback
 * and drops the source.
 */
package androidx.compose.material3.internal;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.y_2;
import jq.InvokeCallback;

public final class LambdaLifecycleObserver implements f0_2 {
    public final InvokeCallback callback;

    public LambdaLifecycleObserver(InvokeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void g(j0_2 source, y_2.a_2 event) {
        this.callback.invoke(event);
    }
}
