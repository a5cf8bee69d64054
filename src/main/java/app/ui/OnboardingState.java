/*
 * Immutable snapshot of the onboarding flow: the current step, first and last name, response
 * language, and whether a save is running or has failed. The static copy builds the next snapshot
 * from an existing one, and equals and hashCode both cover all six fields.
 */
package app.ui;

public final class OnboardingState {
    public final OnboardingStep step;
    public final String firstName;
    public final String lastName;
    public final String responseLanguage;
    public final boolean saving;
    public final boolean saveFailed;

    /**
     * Only copy passes firstName, lastName and responseLanguage to h7.k.f; the constructor stores
     * every argument as given, nulls included.
     */
    public OnboardingState(OnboardingStep step, String firstName, String lastName, String responseLanguage,
            boolean saving, boolean saveFailed) {
        this.step = step;
        this.firstName = firstName;
        this.lastName = lastName;
        this.responseLanguage = responseLanguage;
        this.saving = saving;
        this.saveFailed = saveFailed;
    }

    /** copy of receiver with given fields replaced; fields whose bit is set in mask keep the receiver's value */
    public static OnboardingState copy(OnboardingState receiver, OnboardingStep step, String firstName,
            String lastName, String responseLanguage, boolean saving, boolean saveFailed, int mask) {
        // Bits follow field order: 1 step, 2 firstName, 4 lastName, 8 responseLanguage, 0x10
        // saving, 0x20 saveFailed. Example: mask 0x3D (61) sets every bit except 2, so copy(s,
        // null, "X", null, null, false, false, 0x3D) returns s with only firstName changed to "X".
        OnboardingStep step1 = (mask & 1) != 0 ? receiver.step : step;
        String firstName1 = (mask & 2) != 0 ? receiver.firstName : firstName;
        String lastName1 = (mask & 4) != 0 ? receiver.lastName : lastName;
        String responseLanguage1 = (mask & 8) != 0 ? receiver.responseLanguage : responseLanguage;
        boolean saving1 = (mask & 0x10) != 0 ? receiver.saving : saving;
        boolean saveFailed1 = (mask & 0x20) != 0 ? receiver.saveFailed : saveFailed;
        // With mask 0 the receiver is never read above, so this call makes a null receiver fail
        // with NullPointerException.
        receiver.getClass();
        h7.k.f("firstName", firstName1);
        h7.k.f("lastName", lastName1);
        h7.k.f("responseLanguage", responseLanguage1);
        return new OnboardingState(step1, firstName1, lastName1, responseLanguage1, saving1, saveFailed1);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnboardingState)) {
            return false;
        }
        OnboardingState other = (OnboardingState) o;
        // step is compared by identity.
        if (step != other.step) {
            return false;
        }
        if (!h7.k.b(firstName, other.firstName)) {
            return false;
        }
        if (!h7.k.b(lastName, other.lastName)) {
            return false;
        }
        if (!h7.k.b(responseLanguage, other.responseLanguage)) {
            return false;
        }
        if (saving != other.saving) {
            return false;
        }
        return saveFailed == other.saveFailed;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and saveFailed's Boolean hash
        // is added last without being multiplied.
        int result = c3.a_2.d(c3.a_2.e(c3.a_2.e(c3.a_2.e(step.hashCode() * 31, firstName, 31), lastName, 31),
                responseLanguage, 31), 31, saving);
        return Boolean.hashCode(saveFailed) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OnboardingState(step=");
        builder.append(step);
        builder.append(", firstName=");
        builder.append(firstName);
        builder.append(", lastName=");
        c3.a_2.z(builder, lastName, ", responseLanguage=", responseLanguage, ", saving=");
        return builder.append(saving).append(", saveFailed=").append(saveFailed).append(")").toString();
    }
}
