/*
 * Function object with two modes: kind 0 wraps a Message in an Envelope with the next registry id,
 * and any other kind converts nanoseconds to milliseconds before delegating.
 */
package app.billing;

public final class TimestampMapper implements g7.c_2 {
  public final int kind;
  public final g7.c_2 original;

  public TimestampMapper(g7.c_2 original, int kind) {
    this.kind = kind;
    this.original = original;
  }

  @Override
  public final Object g(Object input) {
    Message message;
    g7.c_2 body;
    switch (kind) {
      case 0:
        message = (Message) input;
        long id;
        synchronized (Registry.LOCK) {
          id = Registry.nextId;
          Registry.nextId = 1 + id;
        }
        return new Envelope(id, message, this.original);
      default:
        Number number = (Number) input;
        long nanosPerMilli = 1000000;
        body = this.original;
        // Integer division truncates toward zero, so 2,999,999 ns gives 2 ms; the Long result goes
        // to the wrapped function.
        return body.g(number.longValue() / nanosPerMilli);
    }
  }
}
