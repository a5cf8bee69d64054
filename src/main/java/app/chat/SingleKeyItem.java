/*
 * Pairs a string key with one KeyedItem. getKey returns the key, and equals, hashCode and toString
 * use both fields.
 */
package app.chat;

public final class SingleKeyItem implements Keyed {
  public final String key;
  
  public final KeyedItem item;
  
  public SingleKeyItem(String key, KeyedItem keyedItem) {
    h7.k.f("key", key);
    this.key = key;
    // item is stored without any check, but hashCode calls item.hashCode(), so hashing needs a
    // non-null item.
    this.item = keyedItem;
  }

  @Override
  public final String toString() {
    return "Single(key=" + this.key + ", item=" + this.item + ')';
  }

  @Override
  public final int hashCode() {
    // The key hash is multiplied by 31 before the item hash is added. For example, a key hash of 2
    // and an item hash of 5 give 67.
    int keyHash = this.key.hashCode() * 31;
    return this.item.hashCode() + keyHash;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SingleKeyItem)) {
      return false;
    }
    SingleKeyItem other = (SingleKeyItem) obj;
    if (!h7.k.b(this.key, other.key)) {
      return false;
    }
    if (!h7.k.b(this.item, other.item)) {
      return false;
    }
    return true;
  }

  @Override
  public final String getKey() {
    return this.key;
  }
}
