package unnamed;

// Creates a UserTaskData for a task type key.
final class UserTaskDataFactory extends TypeInfo.Factory {
	@Override
	public Object newObject(Object key) {
		UserTaskData obj = new UserTaskData();
		// Any key that is not an Integer throws ClassCastException. A null key throws
		// NullPointerException on unboxing.
		obj.type = (Integer) key;
		return obj;
	}
}
