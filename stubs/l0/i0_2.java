package l0;

/** todo */
public class i0_2 {
}
