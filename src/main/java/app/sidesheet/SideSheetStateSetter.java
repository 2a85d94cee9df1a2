package app.sidesheet;

import android.view.View;
import android.view.ViewParent;

import app.commands.StateSetter;
import app.tasks.SettleRunnable;
import app.views.ViewFields;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.lang.reflect.Field;

/**
 * Applies a requested state to a {@link SideSheetBehavior}. Dragging and settling cannot be
 * requested from outside. While the sheet view waits for layout and is attached, the change is
 * posted to the view instead of being run at once.
 */
public final class SideSheetStateSetter implements StateSetter {
  public final SideSheetBehavior behavior;
  public final int targetState;

  public SideSheetStateSetter(SideSheetBehavior sideSheetBehavior, int i) {
    behavior = sideSheetBehavior;
    targetState = i;
  }

  /**
   * This always returns true. States 1 and 2 throw before anything is changed.
   */
  @Override // app.commands.StateSetter
  public final boolean setState(View view) {
    SideSheetBehavior sideSheetBehavior = behavior;
    int i = targetState;
    if (i == 1 || i == 2) {
      throw new IllegalArgumentException(androidx.compose.ui.autofill.a_2.m(new StringBuilder("STATE_"), i == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
    }
    // With no view held, or a cleared reference, the state goes straight to r with no runnable.
    Reference reference = sideSheetBehavior.p;
    if (reference != null && reference.get() != null) {
      View view2 = (View) sideSheetBehavior.p.get();
      SettleRunnable settleRunnable = new SettleRunnable(i, 2, sideSheetBehavior);
      ViewParent parent = view2.getParent();
      // The runnable is posted only when the parent has layout pending and the view is attached.
      // In every other case it runs at once on the caller's thread.
      if (parent != null && parent.isLayoutRequested()) {
        // Reading the field initialises ViewFields first.
        Field field = ViewFields.field;
        if (view2.isAttachedToWindow()) {
          view2.post(settleRunnable);
          return true;
        }
      }
      settleRunnable.run();
      return true;
    }
    sideSheetBehavior.r(i);
    return true;
  }
}
