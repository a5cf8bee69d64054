/*
 * Immutable request to write one profile setting, carrying a key, a value, a base revision number
 * and an origin device id. Equality and hashing cover all four fields. toString labels the record
 * with a fixed namespace=profile entry that no field holds.
 */
package app.model;

import h7.k;
import util.DataObjectHelper;

public final class ProfileSettingUpsert {
    public final String key;
    public final String value;
    public final long baseRev;
    public final String originDeviceId;

    public ProfileSettingUpsert(String key, String value, long baseRev, String originDeviceId) {
        // Each of the three string arguments passes through k.f with its own field name before any
        // field is assigned; baseRev is a primitive and does not.
        k.f("key", key);
        k.f("value", value);
        k.f("originDeviceId", originDeviceId);
        this.key = key;
        this.value = value;
        this.baseRev = baseRev;
        this.originDeviceId = originDeviceId;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProfileSettingUpsert)) {
                return false;
            }
            ProfileSettingUpsert that = (ProfileSettingUpsert) obj;
            if (!k.b(this.key, that.key) || !k.b(this.value, that.value) || this.baseRev != that.baseRev || !k.b(this.originDeviceId, that.originDeviceId)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from a fixed seed constant rather than 0, then folds in key, value and
        // baseRev through DataObjectHelper. originDeviceId is added last without a further
        // multiply.
        return this.originDeviceId.hashCode() + DataObjectHelper.hashLong(DataObjectHelper.hashString(DataObjectHelper.hashString(-1002263689, this.key, 31), this.value, 31), 31, this.baseRev);
    }

    public final String toString() {
        return "ProfileSettingUpsert(namespace=profile, key=" + this.key + ", value=" + this.value + ", baseRev=" + this.baseRev + ", originDeviceId=" + this.originDeviceId + ")";
    }
}
