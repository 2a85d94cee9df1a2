/*
 * Carries one int, taken from the behaviour's field h, through a Parcel. The behaviour constructor
 * captures it, and writeToParcel appends it after the superclass data. The Parcel constructor
 * reads it back from that same position.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.creators.CreatorFactory;
import app.states.BaseSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Saved state that keeps the side sheet's current state. */
public final class SideSheetSavedState extends BaseSavedState {
  public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new CreatorFactory(6);

  public final int state;

  public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    // Must come after super has read its part, matching the write order in writeToParcel.
    state = parcel.readInt();
  }

  public SideSheetSavedState(SideSheetBehavior sideSheetBehavior) {
    super(AbsSavedState.EMPTY_STATE);
    state = sideSheetBehavior.h;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    super.writeToParcel(parcel, i);
    parcel.writeInt(state);
  }
}
