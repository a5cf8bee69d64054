package l0;

/** todo */
public class n0_2 {
}
