package d0;

/** Obfuscated name of the activity type the bridge holds; the same class as host.HostActivity. */
public class j_2 extends host.HostActivity {
}
