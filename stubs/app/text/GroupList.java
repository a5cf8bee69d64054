/* Invented name of a match's groupValues list: a p7.e_2, its obfuscated name. */
package app.text;

import java.util.List;

public class GroupList extends p7.e_2 {
    public GroupList(List<String> groupValues) {
        super(groupValues, false);
    }
}
