package i2;

/** todo */
public class c0_2 {
}
