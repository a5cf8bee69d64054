/* kotlinx.coroutines.sync.MutexImpl under its obfuscated name: the real class, extended; f is unlock(owner). */
package z7;

import kotlinx.coroutines.sync.MutexImpl;

public class c_2 extends MutexImpl {
    public c_2(boolean locked) {
        super(locked);
    }

    public void f(Object owner) {
        unlock(owner);
    }
}
