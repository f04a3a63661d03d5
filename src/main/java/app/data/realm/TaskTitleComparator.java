/*
 * Orders TaskInfo entries by title ignoring case, through one shared stateless instance, so app
 * lists sort alphabetically.
 */
package app.data.realm;

import com.calnodor.stylishtext.model.TaskInfo;

import java.util.Comparator;

public final class TaskTitleComparator implements Comparator<TaskInfo> {
    public static final TaskTitleComparator INSTANCE = new TaskTitleComparator();

    @Override
    public int compare(TaskInfo first, TaskInfo second) {
        return first.getTitle().compareToIgnoreCase(second.getTitle());
    }
}
