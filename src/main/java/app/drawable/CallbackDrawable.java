package app.drawable;

import android.graphics.drawable.Drawable;

/**
 * Abstract Drawable base that also implements Drawable.Callback and TextChangeCallback.
 */
public abstract class CallbackDrawable extends Drawable implements Drawable.Callback, TextChangeCallback {}
