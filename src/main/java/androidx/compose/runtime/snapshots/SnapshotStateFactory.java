/*
 * Calls e0_2.b() before constructing and returning a new SnapshotState on each call.
 */
package androidx.compose.runtime.snapshots;

import rp.SnapshotState;

public final class SnapshotStateFactory {
    public static SnapshotState create() {
        e0_2.b();
        return new SnapshotState();
    }
}
