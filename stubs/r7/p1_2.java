/* kotlinx.coroutines.Job (a supervisor job (SupervisorJobImpl)) under its obfuscated name: an r7.z0_2. */
package r7;

import kotlinx.coroutines.Job;

public final class p1_2 extends z0_2 {
    public p1_2(Job job) {
        super(job);
    }
}
