/*
 * Joins five strings in order; a null part appears as the text null.
 */
package shell;

// R8's outlined string concatenation.
public abstract class Texts {
    public static String concat(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
