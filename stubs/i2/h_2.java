package i2;

/** todo */
public class h_2 {
}
