package l0;

/** todo */
public class r0_2 {
}
