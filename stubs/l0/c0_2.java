package l0;

/** todo */
public class c0_2 {
}
