package view;

import androidx.core.view.WindowInsetsCompat;

/** androidx.core.view.WindowInsetsCompat under the name the app uses (a copy of the insets it wraps). */
public class Insets extends WindowInsetsCompat {
    public Insets(WindowInsetsCompat insets) {
        super(insets);
    }
}
