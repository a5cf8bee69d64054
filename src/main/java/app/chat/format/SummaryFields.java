/*
 * Helpers for tool inputs. One checks a tool name against the shell tool set. The other copies the
 * summary fields of a tool input, cutting long values to at most 8000 characters before an
 * ellipsis.
 */
package app.chat.format;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tool-summary helpers.
 */
public abstract class SummaryFields {
    /** The summary-bearing input keys truncation touches. */
    public static final List summaryKeys = t4.l_2.q(new String[]{"description", "brief", "command"});

    /** Whether {@code toolName}, lowercased, is one of {@link ToolRegistry#shellToolNames}. */
    public static boolean isKnownKeyword(String toolName) {
        // A null name is never a known keyword. Otherwise the name is lowercased before the
        // lookup, so case does not matter.
        if (toolName != null) {
            Set set0 = ToolRegistry.shellToolNames;
            String str0 = toolName.toLowerCase(Locale.ROOT);
            h7.k.e("toLowerCase(...)", str0);
            if (set0.contains(str0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copy the string summary fields of a tool input, clipping each one longer
     * than 8000 chars at a boundary that does not split a character sequence
     * and appending an ellipsis.
     */
    public static JSONObject truncateSummaryFields(JSONObject input) throws JSONException {
        // Only keys from summaryKeys whose value is a String are copied. An absent or non-string
        // value leaves that key out of the result.
        JSONObject out0 = new JSONObject();
        for (String key : (List<String>) summaryKeys) {
            Object val0 = input.opt(key);
            String str0 = null;
            if (val0 instanceof String) {
                str0 = (String) val0;
            }
            String candidate = str0;
            if (candidate != null) {
                if (candidate.length() > 8000) {
                    int keep = 8000;
                    // keep walks back from 8000 while the cut would fall in any of these cases:
                    // inside a surrogate pair, on or next to a 0x200D char, before a 0xFE0F char,
                    // or on a 0xD83C char whose next char is in 0xDFF8 to 0xDFFF. That last case
                    // also drops the char before the pair. Example: a pair at 7999 and 8000 moves
                    // keep to 7999.
                    while (keep > 0) {
                        char cur0 = candidate.charAt(keep);
                        char prev0 = candidate.charAt(keep - 1);
                        char curC0 = cur0;
                        char prevC0 = prev0;
                        if (Character.isLowSurrogate(curC0) && Character.isHighSurrogate(prevC0)) {
                            keep = keep - 1;
                        } else if (curC0 == 0x200D || curC0 == 0xFE0F || prevC0 == 0x200D) {
                            keep = keep - 1;
                        } else {
                            char lead0 = curC0;
                            if (lead0 != 0xD83C) {
                                break;
                            }
                            if (keep + 1 >= candidate.length()) {
                                break;
                            }
                            char trail0 = candidate.charAt(keep + 1);
                            char trailC0 = trail0;
                            if (0xDFF8 <= trailC0 && trailC0 < 0xE000) {
                                keep = keep - 1;
                            } else {
                                break;
                            }
                        }
                    }
                    // keep can reach 0, and the value is then just the ellipsis; otherwise the
                    // result holds at most 8000 chars followed by the ellipsis.
                    String truncated1 = candidate.substring(0, keep);
                    h7.k.e("substring(...)", truncated1);
                    candidate = truncated1.concat("\u2026");
                }
                out0.put(key, candidate);
            }
        }
        return out0;
    }
}
