package app.model

import org.json.JSONObject

/** One domain's rows in a sync push: the upserts ({namespace, key, value, baseRev, originDeviceId}). */
data class SettingChanges(val upserts: List<JSONObject>)
