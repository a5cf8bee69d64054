package l3;

/** Stand-in (compile-level): the frame clock the Recomposer runner's work loop (s0.v2_2 kind 4) waits on, under its Java name. */
public interface q0_2 {
}
