/* Stand-in (renderer): Compose UI's KeyEvent under an invented name. */
package input;

public class KeyInput {
}
