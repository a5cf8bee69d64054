/*
 * Chat item carrying a message key, markdown text, a streaming flag, an artifact list, an optional
 * message id and an optional UnfinishedTurnUi. A bitmask constructor and the static copy fill in
 * omitted values. equals, hashCode and toString cover all six fields, so two items built from the
 * same data compare and hash alike.
 */
package app.chat;

import java.util.ArrayList;
import java.util.List;

public final class AgentMessage implements KeyedItem {
    public final List artifacts;
    public final String key;
    public final String markdown;
    public final String messageId;
    public final UnfinishedTurnUi unfinished;

    public final boolean streaming;

    /**
     * Bit 4 of i forces streaming to false, bit 0x10 turns str into a null messageId, and bit 0x20
     * turns unfinished into null; artifacts is always t6.s_2.d. For example, i = 0x34 yields
     * streaming false with no id and no unfinished state, whatever was passed.
     */
    public AgentMessage(String key, String markdown, boolean z, String str, UnfinishedTurnUi unfinished, int i) {
        this(key, markdown, (i & 4) != 0 ? false : z, t6.s_2.d, (i & 0x10) != 0 ? null : str, (i & 0x20) != 0 ? null : unfinished);
    }

    @Override
    public final String getMessageId() {
        return this.messageId;
    }

    /**
     * Each set bit keeps the source's value: 1 for key, 2 for markdown and 8 for artifacts; a
     * clear bit takes the argument instead. With i = 1, the key is kept, markdown becomes str2 and
     * artifacts becomes list. Streaming, messageId and unfinished are always carried over from the
     * source.
     */
    public static AgentMessage copy(AgentMessage agentMessage, String str, String str2, ArrayList list, int i) {
        String key = (i & 1) != 0 ? agentMessage.key : str;
        String markdown = (i & 2) != 0 ? agentMessage.markdown : str2;
        boolean streaming = agentMessage.streaming;
        List artifacts = (i & 8) != 0 ? agentMessage.artifacts : list;
        String messageId = agentMessage.messageId;
        UnfinishedTurnUi unfinished = agentMessage.unfinished;
        agentMessage.getClass();
        h7.k.f("key", key);
        h7.k.f("markdown", markdown);
        h7.k.f("artifacts", artifacts);
        return new AgentMessage(key, markdown, streaming, artifacts, messageId, unfinished);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentMessage)) {
            return false;
        }
        AgentMessage agentMessage = (AgentMessage) other;
        return h7.k.b(this.key, agentMessage.key) && h7.k.b(this.markdown, agentMessage.markdown) && this.streaming == agentMessage.streaming && h7.k.b(this.artifacts, agentMessage.artifacts) && h7.k.b(this.messageId, agentMessage.messageId) && h7.k.b(this.unfinished, agentMessage.unfinished);
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    public final int hashCode() {
        // Starts from key times 31 and folds in markdown and streaming through c3.a_2 helpers. It
        // then adds artifacts, messageId and unfinished with a multiplier of 31, and a null
        // messageId or unfinished counts as 0.
        int streamingHash = c3.a_2.d(c3.a_2.e(this.key.hashCode() * 31, this.markdown, 31), 31, this.streaming);
        int artifactsHash = (this.artifacts.hashCode() + streamingHash) * 31;
        String str = this.messageId;
        int messageIdHash = (artifactsHash + (str == null ? 0 : str.hashCode())) * 31;
        UnfinishedTurnUi unfinishedTurnUi = this.unfinished;
        return messageIdHash + (unfinishedTurnUi != null ? unfinishedTurnUi.hashCode() : 0);
    }

    public final String toString() {
        String str = this.key;
        String str2 = this.markdown;
        boolean z = this.streaming;
        List list = this.artifacts;
        String str3 = this.messageId;
        UnfinishedTurnUi unfinishedTurnUi = this.unfinished;
        StringBuilder sb = c3.a_2.o("AgentMessage(key=", str, ", markdown=", str2, ", streaming=");
        sb.append(z);
        sb.append(", artifacts=");
        sb.append(list);
        sb.append(", messageId=");
        sb.append(str3);
        sb.append(", unfinished=");
        sb.append(unfinishedTurnUi);
        sb.append(")");
        return sb.toString();
    }

    public AgentMessage(String key, String markdown, boolean streaming, List artifacts, String str, UnfinishedTurnUi unfinished) {
        h7.k.f("key", key);
        h7.k.f("markdown", markdown);
        this.key = key;
        this.markdown = markdown;
        this.streaming = streaming;
        this.artifacts = artifacts;
        this.messageId = str;
        this.unfinished = unfinished;
    }
}
