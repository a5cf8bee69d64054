/* okio.Timeout under its obfuscated name (the real class, extended). */
package n8;

public class y_2 extends okio.Timeout {
}
