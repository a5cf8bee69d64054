package events;

/** The second of the two listeners a state holder keeps. */
public interface SecondListener {
}
