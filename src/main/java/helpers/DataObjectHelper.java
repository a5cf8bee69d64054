package helpers;

/** util.DataObjectHelper (R8's outlined data-class helpers) under the name this package's files use. */
public class DataObjectHelper extends util.DataObjectHelper {
}
