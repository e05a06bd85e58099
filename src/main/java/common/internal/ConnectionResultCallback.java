/*
 * Turns the outcome of a finished task into a ConnectionResult for a subclass. On success with
 * status 0 and a valid response, nothing is delivered and the client state is left alone. Any
 * other success moves the client to state 1 and delivers a result. onFailure does nothing.
 */
package common.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionResultCallback extends ResultTask {
    @Nullable
    public final Bundle extras;
    public final BaseClient client;
    public final int statusCode;

    @support.Experimental
    public ConnectionResultCallback(BaseClient client, int statusCode, Bundle bundle) {
        super(client, Boolean.TRUE);
        this.client = client;
        this.statusCode = statusCode;
        this.extras = bundle;
    }

    public abstract void deliverResult(ConnectionResult connectionResult);

    @Override
    public final void onFailure() {
    }

    public abstract boolean isValidResponse();

    @Override
    public final void onSuccess(Object obj) {
        // An invalid response under status 0 is reported as code 8 with no PendingIntent.
        if (this.statusCode == 0) {
            if (!isValidResponse()) {
                BaseClient.updateState(this.client, 1, null);
                deliverResult(new ConnectionResult(8, null));
            }
        } else {
            BaseClient.updateState(this.client, 1, null);
            PendingIntent pendingIntent = null;
            Bundle bundle = this.extras;
            if (bundle != null) {
                // Null extras, or no "pendingIntent" key, give a result with a null intent.
                pendingIntent = (PendingIntent) bundle.getParcelable("pendingIntent");
            }
            deliverResult(new ConnectionResult(this.statusCode, pendingIntent));
        }
    }
}
