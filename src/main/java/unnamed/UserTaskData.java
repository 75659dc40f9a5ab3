/*
 * Observable cache of per-task-type state. obtain looks up the instance for a task type through
 * the TypeInfo registered as JUserTaskState, whose factory sets type from the key. applyState
 * copies a server UserTaskState into it through the KVO setter setValue rather than direct
 * assignment, and message fields that are absent leave the cached values as they were.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

import protocol.UserTaskState;

public class UserTaskData extends KvoHelper.BaseMemberHolder {
	public static TypeInfo typeInfo = TypeInfo.register("JUserTaskState", new UserTaskDataFactory());
	@KvoAnnotation(name = "type")
	public int type;
	@KvoAnnotation(name = "count")
	public int count;
	@KvoAnnotation(name = "progress")
	public int progress;
	@KvoAnnotation(name = "fetched")
	public boolean fetched;
	@KvoAnnotation(name = "coins")
	public int coins;
	@KvoAnnotation(name = "experience")
	public int experience;
	@KvoAnnotation(name = "updateTime")
	public long updateTime;
	@KvoAnnotation(name = "taskCat")
	public int taskCat;
	@KvoAnnotation(name = "text")
	public String text;

	/**
	 * obtain a user task state data cache object by its task type
	 */
	public static UserTaskData obtain(int type) {
		// Passes true as the second argument to get and casts the stored object to UserTaskData.
		return typeInfo.get(Integer.valueOf(type), true)
				.cast(UserTaskData.class);
	}

	/**
	 * Copies each field only when it is non-null in the message. Example: a state carrying only
	 * progress 3 changes progress and leaves count, coins and the rest untouched.
	 */
	public static void applyState(UserTaskData obtain, UserTaskState userTaskState) {
		if (userTaskState.count != null) {
			obtain.setValue("count", userTaskState.count);
		}
		if (userTaskState.progress != null) {
			obtain.setValue("progress", userTaskState.progress);
		}
		if (userTaskState.fetched != null) {
			obtain.setValue("fetched", userTaskState.fetched);
		}
		if (userTaskState.coins != null) {
			obtain.setValue("coins", userTaskState.coins);
		}
		if (userTaskState.experience != null) {
			obtain.setValue("experience", userTaskState.experience);
		}
		if (userTaskState.updateTime != null) {
			obtain.setValue("updateTime", userTaskState.updateTime);
		}
		if (userTaskState.taskCat != null) {
			// taskCat is stored as the integer returned by its getValue().
			obtain.setValue("taskCat", userTaskState.taskCat.getValue());
		}
		if (userTaskState.text != null) {
			obtain.setValue("text", userTaskState.text);
		}
	}

}
