/*
 * Returns a value for a stored key from one of three sources chosen by kind when a() is called: 0
 * fetches through AppViewModel.apiPort() as AuthRepository, 1 calls t1.p_2.r, and any other value
 * fetches through ThreadViewModel.requireApi().
 */
package app.settings;

import auth.AuthRepository;

import app.chat.ThreadViewModel;

public final class StringSupplier implements g7.a_2 {
    public final int kind;
    public final String key;

    public StringSupplier(androidx.lifecycle.ViewModel scope, String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return ((AuthRepository) AppViewModel.apiPort()).fetch(this.key);
            case 1:
                return t1.p_2.r(this.key);
            default:
                return ((AuthRepository) ThreadViewModel.requireApi()).fetch(this.key);
        }
    }

    /**
     * Fixes kind to 1, so a() always goes to t1.p_2.r with the key.
     */
    public StringSupplier(String key) {
        this.kind = 1;
        this.key = key;
    }
}
