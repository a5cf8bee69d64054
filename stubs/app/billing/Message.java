package app.billing;

/**
 * Stand-in (runtime, compile-level): the snapshot id set (the snapshots a snapshot treats as invalid) under an invented
 * name. Only R8-merged slices (ApiMapper kind 1, TimestampMapper kind 0) name it; nothing in the app makes those kinds.
 */
public final class Message {
}
