/*
 * Lists four item actions, place, archive, rename and delete, with no data attached.
 */
package app.chat;

public enum ItemAction {
    PLACE,
    ARCHIVE,
    RENAME,
    DELETE
}
