package platform;

/** Stand-in (renderer): WindowInfo under an invented name. */
public interface WindowState {
}
