package l0;

/** todo */
public class m0_2 {
}
