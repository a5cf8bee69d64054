package app.util;

/** util.DataObjectHelper (the data classes' outlined hashing and string building) under the name app.util. */
public class DataObjectHelper extends util.DataObjectHelper {
}
