/*
 * commonmark's link scanner input (org.commonmark.parser.beta.Scanner) under an invented name: hands each call on
 * to the real scanner (advance = next(), tryConsume = next(char)).
 */
package parsing;

import org.commonmark.parser.beta.Scanner;

public class CharScanner {
    private final Scanner scanner;

    public CharScanner(Scanner scanner) {
        this.scanner = scanner;
    }

    public boolean hasNext() {
        return scanner.hasNext();
    }

    public char peek() {
        return scanner.peek();
    }

    public void advance() {
        scanner.next();
    }

    public boolean tryConsume(char c) {
        return scanner.next(c);
    }
}
