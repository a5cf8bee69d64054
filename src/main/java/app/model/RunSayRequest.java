/*
 * Immutable request carrying a required message and an optional clientId. The priority and three
 * other fields are fixed, so equals compares only message and clientId, while hashing and text
 * include the fixed values.
 */
package app.model;

import app.shell.ToStringFormat;

public final class RunSayRequest {
    public final String message;
    public final String clientId;
    /**
     * message goes through runtime.Equality.requireParam before either field is stored.
     */
    public RunSayRequest(final String message, final String clientId) {
        runtime.Equality.requireParam("message", message);
        this.message = message;
        this.clientId = clientId;
    }
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RunSayRequest)) return false;
        if (!runtime.Equality.equal(this.message, ((RunSayRequest) other).message)) return false;
        if (!runtime.Equality.equal(this.clientId, ((RunSayRequest) other).clientId)) return false;
        return true;
    }
    /**
     * The fixed priority adds the hash of the string inline. The three null slots each do 31 * h +
     * 0, which is why they collapse into one multiply by 31^3.
     */
    @Override
    public final int hashCode() {
        int _h = this.message.hashCode();
        _h = 31 * _h + (this.clientId != null ? this.clientId.hashCode() : 0);
        // the priority is always "inline"
        _h = 31 * _h + "inline".hashCode();
        // draftEtag, nodeId and attachments are always null
        _h = 31 * 31 * 31 * _h;
        return _h;
    }
    @Override
    public final String toString() {
        return ToStringFormat.format("RunSayRequest(message=", this.message, ", clientId=", this.clientId, ", priority=inline, draftEtag=null, nodeId=null, attachments=null)");
    }
}
