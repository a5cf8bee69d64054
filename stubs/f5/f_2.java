/*
 * The interface app.AppHelpers (an abstract class nothing extends) declares under its obfuscated name. No code reads
 * it as a type, so it declares no member.
 */
package f5;

public interface f_2 {
}
