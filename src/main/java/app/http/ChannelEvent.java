package app.http;

/** What a live stream hands on: a frame of the stream ({@link Frame}) or a change of its connection ({@link StateEvent}). */
public interface ChannelEvent {
}
