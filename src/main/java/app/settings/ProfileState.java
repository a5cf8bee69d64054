/*
 * Holds an immutable snapshot of the profile screen: the load phase, the editable user fields, the
 * read-only path list, the path being typed, and three save flags. All fields are final, so
 * callers derive a new snapshot through copy$default, whose bitmask says which fields come from
 * the old state and which from the arguments. The mask constructor builds a starting state with
 * chosen fields reset to defaults. Equality and hashing cover all twelve fields, so a copy that
 * keeps every field equals its source.
 */
package app.settings;

import app.collections.EmptyItems;
import app.lang.Equality;
import app.support.DataObjectHelper;
import app.ui.LoadState;

import java.util.ArrayList;
import java.util.List;

/** State for the profile screen: user info plus the user-added read-only paths. */
public final class ProfileState {

    /**
     * The mask constructor sets this to LOADING when bit 1 is set; copy$default always carries it
     * over from the source state.
     */
    public final LoadState phase;

    public final String firstName;

    public final String lastName;

    public final String email;

    public final String responseLanguage;

    public final String timezone;

    public final String preferredDocFormat;

    /**
     * copy$default either reuses this same list object or takes the list passed in, so changing
     * the paths means supplying a new list.
     */
    public final List<String> readonlyPaths;

    /** Path the user is typing next in the editor. */
    public final String newPath;

    /**
     * saving, saveFailed and dirty are set only through the primary constructor or copy$default;
     * the mask constructor always starts all three as false.
     */
    public final boolean saving;

    public final boolean saveFailed;

    public final boolean dirty;

    public ProfileState(
            LoadState phase,
            String firstName,
            String lastName,
            String email,
            String responseLanguage,
            String timezone,
            String preferredDocFormat,
            List<String> readonlyPaths,
            String newPath,
            boolean saving,
            boolean saveFailed,
            boolean dirty) {
        // Every reference field except newPath is checked here; copy$default checks newPath itself
        // before it calls this constructor.
        Equality.checkParam("phase", phase);
        Equality.checkParam("firstName", firstName);
        Equality.checkParam("lastName", lastName);
        Equality.checkParam("email", email);
        Equality.checkParam("responseLanguage", responseLanguage);
        Equality.checkParam("timezone", timezone);
        Equality.checkParam("preferredDocFormat", preferredDocFormat);
        Equality.checkParam("readonlyPaths", readonlyPaths);
        this.phase = phase;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.responseLanguage = responseLanguage;
        this.timezone = timezone;
        this.preferredDocFormat = preferredDocFormat;
        this.readonlyPaths = readonlyPaths;
        this.newPath = newPath;
        this.saving = saving;
        this.saveFailed = saveFailed;
        this.dirty = dirty;
    }

    /** Each bit set in [mask] replaces the matching argument with its default. */
    public ProfileState(
            LoadState phase,
            String firstName,
            String lastName,
            String email,
            String responseLanguage,
            String timezone,
            String preferredDocFormat,
            ArrayList readonlyPaths,
            int mask) {
        // Example: mask 0x81 gives phase LOADING and an empty path list, and the six strings come
        // from the arguments. Whatever the mask, newPath starts empty and all three flags start
        // false.
        this(
                (mask & 1) != 0 ? LoadState.LOADING : phase,
                (mask & 2) != 0 ? "" : firstName,
                (mask & 4) != 0 ? "" : lastName,
                (mask & 8) != 0 ? "" : email,
                (mask & 0x10) != 0 ? "" : responseLanguage,
                (mask & 0x20) != 0 ? "" : timezone,
                (mask & 0x40) != 0 ? "" : preferredDocFormat,
                (mask & 0x80) != 0 ? EmptyItems.INSTANCE : readonlyPaths,
                "",
                false,
                false,
                false);
    }

    /** Copies [state]; each bit set in [mask] keeps the matching field of [state]. The phase is always kept. */
    public static ProfileState copy$default(
            ProfileState state,
            String firstName,
            String lastName,
            String email,
            String responseLanguage,
            String timezone,
            String preferredDocFormat,
            List readonlyPaths,
            String newPath,
            boolean saving,
            boolean saveFailed,
            boolean dirty,
            int mask) {
        List<String> paths = readonlyPaths;
        LoadState phase = state.phase;
        // A set bit keeps the old value and a clear bit takes the argument. Example: 4093 is
        // 0xFFD, so only bit 2 is clear and only firstName comes from the argument; every other
        // field is taken from state.
        if ((mask & 2) != 0) {
            firstName = state.firstName;
        }
        if ((mask & 4) != 0) {
            lastName = state.lastName;
        }
        if ((mask & 8) != 0) {
            email = state.email;
        }
        if ((mask & 0x10) != 0) {
            responseLanguage = state.responseLanguage;
        }
        if ((mask & 0x20) != 0) {
            timezone = state.timezone;
        }
        if ((mask & 0x40) != 0) {
            preferredDocFormat = state.preferredDocFormat;
        }
        if ((mask & 0x80) != 0) {
            paths = state.readonlyPaths;
        }
        if ((mask & 0x100) != 0) {
            newPath = state.newPath;
        }
        // The flags follow the same rule with bits 0x200, 0x400 and 0x800, so a caller that passes
        // false while setting those bits keeps the old flags.
        boolean newSaving = (mask & 0x200) != 0 ? state.saving : saving;
        boolean newSaveFailed = (mask & 0x400) != 0 ? state.saveFailed : saveFailed;
        boolean newDirty = (mask & 0x800) != 0 ? state.dirty : dirty;
        // Checks run on the merged values, so the null arguments that callers pass for kept fields
        // never reach them.
        Equality.checkParam("phase", phase);
        Equality.checkParam("firstName", firstName);
        Equality.checkParam("lastName", lastName);
        Equality.checkParam("email", email);
        Equality.checkParam("responseLanguage", responseLanguage);
        Equality.checkParam("timezone", timezone);
        Equality.checkParam("preferredDocFormat", preferredDocFormat);
        Equality.checkParam("readonlyPaths", paths);
        Equality.checkParam("newPath", newPath);
        return new ProfileState(
                phase,
                firstName,
                lastName,
                email,
                responseLanguage,
                timezone,
                preferredDocFormat,
                paths,
                newPath,
                newSaving,
                newSaveFailed,
                newDirty);
    }

    @Override
    public String toString() {
        return "ProfileState(phase="
                + phase + ", firstName=" + firstName + ", lastName=" + lastName + ", email="
                + email + ", responseLanguage=" + responseLanguage + ", timezone="
                + timezone + ", preferredDocFormat=" + preferredDocFormat
                + ", readonlyPaths=" + readonlyPaths + ", newPath=" + newPath
                + ", saving=" + saving + ", saveFailed=" + saveFailed + ", dirty=" + dirty + ")";
    }

    @Override
    public int hashCode() {
        // Folds all twelve fields into one hash with the multiplier 31, in the same order that
        // equals compares them.
        int hash = DataObjectHelper.mixHash(phase.hashCode() * 31, firstName, 31);
        hash = DataObjectHelper.mixHash(hash, lastName, 31);
        hash = DataObjectHelper.mixHash(hash, email, 31);
        hash = DataObjectHelper.mixHash(hash, responseLanguage, 31);
        hash = DataObjectHelper.mixHash(hash, timezone, 31);
        hash = DataObjectHelper.mixHash(hash, preferredDocFormat, 31);
        hash = DataObjectHelper.mixHash((readonlyPaths.hashCode() + hash) * 31, newPath, 31);
        hash = DataObjectHelper.mixFlag(hash, 31, saving);
        hash = DataObjectHelper.mixFlag(hash, 31, saveFailed);
        return Boolean.hashCode(dirty) + hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileState o)) return false;
        if (phase != o.phase) return false;
        if (!Equality.equal(firstName, o.firstName)) return false;
        if (!Equality.equal(lastName, o.lastName)) return false;
        if (!Equality.equal(email, o.email)) return false;
        if (!Equality.equal(responseLanguage, o.responseLanguage)) return false;
        if (!Equality.equal(timezone, o.timezone)) return false;
        if (!Equality.equal(preferredDocFormat, o.preferredDocFormat)) return false;
        if (!Equality.equal(readonlyPaths, o.readonlyPaths)) return false;
        if (!Equality.equal(newPath, o.newPath)) return false;
        if (saving != o.saving) return false;
        if (saveFailed != o.saveFailed) return false;
        if (dirty != o.dirty) return false;
        return true;
    }
}
