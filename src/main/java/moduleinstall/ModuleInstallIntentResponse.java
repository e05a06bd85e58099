package moduleinstall;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The response which is used to start module download intent. Contains a {@link
 * android.app.PendingIntent} to initiate installs.
 */
@jc.d_2.a_2(creator = "ModuleInstallIntentResponseCreator")
public class ModuleInstallIntentResponse extends jc.a_2 {

    @androidx.annotation.NonNull
    public static final Parcelable.Creator<ModuleInstallIntentResponse> CREATOR =
            new ModuleInstallIntentResponseCreator();

    /**
     * Id 1 is the only field this class writes, and it may be null.
     */
    @jc.d_2.c_2(id = 1, getter = "getPendingIntent")
    @androidx.annotation.Nullable
    public final PendingIntent pendingIntent;

    @jc.d_2.b_2
    @dc.a_2
    public ModuleInstallIntentResponse(
            @androidx.annotation.Nullable @jc.d_2.e_2(id = 1) PendingIntent pendingIntent) {
        // A null intent is allowed to pass through; callers must check getPendingIntent before
        // starting it.
        this.pendingIntent = pendingIntent;
    }

    /** Returns the {@link PendingIntent} to start the intent to install modules. */
    @androidx.annotation.Nullable
    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    @Override
    public void writeToParcel(@androidx.annotation.NonNull Parcel dest, int flags) {
        int start = jc.c_2.a(dest);
        // Passes the caller's flags through so the PendingIntent is written with the same parcel
        // flags as the outer object.
        jc.c_2.S(dest, 1, getPendingIntent(), flags, false);
        jc.c_2.g0(dest, start);
    }
}
