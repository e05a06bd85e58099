package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The response containing a session id. With the session id, module download status can be obtained
 * from a {@link ModuleInstallStatusUpdate}.
 */
@jc.d_2.a_2(creator = "ModuleInstallResponseCreator")
public class ModuleInstallResponse extends jc.a_2 {

    @androidx.annotation.NonNull
    public static final Parcelable.Creator<ModuleInstallResponse> CREATOR =
            new ModuleInstallResponseCreator();

    @jc.d_2.c_2(id = 1, getter = "getSessionId")
    public final int sessionId;

    /**
     * Older parcels that lack field 2 read back as false, matching the default declared here.
     */
    @jc.d_2.c_2(id = 2, getter = "getShouldUnregisterListener", defaultValue = "false")
    public final boolean shouldUnregisterListener;

    @dc.a_2
    public ModuleInstallResponse(int sessionId) {
        // Local callers get no request to unregister the listener.
        this(sessionId, false);
    }

    /** Returns true if the request did not result in a new, or existing session. */
    public boolean hasNoSession() {
        // Zero is the no-session value, and it is also what the creator reads when field 1 is
        // missing from the parcel.
        return sessionId == 0;
    }

    /** Returns the session id associated with module install request. */
    public int getSessionId() {
        return sessionId;
    }

    public final boolean getShouldUnregisterListener() {
        return shouldUnregisterListener;
    }

    @Override
    public void writeToParcel(@androidx.annotation.NonNull Parcel dest, int flags) {
        int start = jc.c_2.a(dest);
        jc.c_2.F(dest, 1, getSessionId());
        // Writes the field directly because its getter is not the one the serializer names.
        jc.c_2.g(dest, 2, shouldUnregisterListener);
        jc.c_2.g0(dest, start);
    }

    @jc.d_2.b_2
    public ModuleInstallResponse(
            @jc.d_2.e_2(id = 1) int sessionId,
            @jc.d_2.e_2(id = 2) boolean shouldUnregisterListener) {
        this.sessionId = sessionId;
        this.shouldUnregisterListener = shouldUnregisterListener;
    }
}
