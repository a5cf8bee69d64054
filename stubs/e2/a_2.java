package e2;

import java.util.concurrent.atomic.AtomicInteger;

/** androidx.compose.runtime.internal.AtomicInt. */
public class a_2 extends AtomicInteger {

    public a_2(int value) {
        super(value);
    }
}
