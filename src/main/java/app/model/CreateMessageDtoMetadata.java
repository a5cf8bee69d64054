/*
 * Immutable wrapper around a raw list of attachments whose equality, hash and text are those of
 * the list.
 */
package app.model;

import java.util.ArrayList;

public final class CreateMessageDtoMetadata {
    public final ArrayList attachments;
    public CreateMessageDtoMetadata(final ArrayList attachments) {
        this.attachments = attachments;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateMessageDtoMetadata)) return false;
        if (!this.attachments.equals(((CreateMessageDtoMetadata) other).attachments)) return false;
        return true;
    }
    /**
     * Returns the list's hash directly, so an empty attachments list hashes to 1. A null list
     * throws NullPointerException here and in equals.
     */
    @Override
    public final int hashCode() {
        return this.attachments.hashCode();
    }
    @Override
    public final String toString() {
        return "CreateMessageDtoMetadata(" + "attachments=" + this.attachments + ")";
    }
}
