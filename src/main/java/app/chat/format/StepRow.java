/*
 * Holds the twenty fields of one step row as public finals and gives them value semantics. equals
 * compares every field, hashCode folds the same fields in the same order, and toString prints them
 * in declaration order. The full constructor takes every field. The shorter one fixes several
 * fields to null, false or an empty map, and uses a bit mask to default a few more. Only text,
 * category and messageData go through a not-null check, which is why hashCode calls their hashCode
 * without a null guard.
 */
package app.chat.format;

import java.util.Map;

import org.json.JSONObject;

public final class StepRow {

    public final String text;
    public final String category;
    public final String toolName;
    public final String skillId;
    public final String title;
    public final JSONObject toolArgs;
    public final boolean live;
    public final Part notRun;
    public final Part progress;
    public final Double stalledBudgetMs;
    public final Double writtenBytes;
    public final String titleKind;
    public final String messageKind;
    public final Map messageData;
    public final JSONObject facts;
    public final app.util.LocalizedString fold;
    public final Double startedAt;
    public final Double completedAt;
    public final boolean sentenceIsRunning;
    public final Part said;
    public StepRow(String text, String category, String toolName, String skillId, String title, JSONObject toolArgs, boolean live, Part notRun, Part progress, Double stalledBudgetMs, Double writtenBytes, String titleKind, String messageKind, Map messageData, JSONObject facts, app.util.LocalizedString fold, Double startedAt, Double completedAt, boolean sentenceIsRunning, Part said){
        // Only these three references are checked. Every other reference may be null: hashCode
        // counts a null as 0, and toString prints it as null.
        app.util.Equality.checkParameterNotNull("text", text);
        app.util.Equality.checkParameterNotNull("category", category);
        app.util.Equality.checkParameterNotNull("messageData", messageData);
        this.text = text;
        this.category = category;
        this.toolName = toolName;
        this.skillId = skillId;
        this.title = title;
        this.toolArgs = toolArgs;
        this.live = live;
        this.notRun = notRun;
        this.progress = progress;
        this.stalledBudgetMs = stalledBudgetMs;
        this.writtenBytes = writtenBytes;
        this.titleKind = titleKind;
        this.messageKind = messageKind;
        this.messageData = messageData;
        this.facts = facts;
        this.fold = fold;
        this.startedAt = startedAt;
        this.completedAt = completedAt;
        this.sentenceIsRunning = sentenceIsRunning;
        this.said = said;
    }
    // Set bits in mask mark arguments that fall back to their default value.
    public StepRow(String text, String category, String toolName, String skillId, String title, JSONObject toolArgs, boolean live, String titleKind, JSONObject facts, Double startedAt, Double completedAt, boolean sentenceIsRunning, Part said, int mask){
        // Bit n of mask matches the nth parameter (from 0) of the full constructor. Bit 8 is 2^3
        // for skillId, 2048 is 2^11 for titleKind, 16384 is 2^14 for facts, 262144 is 2^18 for
        // sentenceIsRunning, and 524288 is 2^19 for said. Other bits are ignored. For example,
        // mask 2056 (8 | 2048) nulls skillId and titleKind but keeps facts. The call always passes
        // null for notRun, progress, stalledBudgetMs, writtenBytes, messageKind and fold, and
        // app.util.Defaults.EMPTY_MAP for messageData.
        this(text, category, toolName, (mask & 8) != 0 ? null : skillId, title, toolArgs, live, null, null, null, null, (mask & 2048) != 0 ? null : titleKind, null, app.util.Defaults.EMPTY_MAP, (mask & 16384) != 0 ? null : facts, null, startedAt, completedAt, (mask & 262144) != 0 ? false : sentenceIsRunning, (mask & 524288) != 0 ? null : said);
    }
    /**
     * Fields are compared in constructor order, and the method returns false at the first one that
     * differs. The two booleans use !=, and every reference field goes through Equality.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StepRow)) return false;
        StepRow x = (StepRow) other;
        if (!app.util.Equality.areEqual(this.text, x.text)) return false;
        if (!app.util.Equality.areEqual(this.category, x.category)) return false;
        if (!app.util.Equality.areEqual(this.toolName, x.toolName)) return false;
        if (!app.util.Equality.areEqual(this.skillId, x.skillId)) return false;
        if (!app.util.Equality.areEqual(this.title, x.title)) return false;
        if (!app.util.Equality.areEqual(this.toolArgs, x.toolArgs)) return false;
        if (this.live != x.live) return false;
        if (!app.util.Equality.areEqual(this.notRun, x.notRun)) return false;
        if (!app.util.Equality.areEqual(this.progress, x.progress)) return false;
        if (!app.util.Equality.areEqual(this.stalledBudgetMs, x.stalledBudgetMs)) return false;
        if (!app.util.Equality.areEqual(this.writtenBytes, x.writtenBytes)) return false;
        if (!app.util.Equality.areEqual(this.titleKind, x.titleKind)) return false;
        if (!app.util.Equality.areEqual(this.messageKind, x.messageKind)) return false;
        if (!app.util.Equality.areEqual(this.messageData, x.messageData)) return false;
        if (!app.util.Equality.areEqual(this.facts, x.facts)) return false;
        if (!app.util.Equality.areEqual(this.fold, x.fold)) return false;
        if (!app.util.Equality.areEqual(this.startedAt, x.startedAt)) return false;
        if (!app.util.Equality.areEqual(this.completedAt, x.completedAt)) return false;
        if (this.sentenceIsRunning != x.sentenceIsRunning) return false;
        if (!app.util.Equality.areEqual(this.said, x.said)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // Starts from text's hash. For each later field it multiplies by 31 and adds that field's
        // hash. With text "a" (97) and category "b" (98), the first two steps give 97 * 31 + 98 =
        // 3105. Int overflow wraps around without error.
        int result = this.text.hashCode();
        result = result * 31 + this.category.hashCode();
        result = result * 31 + (this.toolName == null ? 0 : this.toolName.hashCode());
        result = result * 31 + (this.skillId == null ? 0 : this.skillId.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.toolArgs == null ? 0 : this.toolArgs.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping live or
        // sentenceIsRunning changes the result.
        result = result * 31 + java.lang.Boolean.hashCode(this.live);
        result = result * 31 + (this.notRun == null ? 0 : this.notRun.hashCode());
        result = result * 31 + (this.progress == null ? 0 : this.progress.hashCode());
        result = result * 31 + (this.stalledBudgetMs == null ? 0 : this.stalledBudgetMs.hashCode());
        result = result * 31 + (this.writtenBytes == null ? 0 : this.writtenBytes.hashCode());
        result = result * 31 + (this.titleKind == null ? 0 : this.titleKind.hashCode());
        result = result * 31 + (this.messageKind == null ? 0 : this.messageKind.hashCode());
        // Unlike most of its neighbours, messageData needs no null guard here because the
        // constructor has already checked it.
        result = result * 31 + this.messageData.hashCode();
        result = result * 31 + (this.facts == null ? 0 : this.facts.hashCode());
        result = result * 31 + (this.fold == null ? 0 : this.fold.hashCode());
        result = result * 31 + (this.startedAt == null ? 0 : this.startedAt.hashCode());
        result = result * 31 + (this.completedAt == null ? 0 : this.completedAt.hashCode());
        result = result * 31 + java.lang.Boolean.hashCode(this.sentenceIsRunning);
        result = result * 31 + (this.said == null ? 0 : this.said.hashCode());
        return result;
    }
    /**
     * Builds StepRow(name=value, ...) in declaration order, with ", " between entries.
     * StringBuilder.append prints a null field as null, and the JSONObject and Map fields print
     * through their own toString.
     */
    @Override
    public final String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("StepRow(");
        sb.append("text=");
        sb.append(this.text);
        sb.append(", ");
        sb.append("category=");
        sb.append(this.category);
        sb.append(", ");
        sb.append("toolName=");
        sb.append(this.toolName);
        sb.append(", ");
        sb.append("skillId=");
        sb.append(this.skillId);
        sb.append(", ");
        sb.append("title=");
        sb.append(this.title);
        sb.append(", ");
        sb.append("toolArgs=");
        sb.append(this.toolArgs);
        sb.append(", ");
        sb.append("live=");
        sb.append(this.live);
        sb.append(", ");
        sb.append("notRun=");
        sb.append(this.notRun);
        sb.append(", ");
        sb.append("progress=");
        sb.append(this.progress);
        sb.append(", ");
        sb.append("stalledBudgetMs=");
        sb.append(this.stalledBudgetMs);
        sb.append(", ");
        sb.append("writtenBytes=");
        sb.append(this.writtenBytes);
        sb.append(", ");
        sb.append("titleKind=");
        sb.append(this.titleKind);
        sb.append(", ");
        sb.append("messageKind=");
        sb.append(this.messageKind);
        sb.append(", ");
        sb.append("messageData=");
        sb.append(this.messageData);
        sb.append(", ");
        sb.append("facts=");
        sb.append(this.facts);
        sb.append(", ");
        sb.append("fold=");
        sb.append(this.fold);
        sb.append(", ");
        sb.append("startedAt=");
        sb.append(this.startedAt);
        sb.append(", ");
        sb.append("completedAt=");
        sb.append(this.completedAt);
        sb.append(", ");
        sb.append("sentenceIsRunning=");
        sb.append(this.sentenceIsRunning);
        sb.append(", ");
        sb.append("said=");
        sb.append(this.said);
        // The closing parenthesis follows said with no trailing separator, since each ", " is
        // appended only before the next name.
        sb.append(")");
        return sb.toString();
    }
}
