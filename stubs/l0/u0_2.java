package l0;

/** todo */
public class u0_2 {
}
