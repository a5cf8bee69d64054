package u0;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Stand-in (renderer): MutableInteractionSource: its interactions flow; a is tryEmit. */
public class i_2 {
    public final MutableSharedFlow<h_2> interactions = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    public boolean a(h_2 interaction) {
        return interactions.tryEmit(interaction);
    }
}
