/*
 * Parcelable holder of a sign-in button's size, colour scheme, optional scopes and a version
 * number. It writes its own fields under ids 1 to 4, and reading goes through CREATOR, a
 * SignInButtonConfigCreator.
 */
package common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;
import safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "SignInButtonConfigCreator")
public final class SignInButtonConfig extends AbstractSafeParcelable {

    @SafeParcelable.VersionField(id = 1)
    public final int version;

    @SafeParcelable.Field(getter = "getButtonSize", id = 2)
    public final int buttonSize;

    @SafeParcelable.Field(getter = "getColorScheme", id = 3)
    public final int colorScheme;

    @Deprecated
    @SafeParcelable.Field(getter = "getScopes", id = 4)
    @Nullable
    public final Scope[] scopes;

    public static final Parcelable.Creator<SignInButtonConfig> CREATOR = new SignInButtonConfigCreator();

    @SafeParcelable.Constructor
    public SignInButtonConfig(@SafeParcelable.Param(id = 1) int version, @SafeParcelable.Param(id = 2) int buttonSize, @SafeParcelable.Param(id = 3) int colorScheme, @Nullable @SafeParcelable.Param(id = 4) Scope[] scopes) {
        // Values are stored without checks, so any int for size or scheme and a null scopes array
        // are accepted as given.
        this.version = version;
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value from a is passed to g0 after id 4, so all four field writes must stay between
        // these calls.
        int start = SafeParcelWriter.a(out);
        SafeParcelWriter.F(out, 1, this.version);
        SafeParcelWriter.F(out, 2, this.buttonSize);
        SafeParcelWriter.F(out, 3, this.colorScheme);
        // scopes can be null here; it is written under id 4 without conversion to an empty array.
        SafeParcelWriter.c0(out, 4, this.scopes, flags, false);
        SafeParcelWriter.g0(out, start);
    }
}
