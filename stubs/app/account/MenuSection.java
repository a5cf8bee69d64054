/* Stand-in (renderer): the text context menu's item groups under the name the merged lambda reads. */
package app.account;

public enum MenuSection {
    Autofill,
    Clipboard,
    SelectAll
}
