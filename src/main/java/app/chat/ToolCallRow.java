/*
 * Holds one tool call's id, name and JSON argument text as a value. Equality compares all three
 * fields, and the hash folds them with a multiplier of 31, treating a null id or argsJson as 0.
 */
package app.chat;

public final class ToolCallRow {
    public final String argsJson;
    public final String id;
    public final String name;

    public ToolCallRow(String str, String str2, String str3) {
        this.id = str;
        this.name = str2;
        this.argsJson = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolCallRow)) {
            return false;
        }
        ToolCallRow toolCallRow = (ToolCallRow) obj;
        return h7.k.b(this.id, toolCallRow.id) && h7.k.b(this.name, toolCallRow.name) && h7.k.b(this.argsJson, toolCallRow.argsJson);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int hash = c3.a_2.e((str == null ? 0 : str.hashCode()) * 31, this.name, 31);
        String str2 = this.argsJson;
        return hash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = c3.a_2.o("ToolCallOfRow(id=", this.id, ", name=", this.name, ", argsJson=");
        return c3.a_2.m(builder, this.argsJson, ")");
    }
}
