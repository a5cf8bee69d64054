package app.chat;

/** A composer event that brings something in: a file source or a model choice. */
public interface ImportAction extends Marker {
}
