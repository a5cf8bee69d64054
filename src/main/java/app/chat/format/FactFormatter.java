/*
 * Turns a tool's JSON result facts into a list of phrases. describe lowercases the tool name,
 * takes the part after a dot position, and looks up that tool's fact keys in
 * ToolRegistry.TOOL_RESULT_FIELDS. Each key has its own switch case that reads fields through
 * BridgeHelpers and yields a keyed phrase from AppUtils.keyedEntry, a Text, a Join, or nothing.
 * Phrases that are not null are kept in key order and passed to AppUtils.collapseOperations with "
 * · ". stringList and countFact are shared helpers that the cases use for string arrays and single
 * numbers.
 */
package app.chat.format;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.bridge.helpers.BridgeHelpers;
import bridge.BridgeUtils;
import lambdas.MergedLambda;
import app.support.AppUtils;
import util.DataObjectHelper;

/**
 * Renders the facts a tool result carries into localized phrases, joined with " · ".
 */
public abstract class FactFormatter {

    // Matches the "[NAME redacted]" labels of the known credential kinds.
    public static final app.lang.ConnectionStateHolder redactionPattern = new app.lang.ConnectionStateHolder(DataObjectHelper.concat("\\[(",
            t6.l_2.L((Iterable) ((Map) ToolRegistry.CREDENTIAL_KINDS).keySet(), "|", null, null, new MergedLambda(8), 30),
            ") redacted]"));

    /**
     * Builds the fact phrases for a tool's result, in the order the tool's fact keys are listed.
     * Returns null when the tool has no fact keys or there are no facts.
     */
    public static Part describe(String tool, JSONObject facts, g7.c_2 has) {
        h7.k.f("has", has);
        // keys stays null for an empty tool name, which makes describe return null below.
        List<String> keys = null;
        if (((CharSequence) tool).length() != 0) {
            String lowerCase = tool.toLowerCase(Locale.ROOT);
            h7.k.e("toLowerCase(...)", lowerCase);
            Map<String, List<String>> map = (Map) ToolRegistry.TOOL_RESULT_FIELDS;
            // The lookup key starts one past the index p7.i_2.u0 returns for '.', so when that
            // index is -1 the whole lowercased name is used.
            String substring = lowerCase.substring(p7.i_2.u0(lowerCase, '.', 0, 6) + 1);
            h7.k.e("substring(...)", substring);
            keys = map.get(substring);
        }
        if (keys == null || facts == null) return null;
        ArrayList parts = new ArrayList();
        // Keys are handled in list order. A key with no case leaves fact null and adds nothing,
        // and a key listed twice adds its phrase twice.
        for (String key : keys) {
            Object fact = null;
            switch (key) {
                case "exit":
                    Double exitCode = BridgeHelpers.optDouble("exitCode", facts);
                    // A background flag set to true wins over any exit code; otherwise there is no
                    // phrase when exitCode is missing or when h7.k.a holds for it.
                    fact = BridgeHelpers.optBooleanTrue("background", facts) ? AppUtils.keyedEntry("chat.facts.background") : (exitCode == null || h7.k.a(exitCode)) ? null : AppUtils.keyedEntry("chat.facts.exitCode", new s6.g_2("code", BridgeHelpers.numberToJson(exitCode.doubleValue())));
                    break;
                case "found":
                    // An empty found array gives chat.facts.noToolFound; a missing one gives
                    // nothing.
                    JSONArray foundArray = facts.optJSONArray("found");
                    if (foundArray != null) {
                        if (foundArray.length() == 0) {
                            fact = AppUtils.keyedEntry("chat.facts.noToolFound");
                            break;
                        } else {
                            // Only string elements count, so a non-empty array holding no strings
                            // still reaches the Join below, with no parts.
                            ArrayList tools = stringList(foundArray);
                            ArrayList toolParts = new ArrayList(t6.m_2.A(tools));
                            for (Object obj : tools) {
                                String toolName = (String) obj;
                                h7.k.f("tool", toolName);
                                String lowerTool = toolName.toLowerCase(Locale.ROOT);
                                h7.k.e("toLowerCase(...)", lowerTool);
                                // For a found tool named "Grep" this builds
                                // uxToolVerbs.grep.running. The tool's own verb phrase is used
                                // only when has.g returns true for that key; otherwise the generic
                                // chat.facts.aTool phrase is used.
                                String verbKey = "uxToolVerbs." + lowerTool + ".running";
                                toolParts.add(((Boolean) has.g(verbKey)).booleanValue() ? AppUtils.keyedEntry(verbKey) : AppUtils.keyedEntry("chat.facts.aTool"));
                            }
                            fact = new Join(", ", toolParts);
                            break;
                        }
                    }
                    break;
                case "m365CopyUnfollowed":
                    JSONObject copyFacts = facts.optJSONObject("m365CopyUnfollowed");
                    if (copyFacts != null) {
                        String folder = BridgeHelpers.optString("folder", copyFacts);
                        // A missing or empty folder picks the copyUnfollowedNowhere phrase instead
                        // of naming a folder.
                        fact = folder == null || ((CharSequence) folder).length() == 0 ? AppUtils.keyedEntry("chat.facts.m365.copyUnfollowedNowhere") : AppUtils.keyedEntry("chat.facts.m365.copyUnfollowed", new s6.g_2("folder", AppUtils.wrapStringValue(folder)));
                        break;
                    }
                    break;
                case "capture":
                    // Without a width only the location is shown.
                    String where = BridgeHelpers.optString("where", facts);
                    Double width = BridgeHelpers.optDouble("width", facts);
                    // A set fullPage flag picks captureFullPage over captureAt. The width goes in
                    // as a NumValue built with mask 6, so it carries no fraction-digit limits.
                    fact = where == null ? null : width == null ? new Text(where) : AppUtils.keyedEntry(BridgeHelpers.optBooleanTrue("fullPage", facts) ? "chat.facts.captureFullPage" : "chat.facts.captureAt", new s6.g_2("where", AppUtils.wrapStringValue(where)), new s6.g_2("width", new NumValue(width.doubleValue(), null, 6)));
                    break;
                case "matches":
                    // Files are only named when there are matches.
                    Double matches = BridgeHelpers.optDouble("matches", facts);
                    Double matchFiles = BridgeHelpers.optDouble("files", facts);
                    // With no matches field this falls back to a files count. Matches 0 with files
                    // 3 gives chat.facts.matches with m=0, while matches 5 with files 2 gives
                    // matchesInFiles with m=5 and f=2.
                    fact = matches == null ? countFact(facts, "files", "files") : (matchFiles != null && matches.doubleValue() > 0.0d) ? AppUtils.keyedEntry("chat.facts.matchesInFiles", new s6.g_2("m", BridgeHelpers.numberToJson(matches.doubleValue())), new s6.g_2("f", BridgeHelpers.numberToJson(matchFiles.doubleValue()))) : AppUtils.keyedEntry("chat.facts.matches", new s6.g_2("m", BridgeHelpers.numberToJson(matches.doubleValue())));
                    break;
                case "edited":
                    Double added = BridgeHelpers.optDouble("added", facts);
                    Double removed = BridgeHelpers.optDouble("removed", facts);
                    // Both counts must be present; either one alone shows nothing.
                    fact = (added == null || removed == null) ? null : AppUtils.keyedEntry("chat.facts.addedRemoved", new s6.g_2("a", new NumValue(added.doubleValue(), null, 6)), new s6.g_2("r", new NumValue(removed.doubleValue(), null, 6)));
                    break;
                case "lines":
                    // A range is two numbers: "lines a-b" when both are there, else the line count.
                    JSONArray rangeArray = facts.optJSONArray("range");
                    Object rangeStart = rangeArray != null ? rangeArray.opt(0) : null;
                    // A range such as [10, 40] gives chat.facts.range with a=10 and b=40. A
                    // missing array or a non-number element falls back to the lines field.
                    Double start = rangeStart instanceof Number ? Double.valueOf(((Number) rangeStart).doubleValue()) : null;
                    Object rangeEnd = rangeArray != null ? rangeArray.opt(1) : null;
                    Double end = rangeEnd instanceof Number ? Double.valueOf(((Number) rangeEnd).doubleValue()) : null;
                    fact = (start == null || end == null) ? countFact(facts, "lines", "lines") : AppUtils.keyedEntry("chat.facts.range", new s6.g_2("a", new NumValue(start.doubleValue(), null, 6)), new s6.g_2("b", new NumValue(end.doubleValue(), null, 6)));
                    break;
                case "listed":
                    // countFact's second argument names the phrase and its third names the JSON
                    // field, so here the total field is shown with the chat.facts.files phrase.
                    fact = countFact(facts, "files", "total");
                    break;
                case "document":
                    // Pages, else slides, else sheets.
                    Words pageCount = countFact(facts, "pages", "pages");
                    if (pageCount == null) {
                        pageCount = countFact(facts, "slides", "slides");
                        if (pageCount == null) {
                            pageCount = countFact(facts, "sheets", "sheets");
                        }
                    }
                    fact = pageCount;
                    break;
                case "name":
                    String name = BridgeHelpers.optString("name", facts);
                    fact = name != null ? new Text(name) : null;
                    break;
                case "entry":
                    Double entryFiles = BridgeHelpers.optDouble("files", facts);
                    Double entryBytes = BridgeHelpers.optDouble("bytes", facts);
                    // Files and bytes together give chat.facts.folder, with the formatted size
                    // wrapped in OfValue. Bytes alone make the formatted size the whole phrase;
                    // otherwise the total field is counted as entries.
                    fact = entryFiles != null && entryBytes != null ? AppUtils.keyedEntry("chat.facts.folder", new s6.g_2("n", BridgeHelpers.numberToJson(entryFiles.doubleValue())), new s6.g_2("size", new OfValue(BridgeUtils.formatByteCount(entryBytes.doubleValue())))) : entryBytes != null ? BridgeUtils.formatByteCount(entryBytes.doubleValue()) : countFact(facts, "entries", "total");
                    break;
                case "m365Refusal":
                    JSONObject refusal = facts.optJSONObject("m365Refusal");
                    if (refusal != null) {
                        String code = BridgeHelpers.optString("code", refusal);
                        Double retryAfter = BridgeHelpers.optDouble("retryAfterSeconds", refusal);
                        // A throttled code without retryAfterSeconds uses throttledLater. Other
                        // codes go through ToolRegistry.M365_FACT_KEYS, and a code that map lacks
                        // adds nothing.
                        if (h7.k.b(code, "throttled") && retryAfter == null) {
                            fact = AppUtils.keyedEntry("chat.facts.m365.throttledLater");
                            break;
                        }
                        String refusalKey = (String) ((Map) ToolRegistry.M365_FACT_KEYS).get(code);
                        if (refusalKey != null) {
                            // When retryAfterSeconds is missing, the seconds argument is an empty
                            // string.
                            fact = AppUtils.keyedEntry(refusalKey, new s6.g_2("seconds", retryAfter != null ? BridgeHelpers.numberToJson(retryAfter.doubleValue()) : AppUtils.wrapStringValue("")));
                        }
                    }
                    break;
                case "results":
                    fact = countFact(facts, "results", "total");
                    break;
                case "unchanged":
                    fact = BridgeHelpers.optBooleanTrue("unchanged", facts) ? AppUtils.keyedEntry("chat.facts.unchanged") : null;
                    break;
                case "memories":
                    fact = countFact(facts, "memories", "total");
                    break;
                case "written":
                    fact = countFact(facts, "lines", "lines");
                    break;
                case "domains":
                    // The first domain, plus how many others there are.
                    JSONArray domainArray = facts.optJSONArray("domains");
                    List domains = domainArray != null ? stringList(domainArray) : null;
                    if (domains == null) {
                        domains = t6.s_2.d;
                    }
                    String firstDomain = (String) t6.l_2.H(domains);
                    Double total = BridgeHelpers.optDouble("total", facts);
                    // When present, the total field replaces the list length: two domains with
                    // total 5 give others 4, and two domains without total give others 1.
                    double others = (total != null ? total.doubleValue() : domains.size()) - 1;
                    // A missing or empty first domain adds nothing; with no others, the first
                    // domain is shown alone as Text.
                    if (firstDomain != null && ((CharSequence) firstDomain).length() != 0) {
                        fact = others > 0.0d ? AppUtils.keyedEntry("chat.facts.domainAndOthers", new s6.g_2("domain", AppUtils.wrapStringValue(firstDomain)), new s6.g_2("n", BridgeHelpers.numberToJson(others))) : new Text(firstDomain);
                    }
                    break;
            }
            if (fact != null) {
                parts.add(fact);
            }
        }
        return AppUtils.collapseOperations(" · ", parts);
    }

    /** The string elements of a JSON array; other elements are skipped. */
    public static ArrayList stringList(JSONArray jsonArray) {
        // Walks indices 0 up to length minus one, so kept strings stay in array order.
        m7.b_2 until = BridgeUtils.createRangeUntil(0, jsonArray.length());
        ArrayList strings = new ArrayList();
        Iterator it = until.iterator();
        while (true) {
            m7.c_2 intIterator = (m7.c_2) it;
            if (!intIterator.f) {
                break;
            }
            Object item = jsonArray.opt(intIterator.nextInt());
            // Elements that are not strings, JSON null among them, are skipped.
            String value = item instanceof String ? (String) item : null;
            if (value != null) {
                strings.add(value);
            }
        }
        return strings;
    }

    /** The phrase "chat.facts.<key>" counting the number under the given field, or null without it. */
    public static final Words countFact(JSONObject jsonObject, String key, String field) {
        // With key "results", field "total" and a value of 12, this returns chat.facts.results
        // with n=12.
        Double optDouble = BridgeHelpers.optDouble(field, jsonObject);
        if (optDouble != null) {
            return AppUtils.keyedEntry("chat.facts.".concat(key), new s6.g_2("n", BridgeHelpers.numberToJson(optDouble.doubleValue())));
        }
        return null;
    }

    /** The labelled phrase when a label is given, else the unlabelled fallback phrase. */
    public static final Words labelFact(String label, String labelKey, String fallbackKey) {
        // The label is wrapped as a string value under the label argument.
        return label == null ? AppUtils.keyedEntry(fallbackKey) : AppUtils.keyedEntry(labelKey, new s6.g_2("label", AppUtils.wrapStringValue(label)));
    }
}
