/* Invented name of a match's groupValues list: an app.text.GroupList, so one list passes under both names. */
package regex;

import java.util.List;

public final class GroupList extends app.text.GroupList {
    public GroupList(List<String> groupValues) {
        super(groupValues);
    }
}
