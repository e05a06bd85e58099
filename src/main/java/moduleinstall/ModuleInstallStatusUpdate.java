package moduleinstall;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import common.internal.z_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The status update for an install session. This should be obtained from {@link InstallStatusListener#onStatusUpdate(ModuleInstallStatusUpdate)}.
 */
@jc.d_2.a_2(creator = "ModuleInstallStatusUpdateCreator")
public class ModuleInstallStatusUpdate extends jc.a_2 {

    /** Install state of a module download session. */
    @Retention(RetentionPolicy.CLASS)
    public @interface InstallState {
        /** Install has been accepted. */
        int STATE_PENDING = 0;

        /** Module is currently being downloaded. */
        int STATE_DOWNLOADING = 1;
        /** Module is downloaded. */
        int STATE_DOWNLOADED = 2;
        /** Module is being installed. */
        int STATE_INSTALLING = 3;
        /** Module is installed. */
        int STATE_INSTALLED = 4;
        /** Module download failed. */
        int STATE_FAILED = 5;
        /** Module download was canceled. */
        int STATE_CANCELED = 6;
        /** Module download is being canceled. */
        int STATE_CANCELING = 7;
    }

    /** Calculated progress info of a download session. */
    public static class ProgressInfo {

        public final long bytesDownloaded;
        public final long totalBytesToDownload;

        public ProgressInfo(long bytesDownloaded, long totalBytesToDownload) {
            // Checks the total before storing it; the caller has already ruled out a zero total.
            z_2.v(totalBytesToDownload);
            this.bytesDownloaded = bytesDownloaded;
            this.totalBytesToDownload = totalBytesToDownload;
        }

        /** Returns the bytes downloaded so far. */
        public long getBytesDownloaded() {
            return bytesDownloaded;
        }

        /** Returns total number of bytes of the module(s) being downloaded. */
        public long getTotalBytesToDownload() {
            return totalBytesToDownload;
        }
    }

    @androidx.annotation.NonNull
    public static final Parcelable.Creator<ModuleInstallStatusUpdate> CREATOR =
            new ModuleInstallStatusUpdateCreator();

    @jc.d_2.c_2(id = 1, getter = "getSessionId")
    public final int sessionId;

    @jc.d_2.c_2(id = 2, getter = "getInstallState")
    public final @InstallState int installState;

    /**
     * Boxed so that the value null can mean the count is unknown, which is not the same as zero
     * bytes.
     */
    @Nullable
    @jc.d_2.c_2(id = 3, getter = "getBytesDownloaded")
    public final Long bytesDownloaded;

    @Nullable
    @jc.d_2.c_2(id = 4, getter = "getTotalBytesToDownload")
    public final Long totalBytesToDownload;

    @jc.d_2.c_2(id = 5, getter = "getErrorCode")
    public final int errorCode;

    /**
     * Derived from fields 3 and 4, so it carries no id and is never written to the parcel itself.
     */
    @androidx.annotation.Nullable
    public final ProgressInfo progressInfo;

    @dc.a_2
    @jc.d_2.b_2
    public ModuleInstallStatusUpdate(
            @jc.d_2.e_2(id = 1) int sessionId,
            @jc.d_2.e_2(id = 2) @InstallState int installState,
            @androidx.annotation.Nullable @jc.d_2.e_2(id = 3) Long bytesDownloaded,
            @androidx.annotation.Nullable @jc.d_2.e_2(id = 4) Long totalBytesToDownload,
            @jc.d_2.e_2(id = 5) int errorCode) {
        this.sessionId = sessionId;
        this.installState = installState;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.errorCode = errorCode;
        // Progress is only built when both counts are present and the total is non-zero, so users
        // of ProgressInfo never see a zero total and can divide by it. For example, 0 and 0 give
        // null, while 512 and 2048 give a quarter done.
        if (bytesDownloaded != null
                && totalBytesToDownload != null
                && totalBytesToDownload != 0) {
            progressInfo = new ProgressInfo(bytesDownloaded, totalBytesToDownload);
        } else {
            progressInfo = null;
        }
    }

    /** Returns the module install error code. */
    public int getErrorCode() {
        return errorCode;
    }

    /** Returns the current install state. */
    public @InstallState int getInstallState() {
        return installState;
    }

    /** Returns the progress info, or <code>null</code> if unavailable. */
    @Nullable
    public ProgressInfo getProgressInfo() {
        return progressInfo;
    }

    /** Returns the session id associated with module install request. */
    public int getSessionId() {
        return sessionId;
    }

    @Override
    public void writeToParcel(@androidx.annotation.NonNull Parcel dest, int flags) {
        int start = jc.c_2.a(dest);
        jc.c_2.F(dest, 1, getSessionId());
        jc.c_2.F(dest, 2, getInstallState());
        // Null counts are skipped rather than written, so the reader leaves them null.
        jc.c_2.N(dest, 3, bytesDownloaded, false);
        jc.c_2.N(dest, 4, totalBytesToDownload, false);
        jc.c_2.F(dest, 5, getErrorCode());
        jc.c_2.g0(dest, start);
    }
}
