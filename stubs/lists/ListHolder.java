/* Stand-in (renderer, compile-level): a lazy layout's item list under an invented name: itemAt an index. */
package lists;

public interface ListHolder {
    Object itemAt(Integer index);
}
