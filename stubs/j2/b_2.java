package j2;

/** androidx.compose.runtime SnapshotFlowManager: i = unsubscribe(channel), e = dispose. */
public interface b_2 {

    void i(Object channel);

    void e();
}
