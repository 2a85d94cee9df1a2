/*
 * Builds a drag shadow whose pixels come from a Compose-style draw block. onProvideShadowMetrics
 * sizes the shadow from a packed width and height and puts the touch point at its centre.
 * onDrawShadow then runs the block against the supplied Canvas through a freshly made draw scope
 * set to left-to-right layout.
 */
package app.dragshadow;

import unit.DensityScope;
import unit.Density;
import unit.LayoutDirection;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final Density density;
    public final long size;
    /**
     * Called once per onDrawShadow, with the draw scope as its only argument.
     */
    public final Function1 drawBlock;

    public ComposeDragShadowBuilder(Density density, long size, Function1 composableFunction1) {
        this.density = density;
        this.size = size;
        this.drawBlock = composableFunction1;
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        androidx.compose.ui.graphics.drawscope.b_2 canvasDrawScope = new androidx.compose.ui.graphics.drawscope.b_2();
        Density density = this.density;
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Canvas canvas2 = androidx.compose.ui.graphics.c_2.a;
        androidx.compose.ui.graphics.b_2 androidCanvas = new androidx.compose.ui.graphics.b_2();
        // Wrapping the framework canvas makes the block's drawing land on the shadow canvas.
        androidCanvas.a = canvas;
        // Point the draw scope at the shadow canvas for the block, then put the previous state back
        androidx.compose.ui.graphics.drawscope.a_2 drawContext = canvasDrawScope.A;
        DensityScope oldDensity = drawContext.a;
        LayoutDirection oldLayoutDirection = drawContext.b;
        androidx.compose.ui.graphics.t_2 oldCanvas = drawContext.c;
        long oldSize = drawContext.d;
        drawContext.a = density;
        drawContext.b = layoutDirection;
        drawContext.c = androidCanvas;
        drawContext.d = this.size;
        androidCanvas.n();
        this.drawBlock.invoke(canvasDrawScope);
        androidCanvas.k();
        drawContext.a = oldDensity;
        drawContext.b = oldLayoutDirection;
        drawContext.c = oldCanvas;
        drawContext.d = oldSize;
    }

    @Override
    public void onProvideShadowMetrics(Point point, Point point2) {
        long size = this.size;
        // The size packs the width in the high 32 bits and the height in the low 32 bits
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        // Each side goes through density.toPx and is then rounded to whole pixels, so 150.6
        // becomes 151.
        float scaledWidth = density.toPx(width);
        float scaledHeight = density.toPx(height);
        point.set(Math.round(scaledWidth), Math.round(scaledHeight));
        // Integer halving puts the touch point at the centre and rounds down for odd sides: a 201
        // by 101 shadow gives 100, 50.
        int x = point.x / 2;
        int y = point.y / 2;
        point2.set(x, y);
    }
}
