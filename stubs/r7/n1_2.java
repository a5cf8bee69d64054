/* kotlinx.coroutines.Job (a launched coroutine's job) under its obfuscated name: an r7.z0_2. */
package r7;

import kotlinx.coroutines.Job;

public final class n1_2 extends z0_2 {
    public n1_2(Job job) {
        super(job);
    }
}
