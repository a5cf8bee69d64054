/*
 * Immutable request to start a run, keyed by a required trigger message id plus optional JSON
 * metadata and string options. Three more fields (firstAnswerOnly, workshopAmbient and
 * callerSystem) are fixed at null, so equals ignores them while hashCode and toString still give
 * them their positions.
 */
package app.model;

import org.json.JSONObject;

public final class CreateRunDto {
    public final String triggerMessageId;
    public final JSONObject metadata;
    public final String modelOverride;
    public final String reasoningEffort;
    public final String locale;
    public final String permissionMode;
    public CreateRunDto(final String triggerMessageId, final JSONObject metadata, final String modelOverride, final String reasoningEffort, final String locale, final String permissionMode) {
        this.triggerMessageId = triggerMessageId;
        this.metadata = metadata;
        this.modelOverride = modelOverride;
        this.reasoningEffort = reasoningEffort;
        this.locale = locale;
        this.permissionMode = permissionMode;
    }
    /**
     * triggerMessageId is compared by calling equals on this object's value, so it must be
     * non-null; every other field goes through runtime.Equality.equal.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateRunDto)) return false;
        if (!this.triggerMessageId.equals(((CreateRunDto) other).triggerMessageId)) return false;
        if (!runtime.Equality.equal(this.metadata, ((CreateRunDto) other).metadata)) return false;
        if (!runtime.Equality.equal(this.modelOverride, ((CreateRunDto) other).modelOverride)) return false;
        if (!runtime.Equality.equal(this.reasoningEffort, ((CreateRunDto) other).reasoningEffort)) return false;
        if (!runtime.Equality.equal(this.locale, ((CreateRunDto) other).locale)) return false;
        if (!runtime.Equality.equal(this.permissionMode, ((CreateRunDto) other).permissionMode)) return false;
        return true;
    }
    /**
     * Each fixed null field takes one 31 * h + 0 step: one right after triggerMessageId and two at
     * the end. For example, with only triggerMessageId set, to a string whose hash is 5, the
     * result is 5 * 31^8 wrapped to int.
     */
    @Override
    public final int hashCode() {
        int _h = this.triggerMessageId.hashCode();
        // firstAnswerOnly is always null
        _h = 31 * _h;
        _h = 31 * _h + (this.metadata != null ? this.metadata.hashCode() : 0);
        _h = 31 * _h + (this.modelOverride != null ? this.modelOverride.hashCode() : 0);
        _h = 31 * _h + (this.reasoningEffort != null ? this.reasoningEffort.hashCode() : 0);
        _h = 31 * _h + (this.locale != null ? this.locale.hashCode() : 0);
        _h = 31 * _h + (this.permissionMode != null ? this.permissionMode.hashCode() : 0);
        // workshopAmbient and callerSystem are always null
        _h = 31 * 31 * _h;
        return _h;
    }
    /**
     * Prints the fixed fields as null in their positions between the fields that are set.
     */
    @Override
    public final String toString() {
        return "CreateRunDto(" + "triggerMessageId=" + this.triggerMessageId + ", firstAnswerOnly=" + null + ", metadata=" + this.metadata + ", modelOverride=" + this.modelOverride + ", reasoningEffort=" + this.reasoningEffort + ", locale=" + this.locale + ", permissionMode=" + this.permissionMode + ", workshopAmbient=" + null + ", callerSystem=" + null + ")";
    }
}
