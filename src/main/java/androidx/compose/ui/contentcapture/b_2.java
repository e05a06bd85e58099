/*
 * Checks that the string is non-null, then returns a new SnapshotState built without it.
 */
package androidx.compose.ui.contentcapture;

import checks.ArgumentChecks;

import state.SnapshotState;

public final class b_2 {

    public static SnapshotState a(String value) {
        ArgumentChecks.checkNotNull(value);
        return new SnapshotState();
    }
}
