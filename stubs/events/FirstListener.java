package events;

/** The first of the two listeners a state holder keeps. */
public interface FirstListener {
}
