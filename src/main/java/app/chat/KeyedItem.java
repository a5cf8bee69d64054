package app.chat;

public interface KeyedItem {
  /**
   * The server id of the message shown, when the item has one; null unless overridden.
   */
  default String getMessageId() {
    return null;
  }
  
  String getKey();
}
