package app.chat;

/** A row of the conversation's feed (KeyedItem under the name the feed's entries give it). */
public interface FeedItem extends KeyedItem {
}
