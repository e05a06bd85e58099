/*
 * Adapts a Runnable to Choreographer.FrameCallback, so the Runnable runs each time Choreographer
 * delivers a frame to this callback; the frame time is ignored.
 */
package androidx.compose.ui.text.input;

import android.view.Choreographer;

public final class a1_2 implements Choreographer.FrameCallback {
    public final Runnable a;

    public a1_2(Runnable runnable) {
        this.a = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.a.run();
    }
}
