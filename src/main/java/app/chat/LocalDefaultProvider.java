/*
 * Returns a value chosen by kind each time a() is called. Kinds 0 to 3 return t1.p_2.r applied to
 * a fixed value. Kind 4 fetches "/v1/models" through ThreadViewModel.requireApi(), and kind 9
 * returns a new random UUID string. Kinds 6, 7 and 12 throw instead of returning, and every kind
 * outside 0 to 13 returns a random int.
 */
package app.chat;

import auth.AuthRepository;
import java.util.UUID;

final public class LocalDefaultProvider implements g7.a_2 {
    // Selects which of the grouped providers runs.
    public final int kind;
    
    public LocalDefaultProvider(int kind) {
        this.kind = kind;
    }
    
    /**
     * The view model argument is not stored; this constructor only fixes kind at 4.
     */
    public LocalDefaultProvider(ThreadViewModel viewModel) {
        this.kind = 4;
    
    }
    
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return t1.p_2.r(Boolean.FALSE);
            
            case 1:
                return t1.p_2.r(t6.s_2.d);
            
            case 2:
                return t1.p_2.r(null);
            
            case 3:
                return t1.p_2.r(null);
            
            case 4:
                // Whatever requireApi() returns is cast to AuthRepository, so any other type fails
                // here with ClassCastException.
                return ((AuthRepository) ThreadViewModel.requireApi()).fetch("/v1/models");
            
            case 5:
                // Reading the field makes sure its class is initialized.
                float loaded = s0.y0_2.a_3;
                return Boolean.TRUE;
            
            case 6:
                t1.k.b("Unexpected call to default provider");
                throw new m5.d_2();
            
            case 7:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            
            case 8:
                t1.s_2 hostLocal = u5.a_2.a;
                // Kinds 8, 10 and 11 read a field and then return null.
                return null;
            
            case 9:
                return UUID.randomUUID().toString();
            
            case 10:
                t1.s_2 firstLocal = w.f_2.a;
                return null;
            
            case 11:
                t1.s_2 secondLocal = w.g_2.a;
                return null;
            
            case 12:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            
            case 13:
                return new y0.r_2(0, 0);
            
            // This branch also covers negative kinds and any kind above 13.
            default:
                k7.a_2 random = k7.d_2.d;
                // For a nextInt result of 0 to 2147418111, the sum runs from 65536 up to
                // 2147483647, which is Integer.MAX_VALUE, so it never wraps negative.
                return k7.d_2.d.a().nextInt(2147418112) + 65536;
        }
    }
}
