package r;

import kotlinx.coroutines.flow.SharingCommand;

/**
 * kotlinx.coroutines' suspend predicates under one obfuscated name, chosen by kind. Kind 2 is StartedWhileSubscribed's
 * dropWhile predicate ({ it == SharingCommand.STOP }), the one SuspendStepCoroutine's sharing loop makes.
 */
public final class i1_2 implements g7.e_2 {
    public final int kind;

    public i1_2(int arity, x6.c_2 completion, int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object command, Object continuation) {
        if (kind != 2) {
            throw new IllegalStateException("no predicate of kind " + kind);
        }
        return command == SharingCommand.STOP;
    }
}
