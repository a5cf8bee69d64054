package g5;

/**
 * customview-poolingcontainer's PoolingContainerListenerHolder under its obfuscated name: the per-view holder kept in
 * the pooling_container_listener_holder_tag tag. The app only creates and stores it.
 */
public final class a_2 {
}
