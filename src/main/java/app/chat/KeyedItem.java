package app.chat;

public interface KeyedItem {
  /**
   * subtitle is optional and stays null unless an implementation overrides it.
   */
  default String subtitle() {
    return null;
  }
  
  String getKey();
}
