/* Stand-in (renderer): MutatorMutex's Mutator under its obfuscated name: the job (a) that holds the mutex. */
package o0;

public final class n0_2 {
    public final kotlinx.coroutines.Job a;

    public n0_2(kotlinx.coroutines.Job a) {
        this.a = a;
    }
}
