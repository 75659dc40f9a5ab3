/*
 * Gives KvoArray.KvoList this name; both constructors pass straight to KvoList's.
 */
package unnamed;

import com.duowan.fw.kvo.KvoArray;

/**
 * A KvoArray.KvoList under another name.
 */
public class ObservableList<T> extends KvoArray.KvoList<T> {
    protected ObservableList() {
    }

    public ObservableList(Kvo.BaseMemberHolder owner, String name) {
        super(owner, name);
    }
}
