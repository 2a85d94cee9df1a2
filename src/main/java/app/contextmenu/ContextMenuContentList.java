/*
 * Keeps an observable list of composable menu entries and draws them in insertion order. addItem
 * wraps a label, an enabled flag, a default modifier and a click action in a LabeledContentBox and
 * appends it. renderItems invokes every stored entry with the same colors, then gives the restart
 * scope a ProgressContentScope that holds the same arguments.
 */
package app.contextmenu;

import app.compose.MenuItemLabel;
import app.progress.ProgressContentScope;

import snapshot.ObservableList;

import androidx.compose.runtime.I0_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.t_2;

import functions.ComposableFunction0;
import functions.ComposableFunction3;

import lambdas.ComposableLambda;

public final class ContextMenuContentList {
    public final ObservableList items = new ObservableList();

    public static void addItem(ContextMenuContentList list, MenuItemLabel label, boolean enabled,
            ComposableFunction0 onClick) {
        Modifier modifier = t_2.a_4;
        // getClass() throws a NullPointerException when list is null, before anything is built.
        list.getClass();
        LabeledContentBox labeledContentBox = new LabeledContentBox(label, enabled, modifier, onClick);
        list.items.add(new ComposableLambda(true, 262103052, labeledContentBox));
    }

    public final void renderItems(ContextMenuColors colors, p_2 composer, int changed) {
        u_2 composerImpl = (u_2) composer;
        composerImpl.c0(1320309496);
        // Colors contribute bit 4 or 2 and this list contributes 32 or 16, depending on what f
        // returns; the bits of changed are OR-ed in as they are.
        int dirty = (composerImpl.f(colors) ? 4 : 2) | changed | (composerImpl.f(this) ? 32 : 16);
        // Masking with 19 keeps bits 1, 2 and 16, so V() replaces the loop only when bits 2 and 16
        // are set, bit 1 is clear and D() returns true.
        if ((dirty & 19) == 18 && composerImpl.D()) {
            composerImpl.V();
        } else {
            ObservableList items = this.items;
            int size = items.size();
            for (int index = 0; index < size; index++) {
                ((ComposableFunction3) items.get(index)).invoke(colors, composerImpl, dirty & 14);
            }
        }
        I0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ProgressContentScope(changed, 17, this, colors);
        }
    }
}
