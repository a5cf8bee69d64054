package app.format;

/** util.DataObjectHelper (the data classes' outlined hashing and string building) under the name app.format. */
public class DataObjectHelper extends util.DataObjectHelper {
}
