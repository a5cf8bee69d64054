package l0;

/** todo */
public class g0_2 {
}
