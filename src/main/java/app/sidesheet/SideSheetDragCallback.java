/*
 * Supplies edge-dependent positions, margins and gesture tests to a side-sheet behaviour, with the
 * side fixed by the kind at construction. Every method except R switches on kind. Several build on
 * each other: l and Q use v and w, and z returns v for the right-hand kind. Nothing is cached,
 * since each call reads the behaviour's fields again.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.text.style.D_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Edge geometry for a {@link SideSheetBehavior}: kind 0 is a sheet on the left edge of its parent,
 * any other kind a sheet on the right edge.
 */
public final class SideSheetDragCallback extends D_2 {

  public final int kind;
  public final SideSheetBehavior behavior;

  public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int i) {
    this.kind = i;
    this.behavior = sideSheetBehavior;
  }

  @Override
  public final int G() {
    switch (kind) {
      case 0:
        return 1;
      default:
        return 0;
    }
  }

  @Override
  public final int v() {
    switch (kind) {
      case 0:
        // Clamped at 0. For example, n = -30 and o = 10 gives 0, and n = 40 and o = 10 gives 50.
        return Math.max(0, behavior.n + behavior.o);
      default:
        return Math.max(0, behavior.m - behavior.l - behavior.o);
    }
  }

  @Override
  public final int w() {
    switch (kind) {
      case 0:
        return -behavior.l - behavior.o;
      default:
        return behavior.m;
    }
  }

  @Override
  public final float l(int position) {
    switch (kind) {
      case 0:
        {
          float hiddenPosition = w();
          // A linear fraction that is 0 at w() and 1 at v(). For example, w = -120, v = 0 and
          // position -60 give 0.5. The division is in float, so equal v and w give infinity or NaN
          // rather than an exception.
          return (position - hiddenPosition) / (v() - hiddenPosition);
        }
      default:
        {
          float parentEdge = behavior.m;
          // Measured from behavior.m, so position m gives 0 and position v() gives 1. For example,
          // m = 1000, v = 700 and position 850 give 0.5.
          return (parentEdge - position) / (parentEdge - v());
        }
    }
  }

  @Override
  public final int z() {
    switch (kind) {
      case 0:
        return -behavior.l;
      default:
        return v();
    }
  }

  @Override
  public final int y() {
    switch (kind) {
      case 0:
        return behavior.o;
      default:
        return behavior.m;
    }
  }

  @Override
  public final void g0(ViewGroup.MarginLayoutParams marginLayoutParams, int edge, int leftMargin) {
    switch (kind) {
      case 0:
        // The margin is written only when edge is at most behavior.m; otherwise the params are
        // left unchanged.
        if (edge <= behavior.m) {
          marginLayoutParams.leftMargin = leftMargin;
        }
        return;
      default:
        if (edge > behavior.m) {
          return;
        }
        // For example, m = 1000 and edge = 700 give a rightMargin of 300.
        marginLayoutParams.rightMargin = behavior.m - edge;
        return;
    }
  }

  @Override
  public final int k(ViewGroup.MarginLayoutParams marginLayoutParams) {
    switch (kind) {
      case 0:
        return marginLayoutParams.leftMargin;
      default:
        return marginLayoutParams.rightMargin;
    }
  }

  @Override
  public final int E(CoordinatorLayout coordinatorLayout) {
    switch (kind) {
      case 0:
        return coordinatorLayout.getLeft();
      default:
        return coordinatorLayout.getRight();
    }
  }

  @Override
  public final int B(View view) {
    switch (kind) {
      case 0:
        return view.getRight() + behavior.o;
      default:
        return view.getLeft() - behavior.o;
    }
  }

  @Override
  public final boolean Q(View view) {
    switch (kind) {
      case 0:
        // Integer division halves the span. For example, v = 0 and w = -300 give 150, so the test
        // is right < 150.
        return view.getRight() < (v() - w()) / 2;
      default:
        return view.getLeft() > (v() + behavior.m) / 2;
    }
  }

  @Override
  public final boolean R(float f, float f2) {
    // Both edges use the same horizontal fling threshold.
    return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500;
  }

  @Override
  public final boolean O(float f) {
    switch (kind) {
      case 0:
        return f > 0.0f;
      default:
        return f < 0.0f;
    }
  }

  @Override
  public final boolean d0(View view, float f) {
    switch (kind) {
      case 0:
        return Math.abs(f * behavior.k + view.getLeft()) > 0.5f;
      default:
        return Math.abs(f * behavior.k + view.getRight()) > 0.5f;
    }
  }
}
