package app.billing;

import app.concurrent.AtomicFlagSet;

public abstract class AtomicFlags implements FlagHolder {
  public final AtomicFlagSet flags = new AtomicFlagSet(0);

  public final boolean hasFlag(int flag) {
    return (flags.get() & flag) != 0;
  }

  /** Atomically sets {@code flag}; does nothing if it is already set. */
  public final void setFlag(int flag) {
    // Re-reads after a failed compareAndSet so bits set by other threads are kept, and exits once
    // the flag is seen set.
    var current = flags.get();
    while ((current & flag) == 0) {
      if (flags.compareAndSet(current, current | flag)) break;
      current = flags.get();
    }
  }
}
