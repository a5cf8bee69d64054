package l0;

/** todo */
public class v0_2 {
}
