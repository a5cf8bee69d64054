package datahelpers;

/** util.DataObjectHelper (the data classes' outlined hashing and string building) under the name datahelpers. */
public class DataObjectHelper extends util.DataObjectHelper {
}
