/*
 * Parcelable creator for StaggeredGridLayoutManager saved state. The untyped interface methods
 * delegate to typed ones. Those read a state through the library's own CREATOR and allocate arrays
 * of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.StaggeredGridLayoutManager;

public final class SavedStateCreator implements Parcelable.Creator
{
    @Override
    public Object createFromParcel(Parcel parcel)
    {
        return createSavedState(parcel);
    }

    @Override
    public Object[] newArray(int i)
    {
        return newSavedStateArray(i);
    }

    public StaggeredGridLayoutManager.SavedState createSavedState(Parcel parcel)
    {
        return StaggeredGridLayoutManager.SavedState.CREATOR.createFromParcel(parcel);
    }

    public StaggeredGridLayoutManager.SavedState[] newSavedStateArray(int i)
    {
        return new StaggeredGridLayoutManager.SavedState[i];
    }
}
