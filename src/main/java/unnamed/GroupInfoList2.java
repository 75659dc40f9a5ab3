package unnamed;

/**
 * A KvoArray.KvoList under another name.
 */
public class GroupInfoList2<T> extends ObservableList<T> {
    public GroupInfoList2() {
    }

    public GroupInfoList2(Kvo.BaseMemberHolder owner, String name) {
        super(owner, name);
    }
}
