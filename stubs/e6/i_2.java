package e6;

/**
 * A class R8 merged: the object androidx.webkit's boundary proxies hand calls on to (ProxyHandler's
 * target), which also holds a value e for other merged code.
 */
public class i_2 {
    public Object e;
}
