/* Stand-in: androidx.collection's MutableObjectList under an invented name. */
package structures;

public class ItemList extends java.util.ArrayList<Object> {
}
